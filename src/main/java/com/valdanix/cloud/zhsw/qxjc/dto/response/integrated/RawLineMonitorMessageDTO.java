/*
 * Holds one raw-water pipe network reading, naming the factor and device and giving its value and
 * time; instances fill RawLineMonitorDTO's message list.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 原水管网监测消息
 */
@Data
@Schema(description = "供水驾驶舱--原水管网监测消息DTO")
public class RawLineMonitorMessageDTO {

    @Schema(description = "监测因子编号")
    private String monitorFactorCode;

    @Schema(description = "监测因子名称")
    private String monitorFactorName;

    @Schema(description = "监测点位置")
    private String deviceAddress;

    @Schema(description = "监测点名称")
    private String deviceName;

    /**
     * Value and time are kept as strings, so their number and date formats come from whoever fills
     * them.
     */
    @Schema(description = "数值")
    private String data;

    @Schema(description = "监测时间")
    private String monitorTime;
}
