/*
 * Carries call-seat figures for one channel as a Lombok @Data bean: answered incoming calls, total
 * incoming calls, and talk duration in minutes.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.workorder;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description 工单坐席状态接口dto设计
 */
@Data
@Schema(description = "坐席状态")
public class WorkOrderSeatStatusDTO {

    /**
     * The channel number is kept as a String and identifies which channel the counts below belong
     * to.
     */
    @Schema(description = "通道号")
    private String no;

    /**
     * 呼入接通次数(次)
     */
    @Schema(description = "呼入接通次数")
    private Integer callInSuccessCount;

    /**
     * 呼入次数(次)
     */
    @Schema(description = "呼入次数")
    private Integer callInCount;

    /**
     * 通话时长
     */
    @Schema(description = "通话时长 min")
    private Double callDuration;

}
