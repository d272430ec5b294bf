/*
 * One run-status interval for a device, returned in API responses: the device and its facility,
 * the status as a key and a display name, the interval's begin and end time, its length in
 * minutes, and flags for start/stop and for being the device's latest record. Equality and hashing
 * also include the fields inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>Title: DeviceRunStatusRecordDTO</p>
 * <p>Description: 设备状态记录 DTO</p>
 *
 */
@Schema(description = "设备状态记录DTO")
@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceRunStatusRecordDTO extends BaseDTO {

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备排序号")
    private Integer deviceOrderIndex;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施类型")
    private String facilityTypeCode;

    @Schema(description = "设施类型")
    private String facilityTypeName;

    /**
     * The status is stored as the enum's key and name strings rather than the enum itself, unlike
     * DeviceRunStatusInfoDTO.
     */
    @Schema(description = "状态key DeviceRunStatusEnum")
    private String runStatusKey;

    @Schema(description = "状态名称 DeviceRunStatusEnum")
    private String runStatusValue;

    /**
     * Jackson writes both times as yyyy-MM-dd HH:mm:ss in GMT+8, whatever the server's time zone.
     */
    @Schema(description = "起始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date beginTime;

    @Schema(description = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endTime;

    @Schema(description = "持续时长（分钟）")
    private Long durationMinute;

    /**
     * An Integer flag using 0 and 1, whereas latestRecord is a Boolean.
     */
    @Schema(description = "是否启停 0-否 1-是")
    private Integer startStopFlag;

    @Schema(description = "是否是设备的最新一条数据 0-否 1-是")
    private Boolean latestRecord;

}
