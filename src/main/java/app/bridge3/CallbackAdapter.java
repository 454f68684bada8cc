/*
 * Serves as a general-purpose callback and adapter object. Its two untyped fields, state and ref,
 * hold different objects depending on which constructor built it, and each method casts them to
 * the types it expects. Depending on that setup, one instance acts as an in-memory remote document
 * cache (sorted map plus index manager), a Recaptcha site-key continuation, a write-tree view over
 * a path, a location or install-referrer listener that releases a latch, a rollout parser over two
 * config stores, or a lazily frozen map. Calling a method that doesn't match how the instance was
 * constructed fails with ClassCastException at the first cast.
 */
package app.bridge3;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.google.android.gms.internal.ads.cc_2;
import com.google.android.gms.internal.ads.rr0;
import com.google.android.gms.internal.ads.s9_2;
import com.google.android.gms.internal.ads.yc_2;
import com.google.android.gms.internal.firebase_auth_api.q1_2;
import com.google.android.gms.internal.firebase_auth_api.u9_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.common.base.Splitter;

import data.Sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runnables.DispatchRunnable;

import app.dispatch2.FieldMath;
import point.FieldState;
import app.support.TaggedHolder;

/**
 * Implements several unrelated callback interfaces at once, but only the ones that match the
 * objects placed in state and ref can work on a given instance.
 */
public final class CallbackAdapter implements InstallReferrerStateListener, OnSuccessListener, Continuation, core.TokenProvider, local.RemoteDocumentCache, OnCompleteListener {
    /**
     * Primary object for the current role, such as a HashMap, SparseIntArray, FieldState,
     * ImmutableSortedMap, Path, Dispatcher, config store, TaskCompletionSource or AtomicReference.
     */
    public Object state;
    /**
     * Secondary object for the current role, such as a latch, index manager, write tree, path,
     * cached map or future; many methods cast it without a null check.
     */
    public Object ref;

    public CallbackAdapter() {
    }

    public CallbackAdapter(int kind) {
        initByKind(kind);
    }

    /**
     * Kind 13 sets only state to a HashMap and leaves ref null, which snapshotMap relies on. Kind
     * 15 pairs a FieldState(26) with a 10-element long array for multiplyFieldElements. Any other
     * kind, for example 0, gives two SparseIntArrays.
     */
    private void initByKind(int kind) {
        switch (kind) {
            case 13:
                state = new HashMap();
                return;
            case 15:
                initState(new FieldState(26), new long[10], false);
                return;
            default:
                state = new SparseIntArray();
                ref = new SparseIntArray();
                return;
        }
    }

    /**
     * The parameters are stored crosswise: the first argument goes into ref and the second into
     * state.
     */
    public CallbackAdapter(Object ref, Object state) {
        this.state = state;
        this.ref = ref;
    }

    /**
     * Fields are assigned in parameter order, and the boolean is accepted but not stored.
     */
    public CallbackAdapter(Object state, Object ref, boolean z) {
        initState(state, ref, z);
    }

    private void initState(Object state, Object ref, boolean z) {
        this.state = state;
        this.ref = ref;
    }

    /**
     * Only the client and the latch are kept, and the callback parameter is not stored. Both
     * install-referrer callbacks count the latch down.
     */
    public CallbackAdapter(referrer.ReferrerClient client, ReferrerCallback callback, CountDownLatch countDownLatch) {
        this.state = client;
        this.ref = countDownLatch;
    }

    /**
     * The future is null-checked with the message "future" before it is stored, but the pending
     * object is not.
     */
    public CallbackAdapter(rr0 pending, ScheduledFuture scheduledFuture) {
        this.state = pending;
        guard.Guard.requireNonNull(scheduledFuture, "future");
        this.ref = scheduledFuture;
    }

    /**
     * state receives whatever Sequences.copyOf returns for the sequence, while the int array is
     * stored as passed.
     */
    public CallbackAdapter(Sequence sequence, int[] iArr) {
        this.state = data.Sequences.copyOf(sequence);
        this.ref = iArr;
    }

