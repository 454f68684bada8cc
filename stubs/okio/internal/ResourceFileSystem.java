// Stand-in for okio's class-path file system: lists the class-path roots of its class loader.
package okio.internal;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;

public class ResourceFileSystem {
    public final ClassLoader classLoader;

    public ResourceFileSystem(ClassLoader classLoader) { this.classLoader = classLoader; }

    public static Object b(ResourceFileSystem fs) {
        try {
            return Collections.list(fs.classLoader.getResources(""));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
