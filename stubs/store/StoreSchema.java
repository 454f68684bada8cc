// Stand-in for a store schema.
package store;

public class StoreSchema {
}
