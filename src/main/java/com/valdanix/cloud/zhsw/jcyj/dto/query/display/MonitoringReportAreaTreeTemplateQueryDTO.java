/*
 * Holds the filters for looking up area-tree report templates. Lombok generates the accessors, and
 * equals and hashCode compare only these three fields, not the inherited tenant ones.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.display;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 监测报表片区树模板查询DTO
 *
 */
@Schema(description = "监测报表片区树模板查询DTO")
@Data
@EqualsAndHashCode(callSuper = false)
public class MonitoringReportAreaTreeTemplateQueryDTO extends BaseTenantQueryDTO {

    @Schema(description = "设施名称 模糊查询")
    private String nameLike;

    @Schema(description = "报表编码")
    private String reportCode;

    @Schema(description = "保存用户id")
    private String userId;

}
