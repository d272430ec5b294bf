/*
 * Status row for one sewage pump station device: ids, name, current state and update time, plus
 * failure and offline rates, all carried as strings.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 污水泵站设备
 */
@Data
@Schema(description = "污水泵站设备")
public class WsPumpDeviceDTO {

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "当前状态")
    private String state;

    @Schema(description = "更新时间")
    private String updateTime;

    /**
     * Both rates are strings rather than numbers, so they must be parsed before comparing.
     */
    @Schema(description = "故障率")
    private String failureRate;

    @Schema(description = "离线率")
    private String outlineRate;
}
