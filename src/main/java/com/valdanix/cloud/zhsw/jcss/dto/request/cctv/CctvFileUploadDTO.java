/*
 * Carries uploaded file descriptors for one CCTV report; validation rejects a null infoId, though
 * an empty string passes and files may be null.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.cctv;

import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

@Data
public class CctvFileUploadDTO {
	@Schema(description = "文件")
	private List<UploadFileDTO> files;
	@Schema(description = "cctv报告id")
	@NotNull(message = "cctv报告id不能为空")
	private String infoId;
}
