/*
 * Encrypts a string with Triple DES in CBC mode and returns Base64 text, using an MD5 digest of a
 * passphrase as the key. The passphrase and the text are both encoded as UTF-16LE.
 */
package android.parsic.parsilab.Tools;

import android.util.Base64;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DESedeEncryption {
    SecretKey key;

    public String encrypt(String str_ForEncrypt, String str_ForKey) {
        String str_Result = "";
        try {
            byte[] arrayBytes;
            String str_KeyString = "YOUR_DEFAULT_ENCRYPTION_KEY";
            // An empty key falls back to the built-in one. A null key fails in getBytes, and the
            // method returns "", as it does on any failure.
            if (!"".equals(str_ForKey))
                str_KeyString = str_ForKey;
            MessageDigest md = MessageDigest.getInstance("md5");
            byte[] digestOfPassword = md.digest(str_KeyString
                    .getBytes("UTF-16LE"));
            byte[] keyBytes = Arrays.copyOf(digestOfPassword, 24);

            // Build a 24-byte 3DES key: the last 8 bytes repeat the first 8
            for (int j = 0, k = 16; j < 8; ) {
                keyBytes[k++] = keyBytes[j++];
            }

            SecretKey key = new SecretKeySpec(keyBytes, 0, keyBytes.length,
                    "DESede");
            // With a fixed IV, equal text and key always give equal output.
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            arrayBytes = cipher.doFinal(str_ForEncrypt.getBytes("UTF-16LE"));
            str_Result = Base64.encodeToString(arrayBytes, Base64.DEFAULT);
        } catch (Exception ex) {
        }
        return str_Result;
    }

}
