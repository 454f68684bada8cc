// Stand-in for a config entry carrying a payload.
package config;

public class ConfigEntry {
    private final Object payload;

    public ConfigEntry(Object payload) {
        this.payload = payload;
    }

    public Object payload() {
        return payload;
    }
}
