// Stand-in for a mediation ad load error (code, message, domain).
package adresult;

public class LoadError {
    public final int code;
    public final Object message;
    public final Object domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String toInfo() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
