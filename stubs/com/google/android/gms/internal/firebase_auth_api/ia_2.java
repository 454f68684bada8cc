// Stand-in for Tink's primitive constructor: key class, primitive class and the function.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Objects;

public final class ia_2 {
    public final Class<?> a;
    public final Class<?> b;
    public final Object c;

    public ia_2(Class<?> keyClass, Class<?> primitiveClass, Object function) {
        a = keyClass;
        b = primitiveClass;
        c = function;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ia_2 && a == ((ia_2) o).a && b == ((ia_2) o).b && Objects.equals(c, ((ia_2) o).c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
