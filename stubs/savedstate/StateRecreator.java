// Stand-in for the saved-state Recreator observer of an owner.
package savedstate;

public class StateRecreator {
    public final StateRegistryOwner owner;

    public StateRecreator(StateRegistryOwner owner) { this.owner = owner; }
}
