// Stand-in for kotlinx-serialization's EnumDescriptor.
package serializers;

import descriptors.ClassSerialDescriptorBuilder;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorImpl;
import descriptors.SerialKind;

public class EnumDescriptor extends SerialDescriptorImpl {
    public EnumDescriptor(String name, int elementsCount) {
        super(SerialKind.ENUM, new SerialDescriptor[0], new ClassSerialDescriptorBuilder(name));
    }

    public void addElement(String name, boolean isOptional) { builder.element(name, null); }
}
