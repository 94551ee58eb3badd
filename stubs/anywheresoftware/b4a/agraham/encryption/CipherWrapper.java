// Stand-in for the Encryption library's CipherWrapper: only its message digest part is used.
package anywheresoftware.b4a.agraham.encryption;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CipherWrapper {
    public static class MessageDigestWrapper {
        /** algorithm is a java.security name such as "SHA-1" or "MD5". */
        public byte[] GetMessageDigest(byte[] data, String algorithm) throws NoSuchAlgorithmException {
            return MessageDigest.getInstance(algorithm).digest(data);
        }
    }
}
