/*
 * Carries one vehicle's record for HTTP exchange, adding vehicle, device, fuel-tank, management
 * and tenant attributes to BaseHttpDTO's id, status and time fields. Every added field is a
 * String, and each accessor pair only reads or writes its field with no validation, conversion or
 * defaulting, so an unset field stays null. Any format or unit of a value is settled by the code
 * that fills or reads the object.
 */
package com.valdanix.cloud.ccx.model.dto.http;

/**
 * Inherits id, beenDeleted, createTime, deletedTime, lastChangeTime, status and cacheTime from
 * BaseHttpDTO, so its bean properties include those seven besides the fields declared here.
 */
public class CarHttpDTO extends BaseHttpDTO{

    /**
     * These private fields are reached from outside only through the getter and setter pairs
     * below, and bean-based binding matches properties by the names those accessors imply.
     */
    private String accUnitId;
    /**
     * Stored as text like every field here; a caller that needs a number must parse it and handle
     * null, blank or non-numeric values itself.
     */
    private String approvedQuality;

    /**
     * The been-prefixed flags are Strings, not booleans, so their getters are get-prefixed, such
     * as getBeenGpsStatus, and callers compare text values rather than testing true or false.
     */
    private String beenGpsStatus;
    private String beenOilStatus;
    private String beenUploadGpsData;
    private String beenWorkStatus;
    private String businessSystemId;
    private String carBrand;
    /**
     * carClasses, carClassesCode and carClassesId are three independent fields; setting one leaves
     * the others unchanged, so a caller changing the class must set all three to keep them
     * consistent.
     */
    private String carClasses;
    private String carClassesCode;
    private String carClassesId;
    private String carCode;
    /**
     * carCode, carCp and carFrameNo are separate text fields with no uniqueness or format enforced
     * here, so duplicates across cars pass through unless checked elsewhere.
     */
    private String carCp;
    private String carFrameNo;
    /**
     * The same holds for carGrade, carGradeCode and carGradeId: each setter writes only its own
     * field.
     */
    private String carGrade;
    private String carGradeCode;
    private String carGradeId;
    private String carType;
    private String chassisMode;
    /**
     * coefficient and yfzCoefficient are separate text fields; nothing here relates one to the
     * other or converts either to a number.
     */
    private String coefficient;
    private String defaultFlag;
    /**
     * The five device-prefixed fields are set one by one; deviceType and deviceTypeName are not
     * kept in step by this class.
     */
    private String deviceCode;
    private String deviceId;
    private String deviceToken;
    private String deviceType;
    private String deviceTypeName;
    private String driveType;
    /**
     * engineCapacity and enginePower carry no unit and no numeric type, so any conversion and unit
     * handling belongs to the caller.
     */
    private String engineCapacity;
    private String engineCode;
    private String enginePower;
    private String expression;
    /**
     * fuelType is free text; no enumeration limits it here.
     */
    private String fuelType;
    private String groupCode;
    /**
     * icon and iconSkin are independent strings; nothing here builds one from the other.
     */
    private String icon;
    private String iconSkin;
    private String invoiceCode;
    /**
     * Because the isWith fields are Strings, their getters are get-prefixed, for example
     * getIsWithEarPhone, and the bean property keeps the full name isWithEarPhone.
     */
    private String isWithEarPhone;
    private String isWithScheduleScreen;
    private String isWithVideo;
    private String isWithVoiceBox;
    private String manageStaffId;
    /**
     * manageUnit, manageUnitId and manageStaffId are separate fields; updating the id does not
     * update the unit text.
     */
    private String manageUnit;
    private String manageUnitId;
    /**
     * oilMeasureType is text like the other oil fields, and nothing here checks it against a set
     * of allowed values.
     */
    private String oilMeasureType;
    private String oilTankRadius;
    private String oilTankSize;
    private String oilTankWidth;
    /**
     * orderIndex is text, so sorting cars by it as a String places "10" before "2"; a numeric
     * order needs parsing first.
     */
    private String orderIndex;
    /**
     * phoneNo and dreiverPhone are separate fields; this class does not copy one into the other.
     */
    private String phoneNo;
    /**
     * photoIds is a single String; any splitting into separate ids happens outside this class.
     */
    private String photoIds;
    /**
     * Amounts and dates are strings, so no rounding, time zone or format check happens here.
     */
    private String procurementAmt;
    private String procurementTime;
    private String productionDate;
    private String productionPlace;
    private String prosAndCons;
    private String purchaseApprovalCode;
    private String rcCode;
    private String rcKeeper;
    private String subscribeData;
    private String tdbImgId;
    private String tdbStr;
    /**
     * tenantCode and tenantId are both kept and set independently; this class does not derive one
     * from the other, unlike ThirdLoginInfos, which fills a code from an id for its own entries.
     */
    private String tenantCode;
    private String tenantId;
    private String testOilBitDetalValue;
    private String testOilBitValue;
    /**
     * voltageMax and voltageMin are text, so comparing them as Strings orders by characters: "9"
     * sorts after "12". A range check must parse both first and handle a null or blank value on
     * either side.
     */
    private String voltageMax;
    private String voltageMin;
    private String yfzCoefficient;
    /**
     * driver and dreiverPhone are independent fields; the property name is dreiverPhone exactly as
     * spelled, so renaming the field or its accessors changes the property name that bean-based
     * binding reads and writes.
     */
    private String driver;
    private String dreiverPhone;

