// Stand-in for the B4XEncryption library: password-based AES of byte arrays.
package anywheresoftware.b4a.object;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** Data = 8-byte salt, 16-byte IV, then AES/CBC/PKCS5Padding with a PBKDF2WithHmacSHA1 key (1024 rounds, 128 bits). */
public class B4XEncryption {
    private static final int SALT = 8, IV = 16;

    public byte[] Encrypt(byte[] data, String password) throws GeneralSecurityException {
        SecureRandom rnd = new SecureRandom();
        byte[] salt = new byte[SALT], iv = new byte[IV];
        rnd.nextBytes(salt);
        rnd.nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, key(password, salt), new IvParameterSpec(iv));
        byte[] enc = c.doFinal(data);
        byte[] res = new byte[SALT + IV + enc.length];
        System.arraycopy(salt, 0, res, 0, SALT);
        System.arraycopy(iv, 0, res, SALT, IV);
        System.arraycopy(enc, 0, res, SALT + IV, enc.length);
        return res;
    }

    public byte[] Decrypt(byte[] data, String password) throws GeneralSecurityException {
        byte[] salt = Arrays.copyOfRange(data, 0, SALT);
        byte[] iv = Arrays.copyOfRange(data, SALT, SALT + IV);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, key(password, salt), new IvParameterSpec(iv));
        return c.doFinal(data, SALT + IV, data.length - SALT - IV);
    }

    private static SecretKeySpec key(String password, byte[] salt) throws GeneralSecurityException {
        SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        byte[] k = f.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 1024, 128)).getEncoded();
        return new SecretKeySpec(k, "AES");
    }
}
