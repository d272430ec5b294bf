/*
 * Response object for one rain monitoring reading of a facility and device; Lombok @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * @description: 雨量监测对象
 */
@Schema(description = "雨量监测对象")
@Data
public class RainMonitorDTO {

    @Schema(description = "设施名称")
    private String facilityName;
    /**
     * Both rainfall amounts are strings, so values pass through with whatever formatting their
     * producer set.
     */
    @Schema(description = "小时雨量")
    private String hourRain;
    @Schema(description = "监测时段")
    private LocalDateTime time;
    @Schema(description = "日累计雨量")
    private String dayRain;
    @Schema(description = "设备id")
    private String deviceId;
    @Schema(description = "设备名称")
    private String deviceName;

}
