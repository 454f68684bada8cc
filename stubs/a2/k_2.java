// Stand-in for AndroidX emoji's text watcher.
package a2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Ignores every text change, unlike AndroidX's emoji text watcher, which processes emoji in the
 * changed text.
 */
public class k_2 implements TextWatcher {
    public final EditText a;

    public k_2(EditText editText) {
        a = editText;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override public void afterTextChanged(Editable s) {}
}
