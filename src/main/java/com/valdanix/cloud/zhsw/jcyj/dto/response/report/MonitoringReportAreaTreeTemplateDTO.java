/*
 * Holds a saved report template for the area tree: the report code it belongs to, its name, the
 * saving user, a share flag, and the chosen facilities and factors as raw JSON text, with equality
 * ignoring BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * description: 监测报表片区树模板响应DTO <br>
 */
@EqualsAndHashCode(callSuper = false)
@Schema(description = "监测报表片区树模板响应DTO")
@Data
public class MonitoringReportAreaTreeTemplateDTO extends BaseDTO {

    @Schema(description = "报表编码")
    private String reportCode;

    @Schema(description = "模板名称")
    private String name;

    @Schema(description = "保存用户id")
    private String userId;

    /**
     * Per the schema, 0 means not shared and 1 means shared.
     */
    @Schema(description = "是否共享 0-不共享 1-共享")
    private Integer shareTemplate;

    /**
     * Kept as an unparsed JSON string, so readers must parse it themselves.
     */
    @Schema(description = "设施id列表，json格式存储")
    private String facilityIds;

    @Schema(description = "检测量(因子)数据，json格式存储")
    private String factorJson;

}
