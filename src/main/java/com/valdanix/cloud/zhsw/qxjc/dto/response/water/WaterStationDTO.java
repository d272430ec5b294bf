package com.valdanix.cloud.zhsw.qxjc.dto.response.water;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 水位站基础数据 DTO
 */
@Data
@Schema(description = "水位站基础数据")
public class WaterStationDTO {

    /**
     * 基础设施id
     */
    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * 基础设施名称
     */
    @Schema(description = "基础设施名称")
    private String facilityName;

    /**
     * 基础设施编码
     */
    @Schema(description = "基础设施编码")
    private String code;


    /**
     * 道路名称
     */
    @Schema(description = "道路名称")
    private String roadName;


    /**
     * 行政区划id
     */
    @Schema(description = "行政区划id")
    private String divisionId;


    /**
     * 行政区划名称
     */
    @Schema(description = "行政区划名称")
    private String divisionName;


    /**
     * 详细地址
     */
    @Schema(description = "详细地址")
    private String address;


    /**
     * 水位值
     */
    @Schema(description = "水位值")
    private String value;

    /**
     * 位置信息
     */
    @Schema(description = "位置信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * 基础设施类型中文名称
     */
    @Schema(description = "基础设施类型名称")
    private String typeName;

    /**
     * 基础设施类型编码
     */
    @Schema(description = "基础设施类型编码")
    private String typeCode;

}
