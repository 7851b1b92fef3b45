/*
 * Triple-DES helper: the constructor turns a key string into a key and fixes an IV, and DESEncode
 * and DESDecode run CBC mode with PKCS5 padding under that key and IV, so data encoded by one
 * instance decodes with an instance built from the same key string.
 */
package com.mirovik.sdaccountkey.business.dynamickey;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3des
 */

public class Des3 {
    private AlgorithmParameterSpec iv = null;
    private Key key = null;

    /**
     * 模式初始化
     */
    public Des3(String strKey){
        String strIv = "12345678";
        try {
            byte[] key = strKey.getBytes("utf-8");
            // DESedeKeySpec needs at least 24 key bytes and uses the first 24; if any step throws,
            // the error is printed and key and iv stay null.
            DESedeKeySpec spec = new DESedeKeySpec(key);
            this.iv = new IvParameterSpec(strIv.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
            this.key = keyFactory.generateSecret(spec);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加密
     */
    public byte[] DESEncode(byte[] plainText) throws Exception {
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, this.key, iv);
        // Padding rounds the output up to the next multiple of 8 bytes, and an input already a
        // multiple of 8 gains a full block: 16 bytes in give 24 out.
        byte[] encryptData = cipher.doFinal(plainText);
        return encryptData;
    }

    /**
     * 解密
     */
    public byte[] DESDecode(byte[] encryptText) throws Exception{
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, this.key, iv);
        byte[] decryptData = cipher.doFinal(encryptText);
        return decryptData;
    }
}