    /**
     * For a positive blockSize, position stays below blockSize after the loop, so the result
     * equals total / blockSize by integer division. For example, total 7 with blockSize 3 passes
     * positions 1, 2, 0, 1, 2, 0, 1 and returns 2. With a blockSize of zero or less, every step
     * counts a block and the final check adds one, so total 4 returns 5.
     */
    public static int countBlocks(int total, int blockSize) {
        // position inside the current block
        int position = 0;
        // completed blocks
        int blocks = 0;

        for (int i = 0; i < total; i++) {
            position++;
            if (position == blockSize) {
                blocks++;
                position = 0;
            } else if (position > blockSize) {
                blocks++;
                position = 1;
            }
        }
        return position + 1 > blockSize ? blocks + 1 : blocks;
    }

    /**
     * Builds the kind-15 field state first, because multiplyFieldElements casts state to
     * FieldState and ref to long[].
     */
    public CallbackAdapter(TaggedHolder taggedHolder) {
        this(15);
        CallbackAdapter.multiplyFieldElements(this, taggedHolder);
    }

    /**
     * The holder's first value must be a FieldState and its second a long[]. The four
     * FieldMath.multiply calls run in a fixed order over x, y and z and then over the ref array,
     * so reordering them changes which values later calls see.
     */
    public static void multiplyFieldElements(CallbackAdapter callbackAdapter, TaggedHolder taggedHolder) {
        FieldState fieldState = (FieldState) callbackAdapter.state;
        FieldState other = (FieldState) taggedHolder.first;
        long[] extra = (long[]) taggedHolder.second;
        FieldMath.multiply(fieldState.x, other.x, extra);
        FieldMath.multiply(fieldState.y, other.y, other.z);
        FieldMath.multiply(fieldState.z, other.z, extra);
        FieldMath.multiply((long[]) callbackAdapter.ref, other.x, other.y);
    }

    /**
     * ref must be an AtomicReference. When it holds null, the listener receives a null token; when
     * it holds anything, a ClassCastException is thrown. forceRefresh is not consulted.
     */
    @Override
    public void getToken(boolean forceRefresh, auth.TokenListener listener) {
        Object current = ((AtomicReference) ref).get();
        if (current != null) {
            throw new ClassCastException();
        } else {
            listener.onToken(null);
        }
    }

