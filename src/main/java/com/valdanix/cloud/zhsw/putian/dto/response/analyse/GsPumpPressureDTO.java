/*
 * Carries a pressure reference value for a booster pump station plus the id and count of related
 * running pump devices, with Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class GsPumpPressureDTO {

    @Schema(description = "加压泵站压力参考值")
    private Double gsPumpStationPressure;

    @Schema(description = "关联加压泵运行中设备id")
    private String gsPumpRunDeviceId;

    @Schema(description = "关联加压泵运行中设备数")
    private Integer gsPumpRunDeviceCount;
}
