/*
 * Holds totals for one car within a tenant: summed mileage and oil use as Double and a summed time
 * as Long. Fields are boxed, so each is null when unset, and unboxing a null into double or long
 * throws NullPointerException.
 */
package com.valdanix.cloud.ccx.model.dto.http;

public class CarOilMileageSumHttpDTO {


    private String tenantId;
    private String carId;
    private Double sumMileage;
    private Double sumOilUse;
    private Long sumTime;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public Double getSumMileage() {
        return sumMileage;
    }

    public void setSumMileage(Double sumMileage) {
        this.sumMileage = sumMileage;
    }

    public Double getSumOilUse() {
        return sumOilUse;
    }

    public void setSumOilUse(Double sumOilUse) {
        this.sumOilUse = sumOilUse;
    }

    public Long getSumTime() {
        return sumTime;
    }

    public void setSumTime(Long sumTime) {
        this.sumTime = sumTime;
    }
}
