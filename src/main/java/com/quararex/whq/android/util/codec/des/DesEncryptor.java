/*
 * Encrypts bytes with DES in CBC mode with PKCS5 padding and returns the ciphertext as lowercase
 * hex text.
 */
package com.quararex.whq.android.util.codec.des;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class DesEncryptor {

    public static String encrypt(String key, byte[] buffer) throws Exception {

        try {

            // The key string's default-charset bytes serve as both the DES key and the IV, each
            // taken from the first eight bytes; a shorter key fails and is rethrown wrapped in
            // Exception.
            DESKeySpec desKey = new DESKeySpec(key.getBytes());

            SecretKeyFactory keyFactory = SecretKeyFactory
                    .getInstance("DES");

            SecretKey securekey = keyFactory.generateSecret(desKey);

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

            cipher.init(Cipher.ENCRYPT_MODE, securekey, new IvParameterSpec(key.getBytes(), 0, 8));

            return toHex(cipher.doFinal(buffer));

        } catch (Exception e) {
            throw new Exception(e);
        }

    }

    /**
     * Example: byte -1 becomes 255 and then "ff", and byte 10 becomes "0a"; a 5-byte input pads to
     * 8 cipher bytes, which gives 16 hex characters.
     */
    private static String toHex(byte[] buffer) {
        String rel = null;
        try {
            int ch;
            int strlen = buffer.length;
            StringBuffer sb = new StringBuffer(strlen * 2);
            for (int i = 0; i < strlen; i++) {
                ch = buffer[i];
                while (ch < 0)
                    ch += 256;
                if (ch < 16)
                    sb.append("0");
                sb.append(Integer.toString(ch, 16));
            }
            rel = sb.toString();
        } catch (Exception ex) {

        }
        return rel;
    }

}
