/*
 * Binds a car identifier and a summed oil figure from JSON, skipping unknown keys; both fields
 * read null until set or bound.
 */
package com.valdanix.cloud.rest.dto.gds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(
            ignoreUnknown = true
            )
public class CarOilDto implements Serializable {
    
    private String carId;
    
    /**
     * A boxed Double, so a missing value is null rather than 0.0.
     */
    private Double sumOilUse;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public Double getSumOilUse() {
        return sumOilUse;
    }

    public void setSumOilUse(Double sumOilUse) {
        this.sumOilUse = sumOilUse;
    }
    
    
}
