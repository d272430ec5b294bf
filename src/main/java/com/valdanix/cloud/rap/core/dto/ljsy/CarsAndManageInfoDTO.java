/*
 * Carries one vehicle's record as a plain mutable bean. It covers the driver, the management unit,
 * the tenant, the vehicle class, the linked device, fitted equipment and oil and voltage settings.
 * Every field is a reference type with no initializer, so it stays null until its setter runs. No
 * method reads another field, so nothing keeps related fields consistent. Numeric settings such as
 * voltage limits, tank sizes and coefficients are held as text, and the code that uses them must
 * parse them.
 */
package com.valdanix.cloud.rap.core.dto.ljsy;

public class CarsAndManageInfoDTO {
	
	/* 车构id */
	private String id;
	
	/* 车构用户 */
	private String driver;
	
	/* 联系电话 */
	private String dreiverPhone;
	
	/* 所属管理单位id */
	private String manageUnitId;
	
	/* 管辖单位 */
	private String manageUnit;
	
	/* 租户id */
	private String tenantId;
	
	/* 车辆编码 */
	private String carCode;
	
	/* 车辆等级code */
	private String carClassesCode;
	
	/* 车辆等级name */
	private String carClasses;
	
	/* 车辆等级id */
	private String carClassesId;
	
	/* 该车是否需要接收定时任务的GPS数据 */
	private Boolean subscribeData;
	
	/* 是否带GPS状态 */
	private Boolean beenGpsStatus;
	
	/* 是否带油量状态 */
	private Boolean beenOilStatus;
	
	/* 是否GPS上传数据 */
	private Boolean beenUploadGpsData;
	
	/* 油量测量方式 */
	private String oilMeasureType;
	
	/* 油表大格底值 */
	private String testOilBitValue;
	
	/* 油表单格底值 */
	private String testOilBitDetalValue;
	
	/* 底值系数 */
	private String coefficient;
	
	/* 用电开关表达式 */
	private String expression;
	
	/* 电压临界上限 */
	private String voltageMax;
	
	/* 电压临界下限 */
	private String voltageMin;
	
	/* 人车报备系数 */
	private String yfzCoefficient;
	
	/* 租户code */
	private String tenantCode;
	
	/* 是否带工作状态线 */
	private Boolean beenWorkStatus;
	
	/* 是否带耳机 */
	private Boolean isWithEarPhone;
	
	/* 是否带语音盒 */
	private Boolean isWithVoiceBox;
	
	/* 是否带排班屏 */
	private Boolean isWithScheduleScreen;
	
	/* 是否带摄像头 */
	private Boolean isWithVideo;
	
	/* 油箱容积 */
	private String oilTankSize;
	
	/* 油箱宽度 */
	private String oilTankWidth;
	
	/* 油箱半径 */
	private String oilTankRadius;
	
	/* 关联设备id */
	private String deviceId;
	
	/* 关联设备数字编号 */
	private String deviceCode;
	
	/* 优缺点 */
	private String prosAndCons;
	
	/* 耗油 */
	private String useOil;
	
	/* 燃料类型 */
	private String fuelType;

	/**
	 * Returns the wrapper Boolean as stored, so it may be null. Using it directly in an if unboxes
	 * it and throws NullPointerException when it is unset, so
	 * Boolean.TRUE.equals(getBeenGpsStatus()) is the form that handles all three states.
	 */
	public Boolean getBeenGpsStatus() {
		return beenGpsStatus;
	}

	/**
	 * Accepts null, which leaves the flag unset rather than false, so readers see three states,
	 * not two.
	 */
	public void setBeenGpsStatus(Boolean beenGpsStatus) {
		this.beenGpsStatus = beenGpsStatus;
	}

	public Boolean getBeenOilStatus() {
		return beenOilStatus;
	}

	public void setBeenOilStatus(Boolean beenOilStatus) {
		this.beenOilStatus = beenOilStatus;
	}

	public Boolean getBeenUploadGpsData() {
		return beenUploadGpsData;
	}

	public void setBeenUploadGpsData(Boolean beenUploadGpsData) {
		this.beenUploadGpsData = beenUploadGpsData;
	}

	public Boolean getBeenWorkStatus() {
		return beenWorkStatus;
	}

	public void setBeenWorkStatus(Boolean beenWorkStatus) {
		this.beenWorkStatus = beenWorkStatus;
	}

	/**
	 * carClasses, carClassesCode and carClassesId are three separate fields, and setting one
	 * leaves the other two unchanged. A caller that changes a vehicle's class must set all three,
	 * or they will disagree.
	 */
	public String getCarClasses() {
		return carClasses;
	}

	public void setCarClasses(String carClasses) {
		this.carClasses = carClasses;
	}

	public String getCarClassesCode() {
		return carClassesCode;
	}

	public void setCarClassesCode(String carClassesCode) {
		this.carClassesCode = carClassesCode;
	}

	public String getCarClassesId() {
		return carClassesId;
	}

	public void setCarClassesId(String carClassesId) {
		this.carClassesId = carClassesId;
	}

	public String getCarCode() {
		return carCode;
	}

	public void setCarCode(String carCode) {
		this.carCode = carCode;
	}

	/**
	 * The coefficient is returned as raw text with no parsing or range check, so a blank or
	 * non-numeric value reaches the caller unchanged.
	 */
	public String getCoefficient() {
		return coefficient;
	}

	public void setCoefficient(String coefficient) {
		this.coefficient = coefficient;
	}

