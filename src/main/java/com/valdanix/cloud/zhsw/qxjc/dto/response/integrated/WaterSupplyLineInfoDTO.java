/*
 * Describes one water-supply pipeline for the map view, joining its identity, length and division
 * with the SDK's geometry type; Lombok @Data supplies accessors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 *
 * Description: 供水管线dto <br>
 */
@Data
@Schema(description = "供水管线dto")
public class WaterSupplyLineInfoDTO {
    @Schema(description = "编号")
    private String code;

    @Schema(description = "管线长度")
    private Double lineLength;

    /**
     * Links the pipeline to its infrastructure facility record.
     */
    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "行政区划名称")
    private String divisionName;
}
