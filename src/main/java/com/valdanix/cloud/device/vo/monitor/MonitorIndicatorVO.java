/*
 * Carries one monitoring indicator with its facility, collection cycle, formula and device-factor
 * bindings, plus display names beside the matching codes; Lombok generates accessors, and
 * equals/hashCode include the tenant base class fields.
 */
package com.valdanix.cloud.device.vo.monitor;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 类说明：监测指标
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "监测指标")
public class MonitorIndicatorVO extends AbstractBaseTenantDTO<MonitorIndicatorVO> {
    @Schema(description = "编码")
    private String code;

    @Schema(description = "指标名称")
    private String name;

    @Schema(description = "设施类型")
    private String facilityType;

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "因子类型-采集周期")
    private String collectFrequency;

    /**
     * Nothing here initializes this list, so it can be null.
     */
    @Schema(description = "关联信息")
    private List<MonitorIndicatorDeviceFactorBindVO> binds;

    @Schema(description = "计算公式类型")
    private String formulaType;

    /**
     * Read together with formulaType, which classifies this expression.
     */
    @Schema(description = "计算公式")
    private String formula;

    @Schema(description = "备注")
    private String remarks;

    /**
     * These display names pair with facilityType, facilityId and collectFrequency.
     */
    @Schema(description = "设施类型Name")
    private String facilityTypeName;

    @Schema(description = "设施Name")
    private String facilityName;

    @Schema(description = "因子类型-采集周期名称")
    private String collectFrequencyName;
}
