/*
 * Uploads a short UTF-8 text through the file storage service, then chains the returned values.
 * The full URL from upload becomes a relative path, the relative path becomes an absolute path,
 * and that absolute path is passed to delete. Each step prints its result, and the order in test
 * cannot change because each call uses the previous call's output.
 */
package com.valdanix.cloud.test.fss;

import com.valdanix.cloud.test.Application;
import com.valdanix.fss.FSS;
import com.valdanix.fss.IFileStorageService;
import com.valdanix.fss.StorageItem;

import java.nio.charset.Charset;

public class FSSTest {

	public static IFileStorageService service = FSS.getServcie(Application.zkConnectString);

	public static void test() {
		// 上传
		String fullUrl = upload();
		// 通过fullUrl获取相对路径
		String relPath = getFileRelativePath(fullUrl);
		// 通过相对路径获取绝对路径
		String absPath = getFileAbsolutePath(relPath);
		delete(absPath);
	}

	static String upload() {
		String str = "我是SPS测试文件";
		// Naming UTF-8 explicitly keeps the uploaded bytes independent of the platform's default
		// charset.
		byte[] bytes = str.getBytes(Charset.forName("utf-8"));

		StorageItem item = new StorageItem(bytes);
		String fullUrl = service.upload(item);
		System.out.println("upload :" + fullUrl);
		return fullUrl;
	}

	static void delete(String key) {
		service.delete(key);
	}

	static String getFileAbsolutePath(String key) {
		String url = service.getFileAbsolutePath(key);
		System.out.println("getFileAbsolutePath :" + url);
		return url;
	}

	static String getFileRelativePath(String fullUrl) {
		String url = service.getFileRelativePath(fullUrl);
		System.out.println("getFileRelativePath :" + url);
		return url;
	}
}