	public String getDeviceCode() {
		return deviceCode;
	}

	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * The accessor keeps the spelling dreiverPhone, so the bean property name taken from it is
	 * dreiverPhone. Any mapping by property name must use that exact spelling.
	 */
	public String getDreiverPhone() {
		return dreiverPhone;
	}

	public void setDreiverPhone(String dreiverPhone) {
		this.dreiverPhone = dreiverPhone;
	}

	public String getDriver() {
		return driver;
	}

	public void setDriver(String driver) {
		this.driver = driver;
	}

	/**
	 * The expression is stored and returned as plain text, and nothing in this class parses or
	 * checks it.
	 */
	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getFuelType() {
		return fuelType;
	}

	public void setFuelType(String fuelType) {
		this.fuelType = fuelType;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The field is a Boolean wrapper, so the accessor uses the get prefix, and the bean property
	 * name taken from it is isWithEarPhone, not withEarPhone. The same holds for the voice box,
	 * schedule screen and video flags.
	 */
	public Boolean getIsWithEarPhone() {
		return isWithEarPhone;
	}

	public void setIsWithEarPhone(Boolean isWithEarPhone) {
		this.isWithEarPhone = isWithEarPhone;
	}

	public Boolean getIsWithScheduleScreen() {
		return isWithScheduleScreen;
	}

	public void setIsWithScheduleScreen(Boolean isWithScheduleScreen) {
		this.isWithScheduleScreen = isWithScheduleScreen;
	}

	public Boolean getIsWithVideo() {
		return isWithVideo;
	}

	public void setIsWithVideo(Boolean isWithVideo) {
		this.isWithVideo = isWithVideo;
	}

	public Boolean getIsWithVoiceBox() {
		return isWithVoiceBox;
	}

	public void setIsWithVoiceBox(Boolean isWithVoiceBox) {
		this.isWithVoiceBox = isWithVoiceBox;
	}

	/**
	 * manageUnit holds the unit's name and manageUnitId its id, and the two are not linked.
	 * Changing the unit means setting both.
	 */
	public String getManageUnit() {
		return manageUnit;
	}

	public void setManageUnit(String manageUnit) {
		this.manageUnit = manageUnit;
	}

	public String getManageUnitId() {
		return manageUnitId;
	}

	public void setManageUnitId(String manageUnitId) {
		this.manageUnitId = manageUnitId;
	}

	public String getOilMeasureType() {
		return oilMeasureType;
	}

	public void setOilMeasureType(String oilMeasureType) {
		this.oilMeasureType = oilMeasureType;
	}

	public String getOilTankRadius() {
		return oilTankRadius;
	}

	public void setOilTankRadius(String oilTankRadius) {
		this.oilTankRadius = oilTankRadius;
	}

	/**
	 * The tank size, width and radius are kept as strings. A caller that computes with them must
	 * parse each one first and deal with null or non-numeric text.
	 */
	public String getOilTankSize() {
		return oilTankSize;
	}

	public void setOilTankSize(String oilTankSize) {
		this.oilTankSize = oilTankSize;
	}

	public String getOilTankWidth() {
		return oilTankWidth;
	}

	public void setOilTankWidth(String oilTankWidth) {
		this.oilTankWidth = oilTankWidth;
	}

	public String getProsAndCons() {
		return prosAndCons;
	}

	public void setProsAndCons(String prosAndCons) {
		this.prosAndCons = prosAndCons;
	}

	/**
	 * Like the other Boolean flags, this returns null when it was never set, so callers must
	 * decide how an unset value counts before unboxing it.
	 */
	public Boolean getSubscribeData() {
		return subscribeData;
	}

	public void setSubscribeData(Boolean subscribeData) {
		this.subscribeData = subscribeData;
	}

	/**
	 * tenantCode and tenantId are set separately, and this class never derives one from the other.
	 */
	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	/**
	 * testOilBitDetalValue and testOilBitValue are independent strings with no shared check, so
	 * parse each one before using it in arithmetic.
	 */
	public String getTestOilBitDetalValue() {
		return testOilBitDetalValue;
	}

	public void setTestOilBitDetalValue(String testOilBitDetalValue) {
		this.testOilBitDetalValue = testOilBitDetalValue;
	}

	public String getTestOilBitValue() {
		return testOilBitValue;
	}

	public void setTestOilBitValue(String testOilBitValue) {
		this.testOilBitValue = testOilBitValue;
	}

	public String getUseOil() {
		return useOil;
	}

	public void setUseOil(String useOil) {
		this.useOil = useOil;
	}

	/**
	 * The voltage bounds are strings, so comparing them directly is lexicographic:
	 * "9".compareTo("12") is positive even though 9 < 12. Parse voltageMax and voltageMin to
	 * numbers before checking a reading against them or against each other.
	 */
	public String getVoltageMax() {
		return voltageMax;
	}

	public void setVoltageMax(String voltageMax) {
		this.voltageMax = voltageMax;
	}

	public String getVoltageMin() {
		return voltageMin;
	}

	public void setVoltageMin(String voltageMin) {
		this.voltageMin = voltageMin;
	}

	/**
	 * The value is returned as text like the other coefficients and must be converted before any
	 * calculation.
	 */
	public String getYfzCoefficient() {
		return yfzCoefficient;
	}

	public void setYfzCoefficient(String yfzCoefficient) {
		this.yfzCoefficient = yfzCoefficient;
	}

}
