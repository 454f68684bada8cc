// Stand-in for a method-call handler bound to its owner.
package handlers;

public class CallHandler {
    public final Object owner;
    public final int kind;

    public CallHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
