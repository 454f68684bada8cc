/*
 * Maps SeverityNumber enum constants to and from their protobuf varint number. Both decode
 * overloads read a 32-bit varint and look it up in fromValue, throwing
 * EnumConstantNotFoundException for a number with no constant; LogRecordAdapter catches that
 * exception from SeverityNumber.ADAPTER and keeps the raw value as an unknown field. Both encode
 * overloads write the constant's value as a varint.
 */
package telemetry.logs

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoReader32
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * The identity argument is cast to SeverityNumber? and passed on as the adapter's identity value,
 * with null given for the type URL.
 */
public class SeverityNumberAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<SeverityNumber>,
  syntax: Syntax,
  identity: Any?,
) : ProtoAdapter<SeverityNumber>(fieldEncoding, type, null, syntax, identity as SeverityNumber?) {
  /**
   * An enum constant carries no unknown fields, so there is nothing to strip and the value is
   * returned unchanged.
   */
  override fun redact(`value`: SeverityNumber): SeverityNumber = value

  // Every severity value fits in a single varint byte.
  override fun encodedSize(`value`: SeverityNumber): Int = 1

  /**
   * A number without a constant, such as 25, makes fromValue return null, and the exception
   * carries that raw number and the enum type.
   */
  override fun decode(reader: ProtoReader32): SeverityNumber {
    val intValue = reader.readVarint32()
    return fromValue(intValue) ?: throw ProtoAdapter.EnumConstantNotFoundException(intValue, type)
  }

  override fun decode(reader: ProtoReader): SeverityNumber {
    val intValue = reader.readVarint32()
    return fromValue(intValue) ?: throw ProtoAdapter.EnumConstantNotFoundException(intValue, type)
  }

  /**
   * The constant's value is written as its varint, the inverse of what fromValue reads back.
   */
  override fun encode(writer: ProtoWriter, `value`: SeverityNumber) {
    writer.writeVarint32(value.value)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: SeverityNumber) {
    writer.writeVarint32(value.value)
  }

  public companion object {
    /**
     * Numbers 1 to 24 run in groups of four per level, TRACE through FATAL, with each level's base
     * constant first; for example 14 maps to WARN2 and 21 to FATAL, while 0 is unspecified.
     * Anything outside 0 to 24, including negatives, returns null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): SeverityNumber? = when (value) {
      0 -> SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED
      1 -> SeverityNumber.SEVERITY_NUMBER_TRACE
      2 -> SeverityNumber.SEVERITY_NUMBER_TRACE2
      3 -> SeverityNumber.SEVERITY_NUMBER_TRACE3
      4 -> SeverityNumber.SEVERITY_NUMBER_TRACE4
      5 -> SeverityNumber.SEVERITY_NUMBER_DEBUG
      6 -> SeverityNumber.SEVERITY_NUMBER_DEBUG2
      7 -> SeverityNumber.SEVERITY_NUMBER_DEBUG3
      8 -> SeverityNumber.SEVERITY_NUMBER_DEBUG4
      9 -> SeverityNumber.SEVERITY_NUMBER_INFO
      10 -> SeverityNumber.SEVERITY_NUMBER_INFO2
      11 -> SeverityNumber.SEVERITY_NUMBER_INFO3
      12 -> SeverityNumber.SEVERITY_NUMBER_INFO4
      13 -> SeverityNumber.SEVERITY_NUMBER_WARN
      14 -> SeverityNumber.SEVERITY_NUMBER_WARN2
      15 -> SeverityNumber.SEVERITY_NUMBER_WARN3
      16 -> SeverityNumber.SEVERITY_NUMBER_WARN4
      17 -> SeverityNumber.SEVERITY_NUMBER_ERROR
      18 -> SeverityNumber.SEVERITY_NUMBER_ERROR2
      19 -> SeverityNumber.SEVERITY_NUMBER_ERROR3
      20 -> SeverityNumber.SEVERITY_NUMBER_ERROR4
      21 -> SeverityNumber.SEVERITY_NUMBER_FATAL
      22 -> SeverityNumber.SEVERITY_NUMBER_FATAL2
      23 -> SeverityNumber.SEVERITY_NUMBER_FATAL3
      24 -> SeverityNumber.SEVERITY_NUMBER_FATAL4
      else -> null
    }
  }
}
