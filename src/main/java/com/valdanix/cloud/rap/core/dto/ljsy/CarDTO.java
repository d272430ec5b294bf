/*
 * Holds one vehicle's data for display as a mutable bean: descriptive attributes, owning and
 * managing units, the attached device, GPS position and motion, fuel and oil settings, and
 * timestamps. Every field is private and reached only through a getter and setter pair that stores
 * or returns the value as is. There is no validation, conversion or defensive copying, so nulls
 * and out-of-range values pass straight through. Fields that describe the same thing in several
 * forms, such as a name, a code and an id, are set independently and never kept in step here. No
 * equals, hashCode or toString is declared, so instances compare by identity.
 */
package com.valdanix.cloud.rap.core.dto.ljsy;

import java.util.Date;

/**
 * 车辆的视图dto
 */
public class CarDTO {

	/**
	 * Display name only; the matching identifier lives in manageUnitId and there is a separate
	 * manageUnit field, and none of the three is derived from another.
	 */
	private String manageUnitName; // 管理单位

	/**
	 * Paired with accUnitId further down; setting one leaves the other unchanged, so a caller must
	 * fill both if both are read.
	 */
	private String accUnitName; // 所属单位

	private String carMark; // 车标识

	/**
	 * Sits beside carGrade, carGradeCode and carGradeId, which are declared lower in the class;
	 * the four are independent, so each must be set separately.
	 */
	private String carGradeName; // 车等级

	private String carClassName; // 车类型

	private String chassisMode; // 底盘型号

	private String carPropertyStr; // 车辆属性

	/**
	 * Boxed Double, so an unset weight stays null; unboxing it into a primitive double throws
	 * NullPointerException.
	 */
	private Double curbWeight; // 产品整备重量

	private Double regulationWeight; // 额定重量

	/**
	 * Amount is a whole-number Long, unlike the Double weights above; null here means not set,
	 * which is different from zero.
	 */
	private Long procurementAmt; // 车采购金额

	private String carFrameNo; // 车架号

	private String emissionStandardStr; // 排放标准

	private Date productionDate; // 生产时间

	private String productionDeptName; // 生产厂家

	/**
	 * uuid
	 */
	private String id;
	/**
	 * 手机号
	 */
	private String dreiverPhone;
	/**
	 * 状态
	 */
	private Integer status;
	/**
	 * 是否删除
	 */
	private Integer beenDeleted;
	/**
	 * 创建时间
	 */
	private Long createTime;
	/**
	 * 司机
	 */
	private String driver;
	/**
	 * 车牌
	 */
	private String carCode;
	/**
	 * 车辆图片
	 */
	private String photoIds;
	
	/**
	 * 系数
	 */
	private String coefficient;
	
	/**
	 * 燃油类型
	 */
	private String fuelType;
	
	/**
	 * 原发证系数
	 */
	private String yfzCoefficient;
	
	/**
	 * 纬度
	 */
	private Double latitude;
	
	/**
	 * Stored independently of latitude; no method here computes one from the other, so whoever
	 * fills the DTO must set each one.
	 */
	private Double latitudeDone;
	/**
	 * 经度
	 */
	private Double longitude;
	
	/**
	 * Same arrangement as latitudeDone: kept alongside longitude with no link between the two.
	 */
	private Double longitudeDone;
	/**
	 * 车辆状态
	 */
	private String carStatus;
	
	/**
	 * 设备时间
	 */
	private String equipmentTime;
	
	/**
	 * 点火状态
	 */
	private boolean ignitionStatus;
	
	/**
	 * Boxed like the coordinates, so a missing reading stays null rather than becoming 0.0.
	 */
	private Double gpsAltitude;
	
	private Double gpsDirection;
	
	/**
	 * A free String, while carStatus and status hold their own state values; the three are set
	 * separately and nothing here reconciles them.
	 */
	private String jobStatus;
	
	/**
	 * Integer code next to the text in typesName; nothing here keeps the code and the name
	 * consistent.
	 */
	private Integer types;
	
	private String typesName;
	
