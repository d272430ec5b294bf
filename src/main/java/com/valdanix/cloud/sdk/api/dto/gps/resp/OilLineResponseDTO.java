/*
 * Extends the oil time-range result with total oil use, total mileage, position points and a
 * measurement-type label. Both totals start at 0 and the point list starts as an empty mutable
 * list, so an unfilled response reads as zero and empty rather than null.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.env.gps.BasicCarPositionDTO;

import java.util.List;

public class OilLineResponseDTO extends OilLineTimeRangeResponseDTO {

    /**
     * 总油耗量
     */
    private Double sumOilUse = 0D;

    /**
     * 总里程数
     */
    private Double sumMileage = 0D;

    private List<BasicCarPositionDTO> allPoints = Lists.newArrayList();

    // 是否存在空数据
    private String isNullDataMsg;

    // 数据在采集油量油耗油位类型
    private String oilMeasureType;

    public Double getSumOilUse() {
        return sumOilUse;
    }

    public void setSumOilUse(Double sumOilUse) {
        this.sumOilUse = sumOilUse;
    }

    public Double getSumMileage() {
        return sumMileage;
    }

    public void setSumMileage(Double sumMileage) {
        this.sumMileage = sumMileage;
    }

    public List<BasicCarPositionDTO> getAllPoints() {
        return allPoints;
    }

    public void setAllPoints(List<BasicCarPositionDTO> allPoints) {
        this.allPoints = allPoints;
    }

    /**
     * These override the parent's pair with a field of this class's own, so on an instance of this
     * type the parent's isNullDataMsg stays null and only this copy is read or written.
     */
    @Override
    public String getIsNullDataMsg() {
        return isNullDataMsg;
    }

    @Override
    public void setIsNullDataMsg(String isNullDataMsg) {
        this.isNullDataMsg = isNullDataMsg;
    }

    public String getOilMeasureType() {
        return oilMeasureType;
    }

    public void setOilMeasureType(String oilMeasureType) {
        this.oilMeasureType = oilMeasureType;
    }
}
