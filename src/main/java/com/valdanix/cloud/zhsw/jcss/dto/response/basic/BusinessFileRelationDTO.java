/*
 * Response data linking a business record to a stored cloud file; Lombok generates the accessors,
 * and equality also compares the BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * 业务文件关联表
 *
 */
@Schema(description = "业务文件关联表返回dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class BusinessFileRelationDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "示例云文件存储id")
    private String cloudFileId;

    /**
     * The schema text lists the codes 1 to 5 (document, image, video, audio, installer package);
     * nothing here checks the range.
     */
    @Schema(description = "文件类型（1：文档 2：图片 3：视频 4：音频 5：安装包）")
    private Integer fileType;

    @Schema(description = "业务类型 1设备台账 2监测站点 3事件 4巡查")
    private Integer businessType;

    @Schema(description = "业务id")
    private String businessId;



}
