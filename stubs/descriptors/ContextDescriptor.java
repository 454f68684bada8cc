// Stand-in for kotlinx-serialization's ContextDescriptor: a descriptor tied to the class it describes.
package descriptors;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.reflect.KClass;

public class ContextDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final KClass<?> kClass;

    public ContextDescriptor(SerialDescriptor original, KClass<?> kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    public String getSerialName() { return original.getSerialName() + "<" + kClass.getSimpleName() + ">"; }

    public SerialKind getKind() { return original.getKind(); }

    public int getElementsCount() { return original.getElementsCount(); }

    public String getElementName(int index) { return original.getElementName(index); }

    public SerialDescriptor getElementDescriptor(int index) { return original.getElementDescriptor(index); }

    public List<Annotation> getElementAnnotations(int index) { return original.getElementAnnotations(index); }

    @Override
    public String toString() { return "ContextDescriptor(kClass: " + kClass + ", original: " + original + ")"; }
}