    @Override
    public HashMap getDocumentsMatchingQuery(queries.Query query, model.IndexOffset offset, Set mutatedKeys, s9_2 queryContext) {
        HashMap map = new HashMap();
        // Calling getClass throws NullPointerException right away when query is null.
        query.getClass();

        model.BasePath queryPath;

        if (query instanceof queries.PathQuery) {
            queries.PathQuery pathQuery = (queries.PathQuery) query;
            queryPath = pathQuery.target.path;
        } else {
            queries.GroupQuery groupQuery = (queries.GroupQuery) query;
            // A non-path query is treated as a group query, and its single segment becomes a
            // one-segment path.
            queryPath = model.ResourcePath.fromSegments(lists.ListUtil.toList(groupQuery.segment));
        }
        // Appending an empty segment forms the start key from which the sorted iterator begins.
        model.ResourcePath path = (model.ResourcePath) queryPath.append("");
        model.DocumentKey startKey = new model.DocumentKey(path);
        Iterator iterator = ((collection.ImmutableSortedMap) state).iteratorFrom(startKey);

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            model.Document document = (model.Document) entry.getValue();
            model.DocumentKey key = (model.DocumentKey) entry.getKey();
            // keys are sorted, so the first key outside the path ends the scan
            if (!queryPath.isPrefixOf(key.path)) {
                break;
            }
            // Entries nested more than one segment deeper are skipped. With the query path rooms,
            // the key rooms/a has 2 segments and is kept, while rooms/a/msgs/b has 4 segments and
            // is skipped. Entries whose offset is at or before the given offset are skipped as
            // well.
            if (key.path.segments.size() > queryPath.segments.size() + 1
                    || model.IndexOffset.fromDocument(document).compareTo(offset) <= 0) {
                continue;
            }
            model.DocumentKey documentKey = document.key;
            // Keys in mutatedKeys are included even when query.matches rejects the document.
            if (mutatedKeys.contains(documentKey) || query.matches(document)) {
                map.put(documentKey, document.copy());
            }
        }
        return map;
    }

    /**
     * Drops both references, so any later method call on this instance fails on its null casts.
     */
    public void release() {
        this.state = null;
        this.ref = null;
    }

    /**
     * Works only on the default-kind setup, where state is a SparseIntArray.
     */
    public void clearCounts() {
        ((SparseIntArray) this.state).clear();
    }

    @Override
    public model.Document get(model.DocumentKey documentKey) {
        // An absent key yields Document.missing(key) instead of null, and a cached entry is
        // returned as a copy.
        model.Document cached = (model.Document) ((collection.ImmutableSortedMap) state).get(documentKey);
        return cached != null ? cached.copy() : model.Document.missing(documentKey);
    }

    @Override
    public void add(model.Document document, model.Version readTime) {
        model.DocumentKey key = document.key;
        asserts.Assert.hardAssert("setIndexManager() not called", (local.IndexManager) ref != null);
        asserts.Assert.hardAssert("Cannot add document to the RemoteDocumentCache with a read time of zero", !readTime.equals(model.Version.ZERO));
        collection.ImmutableSortedMap documents = (collection.ImmutableSortedMap) state;
        model.Document copy = document.copy();
        copy.readTime = readTime;
        this.state = documents.insert(key, copy);
        ((local.IndexManager) ref).addCollectionParent(key.collectionPath());
    }

    @Override
    public Object then(Task task) throws com.google.android.gms.common.api.f_2, RecaptchaException {
        if (task.isSuccessful() != true) {
            Exception failure = task.getException();
            checks.Preconditions.checkNotNull(failure);

            String message = failure.getMessage();
            checks.Preconditions.checkNotNull(message);

            return Tasks.forException(new auth.AuthException(message));
        }
        q1_2 resp = (q1_2) task.getResult();
        String siteKeyPath = resp.a;
        // When u9_2.Y accepts the path, the task fails with a message naming the tenant held in
        // state.
        if (u9_2.Y(siteKeyPath)) {
            String missingSiteKeyMessage = "No Recaptcha Enterprise siteKey configured for tenant/project " + (String) this.state;
            return Tasks.forException(new auth.AuthException(missingSiteKeyMessage));
        }

        List list = Splitter.on('/').splitToList(siteKeyPath);

        // the site key is the last of exactly four path segments
        String siteKey = list.size() != 4 ? null : (String) list.get(3);

        if (TextUtils.isEmpty(siteKey)) {
            String invalidSiteKeyMessage = "Invalid siteKey format ".concat(siteKeyPath);
            return Tasks.forException(new Exception(invalidSiteKeyMessage));
        }
        String tenantId = (String) this.state;
        if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + tenantId);
        }
        verification.RecaptchaRegistry owner = (verification.RecaptchaRegistry) ref;
        auth.RecaptchaFactory factory = (auth.RecaptchaFactory) owner.factory;
        app.HostApp hostApp = (app.HostApp) owner.app;
        // The app is checked for deletion before its context is read as the Application passed to
        // fetchTaskClient.
        hostApp.checkNotDeleted();
        Application application = (Application) hostApp.context;
        factory.getClass();
        Task<RecaptchaTasksClient> resolvedTask = Recaptcha.fetchTaskClient(application, siteKey);
        verification.RecaptchaRegistry registry = (verification.RecaptchaRegistry) ref;

        String mTenantId = (String) state;

        // The response and the client task are stored together under the registry lock, so another
        // thread holding that lock never sees one updated without the other.
        synchronized (registry.lock) {
            registry.lastResponse = resp;
            registry.clients.put(mTenantId, resolvedTask);

            return resolvedTask;
        }
    }

    /**
     * Returns a complete node written at path/child if there is one. Otherwise, if the cache node
     * is complete for that child, returns the cached child with pending child writes applied.
     * Otherwise returns null.
     */
    public snapshot.Node lookupCached(snapshot.ChildKey childKey, view.CacheNode cacheNode) {
        core.WriteTree writeTree = (core.WriteTree) ref;
        core.Path cachePath = (core.Path) state;
        writeTree.getClass();

        core.Path cachedPath = cachePath.child(childKey);
        snapshot.Node completeNode = writeTree.writes.getCompleteNode(cachedPath);
        if (completeNode != null) {
            return completeNode;
        } else if (cacheNode.isCompleteForChild(childKey)) {
            return writeTree.writes.childWrite(cachedPath).apply(cacheNode.indexedNode.node.getImmediateChild(childKey));
        } else
            return null;
    }

    /**
     * When a complete write covers the path, the result is built only from that write's children,
     * and a leaf write yields EMPTY. Otherwise each child of node is overlaid with its pending
     * child write, and then complete writes below the path replace whole children.
     */
    public snapshot.Node mergeWithPending(snapshot.Node node) {
        core.WriteTree writeTree = (core.WriteTree) ref;

        core.Path cachePath = (core.Path) state;
        writeTree.getClass();

        snapshot.Node merged = snapshot.Nodes.EMPTY;

        snapshot.Node completeNode = writeTree.writes.getCompleteNode(cachePath);
        if (completeNode != null) {
            if (!completeNode.isLeafNode()) {
                for (snapshot.NamedNode entry : completeNode) {
                    merged = merged.updateImmediateChild(entry.name, entry.node);
                }
            }
            return merged;
        }
        core.CompoundWrite pathWrite = writeTree.writes.childWrite(cachePath);
        for (snapshot.NamedNode entry : node) {
            snapshot.ChildKey key = entry.name;
            snapshot.Node childNode = entry.node;

            core.CompoundWrite childWrite = pathWrite.childWrite(new core.Path(key));

            snapshot.Node mergedChild = childWrite.apply(childNode);
            merged = merged.updateImmediateChild(key, mergedChild);
        }

        // complete children written directly below this path
        List completeChildren = new ArrayList();

        utilities.ImmutableTree pendingTree = pathWrite.tree;

        // A value at the root of the pending tree overwrites the whole path, so all of its
        // children are taken. Otherwise only direct children that carry their own value are taken.
        Object completeValue = pendingTree.value;
        if (completeValue != null) {
            for (snapshot.NamedNode entry : (snapshot.Node) completeValue) {
                completeChildren.add(new snapshot.NamedNode(entry.name, entry.node));
            }
        } else {
            for (Map.Entry entry : (Iterable<Map.Entry>) pendingTree.children) {
                utilities.ImmutableTree childTree = (utilities.ImmutableTree) entry.getValue();
                if (childTree.value != null) {
                    completeChildren.add(new snapshot.NamedNode((snapshot.ChildKey) entry.getKey(), (snapshot.Node) childTree.value));
                }
            }
        }

        int size = completeChildren.size();
        for (int i = 0; i < size; i++) {
            snapshot.NamedNode entry = (snapshot.NamedNode) completeChildren.get(i);
            merged = merged.updateImmediateChild(entry.name, entry.node);
        }
        return merged;
    }

    /**
     * Returns null when a complete write shadows the full path. With no pending writes below it,
     * the server child is returned unchanged; otherwise the pending writes are applied to the
     * server child.
     */
    public snapshot.Node resolveWithBaseline(core.Path childPath, snapshot.Node eventNode, snapshot.Node serverNode) {

        core.WriteTree writeTree = (core.WriteTree) ref;
        core.Path basePath = (core.Path) state;
        writeTree.getClass();

        utilities.Utilities.hardAssert("Either existingEventSnap or existingServerSnap must exist", eventNode != null || serverNode != null);
        core.Path fullPath = basePath.append(childPath);
        if (writeTree.writes.getCompleteNode(fullPath) != null) {
            return null;
        }

        core.CompoundWrite pathWrite = writeTree.writes.childWrite(fullPath);
        if (pathWrite.tree.isEmpty()) {
            return serverNode.getChild(childPath);
        } else {
            snapshot.Node serverChild = serverNode.getChild(childPath);

            snapshot.Node resolved = pathWrite.apply(serverChild);
            return resolved;
        }
    }

    /**
     * Looks up the complete node written at the base path in state joined with childPath.
     */
    public snapshot.Node findSnapshot(core.Path childPath) {
        core.WriteTree writeTree = (core.WriteTree) ref;
        core.Path fullPath = ((core.Path) state).append(childPath);
        return writeTree.writes.getCompleteNode(fullPath);
    }

    /**
     * Here ref must be a Path and state a Dispatcher. The path is validated and the value passed
     * to yc_2.g. The value is then converted to plain types, validated, and built into a node with
     * the given node. Finally a kind-3 DispatchRunnable carrying this adapter, the node and a
     * fresh task pair is posted, and the pair's first element is returned to the caller.
     */
    public Task submitSnapshot(Object value, snapshot.Node node) {

        core.Path path = (core.Path) ref;
        utilities.Validation.validateWritablePath(path);
        new yc_2(path).g(value);

        Object plainValue = mapping.ClassMapper.toPlainTypes(value);
        utilities.Validation.validateWritableObject(plainValue);

        snapshot.Node newNode = nodes.NodeFactory.fromValue(plainValue, node);

        utilities.Pair taskPair = utilities.Utilities.newTaskPair();
        ((core.Dispatcher) state).post(new DispatchRunnable(3, this, newNode, taskPair));

        return (Task) taskPair.first;
    }

    @Override
    public void onComplete(Task locationTask) {
        if (locationTask.isSuccessful()) {
            Location result = (Location) locationTask.getResult();
            ((AtomicReference) state).set(result);
        }
        ((CountDownLatch) ref).countDown();
    }

    /**
     * Builds one assignment per rollout entry. A parameter's value comes from the state store's
     * current config, then from the ref store's, and otherwise falls back to the empty string.
     * JSON errors while reading a value are ignored, while a JSONException from the rollout entry
     * itself is rethrown as ConfigException.
     */
    public rollouts.RolloutsState parseRollouts(remoteconfig.ConfigContainer config) throws errors.ConfigException {
        JSONArray rolloutsJsonArray = config.rolloutMetadata;
        long version = config.templateVersion;

        Set rolloutAssignments = new HashSet<>();
        int i = 0;
        while (i < rolloutsJsonArray.length()) {
            try {
                JSONObject activeRollout = rolloutsJsonArray.getJSONObject(i);
                String rolloutId = activeRollout.getString("rolloutId");
                JSONArray affectedParamKeys = activeRollout.getJSONArray("affectedParameterKeys");
                // Only the first key is used. For example, with affectedParameterKeys ["a","b"], a
                // warning is logged and "a" is kept. An empty key array gives "" through
                // optString.
                if (affectedParamKeys.length() > 1) {
                    Log.w(
                            "FirebaseRemoteConfig",
                            String.format(
                                    "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState."
                                            + " rolloutId: %s, affectedParameterKeys: %s",
                                    rolloutId, affectedParamKeys));
                }
                String affectedKey = affectedParamKeys.optString(0, "");

                /* Value of the parameter: active config first, then defaults, else the empty string. */
                String parameterValue = null;
                remoteconfig.ConfigContainer activeConfig =
                        ((remoteconfig.ConfigStore) state).current();
                if (activeConfig != null) {
                    try {
                        parameterValue = activeConfig.configs.getString(affectedKey);
                    } catch (JSONException jsonException) {
                    }
                }

                if (parameterValue == null) {
                    remoteconfig.ConfigContainer defaultConfig =
                            ((remoteconfig.ConfigStore) ref).current();
                    if (defaultConfig != null) {
                        try {
                            parameterValue = defaultConfig.configs.getString(affectedKey);
                        } catch (JSONException jsonException) {
                        }
                    }
                    if (parameterValue == null) {
                        parameterValue = "";
                    }
                }

                rollouts.RolloutAssignmentBuilder assignmentBuilder = new rollouts.RolloutAssignmentBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                assignmentBuilder.rolloutId = rolloutId;
                String variantId = activeRollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                assignmentBuilder.variantId = variantId;
                if (affectedKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                assignmentBuilder.parameterKey = affectedKey;
                assignmentBuilder.parameterValue = parameterValue;
                assignmentBuilder.templateVersion = version;
                // Bit 1 of setFlags is set after templateVersion is assigned, before build is
                // called.
                assignmentBuilder.setFlags |= 1;

                rolloutAssignments.add(assignmentBuilder.build());
                ++i;
            } catch (JSONException e) {
                throw new errors.ConfigException(
                        "Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new rollouts.RolloutsState(rolloutAssignments);
    }

    /**
     * On the first call, HashMap copies the state map and the copy is wrapped unmodifiable and
     * cached in ref, so later changes to state are not reflected. Being synchronized ensures
     * concurrent first calls create only one snapshot. It requires ref to start as null, as in the
     * kind-13 setup.
     */
    public synchronized Map snapshotMap() {
        if (((Map) ref) == null) {
            ref = Collections.unmodifiableMap(new HashMap((HashMap) state));
        }
        return (Map) ref;
    }

    /**
     * Sets b on the rr0 object before cancelling the future; passing false leaves a running task
     * uninterrupted.
     */
    public void cancelPending() {
        ((rr0) state).b = true;
        ((ScheduledFuture) ref).cancel(false);
    }

    @Override
    public Map getAll(String collectionGroup, model.IndexOffset offset, int limit) {
        throw new UnsupportedOperationException(
                "getAll(String, IndexOffset, int) is not supported.");
    }

    @Override
    public void setIndexManager(local.IndexManager indexManager) {
        this.ref = indexManager;
    }

    @Override
    public HashMap getDocuments(Iterable keys) {
        HashMap map = new HashMap();
        for (model.DocumentKey key : (Iterable<model.DocumentKey>) keys) {
            map.put(key, get(key));
        }
        return map;
    }

    @Override
    public void removeAll(ArrayList keys) {
        local.IndexManager indexManager = (local.IndexManager) this.ref;
        asserts.Assert.hardAssert("setIndexManager() not called", indexManager != null);

        collection.ImmutableSortedMap docs = model.DocumentMaps.EMPTY;
        int size = keys.size();
        for (int i = 0; i < size; ++i) {
            model.DocumentKey key = (model.DocumentKey) keys.get(i);

            this.state = ((collection.ImmutableSortedMap) state).remove(key);
            docs = docs.insert(key, model.Document.deleted(key, model.Version.ZERO));
        }

        ((local.IndexManager) this.ref).updateEntries(docs);
    }

    @Override
    public void onSuccess(Object authResult) {
        auth.AuthResult result = (auth.AuthResult) authResult;
        TaskCompletionSource tcs = (TaskCompletionSource) this.state;
        tcs.setResult(result);
        cc_2.r((Context) this.ref);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        referrer.ReferrerClient client = (referrer.ReferrerClient) this.state;
        CountDownLatch latch = (CountDownLatch) this.ref;
        if (!safety.CrashShield.isObjectCrashing(this)) {
            try {
                try {
                    if (responseCode == 0) {
                        ReferrerDetails details;
                        try {
                            details = client.getInstallReferrer();
                        } catch (RemoteException ignored) {
                            // A RemoteException ends the connection and returns, and the finally
                            // block still counts the latch down.
                            client.endConnection();
                            return;
                        }
                        String raw = details.a.getString("install_referrer");
                        if (raw != null && (raw.contains("fb") || raw.contains("facebook"))) {
                            AppEventsLoggerImpl.a(raw);
                        }
                        sdk.SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_referrer_updated", true).apply();
                    } else if (responseCode == 2) {
                        sdk.SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_referrer_updated", true).apply();
                    }
                    try {
                        // The connection is closed on every shown path, and failures while closing
                        // are ignored.
                        client.endConnection();
                    } catch (Exception ignored) {
                    }
                } finally {
                    // Runs in finally so a thread waiting on the latch is released after any
                    // outcome except the CrashShield skip.
                    if (latch != null) {
                        latch.countDown();
                    }
                }
            } catch (Throwable e) {
                safety.CrashShield.handleThrowable(this, e);
            }
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // Only releases the waiting thread; the client connection is not touched here.
        CountDownLatch latch = (CountDownLatch) this.ref;
        if (latch != null) {
            latch.countDown();
        }
    }
}
