// Stand-in for the optional-extension loader: looks the extractor class up by name.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public class m2_2 {
    private final String className;
    private final Class<?>[] parameterTypes;

    public m2_2(String className, Class<?>... parameterTypes) {
        this.className = className;
        this.parameterTypes = parameterTypes;
    }

    public Constructor<?> zza() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).asSubclass(q2_2.class).getConstructor(parameterTypes);
    }
}
