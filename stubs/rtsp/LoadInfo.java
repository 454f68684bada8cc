// Stand-in for a track's loadable task.
package rtsp;

public class LoadInfo {
    public final Object task;

    public LoadInfo(Object task) {
        this.task = task;
    }
}
