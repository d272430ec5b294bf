/*
 * Opens a named file as a stream, looking on the class path first and then in the file system.
 */
package com.valdanix.cloud.vfs.common.file;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取文件输入流
 */
public class FileInputStreamUtil {

	/**
	 * 先按类路径资源（clazz 的 ClassLoader）查找，找不到再按文件路径打开；都不存在时抛出 FileNotFoundException。
	 */
	public static InputStream getFileInputStream(Class<?> clazz, String fileName) throws IOException {
		// A leading slash is not stripped by ClassLoader lookups, so "/x" misses here and is then
		// opened as an absolute path.
		InputStream is = clazz.getClassLoader().getResourceAsStream(fileName);
		// The caller owns the returned stream and must close it.
		return is != null ? is : new FileInputStream(fileName);
	}
}