    /**
     * Each getter returns the stored reference as is, null when never set; each setter overwrites
     * it with no check, so null or blank input is accepted.
     */
    public String getAccUnitId() {
        return accUnitId;
    }

    public void setAccUnitId(String accUnitId) {
        this.accUnitId = accUnitId;
    }

    public String getApprovedQuality() {
        return approvedQuality;
    }

    public void setApprovedQuality(String approvedQuality) {
        this.approvedQuality = approvedQuality;
    }

    public String getBeenGpsStatus() {
        return beenGpsStatus;
    }

    public void setBeenGpsStatus(String beenGpsStatus) {
        this.beenGpsStatus = beenGpsStatus;
    }

    public String getBeenOilStatus() {
        return beenOilStatus;
    }

    public void setBeenOilStatus(String beenOilStatus) {
        this.beenOilStatus = beenOilStatus;
    }

    public String getBeenUploadGpsData() {
        return beenUploadGpsData;
    }

    public void setBeenUploadGpsData(String beenUploadGpsData) {
        this.beenUploadGpsData = beenUploadGpsData;
    }

    public String getBeenWorkStatus() {
        return beenWorkStatus;
    }

    public void setBeenWorkStatus(String beenWorkStatus) {
        this.beenWorkStatus = beenWorkStatus;
    }

    public String getBusinessSystemId() {
        return businessSystemId;
    }

    public void setBusinessSystemId(String businessSystemId) {
        this.businessSystemId = businessSystemId;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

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

    public String getCarCp() {
        return carCp;
    }

    public void setCarCp(String carCp) {
        this.carCp = carCp;
    }

    public String getCarFrameNo() {
        return carFrameNo;
    }

    public void setCarFrameNo(String carFrameNo) {
        this.carFrameNo = carFrameNo;
    }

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

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getChassisMode() {
        return chassisMode;
    }

    public void setChassisMode(String chassisMode) {
        this.chassisMode = chassisMode;
    }

    public String getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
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

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getDriveType() {
        return driveType;
    }

    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public String getEngineCode() {
        return engineCode;
    }

    public void setEngineCode(String engineCode) {
        this.engineCode = engineCode;
    }

    public String getEnginePower() {
        return enginePower;
    }

    public void setEnginePower(String enginePower) {
        this.enginePower = enginePower;
    }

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

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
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

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getIsWithEarPhone() {
        return isWithEarPhone;
    }

    public void setIsWithEarPhone(String isWithEarPhone) {
        this.isWithEarPhone = isWithEarPhone;
    }

    public String getIsWithScheduleScreen() {
        return isWithScheduleScreen;
    }

    public void setIsWithScheduleScreen(String isWithScheduleScreen) {
        this.isWithScheduleScreen = isWithScheduleScreen;
    }

    public String getIsWithVideo() {
        return isWithVideo;
    }

    public void setIsWithVideo(String isWithVideo) {
        this.isWithVideo = isWithVideo;
    }

    public String getIsWithVoiceBox() {
        return isWithVoiceBox;
    }

    public void setIsWithVoiceBox(String isWithVoiceBox) {
        this.isWithVoiceBox = isWithVoiceBox;
    }

    public String getManageStaffId() {
        return manageStaffId;
    }

    public void setManageStaffId(String manageStaffId) {
        this.manageStaffId = manageStaffId;
    }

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

    public String getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        this.orderIndex = orderIndex;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPhotoIds() {
        return photoIds;
    }

    public void setPhotoIds(String photoIds) {
        this.photoIds = photoIds;
    }

    public String getProcurementAmt() {
        return procurementAmt;
    }

    public void setProcurementAmt(String procurementAmt) {
        this.procurementAmt = procurementAmt;
    }

    public String getProcurementTime() {
        return procurementTime;
    }

    public void setProcurementTime(String procurementTime) {
        this.procurementTime = procurementTime;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public String getProductionPlace() {
        return productionPlace;
    }

    public void setProductionPlace(String productionPlace) {
        this.productionPlace = productionPlace;
    }

    public String getProsAndCons() {
        return prosAndCons;
    }

    public void setProsAndCons(String prosAndCons) {
        this.prosAndCons = prosAndCons;
    }

    public String getPurchaseApprovalCode() {
        return purchaseApprovalCode;
    }

    public void setPurchaseApprovalCode(String purchaseApprovalCode) {
        this.purchaseApprovalCode = purchaseApprovalCode;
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

    public String getSubscribeData() {
        return subscribeData;
    }

    public void setSubscribeData(String subscribeData) {
        this.subscribeData = subscribeData;
    }

    public String getTdbImgId() {
        return tdbImgId;
    }

    public void setTdbImgId(String tdbImgId) {
        this.tdbImgId = tdbImgId;
    }

    public String getTdbStr() {
        return tdbStr;
    }

    public void setTdbStr(String tdbStr) {
        this.tdbStr = tdbStr;
    }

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

    public String getYfzCoefficient() {
        return yfzCoefficient;
    }

    public void setYfzCoefficient(String yfzCoefficient) {
        this.yfzCoefficient = yfzCoefficient;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getDreiverPhone() {
        return dreiverPhone;
    }

    public void setDreiverPhone(String dreiverPhone) {
        this.dreiverPhone = dreiverPhone;
    }
}
