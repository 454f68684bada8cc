// Stand-in for Tink's primitive-constructor registry key.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Objects;

public final class ka {
    public final Class<?> a;
    public final Class<?> b;

    public ka(Class<?> keyClass, Class<?> primitiveClass) {
        a = keyClass;
        b = primitiveClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ka && a == ((ka) o).a && b == ((ka) o).b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return a.getSimpleName() + " with primitive type: " + b.getSimpleName();
    }
}
