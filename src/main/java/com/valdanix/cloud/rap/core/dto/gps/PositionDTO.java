/*
 * Holds one recorded position of a car as a mutable bean: raw and corrected coordinates, altitude,
 * direction, speed, mileage, oil readings, ignition state, and the analog, switch and serial-port
 * inputs. Every field is a boxed number, a Boolean or a String, so each may be null and starts
 * null. Getters return fields as stored, and setters overwrite them without checks or conversion.
 * Paired values such as latitude and latitudeDone, or oilLevel and oilLevelUnit, stay consistent
 * only if the caller sets both.
 */
package com.valdanix.cloud.rap.core.dto.gps;

/**
 * Has only the implicit no-argument constructor, so every reading is absent until its setter is
 * called.
 */
public class PositionDTO {

	// 加油量，一定时间内的加油量
	private java.lang.Integer addOilMass;

	// 地址
	private java.lang.String address;

	// 模拟传感器数据
	private java.lang.Integer analog0;

	// 模拟传感器数据
	private java.lang.Integer analog1;

	// 模拟传感器数据
	private java.lang.Integer analog2;

	// 模拟传感器数据
	private java.lang.Integer analog3;
	
	// 车牌号码
	private java.lang.String carCode;

	// car id
	private java.lang.String carId;

	// 时间点车状态
	private java.lang.String carStatus;

	/*
	 * 耗油量 ,一定时间内的耗油量
	 */
	private java.lang.Integer consumeOil;

	// 终端时间
	private java.lang.String equipmentTime;

	// 海拔
	private java.lang.Integer gpsAltitude;

	// 方向
	private java.lang.Integer gpsDirection;

	// 抽取数据出来 定位点id
	private java.lang.String id;

	// 启动状态
	private java.lang.Boolean ignitionStatus;

	// 纬度 原始数据
	private Double latitude;

	// 纬度 纠偏数据
	private Double latitudeDone;
	
	// 经度 原始数据
	private Double longitude;

	// 经度，纠偏数据
	private Double longitudeDone;

	// 总里程
	private Double sumMileage;

	// 图标
	private java.lang.String mapIconId; // 地图上的图标车icon

	

	// 油量
	private java.lang.Integer oilLevel;

	// 油量单位
	private java.lang.String oilLevelUnit;

	/*
	 * 油量：由于有多次加油，所以油量有累计值
	 */
	private java.lang.Integer oilMass;

	// 串口状态 原始数据
	private java.lang.Boolean rs232Statu1;
	/**
	 * rs232Statu2 to rs232Statu6 fall under the serial-port comment above; together with
	 * rs232Statu1 there are six flags, numbered from 1.
	 */
	private java.lang.Boolean rs232Statu2;
	private java.lang.Boolean rs232Statu3;
	private java.lang.Boolean rs232Statu4;
	private java.lang.Boolean rs232Statu5;
	private java.lang.Boolean rs232Statu6;

	// 开关量
	private java.lang.Boolean switching0;
	/**
	 * switching1 to switching7 continue from switching0, giving eight switch flags numbered from
	 * 0, unlike the serial flags, which start at 1.
	 */
	private java.lang.Boolean switching1;
	private java.lang.Boolean switching2;
	private java.lang.Boolean switching3;
	private java.lang.Boolean switching4;
	private java.lang.Boolean switching5;
	private java.lang.Boolean switching6;
	private java.lang.Boolean switching7;

	// 汽车位置点 速度
	private java.lang.Integer speed;

	/**
	 * 开关量4
	 */
	public Boolean getSwitching4() {
		// Returns the boxed value, so unboxing a null into a primitive boolean throws
		// NullPointerException; the same holds for every Boolean getter in this class.
		return switching4;
	}

	public void setSwitching4(Boolean switching4) {
		this.switching4 = switching4;
	}

	public Boolean getSwitching5() {
		return switching5;
	}

	public void setSwitching5(Boolean switching5) {
		this.switching5 = switching5;
	}

