/*
 * Contract for building file download URLs and uploading Base64 file content, with or without
 * thumbnails.
 */
package com.valdanix.cloud.rap.manager.file;

import com.valdanix.cloud.rap.core.dto.file.FileInfoDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

public interface IFileUtilService {
	
	public String getFileUrl(String fileIds);

	public RestResultDto<FileInfoDTO> uploadFile(String fileData, String fileName,
			String tenantId);

	public Map<String, Object> uploadImg(String fileId, String fileName, String data);

}
