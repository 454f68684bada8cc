// Stand-in for AppCompat's ActionMode.
package androidx.appcompat.view;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Declares only the callback, unlike AppCompat, whose ActionMode also has abstract finish, menu
 * and title methods.
 */
public abstract class ActionMode {
    public interface Callback {
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        void onDestroyActionMode(ActionMode mode);
    }
}
