// Stand-in for the sign-in plugin's handler, holding its credential parser.
package signin;

import androidx.credentials.CustomCredential;
import kotlin.jvm.functions.Function1;

public class GoogleSignInHandler {
    public final Function1<CustomCredential, Object> credentialParser;

    public GoogleSignInHandler(Function1<CustomCredential, Object> credentialParser) {
        this.credentialParser = credentialParser;
    }
}
