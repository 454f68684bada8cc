// Stand-in for callable functions' result.
package ci;

public final class m {
    public final Object data;

    public m(Object data) {
        this.data = data;
    }
}
