/*
 * Detailed facility response carrying type, identity, geometry and free-form attribute data;
 * Lombok provides a builder plus no-arg and all-args constructors, so instances can be built
 * fluently or filled through setters.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class FacilityInfoDTO {

    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "基础设施类型名称")
    private String facilityTypeName;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "地理信息字段")
    private GeometryInfoDTO geometryInfoDTO;

    /**
     * Free-form attributes keyed by string, with untyped Object values.
     */
    @Schema(description = "数据JSON")
    private Map<String, Object> dataJson;
}
