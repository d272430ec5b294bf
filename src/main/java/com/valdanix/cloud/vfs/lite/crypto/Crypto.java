/*
 * Contract for string encryption, decryption and HMAC; CryptoFactory exposes only the first two.
 */
package com.valdanix.cloud.vfs.lite.crypto;

/**
 * 密码服务：字符串加解密与HMAC计算
 */
public interface Crypto {

	String encryptStr(String content);

	String decryptStr(String content);

	String createHmac(String content);
}