	public Boolean getSwitching6() {
		return switching6;
	}

	public void setSwitching6(Boolean switching6) {
		this.switching6 = switching6;
	}

	public Boolean getSwitching7() {
		return switching7;
	}

	public void setSwitching7(Boolean switching7) {
		this.switching7 = switching7;
	}

	/**
	 * addOilMass is stored on its own; setting it does not add anything to oilMass, and this class
	 * performs no accumulation.
	 */
	public java.lang.Integer getAddOilMass() {
		return addOilMass;
	}

	public void setAddOilMass(java.lang.Integer addOilMass) {
		this.addOilMass = addOilMass;
	}

	public java.lang.String getAddress() {
		return address;
	}

	public void setAddress(java.lang.String address) {
		this.address = address;
	}

	public java.lang.Integer getAnalog0() {
		return analog0;
	}

	public void setAnalog0(java.lang.Integer analog0) {
		this.analog0 = analog0;
	}

	public java.lang.Integer getAnalog1() {
		return analog1;
	}

	/**
	 * sumMileage is a Double, while speed is an Integer; this class fixes no unit for either.
	 */
	public Double getSumMileage() {
		return sumMileage;
	}

	public void setSumMileage(Double sumMileage) {
		this.sumMileage = sumMileage;
	}

	public void setAnalog1(java.lang.Integer analog1) {
		this.analog1 = analog1;
	}

	public java.lang.Integer getAnalog2() {
		return analog2;
	}

	public void setAnalog2(java.lang.Integer analog2) {
		this.analog2 = analog2;
	}

	public java.lang.Integer getAnalog3() {
		return analog3;
	}

	public void setAnalog3(java.lang.Integer analog3) {
		this.analog3 = analog3;
	}


	public java.lang.String getCarCode() {
		return carCode;
	}

	public void setCarCode(java.lang.String carCode) {
		this.carCode = carCode;
	}

	public java.lang.String getCarId() {
		return carId;
	}

	public void setCarId(java.lang.String carId) {
		this.carId = carId;
	}

	public java.lang.String getCarStatus() {
		return carStatus;
	}

	public void setCarStatus(java.lang.String carStatus) {
		this.carStatus = carStatus;
	}

	/**
	 * consumeOil is set directly rather than derived from differences in oilMass or oilLevel.
	 */
	public java.lang.Integer getConsumeOil() {
		return consumeOil;
	}

	public void setConsumeOil(java.lang.Integer consumeOil) {
		this.consumeOil = consumeOil;
	}

	/**
	 * The terminal time is kept as a String, with no parsing or format check, so its layout is
	 * whatever the caller supplies.
	 */
	public java.lang.String getEquipmentTime() {
		return equipmentTime;
	}

	public void setEquipmentTime(java.lang.String equipmentTime) {
		this.equipmentTime = equipmentTime;
	}

	public java.lang.Integer getGpsAltitude() {
		return gpsAltitude;
	}

	public void setGpsAltitude(java.lang.Integer gpsAltitude) {
		this.gpsAltitude = gpsAltitude;
	}

	public java.lang.Integer getGpsDirection() {
		return gpsDirection;
	}

	/**
	 * Any Integer is accepted as the direction; no wrapping or clamping to a range is done here.
	 */
	public void setGpsDirection(java.lang.Integer gpsDirection) {
		this.gpsDirection = gpsDirection;
	}

	public java.lang.String getId() {
		return id;
	}

	public void setId(java.lang.String id) {
		this.id = id;
	}

	public java.lang.Boolean getIgnitionStatus() {
		return ignitionStatus;
	}

	public void setIgnitionStatus(java.lang.Boolean ignitionStatus) {
		this.ignitionStatus = ignitionStatus;
	}

	public Double getLatitude() {
		return latitude;
	}

	/**
	 * Setting the raw latitude leaves latitudeDone unchanged; no correction is computed in this
	 * class.
	 */
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLatitudeDone() {
		return latitudeDone;
	}

