/*
 * Builds file-download response headers, either as a Spring HttpHeaders object or written straight
 * into a servlet response. Both paths share contentDisposition, so the filename encoding is
 * identical whichever one a controller uses. The content type is always octet-stream, so the
 * browser saves the body instead of rendering it.
 */
package com.valdanix.cloud.vfs.common.file;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/**
 * 文件下载响应头：二进制流，文件名以 UTF-8 百分号编码放在 filename* 中，中文名不乱码。
 */
public class DownloadUtils {

	/**
	 * @param downloadName 带扩展名的文件名，例如 "报表.xlsx"
	 */
	public static HttpHeaders buildDownloadHeaders(String downloadName) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_OCTET_STREAM_VALUE);
		httpHeaders.add(HttpHeaders.ACCEPT_CHARSET, StandardCharsets.UTF_8.name());
		// Encoding is done once here, after both overloads have joined name and extension.
		httpHeaders.add(HttpHeaders.CONTENT_DISPOSITION, contentDisposition(downloadName));
		return httpHeaders;
	}

	/**
	 * 文件名为 fileName + "." + extension。
	 */
	public static HttpHeaders buildDownloadHeaders(String fileName, String extension) {
		// A null extension yields a name ending in ".null".
		return buildDownloadHeaders(fileName + "." + extension);
	}

	/**
	 * 同上，直接写入 response；须在写出内容之前调用。
	 */
	public static void buildDownloadHeaders(HttpServletResponse response, String fileName, String extension) {
		// Headers set after the response is committed are ignored, hence the call-before-writing
		// rule.
		response.setContentType(MediaType.APPLICATION_OCTET_STREAM_VALUE);
		response.setCharacterEncoding(StandardCharsets.UTF_8.name());
		response.setHeader(HttpHeaders.CONTENT_DISPOSITION, contentDisposition(fileName + "." + extension));
	}

	private static String contentDisposition(String downloadName) {
		// URLEncoder 把空格编成 "+"，filename* 中应为 "%20"
		String encoded = URLEncoder.encode(downloadName, StandardCharsets.UTF_8).replace("+", "%20");
		// Example: "a b.txt" encodes to "a%20b.txt", giving
		// attachment;filename*=utf-8'zh_cn'a%20b.txt.
		return "attachment;filename*=utf-8'zh_cn'" + encoded;
	}
}
