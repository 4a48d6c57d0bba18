/*
 * Encrypts text to Base64 and decrypts raw cipher bytes back to text with AES in CBC mode with
 * PKCS5 padding. Both methods build the key and IV from the same fixed strings in the platform
 * default charset. Decryption only succeeds if both sides keep identical key bytes, IV and
 * transformation. Neither method throws: a failure prints the stack trace and returns an empty
 * string.
 */
package in.zaldevel.android.utils.helpers;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    @SuppressLint("GetInstance")
    public static String encrypt(String plainText) {
        Key key = new SecretKeySpec("AES_KEY_PLACEHLD".getBytes(), "AES/CBC/PKCS5Padding");
        byte[] ivParameters = "AES_IV_PLACEHOLD".getBytes();
        String encrypted = "";
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivParameters));
            // The ciphertext is Base64-encoded with DEFAULT flags, which can insert line breaks,
            // so callers get printable text rather than raw bytes.
            encrypted = Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")),
                    Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypted;
    }

    @SuppressLint("GetInstance")
    public static String decrypt(byte[] encrypted) {
        Key key = new SecretKeySpec("AES_KEY_PLACEHLD".getBytes(), "AES/CBC/PKCS5Padding");
        byte[] ivParameters = "AES_IV_PLACEHOLD".getBytes();
        String decrypted = "";
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivParameters));
            // A wrong key, IV or padding makes doFinal throw, and the method then returns the
            // empty string set above.
            decrypted = new String(cipher.doFinal(encrypted), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypted;
    }
}
