package app.bridge3;

/** Callback of the install-referrer flow; CallbackAdapter accepts one but reports through the app-events logger itself. */
public interface ReferrerCallback {
}
