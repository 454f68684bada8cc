// Stand-in for a double-checked memoizing provider: asks its delegate once and keeps the value.
package te;

public final class b_2 implements c_2 {
    private c_2 delegate;
    private volatile Object value;

    private b_2(c_2 delegate) {
        this.delegate = delegate;
    }

    public static c_2 a(c_2 provider) {
        return provider instanceof b_2 ? provider : new b_2(provider);
    }

    @Override
    public Object zza() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = delegate.zza();
                    value = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
