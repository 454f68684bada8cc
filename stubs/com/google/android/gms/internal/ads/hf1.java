// Stand-in for Tink's primitive-constructor registry key.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public class hf1 {
    private final Class<?> a;
    private final Class<?> b;

    public hf1(Class<?> a, Class<?> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof hf1 && ((hf1) o).a == a && ((hf1) o).b == b;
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
