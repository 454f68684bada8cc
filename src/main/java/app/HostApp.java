package app;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

/** The app handle: its application context, usable until the app is deleted. */
public class HostApp {
    public final Context context;
    private final AtomicBoolean deleted = new AtomicBoolean();

    public HostApp(Context context) {
        this.context = context;
    }

    public void delete() {
        deleted.set(true);
    }

    public void checkNotDeleted() {
        if (deleted.get()) {
            throw new IllegalStateException("HostApp was deleted");
        }
    }
}
