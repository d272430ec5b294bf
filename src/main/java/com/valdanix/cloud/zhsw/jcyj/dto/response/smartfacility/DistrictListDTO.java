/*
 * Describes one district as a tree node: facility id, name and details, COD average, today's and
 * daily-average collected water, and map geometry, with sub-districts nested as further instances
 * of this class; @Data's equals, hashCode and toString recurse into them.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @Description: 分区列表
 */
@Data
public class DistrictListDTO {

    /**
     * Unlike the other fields, it has no schema description.
     */
    private String id;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施信息")
    private FacilityDTO facility;

    @Schema(description = "cod平均值")
    private FactorValueLiteSdkDTO codAvgValue;

    @Schema(description = "今日收集水量")
    private FactorValueLiteSdkDTO todayTotalWater;

    /**
     * A plain Double, while COD and today's water are reading objects.
     */
    @Schema(description = "日均收集水量")
    private Double avgDayWaterValue;

    /**
     * Annotated both as a Swagger parameter and as a schema property.
     */
    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * May be null; a cycle here would make the generated toString and hashCode recurse without
     * end.
     */
    @Schema(description = "下级片区")
    private List<DistrictListDTO> child;

}