	/**
	 * Device time is kept as a String, unlike the Long timestamps elsewhere in the class, so no
	 * parsing or format check happens on set or get.
	 */
	public String getEquipmentTime() {
		return equipmentTime;
	}

	public void setEquipmentTime(String equipmentTime) {
		this.equipmentTime = equipmentTime;
	}

	public String getCarStatus() {
		return carStatus;
	}

	public void setCarStatus(String carStatus) {
		this.carStatus = carStatus;
	}

	/**
	 * Returns null when no position was set, because latitude is boxed; callers doing arithmetic
	 * must check first.
	 */
	public Double getLatitude() {
		return latitude;
	}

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

	public void setLongitudeDone(Double longitudeDone) {
		this.longitudeDone = longitudeDone;
	}

	public String getYfzCoefficient() {
		return yfzCoefficient;
	}

	public void setYfzCoefficient(String yfzCoefficient) {
		this.yfzCoefficient = yfzCoefficient;
	}
	public String getManageUnitName() {
		return manageUnitName;
	}

	public void setManageUnitName(String manageUnitName) {
		this.manageUnitName = manageUnitName;
	}

	public String getAccUnitName() {
		return accUnitName;
	}

	public void setAccUnitName(String accUnitName) {
		this.accUnitName = accUnitName;
	}

	public String getCarMark() {
		return carMark;
	}

	public void setCarMark(String carMark) {
		this.carMark = carMark;
	}

	public String getCarGradeName() {
		return carGradeName;
	}

	public void setCarGradeName(String carGradeName) {
		this.carGradeName = carGradeName;
	}

	public String getCarClassName() {
		return carClassName;
	}

	public void setCarClassName(String carClassName) {
		this.carClassName = carClassName;
	}

	public String getChassisMode() {
		return chassisMode;
	}

	public void setChassisMode(String chassisMode) {
		this.chassisMode = chassisMode;
	}

	public String getCarPropertyStr() {
		return carPropertyStr;
	}

	public void setCarPropertyStr(String carPropertyStr) {
		this.carPropertyStr = carPropertyStr;
	}

	public Double getCurbWeight() {
		return curbWeight;
	}

	public void setCurbWeight(Double curbWeight) {
		this.curbWeight = curbWeight;
	}

	/**
	 * No check relates this to curbWeight; either may be null or hold any value, negative
	 * included.
	 */
	public Double getRegulationWeight() {
		return regulationWeight;
	}

	public void setRegulationWeight(Double regulationWeight) {
		this.regulationWeight = regulationWeight;
	}

	public Long getProcurementAmt() {
		return procurementAmt;
	}

	public void setProcurementAmt(Long procurementAmt) {
		this.procurementAmt = procurementAmt;
	}

	public String getCarFrameNo() {
		return carFrameNo;
	}

	public void setCarFrameNo(String carFrameNo) {
		this.carFrameNo = carFrameNo;
	}

	public String getEmissionStandardStr() {
		return emissionStandardStr;
	}

	public void setEmissionStandardStr(String emissionStandardStr) {
		this.emissionStandardStr = emissionStandardStr;
	}

	/**
	 * Returns the same mutable java.util.Date reference the setter stored, so changing the
	 * returned object also changes this DTO's state.
	 */
	public Date getProductionDate() {
		return productionDate;
	}

	public void setProductionDate(Date productionDate) {
		this.productionDate = productionDate;
	}

	public String getProductionDeptName() {
		return productionDeptName;
	}

	public void setProductionDeptName(String productionDeptName) {
		this.productionDeptName = productionDeptName;
	}

	/**
	 * These accessors come before the carGrade fields they use, which are declared further down;
	 * declaration order inside a Java class body does not affect them.
	 */
	public String getCarGrade() {
		return carGrade;
	}

	public void setCarGrade(String carGrade) {
		this.carGrade = carGrade;
	}

	public String getCarGradeCode() {
		return carGradeCode;
	}

	public void setCarGradeCode(String carGradeCode) {
		this.carGradeCode = carGradeCode;
	}

