// Stand-in for Remote Config's fetched config container.
package remoteconfig;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Omits the library container's fetch time and experiments.
 */
public class ConfigContainer {
    public final JSONObject configs;
    public final JSONArray rolloutMetadata;
    public final long templateVersion;

    public ConfigContainer(JSONObject configs, JSONArray rolloutMetadata, long templateVersion) {
        this.configs = configs;
        this.rolloutMetadata = rolloutMetadata;
        this.templateVersion = templateVersion;
    }
}
