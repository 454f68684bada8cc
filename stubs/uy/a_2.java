// Stand-in for kotlinx.coroutines' AbortFlowException: carries the collector that stopped the flow.
package uy;

import java.util.concurrent.CancellationException;

public class a_2 extends CancellationException {
    public final Object a;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.a = owner;
    }
}
