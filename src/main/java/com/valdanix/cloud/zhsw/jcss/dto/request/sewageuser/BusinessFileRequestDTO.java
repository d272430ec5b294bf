/*
 * Links a stored file to a business record on input. Bean Validation rejects a blank file id or
 * name and a null file type or business type, while businessId carries no constraint.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 文件关联业务对象入参
 */
@Data
@Schema(description = "文件关联业务对象入参")
public class BusinessFileRequestDTO {

    @NotBlank(message = "文件ID不可为空")
    @Schema(description = "恒远文件存储id")
    private String cloudFileId;

    @NotBlank(message = "文件名称不可为空")
    @Schema(description = "文件名称")
    private String name;

    @NotNull(message = "文件类型不可为空")
    @Schema(description = "文件类型（1：文档 2：图片 3：视频 4：音频 5：安装包）")
    private Integer fileType;

    @NotNull(message = "业务类型不可为空")
    @Schema(description = "业务类型 58:排水许可证 59:排污许可证 60:档案信息 63:化验报告信息 67:排水户取样照片 68:排水户检测报告")
    private Integer businessType;

    /**
     * Unconstrained, so it may arrive null.
     */
    @Schema(description = "业务id")
    private String businessId;
}
