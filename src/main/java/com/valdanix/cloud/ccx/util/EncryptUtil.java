/*
 * MD5 hex digest, plus AES decryption in two JCE modes: ECB with no IV and CBC with an IV. Both
 * decryptors let GeneralSecurityException propagate for a bad key, IV or padding.
 */
package com.valdanix.cloud.ccx.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 加解密工具(微信支付退款通知、小程序数据解密)
 */
public class EncryptUtil {

	/**
	 * MD5 摘要的大写十六进制串(UTF-8)
	 */
	public static String MD5(String data) {
		// Gives 32 uppercase hex characters. A null data throws NullPointerException.
		return DigestUtils.md5Hex(data.getBytes(StandardCharsets.UTF_8)).toUpperCase();
	}

	/**
	 * AES/ECB/PKCS7Padding 解密(微信退款通知 req_info)
	 */
	public static byte[] aesDecrypt(byte[] key, byte[] data) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// A 16-, 24- or 32-byte key selects AES-128, AES-192 or AES-256. Any other length makes
		// init throw.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
		return cipher.doFinal(data);
	}

	/**
	 * AES/CBC/PKCS7Padding 解密(微信小程序加密数据)
	 */
	public static byte[] aesDecrypt(byte[] key, byte[] data, byte[] iv) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// CBC requires a 16-byte IV. The first decrypted block depends on it.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
		return cipher.doFinal(data);
	}
}
