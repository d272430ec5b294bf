/*
 * Holds one vehicle position point: the device time as text and a longitude and latitude pair as
 * BigDecimal. It has plain accessors and no logic.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import java.math.BigDecimal;

public class BaseCarPositionResponseDTO {

    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String equipmentTime;

    /**
     * BigDecimal keeps the coordinate digits exactly as set, with no floating-point rounding in
     * this class.
     */
    private BigDecimal longitudeDone;

    private BigDecimal latitudeDone;


    public String getEquipmentTime() {
        return equipmentTime;
    }

    public void setEquipmentTime(String equipmentTime) {
        this.equipmentTime = equipmentTime;
    }

    public BigDecimal getLongitudeDone() {
        return longitudeDone;
    }

    public void setLongitudeDone(BigDecimal longitudeDone) {
        this.longitudeDone = longitudeDone;
    }

    public BigDecimal getLatitudeDone() {
        return latitudeDone;
    }

    public void setLatitudeDone(BigDecimal latitudeDone) {
        this.latitudeDone = latitudeDone;
    }

}
