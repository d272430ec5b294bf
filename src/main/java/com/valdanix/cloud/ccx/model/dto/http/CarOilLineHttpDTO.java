/*
 * Groups the data for one oil-line result: a list of points, a message string, min and max levels
 * and a Double array, stored and returned without computation.
 */
package com.valdanix.cloud.ccx.model.dto.http;

import java.util.List;

public class CarOilLineHttpDTO {

    private List<CarOilMileageHttpDTO> allPoints;
    private String isNullDataMsg;
    private Double maxOilLevel;
    private Double minOilLevel;
    /**
     * A boxed Double array, so elements can be null; the getter returns this same array, so a
     * caller changing an element changes this object's data.
     */
    private Double[] oilLine;

    public List<CarOilMileageHttpDTO> getAllPoints() {
        return allPoints;
    }

    public void setAllPoints(List<CarOilMileageHttpDTO> allPoints) {
        this.allPoints = allPoints;
    }

    public String getIsNullDataMsg() {
        return isNullDataMsg;
    }

    public void setIsNullDataMsg(String isNullDataMsg) {
        this.isNullDataMsg = isNullDataMsg;
    }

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

    public Double[] getOilLine() {
        return oilLine;
    }

    public void setOilLine(Double[] oilLine) {
        this.oilLine = oilLine;
    }
}
