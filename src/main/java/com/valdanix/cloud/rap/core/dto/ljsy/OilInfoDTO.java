package com.valdanix.cloud.rap.core.dto.ljsy;

/**
 * Holds accumulated mileage, oil use and time for one car id, as nullable wrappers filled by
 * setters.
 */
public class OilInfoDTO {

	/* 所里轨迹定时任务接受的全部公里数 */
    private Double sumMileage;
    
    /* 所里轨迹定时任务接受的全部用油 */
    private Double sumOilUse;
    
    /* 所里轨迹定时任务接受的全部时间 */
    private Long sumTime;
    
    /* 所里轨迹定时任务接受的车辆id */
    private String carId;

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

	/**
	 * No unit is stated here for sumTime, and a null value unboxed to long throws
	 * NullPointerException.
	 */
	public Long getSumTime() {
		return sumTime;
	}

	public void setSumTime(Long sumTime) {
		this.sumTime = sumTime;
	}

	public String getCarId() {
		return carId;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}
    
}
