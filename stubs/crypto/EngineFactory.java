// Stand-in for a JCA engine factory (creates an algorithm instance by name).
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object createAlgorithmInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
