/*
 * Carries one vehicle's fuel consumption total as a plain mutable bean, pairing a vehicle id
 * string with a BigDecimal sum that stays null until set.
 */
package com.valdanix.cloud.sdk.api.dto.gps.oil;

import java.math.BigDecimal;

public class OilUseDTO {
    /**
     * 车辆id
     */
    private String carId;
    /**
     * 油耗
     */
    private BigDecimal sumOilUse;


    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public BigDecimal getSumOilUse() {
        return sumOilUse;
    }

    /**
     * Stores the given reference as is, so passing null clears the total.
     */
    public void setSumOilUse(BigDecimal sumOilUse) {
        this.sumOilUse = sumOilUse;
    }
}
