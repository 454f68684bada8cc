/*
 * Builds a j8.a_2 handler from the stored engine binding's c and the host FragmentActivity when an
 * activity attaches, and releases it on detach. Config-change detach and reattach go through the
 * same two paths.
 */
package app.bridge2

import androidx.fragment.app.FragmentActivity

import gt.r_2

class MessengerPlugin : ct.c_2, dt.a_2 {
	var binding: ct.b_2? = null
	var handler: j8.a_2? = null
	override fun onAttachedToActivity(activityBinding: dt.b_2) {
		// An activity that attaches before any engine binding leaves handler null until the next
		// attach call.
		if(binding != null) {
			val activity: FragmentActivity = (activityBinding as ai.x_2).a as FragmentActivity
			handler = j8.a_2(binding!!.c, activity)
		}
	}
	
	override fun onAttachedToEngine(binding: ct.b_2) {
		this.binding = binding
	}
	
	override fun onDetachedFromActivity() {
		if(handler != null) {
			// The channel in c gets b(null) and c is nulled before the handler itself is dropped.
			val channel: r_2? = handler!!.c as r_2?
			channel?.b(null)
            handler!!.c = null
        }
		handler = null
	}
	
	override fun onDetachedFromActivityForConfigChanges() {
		onDetachedFromActivity()
	}
	
	override fun onDetachedFromEngine(binding: ct.b_2) {
		this.binding = null
	}
	
	override fun onReattachedToActivityForConfigChanges(binding: dt.b_2) {
		onAttachedToActivity(binding)
	}
	
}
