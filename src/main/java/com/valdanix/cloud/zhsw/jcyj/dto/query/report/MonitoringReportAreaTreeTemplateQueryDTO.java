/*
 * Holds the filter criteria for looking up area-tree monitoring report templates, adding a
 * facility name filter, a report code and the saving user's id to the tenant base query.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.report;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * &#064;description  模板 查询DTO
 **/
@Data
@Schema(description = "监测报表片区树模板查询DTO")
public class MonitoringReportAreaTreeTemplateQueryDTO extends BaseTenantQueryDTO {

    @Schema(description = "设施名称 模糊查询")
    private String nameLike;

    @Schema(description = "报表编码")
    private String reportCode;

    @Schema(description = "保存用户id")
    private String userId;
}
