/*
 * Response DTO carrying one real-time reading of a device's monitoring factor, with its device,
 * factor and monitoring-item identity, raw and formatted value, unit, and alarm state and
 * thresholds. Lombok generates accessors, and equals/hashCode also cover BaseDTO's fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 类描述 实时数据dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "实时数据dto")
public class RealDataDTO extends BaseDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "因子id")
    private String factorId;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "opc编码")
    private String opcCode;

    @Schema(description = "因子名称")
    private String factorName;

    /**
     * Data time is kept as a String, so no time type parsing or formatting is applied here.
     */
    @Schema(description = "数据时间")
    private String timeDesc;

    @Schema(description = "因子值")
    private String value;

    /**
     * Holds the display form of the reading, kept apart from the raw value above.
     */
    @Schema(description = "采集值格式化")
    private String formatValue;

    @Schema(description = "因子单位")
    private String unit;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Schema(description = "是否报警")
    private Boolean onAlarm;

    @Schema(description = "报警上限值")
    private Double alarmMinValue;

    @Schema(description = "报警下限值")
    private Double alarmMaxValue;

    @Schema(description = "监测项目Id")
    private String monitorItemId;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    /**
     * Threshold settings are held as a Set alongside the single alarm record below.
     */
    @Schema(description = "报警阈值设置")
    private Set<MonitorFactorSdkDTO> alarms;

    @Schema(description = "报警信息")
    private DeviceAlarmInfoSdkVO alarm;

}
