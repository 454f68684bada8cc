// Stand-in for AndroidX's ViewModel (f = onCleared).
package androidx.fragment.app;

public abstract class j0_2 {
    public void f() {
    }
}
