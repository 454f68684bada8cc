// Stand-in for Firebase's component factory interface.
package components;

public interface ComponentCreator {
    Object create(ComponentContainer container);
}
