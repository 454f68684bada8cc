package app.bridge3

/** Settings stored for one app key. */
class AppSettings(val consentState: ConsentState)
