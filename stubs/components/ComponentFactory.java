// Stand-in for a component key naming the class of the components wanted.
package components;

public class ComponentFactory {
    public final Class<?> type;

    private ComponentFactory(Class<?> type) {
        this.type = type;
    }

    public static ComponentFactory forClass(Class<?> type) {
        return new ComponentFactory(type);
    }
}
