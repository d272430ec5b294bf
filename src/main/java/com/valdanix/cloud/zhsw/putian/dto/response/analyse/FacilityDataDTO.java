/*
 * Carries one facility's identity and type plus three monitored series (pressure, cumulative
 * outflow and instantaneous outflow), each paired with the code of the monitoring item it belongs
 * to; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 *
 * 基础设施要素DTO
 * 三个监测项目
 * 1、压力
 * 2、瞬时出水流量
 * 3、累计出水流量
 *
 **/
@Data
public class FacilityDataDTO {

    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;
    @Schema(description = "基础设施类型名称")
    private String facilityTypeName;
    /**
     * Each series is a list of factor values, and the item code field that follows it records
     * which monitoring item supplied that list.
     */
    @Schema(description = "压力")
    List<FactorValueSdkDTO> pressure;

    @Schema(description = "压力监测项目")
    private String pressureItemCode;

    @Schema(description = "累计出水流量")
    List<FactorValueSdkDTO> flowTotal;
    @Schema(description = "累计出水流量监测项目")
    private String flowTotalItemCode;

    @Schema(description = "瞬时出水流量")
    List<FactorValueSdkDTO> flowReal;
    @Schema(description = "瞬时出水流量监测项目")
    private String flowRealItemCode;
}
