// Stand-in for kotlinx.coroutines' CoroutineDispatcher.
package qy;

public interface y_2 {
}
