// Stand-in for the store configuration.
package store;

public class StoreConfig {
    public static final StoreConfig standard = new StoreConfig();
}
