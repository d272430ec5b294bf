/*
 * Carries one monitoring factor's reading for a device at a facility, together with its alarm
 * limits, threshold settings and alarm record. Lombok's Data generates the accessors, toString,
 * equals and hashCode, so every field here takes part in equality. It holds no logic; callers fill
 * and read the fields directly.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorAlarmSdkVO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Set;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;

/**
 * callSuper includes BaseDTO's fields in equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "实时数据dto")
public class RealDataDTO extends BaseDTO {
    /**
     * The ids and codes are plain strings with no format or null checks here.
     */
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

    @Schema(description = "因子名称")
    private String factorName;

    /**
     * The data time is text, so sorting or time arithmetic needs parsing first.
     */
    @Schema(description = "数据时间")
    private String timeDesc;

    /**
     * Kept as text; parse it before comparing against the numeric limits.
     */
    @Schema(description = "因子值")
    private String value;

    @Schema(description = "报警上限值")
    private Double alarmMinValue;

    @Schema(description = "报警下限值")
    private Double alarmMaxValue;

    /**
     * As a Set, duplicate thresholds collapse by MonitorFactorAlarmSdkVO's own equals.
     */
    @Schema(description = "报警阈值设置")
    private Set<MonitorFactorAlarmSdkVO> alarms;

    /**
     * This is a single alarm record, separate from the threshold set above; nothing here
     * initializes either field, so both may be null.
     */
    @Schema(description = "告警信息")
    private DeviceAlarmInfoSdkVO alarm;
}
