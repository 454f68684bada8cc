// Stand-in for the store's listener registry; keeps what it is built from.
package store;

import di.InstanceSource;
import ticks.Ticker;
import timing.Clock;

public class ListenerRegistry {
    public final StoreSchema schema;
    public final InstanceSource schemaSource;

    public ListenerRegistry(Clock clock, Ticker ticker, StoreConfig config, StoreSchema schema, InstanceSource schemaSource) {
        this.schema = schema;
        this.schemaSource = schemaSource;
    }
}
