/*
 * Holds the filter, paging, sorting and export settings for a sewage-user list query, bound from
 * request parameters described through OpenAPI annotations; Lombok's @Data generates the getters,
 * setters and toString for every field.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash code cover the BaseQuery fields as well as the ones declared here.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SewageUserPageQueryDTO extends BaseQuery {

    @Parameter(description = "排水户名称")
    private String name;

    @Parameter(description = "行政区划")
    private String divisionId;

    /**
     * Boxed Boolean, as with the other flags, so each can stay null when the request sends no
     * value, a third state beside true and false.
     */
    @Parameter(description = "是否有排水许可证")
    private Boolean hasPsLicense;

    @Parameter(description = "是否有排污许可证")
    private Boolean hasPwLicense;

    @Parameter(description = "接入窨井ID")
    private String pointId;

    @Parameter(description = "是否为重点排水户")
    private Boolean ifImportant;

    @Parameter(description = "是否是工业企业")
    private Boolean ifIndustrialEnterprise;

    @Parameter(description = "是否安装污水截流管")
    private Boolean ifInstallInterceptorSewer;

    @Parameter(description = "行业类别")
    private Integer industryCategory;

    @Parameter(description = "六小行业类别")
    private Integer sixSmallIndustryCategory;

    /**
     * Per its schema text, 1 selects the template and 2 the data; other integers and null are not
     * rejected here.
     */
    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    @Schema(description = "排水户ID")
    private List<String> idList;

    /**
     * Hidden from the generated OpenAPI docs, so callers do not see these fields in the API
     * description.
     */
    @Hidden
    private String tenantId;
    @Hidden
    Integer limit;
    @Hidden
    Integer offset;
    @Hidden
    String orderField;
    @Hidden
    String orderRule;

    @Schema(description = "排序(字段,方向)")
    private String sortStr;

    @Schema(description = "排水户id")
    private String id;

    @Schema(description = "附属物类型")
    private Integer appendant;

    @Schema(description = "导出列")
    private String columnJson;

    @Schema(description = "租户类型")
    private Integer tenantType;
}
