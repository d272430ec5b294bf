/*
 * Carries the device thematic map's situational-awareness rates; Lombok @Data generates the
 * accessors and Swagger @Schema labels each field.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description 设备专题图--态势感知
 */
@Data
@Schema(description = "设备专题图--态势感知")
public class DeviceSituationalAwarenessDTO {
    /**
     * Rates are boxed Doubles, left null until set instead of defaulting to zero.
     */
    @Schema(description = "设备故障率")
    private Double faultRate;

    @Schema(description = "正常运行率")
    private Double normalRate;

    @Schema(description = "设备离线率")
    private Double offLineRate;

    @Schema(description = "仪表负荷率")
    private Double instrumentLoadRate;

    @Schema(description = "设备使用率")
    private Double useRate;
}
