// Stand-in for kotlinx-serialization's buildSerialDescriptor.
package android.support.v4.media.session;

import descriptors.ClassSerialDescriptorBuilder;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorImpl;
import descriptors.SerialKind;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static SerialDescriptor i(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1<Object, Object> builder) {
        if (serialName.trim().isEmpty()) throw new IllegalArgumentException("Blank serial names are prohibited");
        ClassSerialDescriptorBuilder b = new ClassSerialDescriptorBuilder(serialName);
        builder.invoke(b);
        return new SerialDescriptorImpl(kind, typeParameters, b);
    }
}
