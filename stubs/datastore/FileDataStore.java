// Stand-in for DataStore's file-backed store: registers its file as active and applies edits to its preferences.
package datastore;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class FileDataStore implements zi.f0_2.Store {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new HashSet<>();
    public final w1.a_2 preferences = new w1.a_2();

    public FileDataStore(File file) {
        synchronized (activeFilesLock) {
            if (!activeFiles.add(file.getAbsolutePath())) throw new IllegalStateException("There are multiple DataStores active for the same file: " + file);
        }
    }

    public ty.t_2 getData() { return (collector, cont) -> collector.emit(preferences, cont); }

    @SuppressWarnings("unchecked")
    @Override
    public Object edit(Object transform, Continuation<Object> cont) {
        // Drops the transform's returned value and writes no file, whereas DataStore persists what
        // the transform returns.
        Object result = ((Function2<Object, Object, Object>) transform).invoke(preferences, cont);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : preferences;
    }
}
