// Stand-in for a component exposing its executor.
package executors;

import java.util.concurrent.Executor;

public class ExecutorProvider {
    public final Executor executor;

    public ExecutorProvider(Executor executor) {
        this.executor = executor;
    }
}
