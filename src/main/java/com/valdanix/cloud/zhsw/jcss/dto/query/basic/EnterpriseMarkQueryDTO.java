/*
 * Holds filters for querying or exporting enterprise scores by enterprise, name, time range,
 * tenant and user, plus a permission filter hidden from JSON. @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.zhsw.jcss.dto.query.ExportQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
@Schema(description = "企业评分")
public class EnterpriseMarkQueryDTO extends ExportQuery {

    @Schema(description = "企业id")
    private String enterpriseId;

    @Schema(description = "企业名称")
    private String enterpriseName;

    @Parameter(description = "开始时间")
    private String startTime;

    @Parameter(description = "结束时间")
    private String endTime;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "导出名称")
    private String fileName;

    @Schema(description = "有权限的组织机构集合")
    @JsonIgnore
    private Set<String> permissionOrgIds;

    @Schema(description = "是否需要管理单位过滤")
    @JsonIgnore
    private Boolean needPermissionFiltering = false;

}
