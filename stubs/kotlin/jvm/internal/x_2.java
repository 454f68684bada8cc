// Stand-in for Kotlin's object reference box (Ref.ObjectRef).
package kotlin.jvm.internal;

public final class x_2 {
    public Object a;
}
