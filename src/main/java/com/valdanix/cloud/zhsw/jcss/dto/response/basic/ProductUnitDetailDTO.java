/*
 * Response body describing the device of one production unit: its location geometry, identity,
 * type and division, real-time readings for its factors, and a numeric status.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.RealDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 生产单元详情返回dto
 * </p>
 *
 */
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

    @Schema(description = "因子")
    private List<RealDataDTO> factors;

    /**
     * Status codes are 1 alarm, 2 offline, 3 normal and 4 fault or blockage; the boxed Integer is
     * null when unset.
     */
    @Schema(description = "1-报警 2离线 3正常 4 故障/堵塞")
    private Integer status;

}
