// Stand-in for the measurement flag store: a flag registers its default and reads back the stored value.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class d3_2 {
    public static final d3_2 a = new d3_2();
    private final Map<String, Object> values = new HashMap<>();

    public final class Flag {
        private final String name;

        Flag(String name) {
            this.name = name;
        }

        public Object get() {
            synchronized (values) {
                return values.get(name);
            }
        }
    }

    private Flag register(String name, Object defaultValue) {
        synchronized (values) {
            values.putIfAbsent(name, defaultValue);
        }
        return new Flag(name);
    }

    public Flag e(int id, String name, boolean defaultValue) {
        return register(name, defaultValue);
    }

    public Flag f(int id, String name, long defaultValue) {
        return register(name, defaultValue);
    }

    public Flag h(int id, String name, String defaultValue) {
        return register(name, defaultValue);
    }
}
