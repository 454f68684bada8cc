package app.bridge3

/** Consent given by the user; [defaults] creates the state used before any is stored. */
data class ConsentState(val analyticsGranted: Boolean, val adsGranted: Boolean) {
    class Factory(private val analyticsGranted: Boolean, private val adsGranted: Boolean) {
        fun create() = ConsentState(analyticsGranted, adsGranted)
    }

    companion object {
        @JvmField val defaults = Factory(analyticsGranted = false, adsGranted = false)
    }
}
