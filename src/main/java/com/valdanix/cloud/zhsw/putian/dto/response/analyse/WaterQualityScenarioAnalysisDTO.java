/*
 * Holds one water-quality scenario analysis result for a facility: alarm statistics, factor
 * readings, location and related names, returned by the API. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and each @Schema description feeds the OpenAPI docs.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.putian.dto.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * Equality covers every field, so lists and sets are compared by content.
 */
@Data
public class WaterQualityScenarioAnalysisDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "基础设施类型名称")
    private String facilityTypeName;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    private String manageUnitName;

    @Schema(description = "地理位置")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "报警高频时段")
    private String highFrequencyPeriod;

    @Schema(description = "报警次数")
    private Integer count;

    @Schema(description = "数据列表")
    private List<NameValueDTO> dataList;

    @Schema(description = "数据列表")
    private List<FactorValueSdkDTO> deviceDataList;

    @Schema(description = "模拟点数据列表")
    private List<FactorValueSdkDTO> simulatedDataList;

    @Schema(description = "历史数据列表")
    List<FactorValueLiteSdkDTO> hisDataList;

    /**
     * As a Set, a repeated date value is kept only once.
     */
    @Schema(description = "时间列表")
    private Set<Integer> dateIntList;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "最后数据时间")
    private String lastDataTime;

    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * Being a boxed Boolean, its accessors are getIsWarn and setIsWarn, and it may be null.
     */
    @Schema(description = "是否因子预警")
    private Boolean isWarn;

}
