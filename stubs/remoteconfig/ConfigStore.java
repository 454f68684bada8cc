// Stand-in for Remote Config's config cache: holds the current container, or null.
package remoteconfig;

public class ConfigStore {
    public ConfigContainer container;

    public ConfigStore(ConfigContainer container) {
        this.container = container;
    }

    public ConfigContainer current() {
        return container;
    }
}
