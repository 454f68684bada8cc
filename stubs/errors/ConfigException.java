// Stand-in for Firebase Remote Config's client exception.
package errors;

public class ConfigException extends Exception {
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
