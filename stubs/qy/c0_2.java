// Stand-in for kotlinx.coroutines' CoroutineStart.
package qy;

public enum c0_2 {
    DEFAULT, ATOMIC
}
