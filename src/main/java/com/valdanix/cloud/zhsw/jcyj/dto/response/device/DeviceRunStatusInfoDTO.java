/*
 * Pairs a device run status, held as a DeviceRunStatusEnum value, with the time that status
 * occurred.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.zhsw.jcyj.enums.device.DeviceRunStatusEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

/**
 * <p>Title: DeviceRunStatusInfoDTO</p>
 * <p>Description: 设备状态及其发生时间 DTO</p>
 *
 */
@Data
public class DeviceRunStatusInfoDTO {

    @Schema(description = "状态")
    private DeviceRunStatusEnum runStatusEnum;

    /**
     * Unlike the record DTO's times, this Date has no JsonFormat pattern.
     */
    @Schema(description = "状态发生时间")
    private Date runStatusOccurTime;

}
