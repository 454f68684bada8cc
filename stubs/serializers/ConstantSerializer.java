// Stand-in for kotlinx-serialization's enum/object serializer: constants, an optional fixed descriptor, class annotations.
package serializers;

import java.lang.annotation.Annotation;
import java.util.List;

public class ConstantSerializer {
    public final Object values;
    public final Object overriddenDescriptor;
    public final List<Annotation> annotations;

    public ConstantSerializer(Object values, Object overriddenDescriptor, List<Annotation> annotations) {
        this.values = values;
        this.overriddenDescriptor = overriddenDescriptor;
        this.annotations = annotations;
    }
}
