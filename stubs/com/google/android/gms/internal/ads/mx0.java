// Stand-in for two suspend blocks: kind 6 builds an intent carrying a map, kind 8 tells versions already seen.
package com.google.android.gms.internal.ads;

import android.content.Intent;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class mx0 implements Function2<Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final int kind;

    public mx0(Object a, Object b, Continuation<?> cont, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    public mx0(Object a, Continuation<?> cont, int kind) { this(a, null, cont, kind); }

    @Override
    public Object invoke(Object value, Object cont) {
        if (kind == 8) return value instanceof s1.d_2 && ((s1.d_2) value).a <= ((s1.d_2) a).a;
        Intent intent = new Intent();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) b).entrySet()) intent.putExtra(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        return intent;
    }
}
