/*
 * Runs one of many small actions on whatever thread executes it. Kind picks the action, target is
 * the object acted on, and argument is the value passed in. Many kinds wrap a call and report
 * success or failure through a TaskCompletionSource. Others pass results to listeners, set the
 * thread priority and StrictMode policy before running a task, or fill a grid with UPI app cards.
 */
package app.jobs

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Process
import android.os.StrictMode
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.gridlayout.widget.GridLayout

import app.hezarekala.com.R

import com.cashfree.pg.core.api.base.CFPayment
import com.cashfree.pg.core.api.persistence.CFPersistence
import com.cashfree.pg.core.api.state.TxnState
import com.cashfree.pg.core.api.utils.CFUPIApp
import com.cashfree.pg.ui.api.CFDropCheckoutPayment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.card.MaterialCardView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.FirebaseFirestore

import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

import kotlin.jvm.internal.Ref
import kotlin.math.min

import plugin.ChannelHandler

class DeferredTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
	/**
	 * The Int parameter is ignored, so this constructor always builds a kind 0 task that adds the
	 * future to the collector.
	 */
	constructor(owner: ResultCollector, i: Int, future: ListenableFuture<*>) : this(0, owner, future)
	override fun run() {
		// Each branch casts target and argument to the types its kind expects, so a wrong pairing
		// throws ClassCastException only when run() executes, not at construction.
		when (kind) {
			0 -> (target as ResultCollector).addFuture(argument as ListenableFuture<*>)
			1 -> (target as ResultCollector).addValue(argument as ff.c0_2)
			2 -> (target as m9.v_2).onSuccess(argument as m9.t_2)
			3 -> {
				val service: JobService = target as JobInfoSchedulerService
				val params = argument as JobParameters
				// Passing false tells JobScheduler that the job does not need to be rescheduled.
				service.jobFinished(params, false)
			}
			4 -> (target as n1.b_2).e().d(argument as f1.d_2)
			5 -> (target as n1.b_2).e().d((argument as Ref.ObjectRef<*>).element)
			6 -> (target as n1.b_2).e().onResult(argument as e1.m)
			7 -> (target as n1.b_2).e().d(argument as f1.h_2)
			8 -> (target as t2.f_2).accept(argument)
			9 -> (target as n3.u0).B(argument as v3.s_2)
			10 -> {
				val plugin = target as nt.p_2
				val task = argument as TaskCompletionSource<Any?>
				try {
					plugin.c()
					// The static i collection is cleared only after c() returns; if c() throws, i
					// is left as is and the task fails.
					nt.p_2.i.clear()
					task.setResult(null)
				} catch (e: Exception) {
					task.setException(e)
				}
			}
			11 -> {
				val provider = target as og.o_2
				val value = argument as hi.b_2<*>
				// If b still holds the og.o_2.d sentinel, no value has been provided yet; any
				// other value makes this call throw.
				if(provider.b != og.o_2.d) {
					throw IllegalStateException("provide() can be called only once.")
				}
				// Swaps the pending handler for the value while holding the lock.
				val pending = synchronized(provider) {
					val held = provider.a
					provider.a = null
					provider.b = value
					held
				}
				// Hands the value to the pending handler outside the lock.
				pending.f(value)
			}
			12 -> {
				val lazySet = target as og.n_2
				val value = argument as hi.b_2<*>
				synchronized(lazySet) {
					// Until b exists, values are added to a as they are; once b exists, each value
					// is resolved with get() and added to b.
					if(lazySet.b == null) lazySet.a.add(value) else lazySet.b!!.add(value.get())
				}
				
			}
			13 -> {
				val entry = target as Map.Entry<*, *>
				val event = argument as oh.a_2
				(entry.key as oh.b_2<*>).a(event)
			}
			14 -> {
				val source = target as oi.p_2
				val task = argument as TaskCompletionSource<Any?>
				try {
					task.setResult(source.a())
				} catch (e: Exception) {
					task.setException(e)
				}
			}
			15 -> {
				val name = target as String
				val task = argument as TaskCompletionSource<Unit>
				try {
					eg.i_2.g(name).c()
					task.setResult(Unit)
				} catch (e: IllegalStateException) {
					// An IllegalStateException from the lookup or from c() still completes the
					// task with Unit; any other exception fails it.
					task.setResult(Unit)
				} catch (e: Exception) {
					task.setException(e)
				}
			}
			16 -> (target as p0.b_2).i(argument as Typeface)
			17 -> {
				val verifier = target as p8.n_2
				val payment: CFPayment = argument as CFDropCheckoutPayment
				// The status is saved as SUCCESS before onPVVerified is called and before the
				// sheet is dismissed.
				CFPersistence.getInstance().setStatus(TxnState.SUCCESS)
				val sheet: p8.q_2 = verifier.b
				sheet.b.onPVVerified(payment.cfSession.orderId)
				sheet.dismiss()
			}
			
			18 -> {
				val factory = target as pg.a_2
				val task = argument as Runnable
				// Priority and policy are applied to the thread running this task, so they stay in
				// effect after task.run() returns; a null d leaves the thread's current policy
				// unchanged.
				Process.setThreadPriority(factory.c)
				val policy = factory.d
				if(policy != null) {
					StrictMode.setThreadPolicy(policy)
				}
				task.run()
			}
			
			19 -> {
				val callable = target as Callable<*>
				val future: c0.h_2 = (argument as kd.b1_2).b as pg.h_2
				try {
					// n gets the call's result and o gets any Exception; a Throwable that is not
					// an Exception escapes and neither is called.
					future.n(callable.call())
				} catch (e: Exception) {
					future.o(e)
				}
			}
			
			20 -> {
				val firestore = target as FirebaseFirestore
				val task = argument as TaskCompletionSource<Void?>
				try {
					uh.k0_2.j0(firestore.b, firestore.c, firestore.d)
					task.setResult(null)
				} catch (e: ph.h0_2) {
					task.setException(e)
				}
			}
			
			21 -> {
				val listener = target as ph.o0
				val snapshot = argument as ph.q0_2
				(listener.b.b as gt.h_2).success(snapshot)
			}
			
			22 -> {
				val plugin = target as pt.k_2
				val task = argument as TaskCompletionSource<Void?>
				try {
					plugin.a()
					task.setResult(null)
				} catch (e: Exception) {
					task.setException(e)
				}
			}
			
			23 -> {
				val plugin = target as qt.e_2
				val task = argument as TaskCompletionSource<Void?>
				try {
					plugin.e()
					task.setResult(null)
				} catch (e: Exception) {
					task.setException(e)
				}
			}
			
			24 -> (target as gt.h_2).success(argument as ArrayList<*>)
			25 -> {
				val context = target as Context
				val onReady = argument as t2.e_2
				// The static r2.e_2.a is set before onReady.c() is called, and it is null if the
				// service lookup returns null.
				r2.e_2.a = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
				onReady.c()
			}
			26 -> {
				val listener = target as r7.a_2
				val errorText = argument as String
				val api = listener.a
				val callback = bu.o_2(17)
				// When q().a is set, nothing is sent to Dart and callback is never called.
				if(api.q().a) {
					Result.failure<Unit>(q7.a_2("ignore-calls-error", "Calls to Dart are being ignored.", ""))
				} else {
					val messenger = api.q().b as gt.f_2
					val codec = api.q().e()
					// The listener and the error text are sent as a two-element list, and the
					// reply goes to a ChannelHandler of kind 8 that wraps callback.
					c7.i_2(messenger, "dev.flutter.pigeon.geocoding_android.GeocodeListener.onError", codec, null)
						.D(listOf(listener, errorText), ChannelHandler(callback, 8))
				}
			}
			27 -> {
				val listener = target as r7.a_2
				val results = argument as List<*>
				val api = listener.a
				val callback = bu.o_2(18)
				if(api.q().a) {
					Result.failure<Unit>(q7.a_2("ignore-calls-error", "Calls to Dart are being ignored.", ""))
				} else {
					val messenger = api.q().b as gt.f_2
					val codec = api.q().e()
					// Works like kind 26, but sends the result list on the onGeocode channel with
					// a ChannelHandler of kind 9.
					c7.i_2(messenger, "dev.flutter.pigeon.geocoding_android.GeocodeListener.onGeocode", codec, null)
						.D(listOf(listener, results), ChannelHandler(callback, 9))
				}
			}
			
			28 -> {
				val upiView = target as r8.r_2
				val apps = argument as ArrayList<*>
				val cards = upiView.t
				cards.clear()
				val maxApps = 6
				// At most six apps get cards: with 9 apps this is subList(0, 6), with 4 apps
				// subList(0, 4), and an empty list adds no cards.
				val shownApps = apps.subList(0, min(apps.size, maxApps)) as List<CFUPIApp>
				val bindIcon = fun(imIcon: ImageView, appItem: CFUPIApp) {
					val iconBytes = Base64.decode(appItem.base64Icon, Base64.NO_WRAP)
					val decodedBitmap: Bitmap? = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.size)
					// If the bytes do not decode to a bitmap, nothing is cached and the ImageView
					// is left unchanged.
					if(decodedBitmap != null) {
						val iconHolder = j8.a_2.e
						// The icon bytes are saved under "upi:/" plus the appId on the store's
						// executor, with the save time in whole seconds since the epoch.
						val key = "upi:/" + appItem.appId
						val iconStore = iconHolder.b as c7.l
						val savedAt = System.currentTimeMillis() / 1000L
						(iconStore.c as ExecutorService).execute(k8.a_2(iconStore, key, iconBytes, savedAt, 0))
						imIcon.setImageBitmap(decodedBitmap)
					}
				}
				for(app in shownApps) {
					val itemView: View = upiView.d.inflate(R.layout.cf_item_upi_option, upiView.m as ViewGroup?, false)
					val card: MaterialCardView = itemView.findViewById(R.id.cv_app)!!
					card.tag = app.appId
					// The click listener gets the full apps list, not only the six that are shown.
					card.setOnClickListener(o8.a_2(1, upiView, app, apps))
					val imIcon: ImageView = itemView.findViewById(R.id.iv_cf_upi_app)!!
					bindIcon(imIcon, app)
					itemView.findViewById<TextView>(R.id.tv_name)!!.text = app.displayName
					cards.add(card)
					val itemParams = f2.j_2()
					// Both dimensions wrap their content.
					itemParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
					itemParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
					// The margin is set in raw pixels, not dp.
					itemParams.topMargin = 8
					itemParams.a()
					itemParams.b = GridLayout.l(Int.MIN_VALUE, 1, GridLayout.z, 1.0f)
					itemView.layoutParams = itemParams
					upiView.i.addView(itemView)
				}
			}
			else -> (target as vg.f0_2).h((argument as mi.b_2).a)
		}
	}
}
