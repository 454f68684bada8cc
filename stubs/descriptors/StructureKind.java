// Stand-in for kotlinx-serialization's StructureKind.
package descriptors;

public class StructureKind extends SerialKind {
    public static final StructureKind OBJECT = new StructureKind("OBJECT");

    private StructureKind(String name) { super(name); }
}