	public void setLatitudeDone(Double latitudeDone) {
		this.latitudeDone = latitudeDone;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLongitudeDone() {
		return longitudeDone;
	}

	/**
	 * longitudeDone is stored independently of longitude, in the same way as the latitude pair.
	 */
	public void setLongitudeDone(Double longitudeDone) {
		this.longitudeDone = longitudeDone;
	}
 
	public java.lang.String getMapIconId() {
		return mapIconId;
	}

	public void setMapIconId(java.lang.String mapIconId) {
		this.mapIconId = mapIconId;
	}

	/**
	 * The level carries no unit of its own; getOilLevelUnit holds that as a separate String.
	 */
	public java.lang.Integer getOilLevel() {
		return oilLevel;
	}

	public void setOilLevel(java.lang.Integer oilLevel) {
		this.oilLevel = oilLevel;
	}

	public java.lang.String getOilLevelUnit() {
		return oilLevelUnit;
	}

	public void setOilLevelUnit(java.lang.String oilLevelUnit) {
		this.oilLevelUnit = oilLevelUnit;
	}

	public java.lang.Integer getOilMass() {
		return oilMass;
	}

	/**
	 * The field comment describes a value accumulated over refuels, but this setter simply
	 * replaces it; no accumulation happens in this class.
	 */
	public void setOilMass(java.lang.Integer oilMass) {
		this.oilMass = oilMass;
	}

	public java.lang.Boolean getRs232Statu1() {
		return rs232Statu1;
	}

	/**
	 * Like the other Boolean fields here, each serial-port flag accepts null, which stays distinct
	 * from false.
	 */
	public void setRs232Statu1(java.lang.Boolean rs232Statu1) {
		this.rs232Statu1 = rs232Statu1;
	}

	public java.lang.Boolean getRs232Statu2() {
		return rs232Statu2;
	}
	

	public void setRs232Statu2(java.lang.Boolean rs232Statu2) {
		this.rs232Statu2 = rs232Statu2;
	}

	public java.lang.Boolean getRs232Statu3() {
		return rs232Statu3;
	}

	public void setRs232Statu3(java.lang.Boolean rs232Statu3) {
		this.rs232Statu3 = rs232Statu3;
	}

	public java.lang.Boolean getRs232Statu4() {
		return rs232Statu4;
	}

	public void setRs232Statu4(java.lang.Boolean rs232Statu4) {
		this.rs232Statu4 = rs232Statu4;
	}

	public java.lang.Boolean getRs232Statu5() {
		return rs232Statu5;
	}

	public void setRs232Statu5(java.lang.Boolean rs232Statu5) {
		this.rs232Statu5 = rs232Statu5;
	}

	public java.lang.Boolean getRs232Statu6() {
		return rs232Statu6;
	}

	public void setRs232Statu6(java.lang.Boolean rs232Statu6) {
		this.rs232Statu6 = rs232Statu6;
	}

	public java.lang.Boolean getSwitching0() {
		return switching0;
	}

	public void setSwitching0(java.lang.Boolean switching0) {
		this.switching0 = switching0;
	}

	public java.lang.Boolean getSwitching1() {
		return switching1;
	}

	public void setSwitching1(java.lang.Boolean switching1) {
		this.switching1 = switching1;
	}

	public java.lang.Boolean getSwitching2() {
		return switching2;
	}

	public void setSwitching2(java.lang.Boolean switching2) {
		this.switching2 = switching2;
	}

	public java.lang.Boolean getSwitching3() {
		return switching3;
	}

	public void setSwitching3(java.lang.Boolean switching3) {
		this.switching3 = switching3;
	}

	public java.lang.Integer getSpeed() {
		return speed;
	}

	/**
	 * Speed is stored as given, with no range check, so negative values and null are kept as is.
	 */
	public void setSpeed(java.lang.Integer speed) {
		this.speed = speed;
	}

}
