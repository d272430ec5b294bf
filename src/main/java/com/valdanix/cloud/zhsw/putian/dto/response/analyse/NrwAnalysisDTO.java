/*
 * Holds non-revenue water figures for one date, and merges two records into one by summing their
 * volumes.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import java.math.BigDecimal;
import java.math.RoundingMode;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class NrwAnalysisDTO {
    private String date;
    private BigDecimal nrwRate;
    private BigDecimal nrwValue;
    private BigDecimal waterSoldValue;
    private BigDecimal waterSupplyValue;
    /**
     * Combines two records; the non-revenue water rate is recomputed as a percentage of supply and capped at 100.
     */
    public static NrwAnalysisDTO sum(NrwAnalysisDTO dto1, NrwAnalysisDTO dto2) {
        // Any null volume on either record throws a NullPointerException from add.
        BigDecimal waterSoldValue = dto1.getWaterSoldValue().add(dto2.getWaterSoldValue());
        BigDecimal supplyWater = dto1.getWaterSupplyValue().add(dto2.getWaterSupplyValue());
        BigDecimal nrwValue = supplyWater.subtract(waterSoldValue);
        // Zero supply yields a zero rate and avoids division by zero; otherwise supply 200 and
        // sold 150 give 50/200 = 0.2500, times 100 = 25.0000.
        BigDecimal nrwRate = supplyWater.compareTo(BigDecimal.ZERO)==0? supplyWater: nrwValue.divide(supplyWater, 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100));
        if (nrwRate.compareTo(BigDecimal.valueOf(100)) > 0) {
            nrwRate = BigDecimal.valueOf(100);
        }
        // The date comes from dto1, so dto2's date is dropped.
        return new NrwAnalysisDTO(dto1.getDate(), nrwRate, nrwValue, waterSoldValue, supplyWater);
    }
}
