/*
 * Stores content passed in from JavaScript into the activity's b field, then calls the activity's
 * a().
 */
package app.bridge2

import android.webkit.JavascriptInterface

import co.paystack.flutterpaystack.AuthActivity

class AuthJsBridge(val activity: AuthActivity) {
	
	@JavascriptInterface
	fun processContent(aContent: String) {
		
		activity.b = aContent
		activity.a()
		
	}
	
}
