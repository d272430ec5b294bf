/*
 * One node in a facility and device tree, linked downward through list and upward through
 * parentRelationId.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;


import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "设施设备列表")
public class FacilityDeviceListDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "名称")
    private String name;

    /**
     * A type code String, not an enum, so unknown codes pass through.
     */
    @Schema(description = "设施类型编码")
    private String typeCode;

    @Schema(description = "上级id")
    private String parentRelationId;

    @Schema(description = "下级列表")
    private List<FacilityDeviceListDTO> list;
}
