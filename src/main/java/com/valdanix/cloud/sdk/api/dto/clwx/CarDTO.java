/*
 * Carries one vehicle record as a mutable set of private fields behind plain getters and setters.
 * The record covers registration, purchase, staff, classification, attached device and fuel-sensor
 * settings. Callers fill it through setters and read it back through getters. Nothing in the class
 * validates, converts or links one field to another, so an id, its code and its name can disagree
 * freely. equals, hashCode and toString all read every field through its getter in one shared
 * order, so the three agree on which state counts. Apart from a few fields that start at 0 or
 * false, an unset field reads back as null.
 */
package com.valdanix.cloud.sdk.api.dto.clwx;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable so instances can go through standard Java object serialization. Every
 * field is a non-transient instance field of a serializable JDK type (String, Date, Integer,
 * Double, Float, Boolean), so the whole state is written. Boxed types are used instead of
 * primitives, so a value that was never set can be told apart from 0 or false.
 */
public class CarDTO implements Serializable {
  /**
   * id
   */
  private String id;

  /**
   * 状态(运行状态)
   */
  private Integer status = 0;

  /**
   * 是否删除
   */
  private Integer beenDeleted = 0;

  /**
   * 创建时间
   */
  private Date createTime;

  /**
   * 最后修改时间
   */
  private Date lastChangeTime;

  /**
   * 所属商户id
   */
  private String tenantId;

  /**
   * 单位编码
   */
  private String groupCode;
  /**
   * 车辆编码
   */
  private String carCode;
  /**
   * 车辆核定质量
   */
  private String approvedQuality;
  /**
   * 品牌型号
   */
  private String carBrand;
  /**
   * 车辆型号
   */
  private String carType;
  /**
   * 购置时间
   */
  private Date procurementTime;
  /**
   * 购置金额
   */
  private Double procurementAmt;
  /**
   * 发票编码
   */
  private String invoiceCode;
  /**
   * 行驶证编码
   */
  private String rcCode;
  /**
   * 行驶证保管人
   */
  private String rcKeeper;
  /**
   * 车架编号
   */
  private String carFrameNo;
  /**
   * 发动机编号
   */
  private String engineCode;
  /**
   * 购置批准编号
   */
  private String purchaseApprovalCode;
  /**
   * 车辆铭牌
   */
  private String tdbStr;
  /**
   * 车辆铭牌图片id
   */
  private String tdbImgId;
  /**
   * 车身颜色
   */
  private String carCp;
  /**
   * 生产日期
   */
  private Date productionDate;
  /**
   * 生产地点
   */
  private String productionPlace;
  /**
   * 底盘型号
   */
  private String chassisMode;
  /**
   * 驱动方式
   */
  private String driveType;
  /**
   * 发动机功率(KW)
   */
  private Double enginePower;
  /**
   * 发动机排量(L)
   */
  private Double engineCapacity;
  /**
   * 管理单位id
   */
  private String manageUnitId;
  /**
   * 会计核算单位id
   */
  private String accUnitId;
  /**
   * 车辆管理人员id
   */
  private String manageStaffId;
  /**
   * 司机
   */
  private String driver;
  /**
   * 司机电话
   */
  private String dreiverPhone;
  /**
   * 照片id
   */
  private String photoIds;
  /**
   * 排序号
   */
  private Integer orderIndex;

  //设备数据如：{'1':'2','2':'4'}
  private String deviceCodesJson;

  /**
   * 区划id
   */
  private String divisionId;


  /**
   * 所属商户code
   */
  private String tenantCode;
  /**
   * 车辆分类id
   */
  private String carClassesId;

  /**
   * 车辆分类code
   */
  private String carClassesCode;
  /**
   * 车辆分类name
   */
  private String carClasses;

  /**
   * 级别id
   */
  private String carGradeId;
  /**
   * 级别code
   */
  private String carGradeCode;
  /**
   * 级别
   */
  private String carGrade;

  /**
   * Held apart from manageUnitId and set on its own. No code here keeps this value and that id
   * pointing at the same unit, and both take part in equals and hashCode.
   */
  private String manageUnit;

  //设备ID
  private String deviceId;
  //设备编号
  private String deviceCode;
  //设备名称
  private String deviceName;
  //设备类型ID
  private String deviceType;
  //设备类型code
  private String deviceTypeCode;
  //设备类型名称
  private String deviceTypeName;

  //设备令牌
  private String deviceToken;
  //是否为使用硬件设备: 1.使用;0.不使用
  private Boolean defaultFlag;

  //SIM卡号
  private String phoneNo;
  //设备编号多个，使用逗号分隔
  private String deviceCodes;
  //设备数据类型：GS06C
  private String deviceDataType;

  /**
   * Kept as opaque text, like iconSkin below; this class neither resolves nor checks it.
   */
  private String icon;  //车辆图标
  private String iconSkin;  //车辆图标皮肤
  /**
   * Stored exactly as given. The bit string with underscore separators described in the field
   * comment is not split or checked here, so a malformed value only surfaces in whatever code
   * later parses it.
   */
  private String testOilBitValue;  //外设设备0-8路开关量默认状态值，以二进制表示，8路的中间以下划线“_”分割 docCodes
  /**
   * Paired with testOilBitValue only by convention. The two strings are set separately, and
   * nothing here checks that the channels they describe line up.
   */
  private String testOilBitDetalValue;  //外设设备0-8路开关量与中文的对应关系： 第几路：对关系应的汉字  "1：到位#1路是否搅拌"
  /**
   * Typed as String, while yfzCoefficient is a Float. Any numeric use needs a parse by the caller,
   * and Double.parseDouble throws on null or non-numeric text.
   */
  private String coefficient;  //设备开关量数据计算系数
  /**
   * Held as one string and never evaluated here. The sample in the field comment shows several
   * assignments separated by semicolons; any splitting or evaluation happens in the code that
   * reads this value.
   */
  private String expression;  //计量电表数据有线变量与计算公式定义  PP=R0*R1*(D01/Z00)*(A08/Z05);Q1PP=R0*R1*(D01/Z00)*(A08/Z05)*(A14/Z08);GRKWH=R0*R1*(A14/Z08)
  /**
   * This flag and the next two are Boolean with no initializer, so a fresh object reports null,
   * not false. Unboxing the getter's result into a boolean throws a NullPointerException until a
   * value is set.
   */
  private Boolean beenWorkStatus;  //是否有作业状态 0：无，1：有
  private Boolean beenOilStatus;  //是否有油箱数据 0：无，1：有
  private Boolean beenGpsStatus; //是否有定位信息 0：无，1：有
  /**
   * Free text; no fixed set of values is enforced in this class.
   */
  private String oilMeasureType;  //车辆油耗测算法类型
  /**
   * Float, as are the tank and voltage sizes below, while fullOil and hundredOil are Double.
   * Mixing them in arithmetic widens the float to double.
   */
  private Float oilTankSize;  //车辆标准油箱体积
  private Boolean beenUploadGpsData;  //是否上传gps信号    0-不上传  1-上传
  /**
   * Boxed Float with no default; it is null until set.
   */
  private Float yfzCoefficient;  //液压值系数
  /**
   * This flag and the next three start at false rather than null. Two freshly built objects
   * therefore already agree on them in equals, and each flag adds Boolean.FALSE's hash of 1237 in
   * hashCode. Setting one to null through its setter is allowed, and null then counts as different
   * from false.
   */
  private Boolean isWithEarPhone = false;  //是否带有耳麦   0-无     1-有
  private Boolean isWithScheduleScreen = false;  //是否带有行程屏幕  0-无      1-有
  private Boolean isWithVoiceBox = false;  //是否带有语音盒     0-无     1-有
  private Boolean isWithVideo = false;  //是否有视频设备    0-无      1-有
  /**
   * Width, radius and oilTankSize are separate values. No relation between them is computed or
   * checked here.
   */
  private Float oilTankWidth;  //油箱宽
  private Float oilTankRadius;  //油箱半径
  /**
   * voltageMax and voltageMin are stored independently; nothing here requires the maximum to be at
   * least the minimum.
   */
  private Float voltageMax;  //Y最大电压
  private Float voltageMin;  //Y最小电压
  //设置车辆状态的优先级 斗数>里程（>油位（>载重量）)1.斗数2.里程3.油位4.其他
  private Integer prosAndCons;
  //燃料类型编码
  private String fuelType;

  /**
   * Boolean with no default, so it stays null until a setter call. Like the other flags without an
   * initializer, it must be null-checked before unboxing.
   */
  private Boolean subscribeData;

  //车辆颜色类型相关字段
  //颜色id,
  private String carColorId;
  //颜色code
  private String carColorCode;
  //颜色对应的名字
  private String carColorName;
  //车辆所属二级单位id
  private String carSecondClassId;
  /**
   * Middle member of the id, code and name triple for the second-level unit. The three are set one
   * at a time and never cross-checked.
   */
  private String carSecondClassCode;
  //车辆所属二级单位名字
  private String carSecondClassName;
  //车辆来源Id
  private String carNativeLandId;
  /**
   * Code and name sit beside carNativeLandId with the same loose id, code and name pattern as the
   * color and transport fields.
   */
  private String carNativeLandCode;
  private String carNativeLandName;
  //车辆运输性质Id
  private String transportationId;
  /**
   * Set independently of transportationId and transportationName; changing one leaves the others
   * as they were.
   */
  private String transportationCode;
  private String transportationName;
  //车辆所有人Id
  private String ownerId;
  //车辆所有人名称
  private String owner;
  //车辆所有人电话
  private String ownerPhone;
  //停车加油车速阈值,用于自动确定上下油
  private Double refuelingThreshold;

  //是否需要百公里油耗
  private Boolean beenHundredOil = false;

  //百公里油耗(L)
  private Double hundredOil;

  //是否匹配加油地 默认false
  private Boolean matchGasStation = false;

  //满油量
  private Double fullOil;

  /**
   * 车辆自有属性 洁车类型 0 - 尘土车 1 - 垃圾车
   */
  private String garbageType;


