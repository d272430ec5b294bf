/*
 * Holds filter criteria for querying facility binding data by tenant, user, objects, monitor types
 * and items, devices, facility types and management units, on top of the fields inherited from
 * BaseQuery. Lombok generates its accessors and value methods.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.facility;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Set;

/**
 * Because equality is generated with callSuper set, two instances are equal only when these fields
 * and the inherited BaseQuery state both match.
 */
@Schema(description = "设施数据查询dto")
@Data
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

    /**
     * Unlike the fields above, which are documented as request parameters, these two sets are
     * documented as schema properties in the OpenAPI description.
     */
    @Schema(description = "设施类型编码集合")
    private Set<String> facilityTypeCodes;

    @Schema(description = "管理单位id集合")
    private Set<String> manageUnitIds;
}
