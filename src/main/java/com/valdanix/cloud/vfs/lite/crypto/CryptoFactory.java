/*
 * Static entry point that lazily creates one XasjCrypto under double-checked locking and forwards
 * encryption calls to it.
 */
package com.valdanix.cloud.vfs.lite.crypto;

import com.valdanix.cloud.vfs.lite.crypto.impl.XasjCrypto;

/**
 * 密码服务入口，首次使用时创建密码服务实现
 */
public class CryptoFactory {

	/**
	 * volatile so that a thread seeing the non-null reference also sees a fully built object.
	 */
	private static volatile Crypto crypto;

	private static Crypto getCrypto() {
		if (crypto == null) {
			synchronized (CryptoFactory.class) {
				if (crypto == null) {
					crypto = new XasjCrypto();
				}
			}
		}
		return crypto;
	}

	public static String encryptStr(String content) {
		return getCrypto().encryptStr(content);
	}

	public static String decryptStr(String content) {
		return getCrypto().decryptStr(content);
	}
}
