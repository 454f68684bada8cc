// Stand-in for a marker interface of an outside action type.
package actions;

public interface Action {
}
