/*
 * Holds one pumping station row for power-consumption alert settings, with its category, district
 * and managing unit already resolved to display text.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 电耗预警设置
 */
@Data
@Schema(description = "电耗预警设置")
public class ConsumePowerAlertSettingDTO {

    @Schema(description = "泵站id")
    private String id;

    @Schema(description = "泵站编码")
    private String code;

    @Schema(description = "泵站名称")
    private String name;

    @Schema(description = "泵站类别")
    private String smallTypeName;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "管理单位名称")
    private String manageUnitName;

    @Schema(description = "地址")
    private String address;

    /**
     * Separate from id: id names the station, while facilityId names the facility record tied to
     * it.
     */
    @Schema(description = "设施id")
    private String facilityId;

    /**
     * An Integer status code whose meaning is not defined in this class.
     */
    @Schema(description = "状态")
    private Integer status;
}
