// Stand-in for the app's servers (stub backend): the body encryption they share with the app's
// AesCipher (AES/CBC/PKCS5Padding, Base64 text).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Aes {

    private Aes() {
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec("AES_KEY_PLACEHLD".getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("AES_IV_PLACEHOLD".getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    /** UTF-8 text to Base64 (76-character lines) of its ciphertext. */
    public static String encrypt(String plain) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 ciphertext (line breaks allowed) back to text; throws when it is not that. */
    public static String decrypt(String base64) throws Exception {
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), StandardCharsets.UTF_8);
    }
}
