/*
 * Maps payment method names to logo image URLs, using two private enums as lookup tables and
 * falling back to a URL built from the given name. The object also holds small standalone helpers:
 * string building, a random UUID string, reading a binder from a parcel and naming value type
 * codes. None of these helpers share state with each other or with the lookups.
 */
package app.payment

import android.os.Parcel
import kc.RemoteObject
import kc.RemoteObjectStub
import java.util.UUID

/**
 * Provides URLs for various payment methods' logos.
 */
object PaymentImageUrls {
    // Entry names are matched against the normalized name through valueOf.
    @Suppress("EnumEntryName")
    private enum class WalletImageUrl {
        amazon;

        override fun toString(): String =
            when (this) {
                amazon -> "https://cashfreelogo.cashfree.com/assets_images/pg/wallet/128/amazon.png"
            }
    }

    // Entry names are matched against the normalized name through valueOf.
    @Suppress("EnumEntryName")
    private enum class PayLaterImageUrl {
        flexipay,
        hdfc_paylater,
        kotak_paylater,
        freecharge_paylater,
        zestmoney;

        override fun toString(): String =
            when (this) {
                // flexipay resolves to the same image as hdfc_paylater.
                flexipay -> "https://cashfreelogo.cashfree.com/assets_images/pg/paylater/128/hdfc.png"
                hdfc_paylater -> "https://cashfreelogo.cashfree.com/assets_images/pg/paylater/128/hdfc.png"
                kotak_paylater -> "https://cashfreelogo.cashfree.com/assets_images/pg/paylater/128/kotak.png"
                freecharge_paylater -> "https://cashfreelogo.cashfree.com/assets_images/pg/paylater/128/freecharge.png"
                zestmoney -> "https://cashfreelogo.cashfree.com/assets_images/pg/paylater/128/zestmoneypaylater.png"
            }
    }

    /**
     * The name is lowercased and its spaces become underscores before valueOf, so "AMAZON" matches
     * amazon. An unknown name makes valueOf throw IllegalArgumentException, and the fallback then
     * puts the original, unnormalized name into the path.
     */
    fun forWallet(name: String): String =
        name
            .lowercase()
            .replace(" ", "_")
            .let { normalizedName ->
                try {
                    WalletImageUrl.valueOf(normalizedName).toString()
                } catch (e: Exception) {
                    "https://cashfreelogo.cashfree.com/assets_images/pg/wallet/128/$name.png"
                }
            }

    /**
     * This is the same lookup for pay-later names. Only spaces are replaced, so a name that splits
     * an entry into separate words, such as "zest money" becoming "zest_money", does not match
     * zestmoney and gets the fallback URL.
     */
    fun forPayLater(name: String): String =
        name
            .lowercase()
            .replace(" ", "_")
            .let { normalizedName ->
                try {
                    PayLaterImageUrl.valueOf(normalizedName).toString()
                } catch (e: Exception) {
                    "https://cashfreelogo.cashfree.com/assets_images/pg/paylater/128/$name.png"
                }
            }

    /**
     * The result counts the characters of the decimal form: 1234 with extra 2 gives 6, and -5 with
     * extra 1 gives 3 because the minus sign counts.
     */
    fun decimalLengthPlus(
        value: Int,
        extra: Int,
    ): Int = value.toString().length + extra

    /**
     * The suffix character goes last: ('!', "ab", "cd") gives "abcd!".
     */
    fun concat(
        suffix: Char,
        first: String,
        second: String,
    ): String = StringBuilder(first).append(second).append(suffix).toString()

    // Fails with the given expression text if the UUID string is null.
    fun randomUuid(expression: String): String {
        // toString yields the 36-character hyphenated form.
        val uuid = UUID.randomUUID().toString()
        if (uuid == null) {
            throw NullPointerException(expression)
        }
        return uuid
    }

    /**
     * Reads one strong binder and passes it through asInterface, then recycles the parcel, so the
     * caller must not use the parcel after this call.
     */
    fun readRemoteObject(parcel: Parcel): RemoteObject? {
        val remoteObject = RemoteObjectStub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return remoteObject
    }

    fun appendLong(
        builder: StringBuilder,
        prefix: String?,
        value: Long,
        suffix: String?,
    ) {
        // A null prefix or suffix is appended as the text "null", as StringBuilder does; (null,
        // 42, "s") gives "null42s".
        builder.append(prefix)
        builder.append(value)
        builder.append(suffix)
    }

    /**
     * Codes 1 to 16 map to fixed names. Any other code gives the four-letter string "null", not a
     * null reference.
     */
    fun valueTypeName(type: Int): String =
        when (type) {
            1 -> "NULL_VALUE"
            2 -> "BOOLEAN_VALUE"
            3 -> "INTEGER_VALUE"
            4 -> "DOUBLE_VALUE"
            5 -> "TIMESTAMP_VALUE"
            6 -> "STRING_VALUE"
            7 -> "BYTES_VALUE"
            8 -> "REFERENCE_VALUE"
            9 -> "GEO_POINT_VALUE"
            10 -> "ARRAY_VALUE"
            11 -> "MAP_VALUE"
            12 -> "FIELD_REFERENCE_VALUE"
            13 -> "VARIABLE_REFERENCE_VALUE"
            14 -> "FUNCTION_VALUE"
            15 -> "PIPELINE_VALUE"
            16 -> "VALUETYPE_NOT_SET"
            else -> "null"
        }
}
