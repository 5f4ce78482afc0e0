package com.galtedex.commonlib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密工具类: wraps the AES key with the server's RSA public key (RSA/ECB/PKCS1Padding, result
 * Base64 without line breaks). The server's key is not part of the code: it is read on each call
 * from the setting {@link #PUBLIC_KEY_PROPERTY} (X.509 SubjectPublicKeyInfo, Base64). Without it
 * the call throws, as the callers expect of a failed encryption.
 */
public class RSAUtils {
    public static final String PUBLIC_KEY_PROPERTY = "rsa.public.key";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static String encryptByPublicKey(String data) throws Exception {
        byte[] keyBytes = Base64.decode(System.getProperty(PUBLIC_KEY_PROPERTY), Base64.DEFAULT);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String encrypt(String data) throws Exception {
        return encryptByPublicKey(data);
    }
}
