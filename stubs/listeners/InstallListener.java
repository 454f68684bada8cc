// Stand-in for Play Core's install state listener.
package listeners;

import com.google.android.play.core.install.zza;

public interface InstallListener {
    void onUpdate(zza state);
}
