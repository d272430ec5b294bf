/*
 * Response payload with device counts by status (online, warning, offline and failure), with
 * Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 *     description: 设备状态数量返回值
 * </p>
 */
@Data
@Schema(description = "设备状态数量数据")
@NoArgsConstructor
public class DeviceStatusNumDTO {
    /**
     * These counts are boxed Integers, so each one is null rather than zero until its setter
     * assigns it.
     */
    @Schema(description = "在线数量")
    private Integer onlineNum;

    @Schema(description = "预警数量")
    private Integer warningNum;

    @Schema(description = "离线数量")
    private Integer offlineNum;

    @Schema(description = "故障数量")
    private Integer failureNum;
}
