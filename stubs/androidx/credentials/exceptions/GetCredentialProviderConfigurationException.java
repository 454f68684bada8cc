// Stand-in for AndroidX credentials' GetCredentialProviderConfigurationException.
package androidx.credentials.exceptions;

public class GetCredentialProviderConfigurationException extends GetCredentialException {
    /**
     * Passes only the message, unlike AndroidX, which also sets a type string.
     */
    public GetCredentialProviderConfigurationException(String message) {
        super(message);
    }
}
