/*
 * Lombok @Data carrier for one device's running readings, with getters, setters, equals, hashCode
 * and toString generated.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DeivceRunDataDTO {

    @Schema(description = "设备id")
    private String facilityId;

    @Schema(description = "设备id")
    private String id;

    @Schema(description = "设备名称")
    private String name;

    /**
     * Typed Object, so dl, dy and yx accept any value type without conversion.
     */
    @Schema(description = "电流")
    private Object dl;

    @Schema(description = "电压")
    private Object dy;

    @Schema(description = "运行")
    private Object yx;
}
