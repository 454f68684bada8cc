// Stand-in for Kotlin's CoroutineContext type.
package ux;

import kotlin.coroutines.CoroutineContext;

public interface i_2 extends CoroutineContext {
}
