// Stand-in for Play services' availability checker (shared instance).
package availability;

public class ServiceAvailability {
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();
}
