package plugin

/**
 * Reply to a geocoding listener call sent to Dart (kind 8 = onError, 9 = onGeocode): a list of
 * more than one entry is a Dart error (code, message, details), any other list is success, and
 * no list means the channel could not be reached.
 */
class g1_2(private val callback: bu.o_2, private val kind: Int) : c7.i_2.Reply {
    override fun a(reply: Any?) {
        val channel = "dev.flutter.pigeon.geocoding_android.GeocodeListener." + if (kind == 8) "onError" else "onGeocode"
        callback(
            when {
                reply !is List<*> -> Result.failure<Unit>(q7.a_2("channel-error", "Unable to establish connection on channel: '$channel'.", ""))
                reply.size > 1 -> Result.failure<Unit>(q7.a_2(reply[0] as String, reply[1] as String, reply[2]))
                else -> Result.success(Unit)
            },
        )
    }
}
