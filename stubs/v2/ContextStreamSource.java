// Stand-in for a context-backed media data source wrapping a base source.
package v2;

import android.content.Context;

public class ContextStreamSource implements StreamSource {
    public final Context context;
    public final Object base;

    public ContextStreamSource(Context context, Object base) {
        this.context = context;
        this.base = base;
    }
}
