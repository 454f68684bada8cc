// Stand-in for the serializers-module builder; records polymorphic registrations.
package cb;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public class r_2 {
    public final List<Object[]> registered = new ArrayList<>();

    /**
     * Accepts repeated subclasses, unlike kotlinx, which throws when a subclass gets a different
     * serializer.
     */
    public static void n(r_2 builder, KClass<?> baseClass, KClass<?> subclass, KSerializer<?> serializer) {
        builder.registered.add(new Object[] {baseClass, subclass, serializer});
    }
}
