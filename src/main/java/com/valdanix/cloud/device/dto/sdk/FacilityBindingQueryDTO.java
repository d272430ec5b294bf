/*
 * Holds filter criteria for querying facilities and their bound devices within a tenant, extending
 * the tenant base DTO with itself as type argument. Lombok generates accessors, and equality and
 * hash code use only the fields declared here and ignore inherited ones. Most filters are sets of
 * IDs or codes, and the coordinate system has a default.
 */
package com.valdanix.cloud.device.dto.sdk;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FacilityBindingQueryDTO extends AbstractBaseTenantDTO<FacilityBindingQueryDTO> {

    @Schema(description = "设施类型")
    private Set<String> facilityTypes;

    @Schema(description = "设施ID集合")
    private Set<String> facilityIds;

    @Schema(description = "设施编号")
    private String facilityCode;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施编号/名称")
    private String facilityCodeAndName;

    @Schema(description = "设施管理单位ID集合")
    private Set<String> facilityManageUnitIds;

    /**
     * Boxed Boolean, so this filter can be left null as well as true or false.
     */
    @Schema(description = "是否已绑定设备")
    private Boolean hasDevice;

    @Schema(description = "设备类型编码")
    private Set<String> deviceTypeCodes;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    @Schema(description = "监测类型ID集合")
    private Set<String> monitorTypeIds;

    @Schema(description = "监测类型编码集合")
    private Set<String> monitorTypeCodes;

    @Schema(description = "监测项目ID集合")
    private Set<String> monitorItemIds;

    @Schema(description = "监测项目编码集合")
    private Set<String> monitorItemCodes;

    /**
     * Starts as the Baidu entry's key, so a query that never sets it keeps that value.
     */
    @Schema(description = "坐标系")
    private String coordinateType = CoordtypeEnum.baidu.getKey();

    @Schema(description = "是否正在报警")
    private Boolean onAlarm;

    @Schema(description = "正在报警类型")
    private Set<String> onAlarmTypes;

}