	public String getCarGradeId() {
		return carGradeId;
	}

	public void setCarGradeId(String carGradeId) {
		this.carGradeId = carGradeId;
	}

	private String carGrade; // 车等级

	private String carGradeCode; // 车等级编码

	private String carGradeId; // 车等级Id

	/**
	 * The URL is a field of its own next to photoIds and tdbImgId; nothing here builds it from
	 * either.
	 */
	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	private String photoUrl;

	/**
	 * 所属单位Id
	 */
	private String accUnitId;

	/**
	 * 地址
	 */
	private String address;

	/**
	 * 资源（审批质量）
	 */
	private String approvedQuality;

	/**
	 * GPS状态
	 */
	private Boolean beenGpsStatus;

	/**
	 * 有/无 油位状态
	 */
	private Boolean beenOilStatus;

	/**
	 * 有/无 上传定位数据
	 */
	private Boolean beenUploadGpsData;

	/**
	 * 有/无 上传作业数据
	 */
	private Boolean beenWorkStatus;

	/**
	 * 业务系统编码
	 */
	private String businessSystemCode;

	/**
	 * 业务系统id
	 */
	private String businessSystemId;

	/**
	 * 车品牌
	 */
	private String carBrand;

	/**
	 * 车型号
	 */
	private String carBreed;

	/**
	 * 车级别
	 */
	private String carClasses;

	/**
	 * 车级别 Code
	 */
	private String carClassesCode;

	/**
	 * 车级别 Id
	 */
	private String carClassesId;

	/**
	 * 注册日期
	 */
	private String dePositionStr;

	/**
	 * 删除时间
	 */
	private Long deletedTime;

	/**
	 * 备注
	 */
	private String description;

	/**
	 * 设备编码
	 */
	private String deviceCode;

	/**
	 * 设备
	 */
	private String deviceId;

	/**
	 * 所属项目ID
	 */
	private String divisionId;

	/**
	 * 进口/国产 是/否
	 */
	private String domesticImport;

	/**
	 * 是否可用
	 */
	private String enabled;

	/**
	 * 表达式
	 */
	private String expression;

	/**
	 * 制造商
	 */
	private String factory;

	/**
	 * 上传文件用的（移动端）
	 */
	private String files;

	/**
	 * 皮肤
	 */
	private String icon;

	/**
	 * 皮肤样式
	 */
	private String iconSkin;

	/**
	 * 指定关联备用设备id
	 */
	private String isBackUp;

	/**
	 * jcss
	 */
	private String jcssCode;

	private Long jcssCreateTime;

	private String jcssName;

	private Long jcssRevokeTime;

	private String jcssTypeCode;

	private String jcssTypeName;

	/**
	 * 车寿命阶段
	 */
	private String lifeCycleStage;

	/**
	 * 管理单位
	 */
	private String manageUnit;

	/**
	 * 管理单位Id
	 */
	private String manageUnitId;

	/**
	 * 部门Id
	 */
	private String deptId;

	/**
	 * 部门名称
	 */
	private String deptName;

	private String oilMeasureType;

	/**
	 * 油箱容积
	 */
	private String oilTankSize;

	/**
	 * 车辆的特有属性，该字段用于存储值 key1:value1,key2:value2 的数据字符串，用于一些特有车辆独有的控制属性。
	 */
	private String personalityParams;

	private String poid;

	private String positionStr;

	private Long procurementTime;

	private Long startTime;

	private String tdbImgId;

	/**
	 * tdb
	 */
	private String tdbStr;

	/**
	 * 归属组织
	 */
	private String tenantId;

	/**
	 * 归属标段
	 */
	private String tenderId;

	/**
	 * 油位值反差
	 */
	private String testOilBitDetalValue;

	/**
	 * 油位值 Code
	 */
	private String testOilBitValue;

	/**
	 * 车信息 Id
	 */
	private String typeId;

	/**
	 * lastChangeTime is declared just after these accessors and, like createTime and deletedTime,
	 * is a plain Long passed through without conversion.
	 */
	public Long getLastChangeTime() {
		return lastChangeTime;
	}

