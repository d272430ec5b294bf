/*
 * Groups facilities under one facility type, forming a three-level tree: the type code and name,
 * then FacilityDeviceVO facilities, then each facility's DeviceVO list.
 */
package com.valdanix.cloud.warehouse.vo.facility;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
public class FacilityTypeTreeVO {
    /**
     * 基础设施类型编码
     */
    @Schema(description = "基础设施类型编码")
    private String typeCode;

    /**
     * 基础设施类型名称
     */
    @Schema(description = "基础设施类型名称")
    private String name;

    /**
     * 基础设施列表
     */
    @Schema(description = "基础设施列表")
    private List<FacilityDeviceVO> facilityList;
}
