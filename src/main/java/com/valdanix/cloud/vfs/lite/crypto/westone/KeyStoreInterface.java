package com.valdanix.cloud.vfs.lite.crypto.westone;

/**
* 密钥存储接口
*
*/
public interface KeyStoreInterface {
	/**
	 * 按名称写入外包密钥
	 * @param sm4HashString
	 * @param sm4Key
	 */
	public void writeKey(String sm4HashString, byte[] sm4Key);

	/**
	 * 按名称读取外包密钥
	 * @param hashString
	 * @return 外包密钥，不存在时为null
	 */
	public byte[] readKey(String hashString);
}