  /**
   * Returns the boxed value. It starts as Integer 0 from the field initializer, so it is non-null
   * unless a caller passes null to the setter.
   */
  public Integer getBeenDeleted() {
    return beenDeleted;
  }

  /**
   * Accepts any Integer including null. No range is enforced, so any value is stored as given.
   */
  public void setBeenDeleted(Integer beenDeleted) {
    this.beenDeleted = beenDeleted;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  /**
   * Returns the id exactly as set. equals compares it first but does not treat it as the only
   * identity, so two objects with the same id still differ if any other field does.
   */
  public String getId() {
    return id;
  }

  /**
   * Overwrites the id with no check for null, blank or format.
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Starts at Integer 0 because of the field initializer, so a new object never reports null here
   * unless null is set explicitly.
   */
  public Integer getStatus() {
    return status;
  }

  /**
   * Stores the value unchecked. Setting null replaces the 0 default and changes both equality with
   * fresh objects and the hash, since null adds 43 at this step where 0 adds nothing.
   */
  public void setStatus(Integer status) {
    this.status = status;
  }

  /**
   * Returns the stored Date object itself, not a copy. A caller that mutates the result with
   * setTime changes this object and its hashCode.
   */
  public Date getCreateTime() {
    return createTime;
  }

  /**
   * Keeps the caller's Date reference. Later changes made through that reference show up here too.
   */
  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  /**
   * Same shared-reference rule as createTime: the returned Date is the live field.
   */
  public Date getLastChangeTime() {
    return lastChangeTime;
  }

  public void setLastChangeTime(Date lastChangeTime) {
    this.lastChangeTime = lastChangeTime;
  }

  /**
   * tenantId and tenantCode are separate fields with no link enforced between them.
   */
  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public String getGroupCode() {
    return groupCode;
  }

  public void setGroupCode(String groupCode) {
    this.groupCode = groupCode;
  }

  /**
   * Plain pass-through; this class has no uniqueness or format rule for the code.
   */
  public String getCarCode() {
    return carCode;
  }

  public void setCarCode(String carCode) {
    this.carCode = carCode;
  }

  public String getApprovedQuality() {
    return approvedQuality;
  }

  public void setApprovedQuality(String approvedQuality) {
    this.approvedQuality = approvedQuality;
  }

  public String getCarBrand() {
    return carBrand;
  }

  public void setCarBrand(String carBrand) {
    this.carBrand = carBrand;
  }

  public String getCarType() {
    return carType;
  }

  public void setCarType(String carType) {
    this.carType = carType;
  }

  /**
   * Returns the live Date reference, as with the other Date getters.
   */
  public Date getProcurementTime() {
    return procurementTime;
  }

  public void setProcurementTime(Date procurementTime) {
    this.procurementTime = procurementTime;
  }

  /**
   * Boxed Double that returns null when unset. Auto-unboxing a null result into a double throws a
   * NullPointerException.
   */
  public Double getProcurementAmt() {
    return procurementAmt;
  }

  /**
   * Stored as binary floating point, so a value such as 0.1 is not held exactly. equals then
   * compares the Double objects with Double.equals.
   */
  public void setProcurementAmt(Double procurementAmt) {
    this.procurementAmt = procurementAmt;
  }

  public String getInvoiceCode() {
    return invoiceCode;
  }

  public void setInvoiceCode(String invoiceCode) {
    this.invoiceCode = invoiceCode;
  }

  public String getRcCode() {
    return rcCode;
  }

  public void setRcCode(String rcCode) {
    this.rcCode = rcCode;
  }

  public String getRcKeeper() {
    return rcKeeper;
  }

  public void setRcKeeper(String rcKeeper) {
    this.rcKeeper = rcKeeper;
  }

  public String getCarFrameNo() {
    return carFrameNo;
  }

  public void setCarFrameNo(String carFrameNo) {
    this.carFrameNo = carFrameNo;
  }

  public String getEngineCode() {
    return engineCode;
  }

  public void setEngineCode(String engineCode) {
    this.engineCode = engineCode;
  }

  public String getPurchaseApprovalCode() {
    return purchaseApprovalCode;
  }

  public void setPurchaseApprovalCode(String purchaseApprovalCode) {
    this.purchaseApprovalCode = purchaseApprovalCode;
  }

  /**
   * tdbStr and tdbImgId are stored side by side but set separately, with no check that they match.
   */
  public String getTdbStr() {
    return tdbStr;
  }

  public void setTdbStr(String tdbStr) {
    this.tdbStr = tdbStr;
  }

  public String getTdbImgId() {
    return tdbImgId;
  }

  public void setTdbImgId(String tdbImgId) {
    this.tdbImgId = tdbImgId;
  }

  public String getCarCp() {
    return carCp;
  }

  public void setCarCp(String carCp) {
    this.carCp = carCp;
  }

  /**
   * Returns the live Date; the shared-reference rule of createTime applies here too.
   */
  public Date getProductionDate() {
    return productionDate;
  }

  public void setProductionDate(Date productionDate) {
    this.productionDate = productionDate;
  }

  public String getProductionPlace() {
    return productionPlace;
  }

  public void setProductionPlace(String productionPlace) {
    this.productionPlace = productionPlace;
  }

  public String getChassisMode() {
    return chassisMode;
  }

  public void setChassisMode(String chassisMode) {
    this.chassisMode = chassisMode;
  }

  public String getDriveType() {
    return driveType;
  }

  public void setDriveType(String driveType) {
    this.driveType = driveType;
  }

  /**
   * Returns the stored text; nothing here restricts it to the sample value in the field comment.
   */
  public String getDeviceDataType() {
    return deviceDataType;
  }

  /**
   * Unlike every other setter here, this one returns this, so new CarDTO().setDeviceDataType(t)
   * yields the same object ready for further calls. Because the method does not return void, the
   * standard java.beans Introspector does not take it as the write method of the deviceDataType
   * property.
   */
  public CarDTO setDeviceDataType(String deviceDataType) {
    this.deviceDataType = deviceDataType;
    // Returns the very object just changed, not a copy, so any later change through either
    // reference is visible through both.
    return this;
  }

  /**
   * Double with no default; it reads as null until set.
   */
  public Double getEnginePower() {
    return enginePower;
  }

  public void setEnginePower(Double enginePower) {
    this.enginePower = enginePower;
  }

  /**
   * Another boxed Double; unboxing a null result throws.
   */
  public Double getEngineCapacity() {
    return engineCapacity;
  }

  public void setEngineCapacity(Double engineCapacity) {
    this.engineCapacity = engineCapacity;
  }

  public String getManageUnitId() {
    return manageUnitId;
  }

  public void setManageUnitId(String manageUnitId) {
    this.manageUnitId = manageUnitId;
  }

  public String getAccUnitId() {
    return accUnitId;
  }

  public void setAccUnitId(String accUnitId) {
    this.accUnitId = accUnitId;
  }

  public String getManageStaffId() {
    return manageStaffId;
  }

  public void setManageStaffId(String manageStaffId) {
    this.manageStaffId = manageStaffId;
  }

  public String getDriver() {
    return driver;
  }

  public void setDriver(String driver) {
    this.driver = driver;
  }

  /**
   * Pass-through pair for dreiverPhone; no format or length check is made on the text.
   */
  public String getDreiverPhone() {
    return dreiverPhone;
  }

  public void setDreiverPhone(String dreiverPhone) {
    this.dreiverPhone = dreiverPhone;
  }

  public String getPhotoIds() {
    return photoIds;
  }

  public void setPhotoIds(String photoIds) {
    this.photoIds = photoIds;
  }

  /**
   * Boxed Integer with no default, so any sorting by it must handle null. The class itself does no
   * ordering.
   */
  public Integer getOrderIndex() {
    return orderIndex;
  }

  public void setOrderIndex(Integer orderIndex) {
    this.orderIndex = orderIndex;
  }

  public String getTenantCode() {
    return tenantCode;
  }

  public void setTenantCode(String tenantCode) {
    this.tenantCode = tenantCode;
  }

  public String getCarClassesId() {
    return carClassesId;
  }

  public void setCarClassesId(String carClassesId) {
    this.carClassesId = carClassesId;
  }

  public String getCarClassesCode() {
    return carClassesCode;
  }

  public void setCarClassesCode(String carClassesCode) {
    this.carClassesCode = carClassesCode;
  }

  public String getCarClasses() {
    return carClasses;
  }

  public void setCarClasses(String carClasses) {
    this.carClasses = carClasses;
  }

  public String getCarGradeId() {
    return carGradeId;
  }

  public void setCarGradeId(String carGradeId) {
    this.carGradeId = carGradeId;
  }

  public String getCarGradeCode() {
    return carGradeCode;
  }

  public void setCarGradeCode(String carGradeCode) {
    this.carGradeCode = carGradeCode;
  }

  public String getCarGrade() {
    return carGrade;
  }

  public void setCarGrade(String carGrade) {
    this.carGrade = carGrade;
  }

  /**
   * Pass-through for the unit name. manageUnitId is a separate field and is not updated along with
   * it.
   */
  public String getManageUnit() {
    return manageUnit;
  }

  public void setManageUnit(String manageUnit) {
    this.manageUnit = manageUnit;
  }

  /**
   * deviceId, deviceCode and deviceName are three independent fields; setting one does not update
   * the others.
   */
  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getDeviceCode() {
    return deviceCode;
  }

  public void setDeviceCode(String deviceCode) {
    this.deviceCode = deviceCode;
  }

  /**
   * Holds a type id string. deviceTypeCode and deviceTypeName are kept alongside it without any
   * cross-check.
   */
  public String getDeviceType() {
    return deviceType;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public String getDeviceTypeCode() {
    return deviceTypeCode;
  }

  public void setDeviceTypeCode(String deviceTypeCode) {
    this.deviceTypeCode = deviceTypeCode;
  }

  public String getDeviceTypeName() {
    return deviceTypeName;
  }

  public void setDeviceTypeName(String deviceTypeName) {
    this.deviceTypeName = deviceTypeName;
  }

  /**
   * Returned as stored, and toString prints the same value in full.
   */
  public String getDeviceToken() {
    return deviceToken;
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }

  /**
   * Returns null until set, because defaultFlag has no initializer. A caller testing it with if
   * (getDefaultFlag()) gets a NullPointerException in that state.
   */
  public Boolean getDefaultFlag() {
    return defaultFlag;
  }

  /**
   * Stores the Boolean unchanged. For equals, null, true and false are three distinct states.
   */
  public void setDefaultFlag(Boolean defaultFlag) {
    this.defaultFlag = defaultFlag;
  }

  /**
   * Kept as text, not parsed as a number, so leading zeros survive.
   */
  public String getPhoneNo() {
    return phoneNo;
  }

  public void setPhoneNo(String phoneNo) {
    this.phoneNo = phoneNo;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getIconSkin() {
    return iconSkin;
  }

  public void setIconSkin(String iconSkin) {
    this.iconSkin = iconSkin;
  }

  /**
   * Returns the raw channel string with no parsing.
   */
  public String getTestOilBitValue() {
    return testOilBitValue;
  }

  public void setTestOilBitValue(String testOilBitValue) {
    this.testOilBitValue = testOilBitValue;
  }

  public String getTestOilBitDetalValue() {
    return testOilBitDetalValue;
  }

  public void setTestOilBitDetalValue(String testOilBitDetalValue) {
    this.testOilBitDetalValue = testOilBitDetalValue;
  }

  public String getCoefficient() {
    return coefficient;
  }

  public void setCoefficient(String coefficient) {
    this.coefficient = coefficient;
  }

  /**
   * Returns the formula text unchanged; any evaluation happens outside this class.
   */
  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  /**
   * May return null, since this flag has no default.
   */
  public Boolean getBeenWorkStatus() {
    return beenWorkStatus;
  }

  public void setBeenWorkStatus(Boolean beenWorkStatus) {
    this.beenWorkStatus = beenWorkStatus;
  }

  public Boolean getBeenOilStatus() {
    return beenOilStatus;
  }

  public void setBeenOilStatus(Boolean beenOilStatus) {
    this.beenOilStatus = beenOilStatus;
  }

  public Boolean getBeenGpsStatus() {
    return beenGpsStatus;
  }

  public void setBeenGpsStatus(Boolean beenGpsStatus) {
    this.beenGpsStatus = beenGpsStatus;
  }

  public String getOilMeasureType() {
    return oilMeasureType;
  }

  public void setOilMeasureType(String oilMeasureType) {
    this.oilMeasureType = oilMeasureType;
  }

  /**
   * Returns a Float that is null until set. In equals, Float.equals compares exact bit patterns.
   */
  public Float getOilTankSize() {
    return oilTankSize;
  }

  public void setOilTankSize(Float oilTankSize) {
    this.oilTankSize = oilTankSize;
  }

  public Boolean getBeenUploadGpsData() {
    return beenUploadGpsData;
  }

  public void setBeenUploadGpsData(Boolean beenUploadGpsData) {
    this.beenUploadGpsData = beenUploadGpsData;
  }

  /**
   * Float with no default; it is null until set.
   */
  public Float getYfzCoefficient() {
    return yfzCoefficient;
  }

  public void setYfzCoefficient(Float yfzCoefficient) {
    this.yfzCoefficient = yfzCoefficient;
  }

  /**
   * The getter name getIsWithEarPhone makes the bean property isWithEarPhone, because the prefix
   * is get rather than is. The same holds for the other three isWith getters.
   */
  public Boolean getIsWithEarPhone() {
    return isWithEarPhone;
  }

  /**
   * Allows null, which overrides the false default.
   */
  public void setIsWithEarPhone(Boolean isWithEarPhone) {
    this.isWithEarPhone = isWithEarPhone;
  }

  public Boolean getIsWithScheduleScreen() {
    return isWithScheduleScreen;
  }

  public void setIsWithScheduleScreen(Boolean isWithScheduleScreen) {
    this.isWithScheduleScreen = isWithScheduleScreen;
  }

  public Boolean getIsWithVoiceBox() {
    return isWithVoiceBox;
  }

  public void setIsWithVoiceBox(Boolean isWithVoiceBox) {
    this.isWithVoiceBox = isWithVoiceBox;
  }

  public Boolean getIsWithVideo() {
    return isWithVideo;
  }

  public void setIsWithVideo(Boolean isWithVideo) {
    this.isWithVideo = isWithVideo;
  }

  /**
   * Stored without reference to oilTankRadius or oilTankSize.
   */
  public Float getOilTankWidth() {
    return oilTankWidth;
  }

  public void setOilTankWidth(Float oilTankWidth) {
    this.oilTankWidth = oilTankWidth;
  }

  public Float getOilTankRadius() {
    return oilTankRadius;
  }

  public void setOilTankRadius(Float oilTankRadius) {
    this.oilTankRadius = oilTankRadius;
  }

  /**
   * Returns the stored Float as is; it is not clamped against voltageMin.
   */
  public Float getVoltageMax() {
    return voltageMax;
  }

  public void setVoltageMax(Float voltageMax) {
    this.voltageMax = voltageMax;
  }

  public Float getVoltageMin() {
    return voltageMin;
  }

  public void setVoltageMin(Float voltageMin) {
    this.voltageMin = voltageMin;
  }

  /**
   * Returns the priority code as stored; nothing here checks it against the levels listed in the
   * field comment.
   */
  public Integer getProsAndCons() {
    return prosAndCons;
  }

  /**
   * Accepts any Integer, including null and values outside the listed levels.
   */
  public void setProsAndCons(Integer prosAndCons) {
    this.prosAndCons = prosAndCons;
  }

  public String getFuelType() {
    return fuelType;
  }

  public void setFuelType(String fuelType) {
    this.fuelType = fuelType;
  }

  /**
   * Null until set, since this flag has no default.
   */
  public Boolean getSubscribeData() {
    return subscribeData;
  }

  public void setSubscribeData(Boolean subscribeData) {
    this.subscribeData = subscribeData;
  }

  /**
   * carColorId, carColorCode and carColorName form another loose triple, each set on its own.
   */
  public String getCarColorId() {
    return carColorId;
  }

  public void setCarColorId(String carColorId) {
    this.carColorId = carColorId;
  }

  public String getCarColorCode() {
    return carColorCode;
  }

  public void setCarColorCode(String carColorCode) {
    this.carColorCode = carColorCode;
  }

  public String getCarColorName() {
    return carColorName;
  }

  public void setCarColorName(String carColorName) {
    this.carColorName = carColorName;
  }

  public String getCarSecondClassId() {
    return carSecondClassId;
  }

  public void setCarSecondClassId(String carSecondClassId) {
    this.carSecondClassId = carSecondClassId;
  }

  public String getCarSecondClassCode() {
    return carSecondClassCode;
  }

  public void setCarSecondClassCode(String carSecondClassCode) {
    this.carSecondClassCode = carSecondClassCode;
  }

  public String getCarSecondClassName() {
    return carSecondClassName;
  }

  public void setCarSecondClassName(String carSecondClassName) {
    this.carSecondClassName = carSecondClassName;
  }

  public String getCarNativeLandId() {
    return carNativeLandId;
  }

  public void setCarNativeLandId(String carNativeLandId) {
    this.carNativeLandId = carNativeLandId;
  }

  public String getCarNativeLandCode() {
    return carNativeLandCode;
  }

  public void setCarNativeLandCode(String carNativeLandCode) {
    this.carNativeLandCode = carNativeLandCode;
  }

  public String getCarNativeLandName() {
    return carNativeLandName;
  }

  public void setCarNativeLandName(String carNativeLandName) {
    this.carNativeLandName = carNativeLandName;
  }

  public String getTransportationId() {
    return transportationId;
  }

  public void setTransportationId(String transportationId) {
    this.transportationId = transportationId;
  }

  public String getTransportationCode() {
    return transportationCode;
  }

  public void setTransportationCode(String transportationCode) {
    this.transportationCode = transportationCode;
  }

  public String getTransportationName() {
    return transportationName;
  }

  public void setTransportationName(String transportationName) {
    this.transportationName = transportationName;
  }

  /**
   * ownerId, owner and ownerPhone are independent strings; none is derived from another.
   */
  public String getOwnerId() {
    return ownerId;
  }

  public void setOwnerId(String ownerId) {
    this.ownerId = ownerId;
  }

  public String getOwner() {
    return owner;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public String getOwnerPhone() {
    return ownerPhone;
  }

  public void setOwnerPhone(String ownerPhone) {
    this.ownerPhone = ownerPhone;
  }

  /**
   * Double with no default; no range is enforced here.
   */
  public Double getRefuelingThreshold() {
    return refuelingThreshold;
  }

  public void setRefuelingThreshold(Double refuelingThreshold) {
    this.refuelingThreshold = refuelingThreshold;
  }

  /**
   * Starts as false, not null, from the field initializer.
   */
  public Boolean getBeenHundredOil() {
    return beenHundredOil;
  }

  public void setBeenHundredOil(Boolean beenHundredOil) {
    this.beenHundredOil = beenHundredOil;
  }

  /**
   * Independent of beenHundredOil: this value can be set while that flag is false, and nothing
   * here blocks it.
   */
  public Double getHundredOil() {
    return hundredOil;
  }

  public void setHundredOil(Double hundredOil) {
    this.hundredOil = hundredOil;
  }

  /**
   * Starts as false from the field initializer.
   */
  public Boolean getMatchGasStation() {
    return matchGasStation;
  }

  public void setMatchGasStation(Boolean matchGasStation) {
    this.matchGasStation = matchGasStation;
  }

  /**
   * Double with no default and no link to oilTankSize or the tank dimensions.
   */
  public Double getFullOil() {
    return fullOil;
  }

  public void setFullOil(Double fullOil) {
    this.fullOil = fullOil;
  }

  /**
   * Returns the joined text. Splitting on commas is left to the caller, and this class does not
   * keep the value in step with deviceCode or deviceCodesJson.
   */
  public String getDeviceCodes() {
    return deviceCodes;
  }

  public void setDeviceCodes(String deviceCodes) {
    this.deviceCodes = deviceCodes;
  }

  /**
   * Returns the text as stored; nothing here parses it as JSON or checks its format.
   */
  public String getDeviceCodesJson() {
    return deviceCodesJson;
  }

  /**
   * Stores the text without checking that it parses.
   */
  public void setDeviceCodesJson(String deviceCodesJson) {
    this.deviceCodesJson = deviceCodesJson;
  }

  public String getDivisionId() {
    return divisionId;
  }

  public void setDivisionId(String divisionId) {
    this.divisionId = divisionId;
  }

  /**
   * Returns the type code as a String; no check limits it to the two values listed in the field
   * comment.
   */
  public String getGarbageType() {
    return garbageType;
  }

  public void setGarbageType(String garbageType) {
    this.garbageType = garbageType;
  }

  /**
   * Value equality: two objects are equal when every field, read through its getter, is equal or
   * null on both sides. It returns at the first mismatch, so the work grows with how many leading
   * fields match.
   */
  @Override
  public boolean equals(Object o) {
    // The same-reference shortcut skips the field walk entirely.
    if (o == this) return true;
    // instanceof is false for null, so equals(null) returns false here without a
    // NullPointerException. Subclass instances pass on to the next check.
    if (!(o instanceof CarDTO)) return false;
    // The cast follows the instanceof test, so it always succeeds.
    final CarDTO other = (CarDTO) o;
    // Asks the other object whether it accepts this one. A subclass that adds state can override
    // canEqual to reject plain CarDTO instances, keeping a.equals(b) and b.equals(a) in agreement.
    if (!other.canEqual(this)) return false;
    // Reads go through getters, not fields, so a subclass that overrides a getter changes what
    // equality compares.
    final Object this$id = this.getId();
    final Object other$id = other.getId();
    // Null-safe test. When this id is null, the objects differ only if the other id is non-null;
    // otherwise String.equals decides. For example, ids "a" and null give false, while null and
    // null move on to status.
    if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
    final Object this$status = this.getStatus();
    final Object other$status = other.getStatus();
    // status defaults to 0, so two fresh objects pass this check. A null status on one side
    // against 0 on the other is a difference.
    if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
    final Object this$beenDeleted = this.getBeenDeleted();
    final Object other$beenDeleted = other.getBeenDeleted();
    // beenDeleted also starts at 0, so fresh objects match here too. A null on one side against 0
    // on the other counts as a difference.
    if (this$beenDeleted == null ? other$beenDeleted != null : !this$beenDeleted.equals(other$beenDeleted))
      return false;
    final Object this$createTime = this.getCreateTime();
    final Object other$createTime = other.getCreateTime();
    // Date.equals compares the millisecond instants, so two distinct Date objects for the same
    // moment are equal here.
    if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
      return false;
    final Object this$lastChangeTime = this.getLastChangeTime();
    final Object other$lastChangeTime = other.getLastChangeTime();
    if (this$lastChangeTime == null ? other$lastChangeTime != null : !this$lastChangeTime.equals(other$lastChangeTime))
      return false;
    final Object this$tenantId = this.getTenantId();
    final Object other$tenantId = other.getTenantId();
    if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
    final Object this$groupCode = this.getGroupCode();
    final Object other$groupCode = other.getGroupCode();
    if (this$groupCode == null ? other$groupCode != null : !this$groupCode.equals(other$groupCode)) return false;
    final Object this$carCode = this.getCarCode();
    final Object other$carCode = other.getCarCode();
    if (this$carCode == null ? other$carCode != null : !this$carCode.equals(other$carCode)) return false;
    final Object this$approvedQuality = this.getApprovedQuality();
    final Object other$approvedQuality = other.getApprovedQuality();
    if (this$approvedQuality == null ? other$approvedQuality != null : !this$approvedQuality.equals(other$approvedQuality))
      return false;
    final Object this$carBrand = this.getCarBrand();
    final Object other$carBrand = other.getCarBrand();
    if (this$carBrand == null ? other$carBrand != null : !this$carBrand.equals(other$carBrand)) return false;
    final Object this$carType = this.getCarType();
    final Object other$carType = other.getCarType();
    if (this$carType == null ? other$carType != null : !this$carType.equals(other$carType)) return false;
    final Object this$procurementTime = this.getProcurementTime();
    final Object other$procurementTime = other.getProcurementTime();
    if (this$procurementTime == null ? other$procurementTime != null : !this$procurementTime.equals(other$procurementTime))
      return false;
    final Object this$procurementAmt = this.getProcurementAmt();
    final Object other$procurementAmt = other.getProcurementAmt();
    // Double.equals compares bit patterns. NaN equals NaN, while 0.0 and -0.0 are unequal, unlike
    // the == operator on primitives.
    if (this$procurementAmt == null ? other$procurementAmt != null : !this$procurementAmt.equals(other$procurementAmt))
      return false;
    final Object this$invoiceCode = this.getInvoiceCode();
    final Object other$invoiceCode = other.getInvoiceCode();
    if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
      return false;
    final Object this$rcCode = this.getRcCode();
    final Object other$rcCode = other.getRcCode();
    if (this$rcCode == null ? other$rcCode != null : !this$rcCode.equals(other$rcCode)) return false;
    final Object this$rcKeeper = this.getRcKeeper();
    final Object other$rcKeeper = other.getRcKeeper();
    if (this$rcKeeper == null ? other$rcKeeper != null : !this$rcKeeper.equals(other$rcKeeper)) return false;
    final Object this$carFrameNo = this.getCarFrameNo();
    final Object other$carFrameNo = other.getCarFrameNo();
    if (this$carFrameNo == null ? other$carFrameNo != null : !this$carFrameNo.equals(other$carFrameNo))
      return false;
    final Object this$engineCode = this.getEngineCode();
    final Object other$engineCode = other.getEngineCode();
    if (this$engineCode == null ? other$engineCode != null : !this$engineCode.equals(other$engineCode))
      return false;
    final Object this$purchaseApprovalCode = this.getPurchaseApprovalCode();
    final Object other$purchaseApprovalCode = other.getPurchaseApprovalCode();
    if (this$purchaseApprovalCode == null ? other$purchaseApprovalCode != null : !this$purchaseApprovalCode.equals(other$purchaseApprovalCode))
      return false;
    final Object this$tdbStr = this.getTdbStr();
    final Object other$tdbStr = other.getTdbStr();
    if (this$tdbStr == null ? other$tdbStr != null : !this$tdbStr.equals(other$tdbStr)) return false;
    final Object this$tdbImgId = this.getTdbImgId();
    final Object other$tdbImgId = other.getTdbImgId();
    if (this$tdbImgId == null ? other$tdbImgId != null : !this$tdbImgId.equals(other$tdbImgId)) return false;
    final Object this$carCp = this.getCarCp();
    final Object other$carCp = other.getCarCp();
    if (this$carCp == null ? other$carCp != null : !this$carCp.equals(other$carCp)) return false;
    final Object this$productionDate = this.getProductionDate();
    final Object other$productionDate = other.getProductionDate();
    if (this$productionDate == null ? other$productionDate != null : !this$productionDate.equals(other$productionDate))
      return false;
    final Object this$productionPlace = this.getProductionPlace();
    final Object other$productionPlace = other.getProductionPlace();
    if (this$productionPlace == null ? other$productionPlace != null : !this$productionPlace.equals(other$productionPlace))
      return false;
    final Object this$chassisMode = this.getChassisMode();
    final Object other$chassisMode = other.getChassisMode();
    if (this$chassisMode == null ? other$chassisMode != null : !this$chassisMode.equals(other$chassisMode))
      return false;
    final Object this$driveType = this.getDriveType();
    final Object other$driveType = other.getDriveType();
    if (this$driveType == null ? other$driveType != null : !this$driveType.equals(other$driveType)) return false;
    final Object this$enginePower = this.getEnginePower();
    final Object other$enginePower = other.getEnginePower();
    // Same Double rule as procurementAmt. Two readings that differ only in a low decimal digit
    // make the whole objects unequal.
    if (this$enginePower == null ? other$enginePower != null : !this$enginePower.equals(other$enginePower))
      return false;
    final Object this$engineCapacity = this.getEngineCapacity();
    final Object other$engineCapacity = other.getEngineCapacity();
    if (this$engineCapacity == null ? other$engineCapacity != null : !this$engineCapacity.equals(other$engineCapacity))
      return false;
    final Object this$manageUnitId = this.getManageUnitId();
    final Object other$manageUnitId = other.getManageUnitId();
    if (this$manageUnitId == null ? other$manageUnitId != null : !this$manageUnitId.equals(other$manageUnitId))
      return false;
    final Object this$accUnitId = this.getAccUnitId();
    final Object other$accUnitId = other.getAccUnitId();
    if (this$accUnitId == null ? other$accUnitId != null : !this$accUnitId.equals(other$accUnitId)) return false;
    final Object this$manageStaffId = this.getManageStaffId();
    final Object other$manageStaffId = other.getManageStaffId();
    if (this$manageStaffId == null ? other$manageStaffId != null : !this$manageStaffId.equals(other$manageStaffId))
      return false;
    final Object this$driver = this.getDriver();
    final Object other$driver = other.getDriver();
    if (this$driver == null ? other$driver != null : !this$driver.equals(other$driver)) return false;
    final Object this$dreiverPhone = this.getDreiverPhone();
    final Object other$dreiverPhone = other.getDreiverPhone();
    if (this$dreiverPhone == null ? other$dreiverPhone != null : !this$dreiverPhone.equals(other$dreiverPhone))
      return false;
    final Object this$photoIds = this.getPhotoIds();
    final Object other$photoIds = other.getPhotoIds();
    if (this$photoIds == null ? other$photoIds != null : !this$photoIds.equals(other$photoIds)) return false;
    final Object this$orderIndex = this.getOrderIndex();
    final Object other$orderIndex = other.getOrderIndex();
    // orderIndex takes part in equality, so reordering a record changes whether it equals an older
    // copy.
    if (this$orderIndex == null ? other$orderIndex != null : !this$orderIndex.equals(other$orderIndex))
      return false;
    final Object this$deviceCodesJson = this.getDeviceCodesJson();
    final Object other$deviceCodesJson = other.getDeviceCodesJson();
    // Compared as raw text, so the same codes written with different spacing or key order count as
    // different.
    if (this$deviceCodesJson == null ? other$deviceCodesJson != null : !this$deviceCodesJson.equals(other$deviceCodesJson))
      return false;
    final Object this$divisionId = this.getDivisionId();
    final Object other$divisionId = other.getDivisionId();
    if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
      return false;
    final Object this$tenantCode = this.getTenantCode();
    final Object other$tenantCode = other.getTenantCode();
    if (this$tenantCode == null ? other$tenantCode != null : !this$tenantCode.equals(other$tenantCode))
      return false;
    final Object this$carClassesId = this.getCarClassesId();
    final Object other$carClassesId = other.getCarClassesId();
    if (this$carClassesId == null ? other$carClassesId != null : !this$carClassesId.equals(other$carClassesId))
      return false;
    final Object this$carClassesCode = this.getCarClassesCode();
    final Object other$carClassesCode = other.getCarClassesCode();
    if (this$carClassesCode == null ? other$carClassesCode != null : !this$carClassesCode.equals(other$carClassesCode))
      return false;
    final Object this$carClasses = this.getCarClasses();
    final Object other$carClasses = other.getCarClasses();
    if (this$carClasses == null ? other$carClasses != null : !this$carClasses.equals(other$carClasses))
      return false;
    final Object this$carGradeId = this.getCarGradeId();
    final Object other$carGradeId = other.getCarGradeId();
    if (this$carGradeId == null ? other$carGradeId != null : !this$carGradeId.equals(other$carGradeId))
      return false;
    final Object this$carGradeCode = this.getCarGradeCode();
    final Object other$carGradeCode = other.getCarGradeCode();
    if (this$carGradeCode == null ? other$carGradeCode != null : !this$carGradeCode.equals(other$carGradeCode))
      return false;
    final Object this$carGrade = this.getCarGrade();
    final Object other$carGrade = other.getCarGrade();
    if (this$carGrade == null ? other$carGrade != null : !this$carGrade.equals(other$carGrade)) return false;
    final Object this$manageUnit = this.getManageUnit();
    final Object other$manageUnit = other.getManageUnit();
    // The unit name is compared on its own; matching manageUnitId values do not make up for a
    // different name.
    if (this$manageUnit == null ? other$manageUnit != null : !this$manageUnit.equals(other$manageUnit))
      return false;
    final Object this$deviceId = this.getDeviceId();
    final Object other$deviceId = other.getDeviceId();
    if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
    final Object this$deviceCode = this.getDeviceCode();
    final Object other$deviceCode = other.getDeviceCode();
    if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode))
      return false;
    final Object this$deviceName = this.getDeviceName();
    final Object other$deviceName = other.getDeviceName();
    if (this$deviceName == null ? other$deviceName != null : !this$deviceName.equals(other$deviceName))
      return false;
    final Object this$deviceType = this.getDeviceType();
    final Object other$deviceType = other.getDeviceType();
    if (this$deviceType == null ? other$deviceType != null : !this$deviceType.equals(other$deviceType))
      return false;
    final Object this$deviceTypeCode = this.getDeviceTypeCode();
    final Object other$deviceTypeCode = other.getDeviceTypeCode();
    if (this$deviceTypeCode == null ? other$deviceTypeCode != null : !this$deviceTypeCode.equals(other$deviceTypeCode))
      return false;
    final Object this$deviceTypeName = this.getDeviceTypeName();
    final Object other$deviceTypeName = other.getDeviceTypeName();
    if (this$deviceTypeName == null ? other$deviceTypeName != null : !this$deviceTypeName.equals(other$deviceTypeName))
      return false;
    final Object this$deviceToken = this.getDeviceToken();
    final Object other$deviceToken = other.getDeviceToken();
    if (this$deviceToken == null ? other$deviceToken != null : !this$deviceToken.equals(other$deviceToken))
      return false;
    final Object this$defaultFlag = this.getDefaultFlag();
    final Object other$defaultFlag = other.getDefaultFlag();
    // null and Boolean.FALSE differ here, so an unset defaultFlag does not equal one set to false.
    if (this$defaultFlag == null ? other$defaultFlag != null : !this$defaultFlag.equals(other$defaultFlag))
      return false;
    final Object this$phoneNo = this.getPhoneNo();
    final Object other$phoneNo = other.getPhoneNo();
    if (this$phoneNo == null ? other$phoneNo != null : !this$phoneNo.equals(other$phoneNo)) return false;
    final Object this$deviceCodes = this.getDeviceCodes();
    final Object other$deviceCodes = other.getDeviceCodes();
    if (this$deviceCodes == null ? other$deviceCodes != null : !this$deviceCodes.equals(other$deviceCodes))
      return false;
    final Object this$deviceDataType = this.getDeviceDataType();
    final Object other$deviceDataType = other.getDeviceDataType();
    // deviceDataType is compared like any other field, even though its setter returns this.
    if (this$deviceDataType == null ? other$deviceDataType != null : !this$deviceDataType.equals(other$deviceDataType))
      return false;
    final Object this$icon = this.getIcon();
    final Object other$icon = other.getIcon();
    if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon)) return false;
    final Object this$iconSkin = this.getIconSkin();
    final Object other$iconSkin = other.getIconSkin();
    if (this$iconSkin == null ? other$iconSkin != null : !this$iconSkin.equals(other$iconSkin)) return false;
    final Object this$testOilBitValue = this.getTestOilBitValue();
    final Object other$testOilBitValue = other.getTestOilBitValue();
    if (this$testOilBitValue == null ? other$testOilBitValue != null : !this$testOilBitValue.equals(other$testOilBitValue))
      return false;
    final Object this$testOilBitDetalValue = this.getTestOilBitDetalValue();
    final Object other$testOilBitDetalValue = other.getTestOilBitDetalValue();
    if (this$testOilBitDetalValue == null ? other$testOilBitDetalValue != null : !this$testOilBitDetalValue.equals(other$testOilBitDetalValue))
      return false;
    final Object this$coefficient = this.getCoefficient();
    final Object other$coefficient = other.getCoefficient();
    if (this$coefficient == null ? other$coefficient != null : !this$coefficient.equals(other$coefficient))
      return false;
    final Object this$expression = this.getExpression();
    final Object other$expression = other.getExpression();
    if (this$expression == null ? other$expression != null : !this$expression.equals(other$expression))
      return false;
    final Object this$beenWorkStatus = this.getBeenWorkStatus();
    final Object other$beenWorkStatus = other.getBeenWorkStatus();
    if (this$beenWorkStatus == null ? other$beenWorkStatus != null : !this$beenWorkStatus.equals(other$beenWorkStatus))
      return false;
    final Object this$beenOilStatus = this.getBeenOilStatus();
    final Object other$beenOilStatus = other.getBeenOilStatus();
    if (this$beenOilStatus == null ? other$beenOilStatus != null : !this$beenOilStatus.equals(other$beenOilStatus))
      return false;
    final Object this$beenGpsStatus = this.getBeenGpsStatus();
    final Object other$beenGpsStatus = other.getBeenGpsStatus();
    if (this$beenGpsStatus == null ? other$beenGpsStatus != null : !this$beenGpsStatus.equals(other$beenGpsStatus))
      return false;
    final Object this$oilMeasureType = this.getOilMeasureType();
    final Object other$oilMeasureType = other.getOilMeasureType();
    if (this$oilMeasureType == null ? other$oilMeasureType != null : !this$oilMeasureType.equals(other$oilMeasureType))
      return false;
    final Object this$oilTankSize = this.getOilTankSize();
    final Object other$oilTankSize = other.getOilTankSize();
    // Float.equals follows the same bit-pattern rule as Double.equals for NaN and signed zero.
    if (this$oilTankSize == null ? other$oilTankSize != null : !this$oilTankSize.equals(other$oilTankSize))
      return false;
    final Object this$beenUploadGpsData = this.getBeenUploadGpsData();
    final Object other$beenUploadGpsData = other.getBeenUploadGpsData();
    if (this$beenUploadGpsData == null ? other$beenUploadGpsData != null : !this$beenUploadGpsData.equals(other$beenUploadGpsData))
      return false;
    final Object this$yfzCoefficient = this.getYfzCoefficient();
    final Object other$yfzCoefficient = other.getYfzCoefficient();
    if (this$yfzCoefficient == null ? other$yfzCoefficient != null : !this$yfzCoefficient.equals(other$yfzCoefficient))
      return false;
    final Object this$isWithEarPhone = this.getIsWithEarPhone();
    final Object other$isWithEarPhone = other.getIsWithEarPhone();
    // The four isWith flags start at false, so they match on fresh objects. Only an explicit set
    // to true or to null makes them differ.
    if (this$isWithEarPhone == null ? other$isWithEarPhone != null : !this$isWithEarPhone.equals(other$isWithEarPhone))
      return false;
    final Object this$isWithScheduleScreen = this.getIsWithScheduleScreen();
    final Object other$isWithScheduleScreen = other.getIsWithScheduleScreen();
    if (this$isWithScheduleScreen == null ? other$isWithScheduleScreen != null : !this$isWithScheduleScreen.equals(other$isWithScheduleScreen))
      return false;
    final Object this$isWithVoiceBox = this.getIsWithVoiceBox();
    final Object other$isWithVoiceBox = other.getIsWithVoiceBox();
    if (this$isWithVoiceBox == null ? other$isWithVoiceBox != null : !this$isWithVoiceBox.equals(other$isWithVoiceBox))
      return false;
    final Object this$isWithVideo = this.getIsWithVideo();
    final Object other$isWithVideo = other.getIsWithVideo();
    if (this$isWithVideo == null ? other$isWithVideo != null : !this$isWithVideo.equals(other$isWithVideo))
      return false;
    final Object this$oilTankWidth = this.getOilTankWidth();
    final Object other$oilTankWidth = other.getOilTankWidth();
    if (this$oilTankWidth == null ? other$oilTankWidth != null : !this$oilTankWidth.equals(other$oilTankWidth))
      return false;
    final Object this$oilTankRadius = this.getOilTankRadius();
    final Object other$oilTankRadius = other.getOilTankRadius();
    if (this$oilTankRadius == null ? other$oilTankRadius != null : !this$oilTankRadius.equals(other$oilTankRadius))
      return false;
    final Object this$voltageMax = this.getVoltageMax();
    final Object other$voltageMax = other.getVoltageMax();
    if (this$voltageMax == null ? other$voltageMax != null : !this$voltageMax.equals(other$voltageMax))
      return false;
    final Object this$voltageMin = this.getVoltageMin();
    final Object other$voltageMin = other.getVoltageMin();
    if (this$voltageMin == null ? other$voltageMin != null : !this$voltageMin.equals(other$voltageMin))
      return false;
    final Object this$prosAndCons = this.getProsAndCons();
    final Object other$prosAndCons = other.getProsAndCons();
    // Compared by Integer value; null on both sides matches.
    if (this$prosAndCons == null ? other$prosAndCons != null : !this$prosAndCons.equals(other$prosAndCons))
      return false;
    final Object this$fuelType = this.getFuelType();
    final Object other$fuelType = other.getFuelType();
    if (this$fuelType == null ? other$fuelType != null : !this$fuelType.equals(other$fuelType)) return false;
    final Object this$subscribeData = this.getSubscribeData();
    final Object other$subscribeData = other.getSubscribeData();
    if (this$subscribeData == null ? other$subscribeData != null : !this$subscribeData.equals(other$subscribeData))
      return false;
    final Object this$carColorId = this.getCarColorId();
    final Object other$carColorId = other.getCarColorId();
    if (this$carColorId == null ? other$carColorId != null : !this$carColorId.equals(other$carColorId))
      return false;
    final Object this$carColorCode = this.getCarColorCode();
    final Object other$carColorCode = other.getCarColorCode();
    if (this$carColorCode == null ? other$carColorCode != null : !this$carColorCode.equals(other$carColorCode))
      return false;
    final Object this$carColorName = this.getCarColorName();
    final Object other$carColorName = other.getCarColorName();
    if (this$carColorName == null ? other$carColorName != null : !this$carColorName.equals(other$carColorName))
      return false;
    final Object this$carSecondClassId = this.getCarSecondClassId();
    final Object other$carSecondClassId = other.getCarSecondClassId();
    if (this$carSecondClassId == null ? other$carSecondClassId != null : !this$carSecondClassId.equals(other$carSecondClassId))
      return false;
    final Object this$carSecondClassCode = this.getCarSecondClassCode();
    final Object other$carSecondClassCode = other.getCarSecondClassCode();
    if (this$carSecondClassCode == null ? other$carSecondClassCode != null : !this$carSecondClassCode.equals(other$carSecondClassCode))
      return false;
    final Object this$carSecondClassName = this.getCarSecondClassName();
    final Object other$carSecondClassName = other.getCarSecondClassName();
    if (this$carSecondClassName == null ? other$carSecondClassName != null : !this$carSecondClassName.equals(other$carSecondClassName))
      return false;
    final Object this$carNativeLandId = this.getCarNativeLandId();
    final Object other$carNativeLandId = other.getCarNativeLandId();
    if (this$carNativeLandId == null ? other$carNativeLandId != null : !this$carNativeLandId.equals(other$carNativeLandId))
      return false;
    final Object this$carNativeLandCode = this.getCarNativeLandCode();
    final Object other$carNativeLandCode = other.getCarNativeLandCode();
    if (this$carNativeLandCode == null ? other$carNativeLandCode != null : !this$carNativeLandCode.equals(other$carNativeLandCode))
      return false;
    final Object this$carNativeLandName = this.getCarNativeLandName();
    final Object other$carNativeLandName = other.getCarNativeLandName();
    if (this$carNativeLandName == null ? other$carNativeLandName != null : !this$carNativeLandName.equals(other$carNativeLandName))
      return false;
    final Object this$transportationId = this.getTransportationId();
    final Object other$transportationId = other.getTransportationId();
    if (this$transportationId == null ? other$transportationId != null : !this$transportationId.equals(other$transportationId))
      return false;
    final Object this$transportationCode = this.getTransportationCode();
    final Object other$transportationCode = other.getTransportationCode();
    if (this$transportationCode == null ? other$transportationCode != null : !this$transportationCode.equals(other$transportationCode))
      return false;
    final Object this$transportationName = this.getTransportationName();
    final Object other$transportationName = other.getTransportationName();
    if (this$transportationName == null ? other$transportationName != null : !this$transportationName.equals(other$transportationName))
      return false;
    final Object this$ownerId = this.getOwnerId();
    final Object other$ownerId = other.getOwnerId();
    if (this$ownerId == null ? other$ownerId != null : !this$ownerId.equals(other$ownerId)) return false;
    final Object this$owner = this.getOwner();
    final Object other$owner = other.getOwner();
    if (this$owner == null ? other$owner != null : !this$owner.equals(other$owner)) return false;
    final Object this$ownerPhone = this.getOwnerPhone();
    final Object other$ownerPhone = other.getOwnerPhone();
    if (this$ownerPhone == null ? other$ownerPhone != null : !this$ownerPhone.equals(other$ownerPhone))
      return false;
    final Object this$refuelingThreshold = this.getRefuelingThreshold();
    final Object other$refuelingThreshold = other.getRefuelingThreshold();
    if (this$refuelingThreshold == null ? other$refuelingThreshold != null : !this$refuelingThreshold.equals(other$refuelingThreshold))
      return false;
    final Object this$beenHundredOil = this.getBeenHundredOil();
    final Object other$beenHundredOil = other.getBeenHundredOil();
    // beenHundredOil and matchGasStation default to false and compare like the isWith flags.
    if (this$beenHundredOil == null ? other$beenHundredOil != null : !this$beenHundredOil.equals(other$beenHundredOil))
      return false;
    final Object this$hundredOil = this.getHundredOil();
    final Object other$hundredOil = other.getHundredOil();
    if (this$hundredOil == null ? other$hundredOil != null : !this$hundredOil.equals(other$hundredOil))
      return false;
    final Object this$matchGasStation = this.getMatchGasStation();
    final Object other$matchGasStation = other.getMatchGasStation();
    // A null set explicitly on one side and the false default on the other count as a difference.
    if (this$matchGasStation == null ? other$matchGasStation != null : !this$matchGasStation.equals(other$matchGasStation))
      return false;
    final Object this$fullOil = this.getFullOil();
    final Object other$fullOil = other.getFullOil();
    if (this$fullOil == null ? other$fullOil != null : !this$fullOil.equals(other$fullOil)) return false;
    final Object this$garbageType = this.getGarbageType();
    final Object other$garbageType = other.getGarbageType();
    // garbageType is the last field checked, matching its place at the end of the field list,
    // hashCode and toString.
    if (this$garbageType == null ? other$garbageType != null : !this$garbageType.equals(other$garbageType))
      return false;
    // Reached only when no field check returned false, so every field matched.
    return true;
  }

