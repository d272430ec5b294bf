/*
 * Carries one pressure reading for a device at a facility to a client, with its factor, unit,
 * status, location geometry, follow flag and normal range. Lombok generates getters, setters,
 * equals, hashCode and toString over every field.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.water;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.water.WaterPressureStatusEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 供水压力分布监测数据
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class WaterPressureMonitorVO {

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施name")
    private String facilityName;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "因子编码")
    private String factorCode;

    /**
     * Held as text rather than a number, so callers must parse it before comparing it with the
     * Double range bounds.
     */
    @Schema(description = "数值")
    private String value;

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "监测项目")
    private String monitorItemCode;

    @Schema(description = "监测项目")
    private String monitorItemName;

    /**
     * @see com.valdanix.cloud.zhsw.jcyj.enums.water.WaterPressureStatusEnum
     */
    @Schema(description = "状态值 WaterPressureStatusEnum")
    private WaterPressureStatusEnum status;

    private GeometryInfoDTO geometryInfo;

    /**
     * Primitive boolean, so it defaults to false and is never null, unlike the boxed fields here.
     */
    @Schema(description = "是否关注")
    private boolean focused;

    @Schema(description = "正常压力范围上限值")
    private Double pressureNormalRangeGe;

    @Schema(description = "正常压力范围下限值")
    private Double pressureNormalRangeLe;

}
