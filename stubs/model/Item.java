// Stand-in for a model item.
package model;

public class Item {
}
