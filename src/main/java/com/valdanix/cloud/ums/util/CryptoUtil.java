/*
 * Encrypts and decrypts strings with one of four algorithms chosen by AlgorithmEnum, using keys
 * held as class constants. Each call builds a new Hutool cipher object from those constants, so
 * calls share no cipher state. Encryption returns hex text, and decryption takes that ciphertext
 * and returns the plain string. The RSA and SM2 branches encrypt with the public key and decrypt
 * with the private key. Both SM2 branches set C1C3C2 mode, so the encrypt output and the decrypt
 * input use the same layout.
 */
package com.valdanix.cloud.ums.util;

import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;
import cn.hutool.crypto.asymmetric.SM2;
import cn.hutool.crypto.symmetric.AES;
import cn.hutool.crypto.symmetric.DESede;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.springframework.util.Assert;

public class CryptoUtil {

    // 密钥
    private static final String RSA_PRIVATE_KEY = "RSA_PRIVATE_KEY_PLACEHOLDER";
    private static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCA6O3VhllOFwBtdUkkzTuWegkTKLa44vnIIznd4rg/3ghUJg7Y/NJgPzjjfxGDazTqaTHfnUCV/SuudgXIHmdbLeoT1aBUolXZdgq7mhp229kYVhdWNxpYRYlrC/+NBzrrkkKv9siF1+f3T1mUGiA9dIOc4Tx3YSMEsYP0dVqQ6QIDAQAB";
    private static final String SM2_PRIVATE_KEY = "SM2_PRIVATE_KEY_PLACEHOLDER";
    private static final String SM2_PUBLIC_KEY = "042a7ffac1d44fd5cc2f0d718846e356f7295f614cb127c7a0bec50428e40e1063a5abca800038ab87e652522616bbbe056d6a001bb35c3644f9e86205d9dfd39c";
    private static final String DES_EDE_KEY = "DES_EDE_KEY_PLACEHOLDER";
    private static final String AES_KEY = "AES_KEY_PLACEHOLDER";
    /**
     * decrypt prepends this to any SM2 ciphertext that does not already start with it.
     */
    private static final String SM2_ENCRYPT_HEX_PREFIX = "04";

    public enum AlgorithmEnum {
        RSA,
        SM2,
        DESede,
        AES;

        /**
         * The match on the name is exact and case-sensitive: "AES" gives AES, but "aes" or a null
         * key gives null.
         */
        public static AlgorithmEnum getByKey(String key) {
            for (AlgorithmEnum algorithmEnum : AlgorithmEnum.values()) {
                if (Objects.equals(key, algorithmEnum.name())) {
                    return algorithmEnum;
                }
            }
            return null;
        }
    }

    public static String encrypt(AlgorithmEnum algorithmEnum, String message) {
        // A null algorithm fails here with IllegalArgumentException; without this check, the
        // switch would throw NullPointerException.
        Assert.notNull(algorithmEnum, "加密算法类型不能不为空");
        RSA rsa;
        switch (algorithmEnum) {
            case RSA:
                rsa = new RSA(RSA_PRIVATE_KEY, RSA_PUBLIC_KEY);
                return rsa.encryptHex(message, KeyType.PublicKey);
            case SM2:
                // SM2加密使用C1C3C2模式
                SM2 sm2 = new SM2(SM2_PRIVATE_KEY, SM2_PUBLIC_KEY);
                sm2.setMode(SM2Engine.Mode.C1C3C2);
                return sm2.encryptHex(message, KeyType.PublicKey);
            case DESede:
                // The DESede key is the key string's bytes in the platform default charset, and
                // the result is hex text.
                return new DESede(DES_EDE_KEY.getBytes()).encryptHex(message);
            case AES:
                return new AES(AES_KEY.getBytes()).encryptHex(message);
            default:
                // Reached only by an enum constant that has no case here.
                throw new RuntimeException("暂时不支持名称为" + algorithmEnum.name() + "的加密算法");
        }
    }

    public static String decrypt(AlgorithmEnum algorithmEnum, String message) {
        Assert.notNull(algorithmEnum, "加密算法类型不能不为空");

        switch (algorithmEnum) {
            case RSA:
                RSA rsa = new RSA(RSA_PRIVATE_KEY, RSA_PUBLIC_KEY);
                return rsa.decryptStr(message, KeyType.PrivateKey);
            case SM2:
                String newMessage;
                // SM2 ciphertext without the leading "04" gets it added, so "ab12" becomes
                // "04ab12". A blank message also gets the prefix and is then passed to decryption.
                if (StringUtils.isNotBlank(message) && StrUtil.startWith(message, SM2_ENCRYPT_HEX_PREFIX)) {
                    newMessage = message;
                } else {
                    newMessage = SM2_ENCRYPT_HEX_PREFIX + message;
                }
                // SM2解密使用C1C3C2模式
                SM2 sm2 = new SM2(SM2_PRIVATE_KEY, SM2_PUBLIC_KEY);
                sm2.setMode(SM2Engine.Mode.C1C3C2);
                return sm2.decryptStr(newMessage, KeyType.PrivateKey);
            case DESede:
                return new DESede(DES_EDE_KEY.getBytes()).decryptStr(message);
            case AES:
                return new AES(AES_KEY.getBytes()).decryptStr(message);
            default:
                throw new RuntimeException("暂时不支持名称为" + algorithmEnum.name() + "的加密算法");
        }
    }
}