	public void setLastChangeTime(Long lastChangeTime) {
		this.lastChangeTime = lastChangeTime;
	}

	private Long lastChangeTime;

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getTenderId() {
		return tenderId;
	}

	public void setTenderId(String tenderId) {
		this.tenderId = tenderId;
	}

	/**
	 * Returns the raw key-value text as stored; nothing in this class splits or checks it, so
	 * parsing, and handling a malformed string, fall to the caller.
	 */
	public String getPersonalityParams() {
		return personalityParams;
	}

	public void setPersonalityParams(String personalityParams) {
		this.personalityParams = personalityParams;
	}

	public String getPhotoIds() {
		return photoIds;
	}

	public void setPhotoIds(String photoIds) {
		this.photoIds = photoIds;
	}

	/**
	 * The accessor names follow the field's spelling, so JavaBeans introspection exposes the
	 * property as dreiverPhone; renaming the methods changes that property name.
	 */
	public String getDreiverPhone() {
		return dreiverPhone;
	}

	public void setDreiverPhone(String dreiverPhone) {
		this.dreiverPhone = dreiverPhone;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * status and beenDeleted are boxed Integers, so they may be null and need a check before
	 * unboxing; compare them with equals, since == compares references.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getBeenDeleted() {
		return beenDeleted;
	}

	public void setBeenDeleted(Integer beenDeleted) {
		this.beenDeleted = beenDeleted;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getDriver() {
		return driver;
	}

	public void setDriver(String driver) {
		this.driver = driver;
	}

	public String getCarCode() {
		return carCode;
	}

	public void setCarCode(String carCode) {
		this.carCode = carCode;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * The final parameter only stops reassignment inside the method; behaviour matches the setters
	 * without it.
	 */
	public String getAccUnitId() {
		return this.accUnitId;
	}

	public void setAccUnitId(final String accUnitId) {
		this.accUnitId = accUnitId;
	}

	public String getAddress() {
		return this.address;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public String getApprovedQuality() {
		return this.approvedQuality;
	}

	public void setApprovedQuality(final String approvedQuality) {
		this.approvedQuality = approvedQuality;
	}

	/**
	 * The been* flags are boxed Booleans and so have three states, with null meaning unset; using
	 * a null one in an if condition throws NullPointerException on unboxing.
	 */
	public Boolean getBeenGpsStatus() {
		return this.beenGpsStatus;
	}

	public void setBeenGpsStatus(final Boolean beenGpsStatus) {
		this.beenGpsStatus = beenGpsStatus;
	}

	public Boolean getBeenOilStatus() {
		return this.beenOilStatus;
	}

	public void setBeenOilStatus(final Boolean beenOilStatus) {
		this.beenOilStatus = beenOilStatus;
	}

	public Boolean getBeenUploadGpsData() {
		return this.beenUploadGpsData;
	}

	public void setBeenUploadGpsData(final Boolean beenUploadGpsData) {
		this.beenUploadGpsData = beenUploadGpsData;
	}

	public Boolean getBeenWorkStatus() {
		return this.beenWorkStatus;
	}

	public void setBeenWorkStatus(final Boolean beenWorkStatus) {
		this.beenWorkStatus = beenWorkStatus;
	}

	public String getBusinessSystemCode() {
		return this.businessSystemCode;
	}

	public void setBusinessSystemCode(final String businessSystemCode) {
		this.businessSystemCode = businessSystemCode;
	}

	public String getBusinessSystemId() {
		return this.businessSystemId;
	}

	public void setBusinessSystemId(final String businessSystemId) {
		this.businessSystemId = businessSystemId;
	}

	public String getCarBrand() {
		return this.carBrand;
	}

	public void setCarBrand(final String carBrand) {
		this.carBrand = carBrand;
	}

	public String getCarBreed() {
		return this.carBreed;
	}

	public void setCarBreed(final String carBreed) {
		this.carBreed = carBreed;
	}

	public String getCarClasses() {
		return this.carClasses;
	}

	public void setCarClasses(final String carClasses) {
		this.carClasses = carClasses;
	}

	public String getCarClassesCode() {
		return this.carClassesCode;
	}

	public void setCarClassesCode(final String carClassesCode) {
		this.carClassesCode = carClassesCode;
	}

	public String getCarClassesId() {
		return this.carClassesId;
	}

	public void setCarClassesId(final String carClassesId) {
		this.carClassesId = carClassesId;
	}

	public String getDePositionStr() {
		return this.dePositionStr;
	}

	public void setDePositionStr(final String dePositionStr) {
		this.dePositionStr = dePositionStr;
	}

	public Long getDeletedTime() {
		return this.deletedTime;
	}

	public void setDeletedTime(final Long deletedTime) {
		this.deletedTime = deletedTime;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public String getDeviceCode() {
		return this.deviceCode;
	}

	public void setDeviceCode(final String deviceCode) {
		this.deviceCode = deviceCode;
	}

	public String getDivisionId() {
		return this.divisionId;
	}

	public void setDivisionId(final String divisionId) {
		this.divisionId = divisionId;
	}

	public String getDomesticImport() {
		return this.domesticImport;
	}

	public void setDomesticImport(final String domesticImport) {
		this.domesticImport = domesticImport;
	}

	/**
	 * enabled is a String, not a Boolean, so whatever text the caller stores comes back unchanged
	 * and no true or false mapping happens here.
	 */
	public String getEnabled() {
		return this.enabled;
	}

	public void setEnabled(final String enabled) {
		this.enabled = enabled;
	}

	public String getExpression() {
		return this.expression;
	}

	public void setExpression(final String expression) {
		this.expression = expression;
	}

	public String getFactory() {
		return this.factory;
	}

	public void setFactory(final String factory) {
		this.factory = factory;
	}

	public String getFiles() {
		return this.files;
	}

	public void setFiles(final String files) {
		this.files = files;
	}

	public String getFuelType() {
		return this.fuelType;
	}

	public void setFuelType(final String fuelType) {
		this.fuelType = fuelType;
	}

	public String getIcon() {
		return this.icon;
	}

	public void setIcon(final String icon) {
		this.icon = icon;
	}

	public String getIconSkin() {
		return this.iconSkin;
	}

	public void setIconSkin(final String iconSkin) {
		this.iconSkin = iconSkin;
	}

	/**
	 * Because the getter is named getIsBackUp, bean introspection reports the property as
	 * isBackUp, matching the field name.
	 */
	public String getIsBackUp() {
		return this.isBackUp;
	}

	public void setIsBackUp(final String isBackUp) {
		this.isBackUp = isBackUp;
	}

	public String getJcssCode() {
		return this.jcssCode;
	}

	public void setJcssCode(final String jcssCode) {
		this.jcssCode = jcssCode;
	}

	/**
	 * The jcss create and revoke times are Longs stored as given; no order between them is
	 * enforced, and either may be null.
	 */
	public Long getJcssCreateTime() {
		return this.jcssCreateTime;
	}

	public void setJcssCreateTime(final Long jcssCreateTime) {
		this.jcssCreateTime = jcssCreateTime;
	}

	public String getJcssName() {
		return this.jcssName;
	}

	public void setJcssName(final String jcssName) {
		this.jcssName = jcssName;
	}

	public Long getJcssRevokeTime() {
		return this.jcssRevokeTime;
	}

	public void setJcssRevokeTime(final Long jcssRevokeTime) {
		this.jcssRevokeTime = jcssRevokeTime;
	}

	public String getJcssTypeCode() {
		return this.jcssTypeCode;
	}

	public void setJcssTypeCode(final String jcssTypeCode) {
		this.jcssTypeCode = jcssTypeCode;
	}

	public String getJcssTypeName() {
		return this.jcssTypeName;
	}

	public void setJcssTypeName(final String jcssTypeName) {
		this.jcssTypeName = jcssTypeName;
	}

	public String getLifeCycleStage() {
		return this.lifeCycleStage;
	}

	public void setLifeCycleStage(final String lifeCycleStage) {
		this.lifeCycleStage = lifeCycleStage;
	}

	public String getManageUnit() {
		return this.manageUnit;
	}

	public void setManageUnit(final String manageUnit) {
		this.manageUnit = manageUnit;
	}

	public String getManageUnitId() {
		return this.manageUnitId;
	}

	public void setManageUnitId(final String manageUnitId) {
		this.manageUnitId = manageUnitId;
	}

	public String getOilMeasureType() {
		return this.oilMeasureType;
	}

	public void setOilMeasureType(final String oilMeasureType) {
		this.oilMeasureType = oilMeasureType;
	}

	/**
	 * Tank size is held as a String, not a number, so any arithmetic on it needs a parse by the
	 * caller, which must also handle null.
	 */
	public String getOilTankSize() {
		return this.oilTankSize;
	}

	public void setOilTankSize(final String oilTankSize) {
		this.oilTankSize = oilTankSize;
	}

	public String getPoid() {
		return this.poid;
	}

	public void setPoid(final String poid) {
		this.poid = poid;
	}

	public String getPositionStr() {
		return this.positionStr;
	}

	public void setPositionStr(final String positionStr) {
		this.positionStr = positionStr;
	}

	/**
	 * Stored as given, with no link to procurementAmt or to the other Long times such as
	 * startTime.
	 */
	public Long getProcurementTime() {
		return this.procurementTime;
	}

	public void setProcurementTime(final Long procurementTime) {
		this.procurementTime = procurementTime;
	}

	public Long getStartTime() {
		return this.startTime;
	}

	public void setStartTime(final Long startTime) {
		this.startTime = startTime;
	}

	public String getTdbImgId() {
		return this.tdbImgId;
	}

	public void setTdbImgId(final String tdbImgId) {
		this.tdbImgId = tdbImgId;
	}

	public String getTdbStr() {
		return this.tdbStr;
	}

	public void setTdbStr(final String tdbStr) {
		this.tdbStr = tdbStr;
	}

	public String getTestOilBitDetalValue() {
		return this.testOilBitDetalValue;
	}

	public void setTestOilBitDetalValue(final String testOilBitDetalValue) {
		this.testOilBitDetalValue = testOilBitDetalValue;
	}

	public String getTestOilBitValue() {
		return this.testOilBitValue;
	}

	public void setTestOilBitValue(final String testOilBitValue) {
		this.testOilBitValue = testOilBitValue;
	}

	public String getTypeId() {
		return this.typeId;
	}

	public void setTypeId(final String typeId) {
		this.typeId = typeId;
	}

	/**
	 * deptId and deptName are independent, like the other id and name pairs in this class.
	 */
	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
	 * ignitionStatus is the only primitive boolean field, so it defaults to false and cannot show
	 * unset; the is prefix is the JavaBeans form for a primitive boolean getter and gives the
	 * property name ignitionStatus.
	 */
	public boolean isIgnitionStatus() {
		return ignitionStatus;
	}

	public void setIgnitionStatus(boolean ignitionStatus) {
		this.ignitionStatus = ignitionStatus;
	}

	/**
	 * Held as a String like yfzCoefficient; neither value is converted to a number here.
	 */
	public String getCoefficient() {
		return coefficient;
	}

	public void setCoefficient(String coefficient) {
		this.coefficient = coefficient;
	}
	
	public Double getGpsAltitude() {
		return gpsAltitude;
	}

	public void setGpsAltitude(Double gpsAltitude) {
		this.gpsAltitude = gpsAltitude;
	}

	public Double getGpsDirection() {
		return gpsDirection;
	}

	public void setGpsDirection(Double gpsDirection) {
		this.gpsDirection = gpsDirection;
	}

	public String getJobStatus() {
		return jobStatus;
	}

	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}

	public Integer getTypes() {
		return types;
	}

	public void setTypes(Integer types) {
		this.types = types;
	}

	public String getTypesName() {
		return typesName;
	}

	public void setTypesName(String typesName) {
		this.typesName = typesName;
	}

	
}
