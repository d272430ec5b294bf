package com.valdanix.cloud.ccx.model.dto;

import lombok.Data;

/**
 * BASE64 文件
 */
@Data
public class FileBase64DTO {

	private String fileName;
	/** 文件内容的 BASE64 串 */
	private String base64Str;
	/** 是否以 fileName 作为存储文件名 */
	private Boolean useFileName;
}
