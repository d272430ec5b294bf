package com.valdanix.cloud.zhsw.qxjc.dto.response.water;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 水位站详情 DTO
 */
@Data
@Schema(description = "水位站详情")
public class WaterStationDetailDTO {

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
     * 所属基础设施id
     */
    @Schema(description = "所属设施id")
    private String belongFacilityId;


    /**
     * 所属基础设施名称
     */
    @Schema(description = "所属设施名称")
    private String belongFacilityName;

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
     * 数据时间
     */
    @Schema(description = "数据时间")
    private String dataTime;




}
