// Stand-in for AndroidX credentials' CustomCredential.
package androidx.credentials;

public class CustomCredential extends Credential {
    public CustomCredential(String type) {
        super(type);
    }
}
