/*
 * Uploaded file info from the attachment service: id and file name.
 */
package com.valdanix.cloud.sdk.api.dto.file;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 附件服务上传文件信息
 */
@Data
public class UploadFileDTO {

    /**
     * The annotation only documents the field for Swagger and does not affect its binding.
     */
    @ApiModelProperty("文件ID")
    private String id;

    @ApiModelProperty("文件名")
    private String fileName;
}