  /**
   * Hook for subclasses. This version accepts any CarDTO, including subclass instances. A subclass
   * that adds fields to equals should override it to require its own type, or a base object and a
   * subclass object could compare equal in one direction only.
   */
  protected boolean canEqual(Object other) {
    return other instanceof CarDTO;
  }

  /**
   * Combines every field that equals compares, in the same order, so equal objects always produce
   * equal hashes. Changing any field after an object is put into a HashMap or HashSet changes its
   * hash and can make it unfindable there.
   */
  @Override
  public int hashCode() {
    // Each step multiplies the running value by 59 and adds the next field's hash. Field order
    // therefore matters, and swapping two values between fields usually changes the result.
    final int PRIME = 59;
    // Seeded with 1, so the first multiplication by 59 starts from a non-zero base.
    int result = 1;
    final Object $id = this.getId();
    // A null field adds 43 instead of 0. Worked example for a fresh object: id is null, so result
    // = 1*59+43 = 102.
    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
    final Object $status = this.getStatus();
    // Continuing the example, status is Integer 0 with hash 0, so result = 102*59 = 6018.
    // beenDeleted is also 0, giving 6018*59 = 355062, and the null createTime then gives
    // 355062*59+43 = 20948701.
    result = result * PRIME + ($status == null ? 43 : $status.hashCode());
    final Object $beenDeleted = this.getBeenDeleted();
    result = result * PRIME + ($beenDeleted == null ? 43 : $beenDeleted.hashCode());
    final Object $createTime = this.getCreateTime();
    // Date.hashCode is derived from the millisecond value, so it changes if the stored Date is
    // mutated.
    result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
    final Object $lastChangeTime = this.getLastChangeTime();
    result = result * PRIME + ($lastChangeTime == null ? 43 : $lastChangeTime.hashCode());
    final Object $tenantId = this.getTenantId();
    result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
    final Object $groupCode = this.getGroupCode();
    result = result * PRIME + ($groupCode == null ? 43 : $groupCode.hashCode());
    final Object $carCode = this.getCarCode();
    result = result * PRIME + ($carCode == null ? 43 : $carCode.hashCode());
    final Object $approvedQuality = this.getApprovedQuality();
    result = result * PRIME + ($approvedQuality == null ? 43 : $approvedQuality.hashCode());
    final Object $carBrand = this.getCarBrand();
    result = result * PRIME + ($carBrand == null ? 43 : $carBrand.hashCode());
    final Object $carType = this.getCarType();
    result = result * PRIME + ($carType == null ? 43 : $carType.hashCode());
    final Object $procurementTime = this.getProcurementTime();
    result = result * PRIME + ($procurementTime == null ? 43 : $procurementTime.hashCode());
    final Object $procurementAmt = this.getProcurementAmt();
    // Double.hashCode mixes the upper and lower 32 bits of the value's bit pattern, consistent
    // with Double.equals above.
    result = result * PRIME + ($procurementAmt == null ? 43 : $procurementAmt.hashCode());
    final Object $invoiceCode = this.getInvoiceCode();
    result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
    final Object $rcCode = this.getRcCode();
    result = result * PRIME + ($rcCode == null ? 43 : $rcCode.hashCode());
    final Object $rcKeeper = this.getRcKeeper();
    result = result * PRIME + ($rcKeeper == null ? 43 : $rcKeeper.hashCode());
    final Object $carFrameNo = this.getCarFrameNo();
    result = result * PRIME + ($carFrameNo == null ? 43 : $carFrameNo.hashCode());
    final Object $engineCode = this.getEngineCode();
    result = result * PRIME + ($engineCode == null ? 43 : $engineCode.hashCode());
    final Object $purchaseApprovalCode = this.getPurchaseApprovalCode();
    result = result * PRIME + ($purchaseApprovalCode == null ? 43 : $purchaseApprovalCode.hashCode());
    final Object $tdbStr = this.getTdbStr();
    result = result * PRIME + ($tdbStr == null ? 43 : $tdbStr.hashCode());
    final Object $tdbImgId = this.getTdbImgId();
    result = result * PRIME + ($tdbImgId == null ? 43 : $tdbImgId.hashCode());
    final Object $carCp = this.getCarCp();
    result = result * PRIME + ($carCp == null ? 43 : $carCp.hashCode());
    final Object $productionDate = this.getProductionDate();
    result = result * PRIME + ($productionDate == null ? 43 : $productionDate.hashCode());
    final Object $productionPlace = this.getProductionPlace();
    result = result * PRIME + ($productionPlace == null ? 43 : $productionPlace.hashCode());
    final Object $chassisMode = this.getChassisMode();
    result = result * PRIME + ($chassisMode == null ? 43 : $chassisMode.hashCode());
    final Object $driveType = this.getDriveType();
    result = result * PRIME + ($driveType == null ? 43 : $driveType.hashCode());
    final Object $enginePower = this.getEnginePower();
    result = result * PRIME + ($enginePower == null ? 43 : $enginePower.hashCode());
    final Object $engineCapacity = this.getEngineCapacity();
    result = result * PRIME + ($engineCapacity == null ? 43 : $engineCapacity.hashCode());
    final Object $manageUnitId = this.getManageUnitId();
    result = result * PRIME + ($manageUnitId == null ? 43 : $manageUnitId.hashCode());
    final Object $accUnitId = this.getAccUnitId();
    result = result * PRIME + ($accUnitId == null ? 43 : $accUnitId.hashCode());
    final Object $manageStaffId = this.getManageStaffId();
    result = result * PRIME + ($manageStaffId == null ? 43 : $manageStaffId.hashCode());
    final Object $driver = this.getDriver();
    result = result * PRIME + ($driver == null ? 43 : $driver.hashCode());
    final Object $dreiverPhone = this.getDreiverPhone();
    result = result * PRIME + ($dreiverPhone == null ? 43 : $dreiverPhone.hashCode());
    final Object $photoIds = this.getPhotoIds();
    result = result * PRIME + ($photoIds == null ? 43 : $photoIds.hashCode());
    final Object $orderIndex = this.getOrderIndex();
    result = result * PRIME + ($orderIndex == null ? 43 : $orderIndex.hashCode());
    final Object $deviceCodesJson = this.getDeviceCodesJson();
    result = result * PRIME + ($deviceCodesJson == null ? 43 : $deviceCodesJson.hashCode());
    final Object $divisionId = this.getDivisionId();
    result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
    final Object $tenantCode = this.getTenantCode();
    result = result * PRIME + ($tenantCode == null ? 43 : $tenantCode.hashCode());
    final Object $carClassesId = this.getCarClassesId();
    result = result * PRIME + ($carClassesId == null ? 43 : $carClassesId.hashCode());
    final Object $carClassesCode = this.getCarClassesCode();
    result = result * PRIME + ($carClassesCode == null ? 43 : $carClassesCode.hashCode());
    final Object $carClasses = this.getCarClasses();
    result = result * PRIME + ($carClasses == null ? 43 : $carClasses.hashCode());
    final Object $carGradeId = this.getCarGradeId();
    result = result * PRIME + ($carGradeId == null ? 43 : $carGradeId.hashCode());
    final Object $carGradeCode = this.getCarGradeCode();
    result = result * PRIME + ($carGradeCode == null ? 43 : $carGradeCode.hashCode());
    final Object $carGrade = this.getCarGrade();
    result = result * PRIME + ($carGrade == null ? 43 : $carGrade.hashCode());
    final Object $manageUnit = this.getManageUnit();
    result = result * PRIME + ($manageUnit == null ? 43 : $manageUnit.hashCode());
    final Object $deviceId = this.getDeviceId();
    result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
    final Object $deviceCode = this.getDeviceCode();
    result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
    final Object $deviceName = this.getDeviceName();
    result = result * PRIME + ($deviceName == null ? 43 : $deviceName.hashCode());
    final Object $deviceType = this.getDeviceType();
    result = result * PRIME + ($deviceType == null ? 43 : $deviceType.hashCode());
    final Object $deviceTypeCode = this.getDeviceTypeCode();
    result = result * PRIME + ($deviceTypeCode == null ? 43 : $deviceTypeCode.hashCode());
    final Object $deviceTypeName = this.getDeviceTypeName();
    result = result * PRIME + ($deviceTypeName == null ? 43 : $deviceTypeName.hashCode());
    final Object $deviceToken = this.getDeviceToken();
    result = result * PRIME + ($deviceToken == null ? 43 : $deviceToken.hashCode());
    final Object $defaultFlag = this.getDefaultFlag();
    // Boolean hashes are 1231 for true and 1237 for false, and a null flag adds 43, so each of the
    // three states feeds the hash differently.
    result = result * PRIME + ($defaultFlag == null ? 43 : $defaultFlag.hashCode());
    final Object $phoneNo = this.getPhoneNo();
    result = result * PRIME + ($phoneNo == null ? 43 : $phoneNo.hashCode());
    final Object $deviceCodes = this.getDeviceCodes();
    result = result * PRIME + ($deviceCodes == null ? 43 : $deviceCodes.hashCode());
    final Object $deviceDataType = this.getDeviceDataType();
    result = result * PRIME + ($deviceDataType == null ? 43 : $deviceDataType.hashCode());
    final Object $icon = this.getIcon();
    result = result * PRIME + ($icon == null ? 43 : $icon.hashCode());
    final Object $iconSkin = this.getIconSkin();
    result = result * PRIME + ($iconSkin == null ? 43 : $iconSkin.hashCode());
    final Object $testOilBitValue = this.getTestOilBitValue();
    result = result * PRIME + ($testOilBitValue == null ? 43 : $testOilBitValue.hashCode());
    final Object $testOilBitDetalValue = this.getTestOilBitDetalValue();
    result = result * PRIME + ($testOilBitDetalValue == null ? 43 : $testOilBitDetalValue.hashCode());
    final Object $coefficient = this.getCoefficient();
    result = result * PRIME + ($coefficient == null ? 43 : $coefficient.hashCode());
    final Object $expression = this.getExpression();
    result = result * PRIME + ($expression == null ? 43 : $expression.hashCode());
    final Object $beenWorkStatus = this.getBeenWorkStatus();
    result = result * PRIME + ($beenWorkStatus == null ? 43 : $beenWorkStatus.hashCode());
    final Object $beenOilStatus = this.getBeenOilStatus();
    result = result * PRIME + ($beenOilStatus == null ? 43 : $beenOilStatus.hashCode());
    final Object $beenGpsStatus = this.getBeenGpsStatus();
    result = result * PRIME + ($beenGpsStatus == null ? 43 : $beenGpsStatus.hashCode());
    final Object $oilMeasureType = this.getOilMeasureType();
    result = result * PRIME + ($oilMeasureType == null ? 43 : $oilMeasureType.hashCode());
    final Object $oilTankSize = this.getOilTankSize();
    result = result * PRIME + ($oilTankSize == null ? 43 : $oilTankSize.hashCode());
    final Object $beenUploadGpsData = this.getBeenUploadGpsData();
    result = result * PRIME + ($beenUploadGpsData == null ? 43 : $beenUploadGpsData.hashCode());
    final Object $yfzCoefficient = this.getYfzCoefficient();
    result = result * PRIME + ($yfzCoefficient == null ? 43 : $yfzCoefficient.hashCode());
    final Object $isWithEarPhone = this.getIsWithEarPhone();
    // The four isWith flags, all false on a fresh object, each add 1237 at their step.
    result = result * PRIME + ($isWithEarPhone == null ? 43 : $isWithEarPhone.hashCode());
    final Object $isWithScheduleScreen = this.getIsWithScheduleScreen();
    result = result * PRIME + ($isWithScheduleScreen == null ? 43 : $isWithScheduleScreen.hashCode());
    final Object $isWithVoiceBox = this.getIsWithVoiceBox();
    result = result * PRIME + ($isWithVoiceBox == null ? 43 : $isWithVoiceBox.hashCode());
    final Object $isWithVideo = this.getIsWithVideo();
    result = result * PRIME + ($isWithVideo == null ? 43 : $isWithVideo.hashCode());
    final Object $oilTankWidth = this.getOilTankWidth();
    result = result * PRIME + ($oilTankWidth == null ? 43 : $oilTankWidth.hashCode());
    final Object $oilTankRadius = this.getOilTankRadius();
    result = result * PRIME + ($oilTankRadius == null ? 43 : $oilTankRadius.hashCode());
    final Object $voltageMax = this.getVoltageMax();
    result = result * PRIME + ($voltageMax == null ? 43 : $voltageMax.hashCode());
    final Object $voltageMin = this.getVoltageMin();
    result = result * PRIME + ($voltageMin == null ? 43 : $voltageMin.hashCode());
    final Object $prosAndCons = this.getProsAndCons();
    // int arithmetic wraps on overflow without error. After a few fields the running value leaves
    // the int range and wraps, and the result stays deterministic.
    result = result * PRIME + ($prosAndCons == null ? 43 : $prosAndCons.hashCode());
    final Object $fuelType = this.getFuelType();
    result = result * PRIME + ($fuelType == null ? 43 : $fuelType.hashCode());
    final Object $subscribeData = this.getSubscribeData();
    result = result * PRIME + ($subscribeData == null ? 43 : $subscribeData.hashCode());
    final Object $carColorId = this.getCarColorId();
    result = result * PRIME + ($carColorId == null ? 43 : $carColorId.hashCode());
    final Object $carColorCode = this.getCarColorCode();
    result = result * PRIME + ($carColorCode == null ? 43 : $carColorCode.hashCode());
    final Object $carColorName = this.getCarColorName();
    result = result * PRIME + ($carColorName == null ? 43 : $carColorName.hashCode());
    final Object $carSecondClassId = this.getCarSecondClassId();
    result = result * PRIME + ($carSecondClassId == null ? 43 : $carSecondClassId.hashCode());
    final Object $carSecondClassCode = this.getCarSecondClassCode();
    result = result * PRIME + ($carSecondClassCode == null ? 43 : $carSecondClassCode.hashCode());
    final Object $carSecondClassName = this.getCarSecondClassName();
    result = result * PRIME + ($carSecondClassName == null ? 43 : $carSecondClassName.hashCode());
    final Object $carNativeLandId = this.getCarNativeLandId();
    result = result * PRIME + ($carNativeLandId == null ? 43 : $carNativeLandId.hashCode());
    final Object $carNativeLandCode = this.getCarNativeLandCode();
    result = result * PRIME + ($carNativeLandCode == null ? 43 : $carNativeLandCode.hashCode());
    final Object $carNativeLandName = this.getCarNativeLandName();
    result = result * PRIME + ($carNativeLandName == null ? 43 : $carNativeLandName.hashCode());
    final Object $transportationId = this.getTransportationId();
    result = result * PRIME + ($transportationId == null ? 43 : $transportationId.hashCode());
    final Object $transportationCode = this.getTransportationCode();
    result = result * PRIME + ($transportationCode == null ? 43 : $transportationCode.hashCode());
    final Object $transportationName = this.getTransportationName();
    result = result * PRIME + ($transportationName == null ? 43 : $transportationName.hashCode());
    final Object $ownerId = this.getOwnerId();
    result = result * PRIME + ($ownerId == null ? 43 : $ownerId.hashCode());
    final Object $owner = this.getOwner();
    result = result * PRIME + ($owner == null ? 43 : $owner.hashCode());
    final Object $ownerPhone = this.getOwnerPhone();
    result = result * PRIME + ($ownerPhone == null ? 43 : $ownerPhone.hashCode());
    final Object $refuelingThreshold = this.getRefuelingThreshold();
    result = result * PRIME + ($refuelingThreshold == null ? 43 : $refuelingThreshold.hashCode());
    final Object $beenHundredOil = this.getBeenHundredOil();
    result = result * PRIME + ($beenHundredOil == null ? 43 : $beenHundredOil.hashCode());
    final Object $hundredOil = this.getHundredOil();
    result = result * PRIME + ($hundredOil == null ? 43 : $hundredOil.hashCode());
    final Object $matchGasStation = this.getMatchGasStation();
    result = result * PRIME + ($matchGasStation == null ? 43 : $matchGasStation.hashCode());
    final Object $fullOil = this.getFullOil();
    result = result * PRIME + ($fullOil == null ? 43 : $fullOil.hashCode());
    final Object $garbageType = this.getGarbageType();
    // garbageType closes the chain. A new field must be added here as well as in equals and
    // toString to keep all three consistent.
    result = result * PRIME + ($garbageType == null ? 43 : $garbageType.hashCode());
    // The returned value can be negative because of the wrap-around.
    return result;
  }

