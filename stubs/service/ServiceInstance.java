// Stand-in for a service built from a context and its configuration.
package service;

import android.content.Context;

public class ServiceInstance {
    public final Context context;
    public final ServiceConfig config;

    public ServiceInstance(Context context, ServiceConfig config) {
        this.context = context;
        this.config = config;
    }
}
