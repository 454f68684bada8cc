// Stand-in for kotlinx-serialization's SerialDescriptorImpl: a descriptor made from a builder.
package descriptors;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SerialDescriptorImpl implements SerialDescriptor {
    private final SerialKind kind;
    private final SerialDescriptor[] typeParameterDescriptors;
    protected final ClassSerialDescriptorBuilder builder;

    public SerialDescriptorImpl(SerialKind kind, SerialDescriptor[] typeParameters, ClassSerialDescriptorBuilder builder) {
        this.kind = kind;
        this.typeParameterDescriptors = typeParameters;
        this.builder = builder;
    }

    public String getSerialName() { return builder.serialName; }

    public SerialKind getKind() { return kind; }

    public int getElementsCount() { return builder.names.size(); }

    public String getElementName(int index) { return builder.names.get(index); }

    public SerialDescriptor getElementDescriptor(int index) { return builder.descriptors.get(index); }

    public List<Annotation> getElementAnnotations(int index) { return Collections.emptyList(); }

    public List<Annotation> getAnnotations() { return builder.getAnnotations(); }

    public SerialDescriptor[] getTypeParameterDescriptors() { return typeParameterDescriptors; }

    @Override
    public String toString() {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < getElementsCount(); i++) {
            SerialDescriptor d = getElementDescriptor(i);
            parts.add(getElementName(i) + (d == null ? "" : ": " + d.getSerialName()));
        }
        return getSerialName() + "(" + String.join(", ", parts) + ")";
    }
}
