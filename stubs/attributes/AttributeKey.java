// Stand-in for an attribute key (matched by reference).
package attributes;

public class AttributeKey {
}
