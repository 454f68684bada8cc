// Stand-in for a handler created with a tag.
package support;

public class TaggedHandler {
    public final int tag;

    public TaggedHandler(int tag) {
        this.tag = tag;
    }
}
