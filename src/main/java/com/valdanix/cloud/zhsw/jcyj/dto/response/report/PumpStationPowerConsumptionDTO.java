/*
 * Holds one pump station's daily power consumption figures for a report: electricity and flow
 * readings kept as detail maps, plus their aggregated values as strings. Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
@Schema(description = "泵站日电耗数据dto")
public class PumpStationPowerConsumptionDTO {

    @Schema(description = "行号(后端使用)")
    private String rowKey;

    /**
     * Both detail maps start empty rather than null, so callers can add entries without a null
     * check unless a setter replaces the map.
     */
    @Schema(description = "电量明细数据")
    private Map<String, FactorValueLiteSdkDTO> electricQuantityDatas = new HashMap<>();

    @Schema(description = "电量")
    private String electricQuantity;

    @Schema(description = "流量明细数据")
    private Map<String, FactorValueLiteSdkDTO> flowAmountDatas = new HashMap<>();

    @Schema(description = "流量(开始)")
    private String flowAmountFirst;

    @Schema(description = "流量(结束)")
    private String flowAmountLast;

    @Schema(description = "流量")
    private String flowAmount;

    @Schema(description = "电耗")
    private String powerConsumption;
}
