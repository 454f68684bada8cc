// Stand-in for a model entry holding an item.
package model;

public class Entry {
    public final Item item;

    public Entry(Item item) {
        this.item = item;
    }
}
