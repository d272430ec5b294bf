/*
 * Request body for saving a monitoring-report area-tree template; Lombok generates the accessors
 * and Swagger documents each field.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.report;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 监测报表片区树模板保存DTO
 *
 */
@Data
@Schema(description = "监测报表片区树模板保存DTO")
public class MonitoringReportAreaTreeTemplateSaveDTO extends BaseDTO {

    @Schema(description = "报表编码")
    private String reportCode;

    @Schema(description = "模板名称")
    private String name;

    @Schema(description = "保存用户id")
    private String userId;

    /**
     * Only 0 and 1 are described; nothing here rejects other values.
     */
    @Schema(description = "是否共享 0-不共享 1-共享")
    private Integer shareTemplate;

    /**
     * Raw JSON text, so callers serialize the id list themselves.
     */
    @Schema(description = "设施id列表，json格式存储")
    private String facilityIds;

    @Schema(description = "检测量(因子)数据，json格式存储")
    private String factorJson;
}
