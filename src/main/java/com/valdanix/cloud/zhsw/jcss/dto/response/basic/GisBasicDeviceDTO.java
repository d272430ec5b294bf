/*
 * Response payload pairing four device-status tallies with a list of factor values; Lombok @Data
 * generates getters, setters, equals, hashCode and toString for the private fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.util.List;

@Data
public class GisBasicDeviceDTO {

    /**
     * Tallies are boxed Long, so any count left unset stays null rather than zero.
     */
    @Schema(description = "正常数量")
    private Long normalCount;

    @Schema(description = "故障数量")
    private Long faultCount;

    @Schema(description = "离线数量")
    private Long offLineCount;

    @Schema(description = "预警数量")
    private Long warningCount;

    @Schema(description = "设备数据")
    private List<FactorValueSdkDTO> basicDeviceValue;
}
