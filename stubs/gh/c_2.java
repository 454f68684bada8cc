// Stand-in for a DataStore-backed settings cache: holds its DataStore.
package gh;

import datastore.FileDataStore;

public class c_2 {
    public final FileDataStore c;

    public c_2(FileDataStore c) { this.c = c; }
}
