// Stand-in for the audio route handler: current configuration and routed device.
package handlers;

import config.InstallConfig;

public class InstallStateHandler {
    public Object config;
    public Object device;

    public InstallStateHandler(InstallConfig config, Object device) {
        this.config = config;
        this.device = device;
    }

    public void update(InstallConfig c) {
        config = c;
    }
}
