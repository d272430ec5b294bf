package com.valdanix.cloud.ccx.service.http;

import com.valdanix.cloud.ccx.model.dto.FileBase64DTO;

import java.util.Map;

/**
 * Declares one operation that uploads a file given as a Base64 DTO and returns the outcome as a
 * map.
 */
public interface IFileHttpService {
	
	/**
	 * 通过BASE64 图片转换格式
	 * @param dto
	 * @return
	 */
	Map<String, Object> uploadFileWithBase64(FileBase64DTO dto);

}
