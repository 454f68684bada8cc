// Stand-in for a dispatcher bound to an activity host.
package activity;

public class HostDispatcher {
    public final ActivityHost host;

    public HostDispatcher(ActivityHost host) { this.host = host; }
}
