// Stand-in for kotlinx-serialization's internal EnumDescriptor: kotlinx's generated descriptor of kind ENUM, each constant an element.
package serializers;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class EnumDescriptor extends PluginGeneratedSerialDescriptor {
    public EnumDescriptor(String name, int elementsCount) { super(name, null, elementsCount); }

    @Override
    public SerialKind getKind() { return SerialKind.ENUM.INSTANCE; }

    /**
     * Builds a new descriptor on every call, while kotlinx's EnumDescriptor builds them once and
     * reuses them.
     */
    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return SerialDescriptorsKt.buildSerialDescriptor(getSerialName() + "." + getElementName(index), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE);
    }
}
