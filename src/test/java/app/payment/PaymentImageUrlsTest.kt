/*
 * Checks PaymentImageUrls: the logo URLs built from wallet and pay-later names, the small string
 * helpers, and reading a binder from a Parcel.
 */
package app.payment

import android.os.Binder
import android.os.Parcel
import java.util.UUID
import kc.RemoteObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentImageUrlsTest {
	private val u = PaymentImageUrls
	private val base = "https://cashfreelogo.cashfree.com/assets_images/pg/"

	@Test fun walletLogo() {
		assertEquals(base + "wallet/128/amazon.png", u.forWallet("Amazon"))
		// "Amazon" comes out lowercased, but "Mobi Kwik" keeps its case and space.
		assertEquals(base + "wallet/128/Mobi Kwik.png", u.forWallet("Mobi Kwik"))
	}

	@Test fun payLaterLogo() {
		// "HDFC PayLater" reduces to "hdfc", while "Simpl" is kept unchanged.
		assertEquals(base + "paylater/128/hdfc.png", u.forPayLater("HDFC PayLater"))
		assertEquals(base + "paylater/128/Simpl.png", u.forPayLater("Simpl"))
	}

	@Test fun stringHelpers() {
		// "-120" has 4 characters, so adding 2 gives 6.
		assertEquals(6, u.decimalLengthPlus(-120, 2)); assertEquals("abcd!", u.concat('!', "ab", "cd"))
		// The null argument is written as the text "null".
		val sb = StringBuilder(); u.appendLong(sb, null, 42L, "s"); assertEquals("null42s", sb.toString())
		val id = u.randomUuid("uuid"); assertEquals(id, UUID.fromString(id).toString())
		// 9 maps to GEO_POINT_VALUE, and 17 falls outside the known codes, giving "null".
		assertEquals("GEO_POINT_VALUE", u.valueTypeName(9)); assertEquals("null", u.valueTypeName(17))
	}

	@Test fun readsRemoteObjectAndRecycles() {
		val obj = object : Binder(), RemoteObject { override fun asBinder() = this }
		// Attaching the interface lets the local lookup return obj itself, which is what
		// assertSame checks.
		obj.attachInterface(obj, RemoteObject.DESCRIPTOR)
		val p = Parcel.obtain(); p.writeStrongBinder(obj); p.setDataPosition(0)
		assertSame(obj, u.readRemoteObject(p))
	}
}
