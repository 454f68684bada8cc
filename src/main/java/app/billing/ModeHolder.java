package app.billing;

/**
 * Holds the mode it was created with.
 */
public final class ModeHolder {
    public final int mode;

    public ModeHolder(int mode) {
        this.mode = mode;
    }
}
