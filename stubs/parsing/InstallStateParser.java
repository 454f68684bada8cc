// Stand-in for the audio route parser: builds the configuration from the broadcast and the device.
package parsing;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import config.InstallConfig;

public final class InstallStateParser {
    public static InstallConfig parse(Context context, Intent intent, InstallConfig previous, AudioDeviceInfo device) {
        return new InstallConfig(intent, device);
    }
}
