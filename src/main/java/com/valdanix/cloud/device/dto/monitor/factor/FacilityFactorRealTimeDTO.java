/*
 * Holds one facility's identity, address, status and data update time together with its list of
 * real-time factor values, as a Lombok @Data bean documented through OpenAPI @Schema.
 */
package com.valdanix.cloud.device.dto.monitor.factor;

import com.valdanix.cloud.device.dto.sdk.FactorValueRealTimeVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 *
 * 设施-因子值实时
 *
 */
@Data
public class FacilityFactorRealTimeDTO {

    @Schema(description = "设施Id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施编号")
    private String facilityCode;

    @Schema(description = "设施地址")
    private String facilityAddress;

    @Schema(description = "状态")
    private Integer status;

    /**
     * Text form of the numeric status above, and it carries the same schema description.
     */
    @Schema(description = "状态")
    private String statusName;

    /**
     * Kept as a string, so its format is whatever the code filling it writes.
     */
    @Schema(description = "数据更新时间")
    private String dataUpdateTime;

    @Schema(description = "因子实时值")
    private List<FactorValueRealTimeVO> factorRealTimeValues;
}
