/*
 * Carries the filters for querying or exporting enterprise code assignments, such as enterprise,
 * facility, time range, question source and code type. Lombok's @Data generates the accessors, and
 * the Schema annotations document each field in the OpenAPI spec.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.zhsw.jcss.dto.query.ExportQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
@Schema(description = "企业赋码管理")
public class EnterpriseCodeManagementQueryDTO extends ExportQuery {
    @Schema(description = "企业id")
    private String enterpriseId;

    @Schema(description = "企业基础设施id")
    private String facilityId;

    @Schema(description = "管理单位ID")
    private String manageUnitId;

    @Schema(description = "企业名称")
    private String enterpriseName;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "问题来源编码")
    private String questionSource;

    @Schema(description = "问题分类编码")
    private String questionCategory;

    @Schema(description = "类别id")
    private String category;

    @Schema(description = "赋码类型 1-红码 2-黄码 3-绿码")
    private Integer codeType;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "导出名称")
    private String fileName;

    /**
     * Jackson ignores this field in both directions, so a JSON request body cannot supply the
     * permitted organisation set; only code calling the setter can fill it.
     */
    @Schema(description = "有权限的组织机构集合")
    @JsonIgnore
    private Set<String> permissionOrgIds;

    /**
     * Defaults to false and is also hidden from JSON, so management-unit filtering stays off
     * unless code turns it on.
     */
    @Schema(description = "是否需要管理单位过滤")
    @JsonIgnore
    private Boolean needPermissionFiltering = false;

    @Schema(description = "id")
    private String id;

    @Schema(description =  "是否需要工单信息")
    private Boolean needRelationCaseInfo = false;

    @Schema(description = "年月")
    private String yearMonth;


}
