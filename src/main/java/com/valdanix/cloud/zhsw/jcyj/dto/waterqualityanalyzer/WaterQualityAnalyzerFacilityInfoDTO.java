package com.valdanix.cloud.zhsw.jcyj.dto.waterqualityanalyzer;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 监测设施DTO
 */
@Data
@Schema(description = "水质分析-设施相关信息DTO")
public class WaterQualityAnalyzerFacilityInfoDTO {

    /**
     * 基础设施id
     */
    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * 基础设施名称
     */
    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * 基础设施类型Code
     */
    @Schema(description = "设施类型")
    private String facilityTypeCode;

    /**
     * 基础设施类型Name
     */
    @Schema(description = "设施类型")
    private String facilityTypeName;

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
     * 管理单位id
     */
    @Schema(description = "管理单位id")
    private String manageUnitId;

    /**
     * 管理单位名称
     */
    @Schema(description = "管理单位名称")
    private String manageUnitName;

    /**
     * 点位信息
     */
    @Schema(description = "点位信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * 因子数据
     */
    @Schema(description = "因子数据")
    private List<FactorValueSdkDTO> factorValues;

    /**
     * 最近更新时间
     */
    @Schema(description = "最近更新时间")
    private String lastTimeDesc;

    /**
     * 是否因子报警
     */
    @Schema(description = "是否因子报警")
    private Boolean onFactorAlarm = false;

    /**
     * 水龄
     */
    @Schema(description = "水龄")
    private Double waterAge;

}
