/*
 * Carries one row of a device run-status statistics report. Each row holds the device, model and
 * facility identity, the current status and how long it has lasted, and run-time totals in hours.
 * Lombok @Data generates the accessors, equals, hashCode and toString. All fields are boxed types,
 * so a value that is not filled stays null.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description 设备状态记录统计报表DTO
 */
@Data
@Schema(description = "设备状态记录统计报表DTO")
public class DeviceRunStatusStatisticsReportDTO {

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备排序号")
    private Integer deviceOrderIndex;

    @Schema(description = "设备型号id")
    private String deviceModelId;

    @Schema(description = "设备型号名称")
    private String deviceModelName;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称（安装位置）")
    private String facilityName;

    /**
     * Holds the facility type code, and facilityTypeName holds its matching display name.
     */
    @Schema(description = "设施类型")
    private String facilityTypeCode;

    @Schema(description = "设施类型")
    private String facilityTypeName;

    /**
     * The key from DeviceRunStatusEnum, paired with runStatusValue, which holds that status's
     * display name.
     */
    @Schema(description = "状态key DeviceRunStatusEnum")
    private String runStatusKey;

    @Schema(description = "状态名称 DeviceRunStatusEnum")
    private String runStatusValue;

    @Schema(description = "当前状态持续时长（小时）")
    private Double durationHour;

    @Schema(description = "总运行时长（小时）")
    private Double runStatusDurationHour;

    @Schema(description = "日均运行时长（小时）")
    private Double runStatusDayAvgHour;

    @Schema(description = "最长单次运行时长（小时）")
    private Double longestSingleTimeRunStatusHour;

    @Schema(description = "最长停机时长（小时）")
    private Double longestStopStatusHour;

    /**
     * Given in percent, as its schema description states.
     */
    @Schema(description = "利用率（%）")
    private Double utilizationRate;

    @Schema(description = "启停次数")
    private Integer startStopCount;
}
