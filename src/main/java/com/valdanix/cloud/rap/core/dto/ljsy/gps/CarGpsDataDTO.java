/*
 * Pairs an auth parameter object with a list of last-position records, both stored by reference
 * without any checks.
 */
package com.valdanix.cloud.rap.core.dto.ljsy.gps;

import java.util.List;

/**
 * @description: 车辆GPS实时信息
 */
public class CarGpsDataDTO {

    private CarGpsAuthParamDTO authParam;

    private List<CarGpsLastPositionsDTO> data;

    public CarGpsAuthParamDTO getAuthParam() {
        return authParam;
    }

    public void setAuthParam(CarGpsAuthParamDTO authParam) {
        this.authParam = authParam;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it also change this object.
     */
    public List<CarGpsLastPositionsDTO> getData() {
        return data;
    }

    public void setData(List<CarGpsLastPositionsDTO> data) {
        this.data = data;
    }
}
