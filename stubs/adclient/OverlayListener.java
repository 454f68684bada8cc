// Stand-in for the ad client's overlay listener.
package adclient;

public interface OverlayListener {
    void notifyOverlay();
}
