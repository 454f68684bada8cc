// Stand-in for an audio route configuration read from a broadcast and a routed device.
package config;

import android.content.Intent;
import android.media.AudioDeviceInfo;

public class InstallConfig {
    public final Intent intent;
    public final AudioDeviceInfo device;

    public InstallConfig(Intent intent, AudioDeviceInfo device) {
        this.intent = intent;
        this.device = device;
    }
}
