// Stand-in for the media renderer's event runnable.
package j3;

public final class o_2 implements Runnable {
    private final r_2 renderer;
    private final int event;

    public o_2(r_2 renderer, int event) {
        this.renderer = renderer;
        this.event = event;
    }

    @Override
    public void run() {
        renderer.a = event;
    }
}
