/*
 * Carries the filter values for a facility data query on top of the paging or shared fields
 * inherited from BaseQuery, with Lombok generating accessors and Swagger annotations documenting
 * each field for the API.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.facility;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, the generated equals and hashCode also call BaseQuery's versions, so
 * two queries match only when the inherited fields match too.
 */
@Data
@Schema(description = "设施数据查询dto")
@EqualsAndHashCode(callSuper = true)
public class FacilityBindQueryDTO extends BaseQuery {

    @Parameter(description = "租户id")
    private String tenantId;

    @Parameter(description = "用户id")
    private String userId;

    @Parameter(description = "对象id集合")
    private Set<String> objectIds;

    @Parameter(description = "监测类型id集合")
    private Set<String> monitorTypeIds;

    @Parameter(description = "监测类型编码")
    private String monitorTypeCode;

    /**
     * The single code and the code set are independent fields, so a caller may fill either or both
     * and nothing here reconciles them.
     */
    @Parameter(description = "监测类型编码集合")
    private Set<String> monitorTypeCodes;

    @Parameter(description = "监测类型名称")
    private String monitorTypeName;

    @Parameter(description = "监测项目id集合")
    private Set<String> monitorItemIds;

    @Parameter(description = "监测项编码")
    private String monitorItemCode;

    @Parameter(description = "监测项目编码集合")
    private Set<String> monitorItemCodes;

    @Parameter(description = "监测项目名称")
    private String monitorItemName;

    @Parameter(description = "设备编码")
    private String deviceCode;

    @Parameter(description = "设备id集合")
    private Set<String> deviceIds;

    @Parameter(description = "设备编码集合")
    private Set<String> deviceCodes;

    @Parameter(description = "设施类型编码集合")
    private Set<String> facilityTypeCodes;

    /**
     * Uses Schema rather than Parameter, so OpenAPI documents it as a model property.
     */
    @Schema(description = "管理单位id集合")
    private Set<String> manageUnitIds;
}
