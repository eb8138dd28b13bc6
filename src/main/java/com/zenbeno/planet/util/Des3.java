package com.zenbeno.planet.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES（DESede/CBC/PKCS5Padding）加解密，账号和密码提交前用它加密，结果为 Base64 文本。
 */
public class Des3 {

    /** 24 字节密钥 */
    private static final String SECRET_KEY = "zenbeno@planet#2016!des3";
    /** 8 字节向量 */
    private static final String IV = "planet08";
    private static final String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    public static String encode(String plainText) {
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE);
            byte[] data = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decode(String encryptText) {
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE);
            byte[] data = cipher.doFinal(Base64.getDecoder().decode(encryptText));
            return new String(data, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        DESedeKeySpec spec = new DESedeKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8));
        SecretKey key = SecretKeyFactory.getInstance("desede").generateSecret(spec);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key, new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
