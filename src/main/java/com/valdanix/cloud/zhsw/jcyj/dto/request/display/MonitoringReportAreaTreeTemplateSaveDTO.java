/*
 * Carries the data for saving an area-tree report template: its report code, name, owning user, a
 * sharing flag and two JSON strings. Equals and hashCode ignore the inherited BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.display;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 监测报表片区树模板保存DTO
 *
 */
@Schema(description = "监测报表片区树模板保存DTO")
@Data
@EqualsAndHashCode(callSuper = false)
public class MonitoringReportAreaTreeTemplateSaveDTO extends BaseDTO {

    @Schema(description = "报表编码")
    private String reportCode;

    @Schema(description = "模板名称")
    private String name;

    @Schema(description = "保存用户id")
    private String userId;

    @Schema(description = "是否共享 0-不共享 1-共享")
    private Integer shareTemplate;

    /**
     * Kept as raw JSON text, which this class neither parses nor checks.
     */
    @Schema(description = "设施id列表，json格式存储")
    private String facilityIds;

    @Schema(description = "检测量(因子)数据，json格式存储")
    private String factorJson;

}
