/*
 * One coroutine class hosts eleven unrelated suspend bodies, chosen by kind, and keeps their
 * inputs in the untyped slots first, second and third. create rebuilds an instance of the same
 * kind from those slots, sometimes adding its own argument to first or second, and invoke runs
 * that copy at once. invokeSuspend dispatches on kind and then on label, which marks the last
 * suspension point passed; values needed after a resume are parked in first or second before
 * suspending. The bodies cover writing an encoded list as a string, reading and writing store
 * entries, running work on a dispatcher with callback reporting, a user-agent lookup under a lock,
 * and several flow and channel pipelines.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.prefs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.InputEvent
import android.webkit.WebSettings
import androidx.work.CoroutineWorker
import com.google.android.gms.internal.ads.ly1
import com.google.android.gms.internal.ads.mx0
import com.google.android.gms.internal.ads.tx0
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kd.d2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda shared by several callers; [kind] selects which body runs.
 */
class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Index of the resume point inside the current body: 0 means not yet started, and every body
     * rejects a value it does not expect by throwing IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body in both create and invokeSuspend; create turns any value outside 0 to 9
     * into 10, and invokeSuspend sends any such value to the final fallback body.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable slot that some bodies fill from create's argument and others use to keep a local
     * alive across a suspension, clearing it again once it is no longer needed.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Input fixed at construction; unlike first and second it is never reassigned.
     */
    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(second: Any?, third: Any?, continuation: Continuation<*>?, kind: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    constructor(third: Any?, continuation: Continuation<*>?, kind: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.kind = kind
        this.third = third
    }

    /**
     * Always builds kind 8; first stays null here and is filled in by create from its value
     * argument.
     */
    constructor(store: s1.z_2?, transform: Function2<Any?, Any?, Any?>?, continuation: Continuation<*>?) :
        super(2, continuation as Continuation<Any?>?) {
        this.kind = 8
        this.second = store
        this.third = transform
    }

    /**
     * Each branch casts the stored slots back to the types its body expects, so a slot of the
     * wrong type fails here with ClassCastException, while null passes through.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> return SuspendTask(
                first as SharedPreferencesPlugin?,
                second as List<*>?,
                third as String?,
                completion,
                0
            )
            1 -> return SuspendTask(
                first as gh.c_2?,
                second as w1.d_2?,
                third,
                completion,
                1
            )
            2 -> return SuspendTask(
                first as gh.c_2?,
                second as w1.d_2?,
                third as Long?,
                completion,
                2
            )
            3 -> return SuspendTask(
                first as ai.x_2?,
                second as cs.c_2?,
                third as Map<*, *>?,
                completion,
                3
            )
            4 -> return SuspendTask(
                first as j5.a_2?,
                second as Uri?,
                third as InputEvent?,
                completion,
                4
            )
            // Only the Context is carried over; the body itself later uses first and second to
            // hold its lock and context across the suspension.
            5 -> return SuspendTask(
                third as Context?,
                completion,
                5
            )
            6 -> {
                val task = SuspendTask(
                    second as n6.b_2?,
                    third as Activity?,
                    completion,
                    6
                )
                // invoke's first argument becomes first, which the kind 6 body reads as the
                // producer.
                task.first = value
                return task
            }
            7 -> {
                val task = SuspendTask(
                    third as s1.z_2?,
                    completion,
                    7
                )
                // Here invoke's first argument goes into second, where the kind 7 body reads it as
                // the collector.
                task.second = value
                return task
            }
            8 -> {
                val task = SuspendTask(
                    second as s1.z_2?,
                    third as Function2<Any?, Any?, Any?>?,
                    completion
                )
                task.first = value
                return task
            }
            9 -> return SuspendTask(
                second as t6.g_2?,
                third as CoroutineWorker?,
                completion,
                9
            )
        }
        // Any kind not matched above, 10 included, yields a kind 10 task, with invoke's first
        // argument stored as the scope in first.
        val task = SuspendTask(
            second as ty.e_2?,
            third as uy.b_2?,
            completion,
            10
        )
        task.first = value
        return task
    }

    /**
     * The running instance is always a fresh copy bound to p2 as its completion, started with a
     * successful Unit result; this instance only serves as a template.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Encodes second with plugin.listEncoder and stores the text under key third through
            // SharedPreferencesPlugin.setString, returning Unit once that call completes.
            0 -> {
                val plugin = first as SharedPreferencesPlugin
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The stored string is the fixed prefix followed directly by the encoder
                    // output, with no separator between them.
                    val encoded = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + plugin.listEncoder.encode(second as List<*>?)
                    val key = third as String?
                    label = 1
                    // label is set to 1 before the call, so if setString suspends the resume lands
                    // in the branch that only rethrows a failure and then returns Unit.
                    if (SharedPreferencesPlugin.setString(plugin, key, encoded, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Passes first.c's data to ty.u_2.e, then looks up second in the result; third is
            // returned as the default.
            1 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val data = (first as gh.c_2).c.getData()
                    label = 1
                    value = ty.u_2.e(data, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Both a null result object and a null entry for the key fall through to third, so
                // the caller can never get null back unless third is null.
                val preferences = value as w1.a_2?
                if (preferences != null) {
                    val stored = preferences.c(second as w1.d_2?)
                    if (stored != null) {
                        return stored
                    }
                }
                return third
            }
            // Builds a SetPreferenceEdit from key second and Long third and hands it, with
            // first.c, to zi.f0_2.u; whatever that call returns, a suspension marker included, is
            // passed straight back.
            2 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dataStore = (first as gh.c_2).c
                    val edit = SetPreferenceEdit(second as w1.d_2?, third as Long?, null, 1)
                    label = 1
                    value = zi.f0_2.u(dataStore, edit, this)
                }
                return value
            }
            // Runs the block built by mx0 on owner.d through qy.d0_2.E, hands the resulting Intent
            // to ai.x_2.a, then reports the outcome to callback.
            3 -> {
                val callback = second as cs.c_2
                val owner = first as ai.x_2?
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    result.getOrThrow()
                }
                // Failures other than cancellation are reported to the callback.
                try {
                    val value: Any?
                    if (label != 0) {
                        // On resume, a failed result throws here, inside the try, so the error
                        // reaches callback instead of the caller.
                        value = result.getOrThrow()
                    } else {
                        val dispatcher = owner!!.d as qy.y_2?
                        val block = mx0(owner, third as Map<*, *>?, null, 6)
                        label = 1
                        value = qy.d0_2.E(dispatcher, block, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    ai.x_2.a(owner, value as Intent?)
                    // Success is reported only after ai.x_2.a returns; a throw from it goes to the
                    // failure branch instead.
                    callback.invoke(Result.success(Unit))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    callback.invoke(Result.failure<Unit>(e))
                }
                return Unit
            }
            // Passes Uri second and InputEvent third to first.a.X and returns Unit once that call
            // completes.
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val manager = (first as j5.a_2).a
                    val uri = second as Uri?
                    val event = third as InputEvent?
                    label = 1
                    if (manager.X(uri, event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Acquires the lock held in mutex before any other work, and returns either the value
            // in ps.e_2.q or a freshly read user agent.
            5 -> {
                val context: Context?
                val mutex: zy.c_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    context = second as Context?
                    mutex = first as zy.c_2
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    mutex = ls.c_2.a
                    // mutex and context are stored in first and second so that the label 1 branch
                    // can restore them after a suspended acquisition.
                    context = third as Context?
                    first = mutex
                    second = context
                    label = 1
                    if (mutex.c(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Everything after acquisition runs inside try/finally, so mutex.e(null) releases
                // the lock on every exit, including the early return and any exception.
                try {
                    // A non-empty ps.e_2.q is returned at once and WebSettings is not consulted;
                    // null or empty falls through to a fresh read.
                    if (!TextUtils.isEmpty(ps.e_2.q)) {
                        rz.b_2.l0("UserAgent cached " + ps.e_2.q)
                        return ps.e_2.q
                    }
                    var userAgent: String? = null
                    // Any exception from the lookup is logged and swallowed, so the body then
                    // returns null instead of failing.
                    try {
                        rz.b_2.l0("Begin getUserAgentAsync " + Thread.currentThread())
                        userAgent = WebSettings.getDefaultUserAgent(context)
                        rz.b_2.l0("End getUserAgentAsync " + Thread.currentThread() + " " + userAgent)
                    } catch (e: Exception) {
                        rz.b_2.M("Failed to retrieve userAgent string. " + e.message)
                    }
                    return userAgent
                } finally {
                    mutex.e(null)
                }
            }
            // Registers a listener built over the producer in first with tracker.b for the
            // Activity in third, then suspends in sy.j_2.b with an object built from tracker and
            // listener.
            6 -> {
                val tracker = second as n6.b_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = first as sy.p_2?
                    val listener = n6.i_2(producer, 0)
                    (tracker.b as o6.a_2).b(third as Activity?, l5.d_2(0), listener)
                    val unregister = n6.j_2(tracker, listener)
                    label = 1
                    if (sy.j_2.b(producer, unregister, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Has three suspension points: label 1 after qy.d0_2.E runs s1.m on the store's
            // coroutine context, label 2 after the first emit, and label 3 after collecting the
            // combined output, which simply returns Unit on resume.
            7 -> {
                val store = third as s1.z_2
                val state: s1.r0
                val collector: ty.e_2
                if (label == 2) {
                    state = first as s1.d_2
                    collector = second as ty.e_2
                    result.getOrThrow()
                } else {
                    val value: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            collector = second as ty.e_2
                            second = collector
                            label = 1
                            value = qy.d0_2.E(store.c.coroutineContext, s1.m(store, null, 2), this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            collector = second as ty.e_2
                            value = result.getOrThrow()
                        }
                        3 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The state decides the path: s1.d_2 is emitted and then followed by updates,
                    // s1.l0_2 rethrows its stored error, s1.i0_2 ends with Unit, and s1.s0 or
                    // s1.k0_2 throw IllegalStateException.
                    val current = value as s1.r0
                    if (current !is s1.d_2) {
                        if (current is s1.s0) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (current is s1.l0_2) {
                            throw current.b
                        }
                        if (current is s1.i0_2) {
                            return Unit
                        }
                        if (current is s1.k0_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    // state and collector are parked in first and second so that a resume at label
                    // 2 can restore both.
                    state = current
                    second = collector
                    first = current
                    label = 2
                    if (collector.emit(current.b, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // After the first emission, an initial read from s1.m is combined with store.h.b,
                // and the emitted state feeds the mx0 step, so that later stages of the chain can
                // compare against it.
                val updates = store.h.b as ty.t_2
                val initialRead = s1.m(store, null, 0)
                val combined = pu.m(initialRead, updates)
                val startAction = ls.a_2(2, null)
                val started = ph.o1_2(combined, startAction)
                val filterAction = mx0(state, null, 8)
                val filtered = ng.o_2(8, started, filterAction)
                val mapped = lb.k_2(filtered, 17)
                val completion = s1.n_2(store, null)
                val output = o2.a_2(6, mapped, completion)
                // The slots are cleared before the last suspension, because nothing after it needs
                // them.
                second = null
                first = null
                label = 3
                // A collector of type ty.w_2 makes the body throw that collector's field a instead
                // of collecting output.
                if (collector is ty.w_2) {
                    throw collector.a
                }
                if (output.r(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Sends the actor in store.l a message carrying transform third, a fresh ack, the
            // store's current state and the scope's context, then suspends on ack and returns the
            // value it completes with.
            8 -> {
                val store = second as s1.z_2
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = first as qy.b0_2
                    val ack = qy.d0_2.a()
                    val current = store.h.o()
                    // An s1.d_2 state is rewrapped as s1.k0_2 around its field a before it goes
                    // into the message; any other state is passed unchanged.
                    val state = if (current is s1.d_2) s1.k0_2(current.a) else current
                    val message = s1.j0_2(third as Function2<Any?, Any?, Any?>?, ack, state, scope.coroutineContext)
                    val actor = store.l
                    val offered = (actor.c as sy.c_2).d(message)
                    // If the send is refused, an sy.h_2 result rethrows its cause, or an ly1 with
                    // a fixed message when the cause is null, and an sy.i_2 result fails the
                    // check.
                    if (offered is sy.h_2) {
                        val cause = offered.a
                        throw cause ?: ly1("Channel was closed normally")
                    }
                    if (offered is sy.i_2) {
                        throw IllegalStateException("Check failed.")
                    }
                    // Only the first pending message starts the consumer.
                    if (((actor.d as d2_2).b as AtomicInteger).getAndIncrement() == 0) {
                        qy.d0_2.v(actor.a as qy.b0_2?, null, tx0(actor, null, 8), 3)
                    }
                    // The result is not read from the channel; it arrives only through ack, once
                    // the consumer completes it.
                    label = 1
                    value = ack.await(this)
                }
                return value
            }
            9 -> {
                if (label == 0) {
                    result.getOrThrow()
                    first = second as t6.g_2?
                    label = 1
                    throw IllegalStateException("Not implemented")
                }
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On resume, first holds the object saved before the suspension, and the result
                // value is passed to its a.j.
                val future = first as t6.g_2
                val value = result.getOrThrow()
                future.a.j(value)
                return Unit
            }
        }
        // Fallback body: starts a producer coroutine that runs the channelFlow block into a new
        // channel, then hands collector and producer to ty.u_2.d.
        val scope = first as qy.b0_2?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val collector = second as ty.e_2?
            val channelFlow = third as uy.b_2
            val context = channelFlow.a
            val capacity = channelFlow.b
            // A capacity of -3 is passed on as -2.
            val channelCapacity = if (capacity == -3) -2 else capacity
            val overflow = channelFlow.c
            val start = qy.c0_2.ATOMIC
            val block = tx0(channelFlow, null, 9)
            val channel = sy.j_2.a(channelCapacity, overflow, 4)
            // The producer's context merges scope with the flow's own context a through qy.d0_2.w,
            // and the channel is built from the adjusted capacity and overflow setting of
            // channelFlow.
            val producerContext = qy.d0_2.w(scope, context)
            val producer = sy.o_2(producerContext, channel)
            producer.S(start, producer, block)
            // first is cleared before suspending, because the scope is not needed once the
            // producer has started.
            first = null
            label = 1
            if (ty.u_2.d(collector, producer, true, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
