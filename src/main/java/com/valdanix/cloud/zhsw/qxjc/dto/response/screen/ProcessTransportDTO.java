/*
 * Bundles sewage conveyance figures for a screen: network health index, sewage line length in
 * kilometres, pump station count and monitoring device online rate.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.math.BigDecimal;

@Data
@Schema(description = "过程输送")
public class ProcessTransportDTO {

    @Schema(description = "管网健康指数  调用健康度接口")
    private Double networkHealthIndex;

    @Schema(description = "污水管线长度km")
    private BigDecimal sewageLineLength;

    @Schema(description = "污水泵站个数")
    private Integer wsPumpStationCount;

    @Schema(description = "监测设备在线率  从设备列表接口来")
    private BigDecimal onlineRate;
}
