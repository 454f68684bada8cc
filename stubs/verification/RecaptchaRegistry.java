// Stand-in for Firebase Auth's per-tenant reCAPTCHA client registry.
package verification;

import java.util.HashMap;

public class RecaptchaRegistry {
    public final Object factory;
    public final Object app;
    public final Object lock = new Object();
    public Object lastResponse;
    public final HashMap<String, Object> clients = new HashMap<>();

    public RecaptchaRegistry(Object factory, Object app) {
        this.factory = factory;
        this.app = app;
    }
}
