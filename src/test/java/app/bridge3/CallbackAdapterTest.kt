/*
 * Drives CallbackAdapter through its many constructor overloads, each of which sets it up for one
 * role, such as count tables, a document cache, a reCAPTCHA site-key continuation, a write-tree
 * view, a snapshot submitter, location and referrer callbacks, and a rollout parser. The
 * document-cache tests share the cache helper, which sets the index manager before adding
 * documents, because add throws without one. The write-tree tests share one view at /a whose
 * pending writes are x = 1 and y/z = 2. Tests that change SdkContext.applicationContext set it
 * again themselves.
 */
package app.bridge3

import android.location.Location
import android.os.Bundle
import android.util.SparseIntArray
import app.HostApp
import app.support.TaggedHolder
import auth.*
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.appevents.AppEventsLoggerImpl
import com.google.android.gms.internal.ads.cc_2
import com.google.android.gms.internal.ads.rr0
import com.google.android.gms.internal.firebase_auth_api.q1_2
import com.google.android.gms.tasks.*
import com.google.android.recaptcha.Recaptcha
import core.*
import data.Sequence
import errors.ConfigException
import local.IndexManager
import model.*
import nodes.NodeFactory
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import point.FieldState
import queries.*
import referrer.ReferrerClient
import remoteconfig.*
import rollouts.RolloutAssignment
import runnables.DispatchRunnable
import sdk.SdkContext
import snapshot.*
import utilities.ImmutableTree
import verification.RecaptchaRegistry
import view.CacheNode
import java.util.concurrent.*
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Splits on "/", so "r/b/s/c" becomes four path segments.
     */
    private fun key(p: String) = DocumentKey(ResourcePath.fromSegments(p.split("/")))
    private fun node(v: Any?): Node = NodeFactory.fromValue(v, null)
    /**
     * Builds a tree node whose children are keyed by ChildKey.
     */
    private fun tree(v: Any?, vararg kids: kotlin.Pair<String, ImmutableTree>) = ImmutableTree(v, kids.associate { ChildKey(it.first) to it.second })
    /**
     * Each document's data is its own path string, and the number paired with the path is its read
     * time.
     */
    private fun cache(im: IndexManager, vararg docs: kotlin.Pair<String, Long>) = CallbackAdapter(DocumentMaps.EMPTY, null, false).apply {
        setIndexManager(im)
        docs.forEach { add(Document(key(it.first), Version(1), it.first), Version(it.second)) }
    }

    /**
     * A nonzero second argument gives floor division, so 7 and 3 give 2, 6 and 3 give 2, and 2 and
     * 3 give 0. A second argument of 0 does not throw and gives 8.
     */
    @Test fun countBlocks() = assertEquals(listOf(2, 2, 0, 8), listOf(CallbackAdapter.countBlocks(7, 3), CallbackAdapter.countBlocks(6, 3), CallbackAdapter.countBlocks(2, 3), CallbackAdapter.countBlocks(7, 0)))

    /**
     * clearCounts empties the state table, while the ref table keeps its 3 → 4 entry.
     */
    @Test fun clearCountsClearsStateTableOnly() {
        val a = CallbackAdapter(0)
        (a.state as SparseIntArray).put(1, 2); (a.ref as SparseIntArray).put(3, 4)
        a.clearCounts()
        assertEquals(0, (a.state as SparseIntArray).size()); assertEquals(4, (a.ref as SparseIntArray).get(3))
    }

    /**
     * The first call copies the map and every later call returns that same copy, so the "j" entry
     * added afterwards is never seen.
     */
    @Test fun snapshotMapIsFrozenAtFirstCall() {
        val a = CallbackAdapter(13)
        @Suppress("UNCHECKED_CAST") val m = a.state as HashMap<String, Int>
        m["k"] = 1
        val snap = a.snapshotMap()
        m["j"] = 2
        assertEquals(mapOf("k" to 1), a.snapshotMap()); assertSame(snap, a.snapshotMap())
    }

    /**
     * The expected values are fixed results for coordinates 2, 3, 5 combined with the long value
     * 7.
     */
    @Test fun holderConvertsToExtendedPoint() {
        val p = FieldState(0).apply { x[0] = 2; y[0] = 3; z[0] = 5 }
        val a = CallbackAdapter(TaggedHolder(0, p, LongArray(10).also { it[0] = 7 }))
        val s = a.state as FieldState
        assertEquals(listOf(14L, 15L, 35L, 6L), listOf(s.x[0], s.y[0], s.z[0], (a.ref as LongArray)[0]))
    }

    /**
     * An empty reference answers null. A reference that holds a String fails the cast with a
     * ClassCastException.
     */
    @Test fun tokenProviderAnswersNullOnlyForEmptyReference() {
        var got: String? = "unset"
        CallbackAdapter(AtomicReference<Any>(), null).getToken(true) { got = it }
        assertNull(got)
        assertThrows(ClassCastException::class.java) { CallbackAdapter(AtomicReference("t"), null).getToken(false) {} }
    }

    /**
     * The stored copy carries the read time 5 rather than the document's own version, and the
     * document's parent path is registered with the index manager.
     */
    @Test fun addStoresCopyWithReadTimeAndRegistersParent() {
        val im = IndexManager()
        val c = cache(im, "rooms/a" to 5)
        assertEquals(Version(5), c.get(key("rooms/a")).readTime)
        assertEquals(listOf(ResourcePath.fromSegments(listOf("rooms"))), im.collectionParents)
    }

    /**
     * Without an index manager, add fails with the message shown. Once a manager is set, a read
     * time of ZERO is still rejected.
     */
    @Test fun addNeedsIndexManagerAndNonZeroReadTime() {
        val c = CallbackAdapter(DocumentMaps.EMPTY, null, false)
        val e = assertThrows(IllegalStateException::class.java) { c.add(Document(key("r/a"), Version(1), 1), Version(1)) }
        assertEquals("setIndexManager() not called", e.message)
        c.setIndexManager(IndexManager())
        assertThrows(IllegalStateException::class.java) { c.add(Document(key("r/a"), Version(1), 1), Version.ZERO) }
    }

    /**
     * The repeated key collapses, so three requests give two entries. The missing key gets a
     * placeholder document with null data.
     */
    @Test fun lookupGivesCopiesAndPlaceholders() {
        val got = cache(IndexManager(), "r/a" to 1).getDocuments(listOf(key("r/a"), key("r/b"), key("r/a")))
        assertEquals(2, got.size)
        assertEquals("r/a", (got[key("r/a")] as Document).data); assertNull((got[key("r/b")] as Document).data)
    }

    /**
     * Only direct children of r that are newer than the offset qualify. r/b/s/c is too deep, rz/d
     * lies outside r, and r/c has read time 1, which is not after the offset's version 1. r/b
     * fails the filter but is kept because it appears in the third argument's key set. A null
     * query throws NullPointerException.
     */
    @Test fun queryScansDirectChildrenAfterOffset() {
        val c = cache(IndexManager(), "r/a" to 2, "r/b" to 3, "r/b/s/c" to 3, "r/c" to 1, "rz/d" to 3)
        val off = IndexOffset(Version(1), key("r/z"))
        val byPath = c.getDocumentsMatchingQuery(PathQuery(Target(ResourcePath.fromSegments(listOf("r")))) { it.data == "r/a" }, off, setOf(key("r/b")), null)
        assertEquals(setOf(key("r/a"), key("r/b")), byPath.keys)
        assertEquals(setOf(key("r/a"), key("r/b")), c.getDocumentsMatchingQuery(GroupQuery("r") { true }, off, setOf<Any>(), null).keys)
        assertThrows(NullPointerException::class.java) { c.getDocumentsMatchingQuery(null, off, setOf<Any>(), null) }
    }

    /**
     * Each listed key is written as deleted, including the unknown r/x, which gets version ZERO,
     * and all of them reach the index manager as one batch of updates. Without an index manager,
     * even an empty list throws.
     */
    @Test fun removeAllRecordsEveryKeyAsDeleted() {
        val im = IndexManager()
        val c = cache(im, "r/a" to 1)
        c.removeAll(arrayListOf(key("r/a"), key("r/x")))
        assertNull(c.get(key("r/a")).data)
        val entries = im.updates.single()
        assertEquals(Version.ZERO, (entries.get(key("r/x")) as Document).version); assertNotNull(entries.get(key("r/a")))
        assertThrows(IllegalStateException::class.java) { CallbackAdapter(DocumentMaps.EMPTY, null, false).removeAll(arrayListOf<Any>()) }
    }

    @Test fun bulkReadIsUnsupported() {
        assertThrows(UnsupportedOperationException::class.java) { CallbackAdapter(DocumentMaps.EMPTY, null, false).getAll("r", null, 1) }
    }

    /**
     * The site key is the segment after "keys/". The returned task is registered as the pending
     * client for tenant t1 and is not yet complete. Once the app is deleted, then throws
     * IllegalStateException.
     */
    @Test fun siteKeyContinuationRegistersPendingClient() {
        val app = HostApp(ctx)
        val reg = RecaptchaRegistry(RecaptchaFactory(), app)
        val c = CallbackAdapter("t1", reg, false)
        val resp = q1_2("projects/p/keys/KEY")
        val out = c.then(Tasks.forResult(resp)) as Task<*>
        assertEquals("KEY", Recaptcha.siteKey); assertSame(out, reg.clients["t1"]); assertFalse(out.isComplete)
        assertSame(resp, reg.lastResponse); assertSame(ctx, Recaptcha.application)
        app.delete()
        assertThrows(IllegalStateException::class.java) { c.then(Tasks.forResult(q1_2("projects/p/keys/KEY"))) }
    }

    /**
     * Every failure comes back as a failed task instead of a thrown exception. A failed input
     * becomes an AuthException with the same message, an empty key name reports the tenant, and a
     * name without the expected shape is quoted in the message as given.
     */
    @Test fun siteKeyContinuationFailsAsTasks() {
        val c = CallbackAdapter("t1", RecaptchaRegistry(null, null), false)
        fun err(t: Task<*>) = (c.then(t) as Task<*>).exception!!
        val failed = err(Tasks.forException<Any>(Exception("boom")))
        assertTrue(failed is AuthException); assertEquals("boom", failed.message)
        assertEquals("No Recaptcha Enterprise siteKey configured for tenant/project t1", err(Tasks.forResult(q1_2(""))).message)
        assertEquals("Invalid siteKey format a/b", err(Tasks.forResult(q1_2("a/b"))).message)
    }

    // pending writes under /a: x = 1 (complete), y/z = 2
    private val view = CallbackAdapter(Path(ChildKey("a")), WriteTree(CompoundWrite(tree(null, "a" to tree(null, "x" to tree(node(1)), "y" to tree(null, "z" to tree(node(2))))))), false)
    /**
     * Overload for a leaf with no children, used by the shared view above.
     */
    private fun tree(v: Any?) = ImmutableTree(v, emptyMap())

    /**
     * The complete write at x wins over the cache. For y, the complete cached value is merged with
     * the pending z. With an incomplete cache and only a partial write, the result is null.
     */
    @Test fun childValuePrefersCompleteWriteThenCompleteCache() {
        val cached = CacheNode(IndexedNode(node(mapOf("y" to mapOf("w" to 3)))), true)
        assertEquals(node(1), view.lookupCached(ChildKey("x"), cached))
        assertEquals(node(mapOf("w" to 3, "z" to 2)), view.lookupCached(ChildKey("y"), cached))
        assertNull(view.lookupCached(ChildKey("y"), CacheNode(IndexedNode(node(null)), false)))
    }

    /**
     * The pending x = 1 replaces 0, z is added beside w, and q is kept unchanged. A write at the
     * root replaces the whole node, so q is dropped.
     */
    @Test fun eventChildrenMergePendingWrites() {
        assertEquals(node(mapOf("x" to 1, "y" to mapOf("w" to 3, "z" to 2), "q" to 4)), view.mergeWithPending(node(mapOf("x" to 0, "y" to mapOf("w" to 3), "q" to 4))))
        val whole = CallbackAdapter(Path(), WriteTree(CompoundWrite(tree(node(mapOf("m" to 5))))), false)
        assertEquals(node(mapOf("m" to 5)), whole.mergeWithPending(node(mapOf("q" to 4))))
    }

    /**
     * For y, the server value is merged with the pending z. x is covered by a complete write, so
     * the result is null. A null server value fails an assertion.
     */
    @Test fun valueAfterOverwriteAppliesWritesUnlessShadowed() {
        val server = node(mapOf("x" to 0, "y" to mapOf("w" to 3)))
        assertEquals(node(mapOf("w" to 3, "z" to 2)), view.resolveWithBaseline(Path(ChildKey("y")), null, server))
        assertNull(view.resolveWithBaseline(Path(ChildKey("x")), null, server))
        assertThrows(AssertionError::class.java) { view.resolveWithBaseline(Path(ChildKey("y")), null, null) }
    }

    /**
     * Only a complete write counts. y has only a partial write beneath it, so the lookup gives
     * null.
     */
    @Test fun shadowingWriteLookup() {
        assertEquals(node(1), view.findSnapshot(Path(ChildKey("x"))))
        assertNull(view.findSnapshot(Path(ChildKey("y"))))
    }

    /**
     * One runnable is posted, carrying the node built from the value and its priority, and the
     * task completes only after that runnable runs. A path under ".info" is rejected before
     * anything is posted, so the posted count stays at 1.
     */
    @Test fun submitPostsValidatedNodeAndCompletesAfterRun() {
        val d = Dispatcher()
        val prio = node(1.5)
        val task = CallbackAdapter(Path(ChildKey("users")), d).submitSnapshot(mapOf("n" to 1), prio)
        val r = d.posted.single() as DispatchRunnable
        assertEquals(NodeFactory.fromValue(mapOf("n" to 1), prio), r.node); assertFalse(task.isComplete)
        r.run()
        assertTrue(task.isSuccessful)
        assertThrows(IllegalArgumentException::class.java) { CallbackAdapter(Path(ChildKey(".info")), d).submitSnapshot(1, null) }
        assertEquals(1, d.posted.size)
    }

    /**
     * The successful result is stored. The failure leaves the stored value as it was, but both
     * completions count the latch down, from 2 to 0.
     */
    @Test fun locationWaitKeepsOldValueOnFailure() {
        val ref = AtomicReference<Location>()
        val latch = CountDownLatch(2)
        val c = CallbackAdapter(ref, latch, false)
        val loc = Location("gps")
        c.onComplete(Tasks.forResult(loc))
        c.onComplete(Tasks.forException<Location>(Exception()))
        assertSame(loc, ref.get()); assertEquals(0L, latch.count)
    }

    /**
     * Each rollout takes its first affected key and looks the value up first in the active store
     * and then in the default store. k1 comes from the active store as "a", and k2 is missing
     * there, so the default "d" is used. An empty key list gives an empty key and value. The
     * container's third argument, 7, is copied into every assignment.
     */
    @Test fun rolloutsTakeFirstKeyAndActiveThenDefaultValue() {
        val meta = JSONArray("""[{"rolloutId":"r1","variantId":"v1","affectedParameterKeys":["k1","k2"]},{"rolloutId":"r2","variantId":"v2","affectedParameterKeys":["k2"]},{"rolloutId":"r3","variantId":"v3","affectedParameterKeys":[]}]""")
        val store = { json: String -> ConfigStore(ConfigContainer(JSONObject(json), JSONArray(), 1)) }
        val c = CallbackAdapter(store("""{"k1":"a"}"""), store("""{"k2":"d"}"""), false)
        assertEquals(setOf(RolloutAssignment("r1", "v1", "k1", "a", 7), RolloutAssignment("r2", "v2", "k2", "d", 7), RolloutAssignment("r3", "v3", "", "", 7)),
            c.parseRollouts(ConfigContainer(JSONObject(), meta, 7)).assignments)
        // A rollout entry without a variant id fails with ConfigException.
        assertThrows(ConfigException::class.java) { c.parseRollouts(ConfigContainer(JSONObject(), JSONArray("""[{"rolloutId":"r"}]"""), 7)) }
    }

    /**
     * cancelPending sets the job's flag and cancels the future. A null future is rejected when the
     * adapter is constructed.
     */
    @Test fun cancelPendingMarksJobAndCancelsFuture() {
        val ex = Executors.newSingleThreadScheduledExecutor()
        val job = rr0()
        val f = ex.schedule({}, 1, TimeUnit.HOURS)
        CallbackAdapter(job, f).cancelPending()
        assertTrue(job.b); assertTrue(f.isCancelled)
        assertThrows(NullPointerException::class.java) { CallbackAdapter(job, null as ScheduledFuture<*>?) }
        ex.shutdownNow()
    }

    /**
     * The task receives the result, and the context is handed on as well.
     */
    @Test fun signInSuccessCompletesTaskThenNotifiesContext() {
        val tcs = TaskCompletionSource<Any>()
        val r = object : AuthResult {}
        CallbackAdapter(ctx, tcs).onSuccess(r)
        assertSame(r, tcs.task.result); assertSame(ctx, cc_2.context)
    }

    /**
     * Clears the preferences first so that a flag left from an earlier call cannot leak into the
     * result. Then checks that the latch was counted down and returns the stored flag.
     */
    private fun referrer(code: Int, client: ReferrerClient, latch: CountDownLatch = CountDownLatch(1)): Boolean {
        ctx.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().clear().commit()
        CallbackAdapter(client, null, latch).onInstallReferrerSetupFinished(code)
        assertEquals(0L, latch.count)
        return ctx.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean("is_referrer_updated", false)
    }

    /**
     * The referrer string is recorded on the logger, the flag is set, and the client connection is
     * ended.
     */
    @Test fun installReferrerCapturesFacebookReferrer() {
        SdkContext.applicationContext = ctx
        val client = ReferrerClient(ReferrerDetails(Bundle().apply { putString("install_referrer", "utm_source=facebook") }))
        assertTrue(referrer(0, client))
        assertEquals("utm_source=facebook", AppEventsLoggerImpl.installReferrer); assertTrue(client.ended)
    }

    /**
     * Code 0 with no referrer details leaves the flag false but still ends the client. Code 2 sets
     * the flag, and code 1 does not. A service disconnect also counts the latch down.
     */
    @Test fun installReferrerCodesAndFailures() {
        SdkContext.applicationContext = ctx
        val unreachable = ReferrerClient(null)
        assertFalse(referrer(0, unreachable)); assertTrue(unreachable.ended)
        assertTrue(referrer(2, ReferrerClient(null)))
        assertFalse(referrer(1, ReferrerClient(null)))
        val latch = CountDownLatch(1)
        CallbackAdapter(ReferrerClient(null), null, latch).onInstallReferrerServiceDisconnected()
        assertEquals(0L, latch.count)
        // With no application context, two calls starting at a count of 2 leave the latch at 1, so
        // only one of the two calls counts down.
        SdkContext.applicationContext = null
        val crashing = CallbackAdapter(ReferrerClient(null), null, CountDownLatch(2))
        crashing.onInstallReferrerSetupFinished(2)
        crashing.onInstallReferrerSetupFinished(2)
        assertEquals(1L, (crashing.ref as CountDownLatch).count)
    }

    /**
     * The stored sequence is equal to the input but is a different object.
     */
    @Test fun sequenceHolderKeepsCopy() {
        val s = Sequence(listOf(1, 2))
        val a = CallbackAdapter(s, intArrayOf(3))
        assertEquals(s, a.state); assertNotSame(s, a.state)
    }

    /**
     * release sets both slots to null.
     */
    @Test fun releaseClearsBothSlots() {
        val a = CallbackAdapter(0)
        a.release()
        assertNull(a.state); assertNull(a.ref)
    }
}
