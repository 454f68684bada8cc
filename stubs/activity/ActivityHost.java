// Stand-in for an activity host (the object owning the current activity).
package activity;

public interface ActivityHost {
}
