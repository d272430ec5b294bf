/*
 * Describes one refuelling entry: the vehicle and its class, the driver, the fuel product, the
 * total price, the litres, the tenant, the using company and an operation time kept as text. The
 * fields are independent nullable values that change only through their setters.
 */
package com.valdanix.cloud.rap.core.dto.ljsy;

public class OilDTO {
	
	/* 车牌号 */
	private String carCode;
	
	/* 车辆分类 */
	private String carClass;
	
	/* 驾驶员id */
	private String driverId;
	
	/* 驾驶员名字 */
	private String driverName;
	
	/* 油品id */
	private String oilsId;
	
	/* 油品名字 */
	private String oilsName;
	
	/* 加油总价（元） */
	private Double refuelMoney;
	
	/* 加油数量（升） */
	private Double refuelAmount;
	
	/* 租户id */
	private String tenantId;
	
	/* 单位id */
	private String useCompanyId;
	
	/* 单位名字 */
	private String useCompanyName;
	
	/* 时间 */
	private String operateTimeStr;

	public String getCarClass() {
		return carClass;
	}

	public void setCarClass(String carClass) {
		this.carClass = carClass;
	}

	public String getCarCode() {
		return carCode;
	}

	public void setCarCode(String carCode) {
		this.carCode = carCode;
	}

	public String getDriverId() {
		return driverId;
	}

	public void setDriverId(String driverId) {
		this.driverId = driverId;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getOilsId() {
		return oilsId;
	}

	public void setOilsId(String oilsId) {
		this.oilsId = oilsId;
	}

	public String getOilsName() {
		return oilsName;
	}

	public void setOilsName(String oilsName) {
		this.oilsName = oilsName;
	}

	/**
	 * The time is a String in whatever format the setter received. Sorting these strings orders
	 * them by time only when every value uses the same fixed-width format.
	 */
	public String getOperateTimeStr() {
		return operateTimeStr;
	}

	public void setOperateTimeStr(String operateTimeStr) {
		this.operateTimeStr = operateTimeStr;
	}

	/**
	 * refuelAmount and refuelMoney are separate Doubles, and nothing links them. A price per litre
	 * is refuelMoney / refuelAmount, so 300.0 / 40.0 gives 7.5. An amount of 0.0 gives Infinity,
	 * and a null amount throws NullPointerException on unboxing.
	 */
	public Double getRefuelAmount() {
		return refuelAmount;
	}

	public void setRefuelAmount(Double refuelAmount) {
		this.refuelAmount = refuelAmount;
	}

	public Double getRefuelMoney() {
		return refuelMoney;
	}

	public void setRefuelMoney(Double refuelMoney) {
		this.refuelMoney = refuelMoney;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getUseCompanyId() {
		return useCompanyId;
	}

	public void setUseCompanyId(String useCompanyId) {
		this.useCompanyId = useCompanyId;
	}

	public String getUseCompanyName() {
		return useCompanyName;
	}

	public void setUseCompanyName(String useCompanyName) {
		this.useCompanyName = useCompanyName;
	}

}
