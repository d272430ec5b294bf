/*
 * Holds per-manufacturer device repair statistics as a plain response object; Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString, and every field starts as null.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 根据设备厂家进行设备维修统计
 */
@Data
public class DeviceByFactoryDTO {
    @Schema(description = "设备厂家名称")
    private String id;
    @Schema(description = "设备厂家id")
    private String factoryName;
    @Schema(description = "故障率")
    private Double faultRate;
    /**
     * Counts use boxed Long, so a value that was never set stays null instead of reading as zero.
     */
    @Schema(description = "采购设备数量")
    private Long deviceCount;
    @Schema(description = "发生过维修的设备数量")
    private Long hasRepairDeviceCount;
    @Schema(description = "总维修次数")
    private Long totalRepairCount;
    @Schema(description = "平均维修次数")
    private Double avgRepairCount;
    @Schema(description = "维修总时长(小时)")
    private Double totalRepairCostTime;
    @Schema(description = "维修平均时长")
    private Double avgRepairCostTime;
}
