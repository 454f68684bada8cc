// Stand-in for kotlinx.coroutines' CoroutineScope.
package qy;

import kotlin.coroutines.CoroutineContext;

public interface b0_2 {
    CoroutineContext getCoroutineContext();
}