  /**
   * Builds a single-line text of every field as name=value, in the same order used by equals and
   * hashCode.
   */
  @Override
  public String toString() {
    // Concatenation prints null for unset fields, Dates through Date.toString in the JVM's default
    // time zone, and Booleans as true or false. No field is left out or masked.
    return "CarDTO(id=" + this.getId() + ", status=" + this.getStatus() + ", beenDeleted=" + this.getBeenDeleted() + ", createTime=" + this.getCreateTime() + ", lastChangeTime=" + this.getLastChangeTime() + ", tenantId=" + this.getTenantId() + ", groupCode=" + this.getGroupCode() + ", carCode=" + this.getCarCode() + ", approvedQuality=" + this.getApprovedQuality() + ", carBrand=" + this.getCarBrand() + ", carType=" + this.getCarType() + ", procurementTime=" + this.getProcurementTime() + ", procurementAmt=" + this.getProcurementAmt() + ", invoiceCode=" + this.getInvoiceCode() + ", rcCode=" + this.getRcCode() + ", rcKeeper=" + this.getRcKeeper() + ", carFrameNo=" + this.getCarFrameNo() + ", engineCode=" + this.getEngineCode() + ", purchaseApprovalCode=" + this.getPurchaseApprovalCode() + ", tdbStr=" + this.getTdbStr() + ", tdbImgId=" + this.getTdbImgId() + ", carCp=" + this.getCarCp() + ", productionDate=" + this.getProductionDate() + ", productionPlace=" + this.getProductionPlace() + ", chassisMode=" + this.getChassisMode() + ", driveType=" + this.getDriveType() + ", enginePower=" + this.getEnginePower() + ", engineCapacity=" + this.getEngineCapacity() + ", manageUnitId=" + this.getManageUnitId() + ", accUnitId=" + this.getAccUnitId() + ", manageStaffId=" + this.getManageStaffId() + ", driver=" + this.getDriver() + ", dreiverPhone=" + this.getDreiverPhone() + ", photoIds=" + this.getPhotoIds() + ", orderIndex=" + this.getOrderIndex() + ", deviceCodesJson=" + this.getDeviceCodesJson() + ", divisionId=" + this.getDivisionId() + ", tenantCode=" + this.getTenantCode() + ", carClassesId=" + this.getCarClassesId() + ", carClassesCode=" + this.getCarClassesCode() + ", carClasses=" + this.getCarClasses() + ", carGradeId=" + this.getCarGradeId() + ", carGradeCode=" + this.getCarGradeCode() + ", carGrade=" + this.getCarGrade() + ", manageUnit=" + this.getManageUnit() + ", deviceId=" + this.getDeviceId() + ", deviceCode=" + this.getDeviceCode() + ", deviceName=" + this.getDeviceName() + ", deviceType=" + this.getDeviceType() + ", deviceTypeCode=" + this.getDeviceTypeCode() + ", deviceTypeName=" + this.getDeviceTypeName() + ", deviceToken=" + this.getDeviceToken() + ", defaultFlag=" + this.getDefaultFlag() + ", phoneNo=" + this.getPhoneNo() + ", deviceCodes=" + this.getDeviceCodes() + ", deviceDataType=" + this.getDeviceDataType() + ", icon=" + this.getIcon() + ", iconSkin=" + this.getIconSkin() + ", testOilBitValue=" + this.getTestOilBitValue() + ", testOilBitDetalValue=" + this.getTestOilBitDetalValue() + ", coefficient=" + this.getCoefficient() + ", expression=" + this.getExpression() + ", beenWorkStatus=" + this.getBeenWorkStatus() + ", beenOilStatus=" + this.getBeenOilStatus() + ", beenGpsStatus=" + this.getBeenGpsStatus() + ", oilMeasureType=" + this.getOilMeasureType() + ", oilTankSize=" + this.getOilTankSize() + ", beenUploadGpsData=" + this.getBeenUploadGpsData() + ", yfzCoefficient=" + this.getYfzCoefficient() + ", isWithEarPhone=" + this.getIsWithEarPhone() + ", isWithScheduleScreen=" + this.getIsWithScheduleScreen() + ", isWithVoiceBox=" + this.getIsWithVoiceBox() + ", isWithVideo=" + this.getIsWithVideo() + ", oilTankWidth=" + this.getOilTankWidth() + ", oilTankRadius=" + this.getOilTankRadius() + ", voltageMax=" + this.getVoltageMax() + ", voltageMin=" + this.getVoltageMin() + ", prosAndCons=" + this.getProsAndCons() + ", fuelType=" + this.getFuelType() + ", subscribeData=" + this.getSubscribeData() + ", carColorId=" + this.getCarColorId() + ", carColorCode=" + this.getCarColorCode() + ", carColorName=" + this.getCarColorName() + ", carSecondClassId=" + this.getCarSecondClassId() + ", carSecondClassCode=" + this.getCarSecondClassCode() + ", carSecondClassName=" + this.getCarSecondClassName() + ", carNativeLandId=" + this.getCarNativeLandId() + ", carNativeLandCode=" + this.getCarNativeLandCode() + ", carNativeLandName=" + this.getCarNativeLandName() + ", transportationId=" + this.getTransportationId() + ", transportationCode=" + this.getTransportationCode() + ", transportationName=" + this.getTransportationName() + ", ownerId=" + this.getOwnerId() + ", owner=" + this.getOwner() + ", ownerPhone=" + this.getOwnerPhone() + ", refuelingThreshold=" + this.getRefuelingThreshold() + ", beenHundredOil=" + this.getBeenHundredOil() + ", hundredOil=" + this.getHundredOil() + ", matchGasStation=" + this.getMatchGasStation() + ", fullOil=" + this.getFullOil() + ", garbageType=" + this.getGarbageType() + ")";
  }
}
