/*
 * Response card that describes the current run state of one device. It identifies the device, its
 * tags and the facility it belongs to. It also holds the run state as a key and a display name,
 * and how long that state has lasted. Lombok's @Data generates all accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.sdk.api.dto.device.DictDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 设备状态记录统计卡片DTO
 */
@Data
@Schema(description = "设备状态记录统计卡片DTO")
public class DeviceRunStatusCardDTO {

    /**
     * This is a boxed Boolean, so it can be null as well as true or false. Test it with
     * Boolean.TRUE.equals instead of unboxing it.
     */
    @Schema(description = "是否能获取到设备状态，设备配置了状态的组合监测量视为能获取-true")
    private Boolean canGetRunStatusFlag;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备排序号")
    private Integer deviceOrderIndex;

    @Schema(description = "标签集合")
    private List<DictDataDTO> tags;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施类型")
    private String facilityTypeCode;

    @Schema(description = "设施类型")
    private String facilityTypeName;

    /**
     * Set together with runStatusValue, which holds the display name of the same
     * DeviceRunStatusEnum entry.
     */
    @Schema(description = "当前状态key DeviceRunStatusEnum")
    private String runStatusKey;

    @Schema(description = "当前状态名称 DeviceRunStatusEnum")
    private String runStatusValue;

    /**
     * Measured in fractional hours, so 90 minutes is 1.5. It is a boxed Double and can be null
     * when no duration is set.
     */
    @Schema(description = "持续时长（小时）")
    private Double durationHour;
}
