// Stand-in for a Firebase host-API call run on the pool: answers its callback with the argument it was given.
package androidx.fragment.app;

import api.ChannelArgs;
import api.ResultCallback;

public class e_2 implements Runnable {
    public final int kind;
    public final ChannelArgs app;
    public final Object argument;
    public final ResultCallback callback;

    public e_2(int kind, ChannelArgs app, Object argument, ResultCallback callback) {
        this.kind = kind;
        this.app = app;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.success(argument);
    }
}
