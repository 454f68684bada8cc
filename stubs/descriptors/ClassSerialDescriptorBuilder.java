// Stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder: collects elements and annotations.
package descriptors;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClassSerialDescriptorBuilder {
    public final String serialName;
    public final List<String> names = new ArrayList<>();
    public final List<SerialDescriptor> descriptors = new ArrayList<>();
    private List<Annotation> annotations = Collections.emptyList();

    public ClassSerialDescriptorBuilder(String serialName) { this.serialName = serialName; }

    public void element(String name, SerialDescriptor descriptor) {
        if (names.contains(name)) throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + serialName);
        names.add(name);
        descriptors.add(descriptor);
    }

    public List<Annotation> getAnnotations() { return annotations; }

    public void setAnnotations(List<Annotation> annotations) { this.annotations = annotations; }
}
