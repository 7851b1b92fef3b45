/*
 * Reversibly scrambles a string and prefixes a short MD5-derived tag. encryptionMsg applies
 * Base64, swaps = and / for ^ and ., swaps each adjacent pair of chars, then prepends five hex
 * chars taken from the MD5 of that result. decryptionMsg strips those five chars and undoes the
 * steps in reverse order; it does not check the tag.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptionUtil {
    /**
     * 基础签名
     */

    public static String encryptionMsg(String pMsg) {

        pMsg = encodeBase64Msg(pMsg);   // Base64 加密
        pMsg = encodeSymbolConversion(pMsg);    // 符号转换
        pMsg = encodeParitySwap(pMsg);  // 偶奇转换

        String signSign = encodeMd5(pMsg);    // Md5 加密得到签名
        // substring(1, 6) takes the five hex chars at indices 1 to 5 of the 32-char digest,
        // matching the substring(5) that decryptionMsg uses to drop them.
        signSign = signSign.substring(1, 6);

        pMsg = signSign + pMsg;

        return pMsg;
    }

    public static String decryptionMsg(String pEncryptStr) {
        pEncryptStr = pEncryptStr.substring(5);
        pEncryptStr = decodeParitySwap(pEncryptStr);
        pEncryptStr = decodeSymbolConversion(pEncryptStr);
        pEncryptStr = decodeBase64Msg(pEncryptStr);
        return pEncryptStr;
    }

    /**
     * Base64加密
     *
     * @param pMsg 加密内容
     * @return 加密内容
     */
    public static String encodeBase64Msg(String pMsg) {
        return new String(Base64.encode(pMsg.getBytes(), Base64.DEFAULT));
    }

    public static String decodeBase64Msg(String pMsg) {
        return new String(Base64.decode(pMsg.getBytes(), Base64.DEFAULT));
    }

    /**
     * >>> 符号等号=转换为^，斜杠/转换为. <<<
     */
    private static String encodeSymbolConversion(String pMsg) {
        // Standard Base64 output contains neither ^ nor ., so decodeSymbolConversion can map them
        // back without ambiguity.
        return pMsg.replace("=", "^").replace("/", ".");
    }

    private static String decodeSymbolConversion(String pMsg) {
        return pMsg.replace("^", "=").replace(".", "/");
    }

    /**
     * >>> 偶数大小位置互融 <<<
     */
    private static String encodeParitySwap(String pMsg) {
        // Each even index takes the next char and each odd index the previous one, so "abcd"
        // becomes "badc". Applying the swap twice restores the input, which is why
        // decodeParitySwap repeats the same loop.
        char[] charArray = pMsg.toCharArray();

        StringBuilder mStringBuilder = new StringBuilder();
        for (int i = 0; i < pMsg.length(); i++) {
            // 偶数
            if (i % 2 == 0) {
                if (i < pMsg.length() - 1)
                    mStringBuilder.append(charArray[i + 1]);
            }
            // 奇数
            else
                mStringBuilder.append(charArray[i - 1]);
        }

        return mStringBuilder.toString();
    }

    private static String decodeParitySwap(String pMsg) {
        char[] charArray = pMsg.toCharArray();

        StringBuilder mStringBuilder = new StringBuilder();
        for (int i = 0; i < pMsg.length(); i++) {
            // 偶数
            if (i % 2 == 0) {
                if (i < pMsg.length() - 1)
                    mStringBuilder.append(charArray[i + 1]);
            }
            // 奇数
            else
                mStringBuilder.append(charArray[i - 1]);
        }

        return mStringBuilder.toString();
    }

    /**
     * Md5加密
     * @param pMsg 加密字符串
     * @return 加密结果
     */
    private static String encodeMd5(String pMsg) {
        if (TextUtils.isEmpty(pMsg)) return "";
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bys = digest.digest(pMsg.getBytes());
            StringBuilder mStringBuilder = new StringBuilder();
            String mResultString;
            for (byte b : bys) {
                // Masking with 0xff treats the byte as unsigned, and a single hex digit is padded
                // so every byte gives two chars; for example, 10 becomes 0a.
                mResultString = Integer.toHexString(b & 0xff);
                if (mResultString.length() == 1)
                    mResultString = "0" + mResultString;
                mStringBuilder.append(mResultString);
            }
            result = mStringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return result;
    }
}
