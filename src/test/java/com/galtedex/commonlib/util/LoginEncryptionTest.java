/*
 * Checks that the login payload can be opened by whoever holds the private key. A freshly
 * generated RSA pair supplies the public key through a system property, and the test decrypts with
 * the private half using standard JCE ciphers.
 */
package com.galtedex.commonlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class LoginEncryptionTest {

    @After
    public void clearKey() {
        // Clears the property after each test, so no test leaves a public key behind for another.
        System.clearProperty(RSAUtils.PUBLIC_KEY_PROPERTY);
    }

    /**
     * As LoginAction builds its params: the password AES-encrypted under a fresh key, and that key
     * RSA-wrapped with the server's public key. The server side (the private key) gets both back.
     */
    @Test
    public void serverRecoversKeyAndPassword() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // The public key goes in as Base64 of its encoded form, under the property name RSAUtils
        // exposes.
        System.setProperty(RSAUtils.PUBLIC_KEY_PROPERTY, Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));

        String key = AESUtils.generateKey();
        // Two calls give two different keys.
        assertNotEquals(key, AESUtils.generateKey());
        String password = AESUtils.encrypt(key, "Pa55-密码");
        String rsaEncryptKey = RSAUtils.encryptByPublicKey(key);

        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        // The wrapped key is Base64 of an RSA/ECB/PKCS1 block; decrypting it gives back the key
        // string as UTF-8.
        String unwrapped = new String(rsa.doFinal(Base64.getDecoder().decode(rsaEncryptKey)), StandardCharsets.UTF_8);
        assertEquals(key, unwrapped);

        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key string's UTF-8 bytes are the AES key itself, used with ECB and PKCS5 padding,
        // and the password is Base64 of the ciphertext.
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(unwrapped.getBytes(StandardCharsets.UTF_8), "AES"));
        assertEquals("Pa55-密码", new String(aes.doFinal(Base64.getDecoder().decode(password)), StandardCharsets.UTF_8));
        // ECB takes no IV, so the same key and text always give the same ciphertext.
        assertEquals(password, AESUtils.encrypt(key, "Pa55-密码"));
    }

    /** Without the server's key the wrap throws, which the login callers catch. */
    @Test
    public void wrapWithoutPublicKeyThrows() {
        // No test leaves the property set, so here RSAUtils has no public key to wrap with.
        assertThrows(Exception.class, () -> RSAUtils.encrypt(AESUtils.generateKey()));
    }
}
