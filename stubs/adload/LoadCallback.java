// Stand-in for the mediation ad load callback.
package adload;

import adresult.LoadError;

public interface LoadCallback {
    void onLoadFailure(LoadError error);
}
