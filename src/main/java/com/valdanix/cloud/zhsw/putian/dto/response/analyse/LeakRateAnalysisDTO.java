/*
 * Holds one period's leak-rate figures, and merges two periods through sum, which adds the
 * volumes, averages the standards and recomputes the rate from the summed totals.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import java.math.BigDecimal;
import java.math.RoundingMode;

import lombok.Data;

@Data
public class LeakRateAnalysisDTO {

    public LeakRateAnalysisDTO(String date, BigDecimal leakRate,
            BigDecimal leakRateStandard, BigDecimal leakWaterValue,
            BigDecimal lostValue, BigDecimal waterSupplyValue,
            BigDecimal waterUseValue) {
        this.date = date;
        this.leakRate = leakRate;
        this.leakRateStandard = leakRateStandard;
        this.leakWaterValue = leakWaterValue;
        this.lostValue = lostValue;
        this.waterSupplyValue = waterSupplyValue;
        this.waterUseValue = waterUseValue;
    }


    /**
     * Every BigDecimal read here must be non-null or a NullPointerException is thrown; the result
     * keeps dto1's date and ignores dto2's.
     */
    public static LeakRateAnalysisDTO sum(LeakRateAnalysisDTO dto1, LeakRateAnalysisDTO dto2) {
        // The standard is the plain mean of the two inputs, not weighted by supply: 10 and 12 give
        // 11.
        BigDecimal standard = dto1.getLeakRateStandard().add(dto2.getLeakRateStandard()).divide(BigDecimal.valueOf(2));
        BigDecimal leakWater = dto1.getLeakWaterValue().add(dto2.getLeakWaterValue());
        BigDecimal lostWater = dto1.getLostValue().add(dto2.getLostValue());
        BigDecimal supplyWater = dto1.getWaterSupplyValue().add(dto2.getWaterSupplyValue());
        // The rate is (leak + lost) / supply as a percentage: 50 + 10 over 1000 gives 0.0600, then
        // 6.0000, rounded to 6.00; zero supply returns that zero instead of dividing.
        BigDecimal rate = supplyWater.compareTo(BigDecimal.ZERO) == 0 ? supplyWater :
                leakWater.add(lostWater).divide(supplyWater, 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100))
                        .setScale(2, RoundingMode.HALF_UP);
        // Caps the rate at 100 when leak plus lost exceeds supply.
        if (rate.compareTo(BigDecimal.valueOf(100)) > 0) {
            rate = BigDecimal.valueOf(100);
        }
        return new LeakRateAnalysisDTO(dto1.getDate(),
                rate,
                standard, leakWater, lostWater, supplyWater,
                dto1.getWaterUseValue().add(dto2.getWaterUseValue()));
    }

    private String date;
    /**
     * 漏损率
     */
    private BigDecimal leakRate;
    /**
     * 漏损率标准
     */
    private BigDecimal leakRateStandard;
    /**
     * 是指供水设备总数减去各种计量设备计量的供水量之后的剩余供水量
     */
    private BigDecimal leakWaterValue;
    /**
     * 漏失量大小
     */
    private BigDecimal lostValue;
    /**
     * 供水总量
     */
    private BigDecimal waterSupplyValue;
    /**
     * 用水量
     */
    private BigDecimal waterUseValue;

}
