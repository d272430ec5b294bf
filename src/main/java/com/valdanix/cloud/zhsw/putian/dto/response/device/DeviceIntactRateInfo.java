/*
 * Holds one fault entry for a device report: report time, fault description, completion time and
 * repair duration, with Lombok @Data accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class DeviceIntactRateInfo {
    @Schema(description = "上报时间")
    private LocalDateTime reportTime;
    @Schema(description = "故障描述")
    private String caseDesc;
    @Schema(description = "完成时间")
    private LocalDateTime caseTime;
    @Schema(description = "维修时长")
    private Double wxCost;
}
