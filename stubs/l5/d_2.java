// Stand-in for AndroidX's direct executor: runs each command on the calling thread.
package l5;

import java.util.concurrent.Executor;

public class d_2 implements Executor {
    public final int a;

    public d_2(int a) { this.a = a; }

    @Override
    public void execute(Runnable command) { command.run(); }
}
