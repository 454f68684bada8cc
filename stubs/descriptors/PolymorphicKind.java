// Stand-in for kotlinx-serialization's PolymorphicKind.
package descriptors;

public class PolymorphicKind extends SerialKind {
    public static final PolymorphicKind SEALED = new PolymorphicKind("SEALED");
    public static final PolymorphicKind OPEN = new PolymorphicKind("OPEN");

    private PolymorphicKind(String name) { super(name); }
}
