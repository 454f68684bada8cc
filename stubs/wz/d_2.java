// Stand-in for PhonePe's B2B API response: body, target app and error.
package wz;

import org.json.JSONObject;

public class d_2 {
    public final Wrapper a;

    public d_2(JSONObject json, String targetPackage, String error) {
        a = new Wrapper(json, targetPackage == null ? null : new Target(targetPackage), error == null ? null : new Error(error));
    }

    public static class Wrapper {
        public final JSONObject a;
        public final Target b;
        public final Error c;

        Wrapper(JSONObject a, Target b, Error c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static class Target {
        public final String a;

        Target(String a) {
            this.a = a;
        }
    }

    public static class Error {
        public final String b;

        Error(String b) {
            this.b = b;
        }
    }
}
