/*
 * Response payload for a saved area-tree monitoring report template, holding the report code,
 * template name, saving user, a share flag and two JSON strings. Lombok's equals and hashCode here
 * ignore fields inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Schema(description = "监测报表片区树模板响应DTO")
@Data
@EqualsAndHashCode(callSuper = false)
public class MonitoringReportAreaTreeTemplateDTO extends BaseDTO {
    @Schema(description = "报表编码")
    private String reportCode;

    @Schema(description = "模板名称")
    private String name;

    @Schema(description = "保存用户id")
    private String userId;

    @Schema(description = "是否共享 0-不共享 1-共享")
    private Integer shareTemplate;

    /**
     * Kept as raw JSON text, as is factorJson; this class does no parsing.
     */
    @Schema(description = "设施id列表，json格式存储")
    private String facilityIds;

    @Schema(description = "检测量(因子)数据，json格式存储")
    private String factorJson;
}
