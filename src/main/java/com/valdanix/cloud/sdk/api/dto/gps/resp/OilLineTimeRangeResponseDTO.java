/*
 * Holds maximum and minimum oil level plus a series of readings over a time range, with a text
 * message about missing data. The bounds start at 0 and the series starts as an empty mutable
 * list, so an unfilled result reports 0 and no points instead of null.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import com.google.common.collect.Lists;

import java.util.List;

public class OilLineTimeRangeResponseDTO {

    /**
     * 最大油位
     */
    private Double maxOilLevel = 0D;

    /**
     * 最小油位
     */
    private Double minOilLevel = 0D;

    /**
     * 油量时间段数据
     */
    private List<Double[]> oilLine = Lists.newArrayList();

    // 是否存在空数据
    private String isNullDataMsg;

    public Double getMaxOilLevel() {
        return maxOilLevel;
    }

    public void setMaxOilLevel(Double maxOilLevel) {
        this.maxOilLevel = maxOilLevel;
    }

    public Double getMinOilLevel() {
        return minOilLevel;
    }

    public void setMinOilLevel(Double minOilLevel) {
        this.minOilLevel = minOilLevel;
    }

    /**
     * Each element is a Double array whose length and slot meanings are not fixed here, so readers
     * must follow what the producer writes.
     */
    public List<Double[]> getOilLine() {
        return oilLine;
    }

    public void setOilLine(List<Double[]> oilLine) {
        this.oilLine = oilLine;
    }

    public String getIsNullDataMsg() {
        return isNullDataMsg;
    }

    public void setIsNullDataMsg(String isNullDataMsg) {
        this.isNullDataMsg = isNullDataMsg;
    }
}
