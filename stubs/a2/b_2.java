// Stand-in for AndroidX emoji's editable factory.
package a2;

import android.text.Editable;

public class b_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile b_2 b;
    public static Class<?> c;
}
