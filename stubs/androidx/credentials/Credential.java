// Stand-in for AndroidX credentials' Credential.
package androidx.credentials;

public class Credential {
    private final String type;

    public Credential(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
