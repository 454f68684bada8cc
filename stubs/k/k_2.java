// Stand-in for AppCompat's action-mode host callback.
package k;

import androidx.appcompat.view.ActionMode;

public interface k_2 {
    void onSupportActionModeFinished(ActionMode mode);
}
