// Stand-in for the sign-in plugin's error codes.
package signin;

public enum SignInErrorCode {
    CANCELED, INTERRUPTED, PROVIDER_CONFIGURATION_ISSUE, UNSUPPORTED, NO_CREDENTIAL, UNKNOWN, UNEXPECTED_CREDENTIAL_TYPE
}
