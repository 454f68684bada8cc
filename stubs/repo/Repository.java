// Stand-in for the database repository: maps server errors and records completed writes.
package repo;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public class Repository {
    public final List<Object[]> completed = new ArrayList<>();

    public static String errorFrom(String code, String message) {
        return code == null ? null : code + ": " + message;
    }

    public static void logWriteFailure(Repository repo, String label, long writeId, String error) {
        if (error != null) {
            Log.w("Repository", label + " " + writeId + " failed: " + error);
        }
    }

    public static void completeWrite(Repository repo, String path, long writeId, String error) {
        repo.completed.add(new Object[] {path, writeId, error});
    }
}
