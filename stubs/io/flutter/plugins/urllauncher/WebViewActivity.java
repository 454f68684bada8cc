// Stand-in for url_launcher's WebView activity.
package io.flutter.plugins.urllauncher;

public class WebViewActivity extends android.app.Activity {
}
