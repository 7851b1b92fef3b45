/*
 * A hand-written Base64 encoder and decoder over the legalChars alphabet, plus a
 * byte-to-uppercase-hex formatter, DES/CBC/PKCS5 string encryption and decryption that uses the
 * platform Base64 for the cipher text, and two-byte/char conversion helpers. The public decode
 * wraps a private stream decoder, which maps each character through decode(char). encode writes a
 * space after every 15 four-character groups, and the stream decoder skips characters up to ' '
 * before each group, so its output decodes again.
 */
package com.quararex.mcommon.security;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DES {

    /**
     * Index order gives each character's 6-bit value, 0 to 63, which decode(char) reverses; '=' is
     * only appended as padding, never looked up.
     */
    private static final char legalChars[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
            .toCharArray();

    public static String encode(byte[] data) {
        int length = data.length;
        StringBuffer buffer = new StringBuffer(
                3 * data.length / 2);
        int limit = length - 3;
        int index = 0;
        int groupCount = 0;

        // Each pass packs three bytes into 24 bits and emits four 6-bit indexes, e.g. 0x4D 0x61
        // 0x6E gives 0x4D616E, split as 19, 22, 5, 46, which is "TWFu". Empty input skips the loop
        // and both tail cases and returns "".
        while (index <= limit) {
            int triple = (((0xFF & data[index]) << 8 | 0xFF & data[(index + 1)])
                    << 8 | 0xFF & data[(index + 2)]);
            char[] chars = legalChars;
            buffer.append(chars[(0x3F & triple >> 18)]);
            buffer.append(chars[(0x3F & triple >> 12)]);
            buffer.append(chars[(0x3F & triple >> 6)]);
            buffer.append(chars[(triple & 0x3F)]);
            index += 3;
            // insert a space after every 15 groups
            int nextCount = groupCount + 1;
            // groupCount is 14 after the 15th group, so a space follows groups 15, 30, 45 and so
            // on, even when no data is left.
            if (groupCount >= 14) {
                buffer.append(" ");
                nextCount = 0;
            }
            groupCount = nextCount;
        }
        // Two leftover bytes fill the top 16 of 24 bits, giving three characters and one '='; one
        // leftover byte gives two characters and "==".
        if (index == length - 2) {
            int pair = (0xFF & data[index]) << 16 | (0xFF & data[(index + 1)]) << 8;
            char[] chars = legalChars;
            buffer.append(chars[(0x3F & pair >> 18)]);
            buffer.append(chars[(0x3F & pair >> 12)]);
            buffer.append(chars[(0x3F & pair >> 6)]);
            buffer.append("=");
        } else if (index == length - 1) {
            int single = (0xFF & data[index]) << 16;
            char[] chars = legalChars;
            buffer.append(chars[(0x3F & single >> 18)]);
            buffer.append(chars[(0x3F & single >> 12)]);
            buffer.append("==");
        }
        return buffer.toString();
    }

    /**
     * Each byte is masked to 0..255 and padded to two digits, e.g. 0x0A gives "a", then "0a", then
     * "0A", so the result is always twice the input length.
     */
    public static String parseByte2HexStr(byte data[]) {
        StringBuffer buffer = new StringBuffer();
        int i = 0;

        while (i < data.length) {
            String hex = Integer.toHexString(0xFF & data[i]);
            if (hex.length() == 1)
                hex = '0' + hex;
            String upper = hex.toUpperCase();
            buffer.append(upper);
            i++;
        }
        return buffer.toString();
    }

    public static byte[] decode(String text) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // A failure in the stream decoder is dropped and surfaces as a RuntimeException with no
        // message; a failure on close is only logged, and the decoded bytes are still returned.
        try {
            decode(text, stream);
            byte[] result = stream.toByteArray();
            try {
                stream.close();
                return result;
            } catch (IOException closeException) {
                System.err.println("Error while decoding BASE64: "
                        + closeException.toString());
                return result;
            }

        } catch (IOException decodeException) {
        }
        throw new RuntimeException();
    }

    private static void decode(String text,
                               OutputStream stream) throws IOException {
        int length = text.length();
        int pos = 0;

        // Text must be whole four-character groups after whitespace is skipped; a shorter tail
        // makes charAt throw StringIndexOutOfBoundsException.
        while (true) {
            while ((pos < length) && (text.charAt(pos) <= ' '))
                pos++;
            if (pos == length)
                return;

            int value = decode(text.charAt(pos)) << 18;
            int second = decode(text.charAt(pos + 1)) << 12;
            value += second;
            int third = decode(text.charAt(pos + 2)) << 6;
            value += third;
            int fourth = decode(text.charAt(pos + 3));
            value += fourth;
            stream.write(0xFF & value >> 16);
            // Padding ends decoding: '=' in the third place keeps one byte, in the fourth place
            // two, and any text after that group is not read.
            if (text.charAt(pos + 2) == '=')
                return;
            stream.write(0xFF & value >> 8);
            if (text.charAt(pos + 3) == '=')
                return;
            stream.write(0xFF & value);

            pos += 4;
        }
    }

    /**
     * Returns the 6-bit value of a Base64 character; '=' counts as 0 so padding adds no bits, and
     * any other character outside the alphabet throws.
     */
    private static int decode(char c) {
        if ((c >= 'A') && (c <= 'Z')) {
            return c - 'A';
        }
        if ((c >= 'a') && (c <= 'z')) {
            return 26 + c - 'a';
        }
        if ((c >= '0') && (c <= '9')) {
            return 52 + c - '0';
        }
        switch (c) {
            case '+':
                return 62;
            case '/':
                return 63;
            case '=':
                return 0;
        }
        throw new RuntimeException("unexpected code: " + c);

    }


    public static String encryptDES(String encryptString, String encryptKey)
            throws Exception {
        // The same key bytes serve as both the DES key and the CBC IV, so the key string should
        // encode to 8 bytes, and decryptDES must get the same string.
        IvParameterSpec iv = new IvParameterSpec(encryptKey.getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(encryptKey.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encryptedData = cipher.doFinal(encryptString.getBytes());
        return Base64.encodeToString(encryptedData, Base64.DEFAULT);
    }


    public static String decryptDES(String decryptString, String decryptKey)
            throws Exception {
        // Reverses encryptDES: the text is Base64-decoded first and the plain bytes are turned
        // back into a String with the platform default charset, matching the getBytes used when
        // encrypting.
        byte[] byteMi = Base64.decode(decryptString, Base64.DEFAULT);
        IvParameterSpec iv = new IvParameterSpec(decryptKey.getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(decryptKey.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte decryptedData[] = cipher.doFinal(byteMi);
        return new String(decryptedData);
    }


    public static void main(String[] args) {
        // Round-trip check that prints the cipher text and then its decryption; any exception is
        // only printed.
        try {
            //8位默认密钥
            String key = "12345678";
            //密码原文
            String tsets = "{\"qq\":\"121212\",\"second_pwd \":\"tttttt\",\"p_account\":\"ttttttt\" ,\"p_login_pwd\":\"tttttttttttt\"}";

            String de = encryptDES(tsets, key);
            System.out.println(de);
            System.out.println(decryptDES(de, key));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将双字节转换为char类型
     */
    public static char byteToChar(byte[] b) {
        char c = (char) (((b[0] & 0xFF) << 8) | (b[1] & 0xFF));
        return c;
    }

    /**
     * 将一个char类型分解为两个字节
     */
    public static byte[] charToByte(char c) {
        byte[] b = new byte[2];
        // Big-endian inverse of byteToChar: the high byte goes to index 0.
        b[0] = (byte) ((c & 0xFF00) >> 8);
        b[1] = (byte) (c & 0xFF);
        return b;
    }
}
