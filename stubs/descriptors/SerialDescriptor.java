// Stand-in for kotlinx-serialization's SerialDescriptor.
package descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

public interface SerialDescriptor {
    String getSerialName();

    SerialKind getKind();

    int getElementsCount();

    String getElementName(int index);

    SerialDescriptor getElementDescriptor(int index);

    List<Annotation> getElementAnnotations(int index);
}
