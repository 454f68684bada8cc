// Stand-in for the ad service's error parcel.
package adservice;

public class ServiceError {
    public final String message;
    public final int code;

    public ServiceError(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
