/*
 * Carries one device's details for display: location geometry, identifiers, type, administrative
 * division, its factor readings and a numeric status code.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class ProductUnitDetailDTO {
    @Schema(description = "位置信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备编号")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备类型")
    private String deviceTypeId;

    @Schema(description = "行政区划id")
    private String divisionId;

    /**
     * Not initialised, so it stays null until a caller sets it.
     */
    @Schema(description = "因子")
    private List<RealDataDTO> factors;

    /**
     * Boxed Integer, so null means no status was set.
     */
    @Schema(description = "1-报警 2离线 3正常 4 故障/堵塞")
    private Integer status;
}
