/*
 * Input for linking a stored file to a business object: file storage id, file name, file type
 * code, business type code and business id, with validation on the first four.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 文件关联业务对象入参对象
 *
 */
@Data
public class BusinessFileRequestDTO {
    /**
     * NotBlank rejects null, empty or whitespace-only text when the object is validated.
     */
    @NotBlank(message = "文件ID不可为空")
    @ApiModelProperty(value = "恒远文件存储id")
    private String cloudFileId;

    @NotBlank(message = "文件名称不可为空")
    @ApiModelProperty(value = "文件名称")
    private String name;
    @NotNull(message = "文件类型不可为空")
    @ApiModelProperty(value = "文件类型（1：文档 2：图片 3：视频 4：音频 5：安装包）")
    private Integer fileType;
    /**
     * Only null is rejected; the listed codes are not range-checked, so any integer passes.
     */
    @NotNull(message = "文件类型不可为空")
    @ApiModelProperty(value = "业务类型 " +
            "58:排水许可证 " +
            "59:排污许可证 " +
            "60:档案信息 " +
            "63：化验报告信息 " +
            "67:排水户取样照片 " +
            "68:排水户检测报告")
    private Integer businessType;

    /**
     * No constraint, so this may be left empty.
     */
    @ApiModelProperty(value = "业务id")
    private String businessId;
}
