// Stand-in for the per-thread AES-GCM-SIV cipher holder (null where the provider lacks it).
package crypto;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

public final class CipherHolder {
    public static final ThreadLocal<Cipher> cipher = ThreadLocal.withInitial(() -> {
        try {
            return Cipher.getInstance("AES/GCM-SIV/NoPadding");
        } catch (GeneralSecurityException e) {
            return null;
        }
    });
}
