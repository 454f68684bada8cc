// Stand-in for a Firebase host-API call run on the pool: answers its callback with the app it was given.
package api;

public class ChannelTask implements Runnable {
    public final int kind;
    public final ChannelArgs app;
    public final ResultCallback callback;

    public ChannelTask(int kind, ChannelArgs app, ResultCallback callback) {
        this.kind = kind;
        this.app = app;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.success(app);
    }
}
