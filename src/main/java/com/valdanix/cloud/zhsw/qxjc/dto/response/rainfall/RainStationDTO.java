/*
 * Describes a rain station as a facility, with its identity, type, administrative division, road
 * and address, a geometry location and its 30-minute accumulated rainfall. Lombok @Data generates
 * accessors and value-based equality.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @description: 雨量站基础数据
 */
@Schema(description = "雨量站基础数据")
@Data
public class RainStationDTO {
    @Schema(description = "行政区域id")
    private String divisionId;
    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "基础设施名称")
    private String facilityName;
    @Schema(description = "基础设施编码")
    private String code;
    @Schema(description = "道路名称")
    private String roadName;
    @Schema(description = "行政区划名称")
    private String divisionName;
    @Schema(description = "详细地址")
    private String address;
    @Schema(description = "位置信息")
    private GeometryInfoDTO geometryInfo;
    /**
     * The only numeric field; as a boxed Double it stays null until a value is set.
     */
    @Schema(description = "30分钟累积雨量")
    private Double thirtyMinuteValue;
    @Schema(description = "基础设施类型名称")
    private String typeName;
    @Schema(description = "基础设施类型编码")
    private String typeCode;

}
