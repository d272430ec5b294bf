/*
 * Holds one vehicle's record as plain mutable fields with a getter and a setter for each, and no
 * other logic. Many coded values come as a pair of a raw field and a companion ending in Str or
 * Name, such as carState and carStateStr or carClassCode and carClassName. Date fields also have
 * String twins, such as procurementTime and procurementTimeStr. The class never derives or syncs
 * one side of a pair from the other, so whoever fills the DTO must set both sides. Several photo
 * fields keep a list of ids as one comma-joined string.
 */
package com.valdanix.cloud.rap.core.dto.car;

import java.util.Date;

/**
 * 车辆数据传输对象
 */
public class CarDto {

    /**
     * Record identifier, null until set, with no format enforced here.
     */
    private String id;

    /**
     * Tenant the record belongs to, carried as given; nothing in this class checks it.
     */
    private String tenantId;
    
    /** 集团code(资产公司code) **/
    private String groupCode;

    /** 车辆编码 **/
    private String assetCode;

    /** 车牌 **/
    private String carCode;

    /** 车辆识别码(唯一车辆车牌、车架号、电子车牌) **/
    private String carMark;

    /** 车型 **/
    private String carClass;

    /**
     * Code companion of carClass; carClass, carClassCode and carClassName are independent fields,
     * so setting one leaves the others unchanged.
     */
    private String carClassCode;

    /**
     * Name companion of carClass and carClassCode, filled by whoever builds the DTO.
     */
    private String carClassName;

    /** 车系 **/
    private String carGrade;

    /**
     * Code companion of carGrade, set independently of carGrade and carGradeName.
     */
    private String carGradeCode;

    /**
     * Grade name. carGradeNameOne, carGradeNameTwo and their id fields sit beside it with no link
     * enforced between them.
     */
    private String carGradeName;

    /**
     * Starts with a capital letter, unlike its neighbours. Its accessors getCarGradeNameOne and
     * setCarGradeNameOne still expose it as the JavaBeans property carGradeNameOne, so
     * accessor-based mapping sees the lower-case name while direct field access sees this
     * spelling.
     */
    private String CarGradeNameOne;

    /**
     * Spelled with a capital letter like CarGradeNameOne, and its accessors map it the same way,
     * to the property carGradeNameTwo.
     */
    private String CarGradeNameTwo;

    /**
     * Id that goes with CarGradeNameOne; it is stored separately and not checked against that
     * name.
     */
    private String carGradeNameOneId;

    /**
     * Id that goes with CarGradeNameTwo, stored separately from that name.
     */
    private String carGradeNameTwoId;

    /**
     * Id that goes with carGradeName; setting one does not change the other.
     */
    private String carGradeNameId;

    /** 品牌 **/
    private String carBrand;

    /** 车身类型 **/
    private String carType;

    /** 购入时间 **/
    private Date procurementTime;

    /**
     * String twin of procurementTime. Nothing here formats or parses between the two, so a reader
     * of both needs a writer that set both.
     */
    private String procurementTimeStr;

    /** 购入金额 **/
    private Double procurementAmt;

    /** 购车发票code **/
    private String invoiceCode;

    /** 行驶证类型 **/
    private String rcCode;

    /** 行驶证保管人 **/
    private String rcKeeper;

    /** 车架号(整车码) **/
    private String carFrameNo;
    
    /** 发动机号 **/
    private String engineCode;
    
    /** 有关主管部门批准的文号 **/
    private String purchaseApprovalCode;

    /** 铁牌字号 **/
    private String tdbStr;

    /** 铁牌图id **/
    private String tdbImgId;
    
    /**
     * Image path kept beside tdbImgId; it is stored separately, not derived from the id.
     */
    private String tdbImgPath;

    /** 排量 **/
    private String carCp;

    /** 出厂日期 **/
    private Date productionDate;

    /**
     * String twin of productionDate, not kept in step with it, just like procurementTimeStr.
     */
    private String productionDateStr;

    /** 出厂地点 **/
    private String productionPlace;

    /** 底盘型号 **/
    private String chassisMode;

    /** 驱动类型 **/
    private String driveType;

    /** 功率 **/
    private Double enginePower;

    /** 发动机排量 **/
    private Double engineCapacity;

    /** 一级部门id **/
    private String manageUnitId;
    /** 一级部门 **/
    private String manageUnitName;
    /** 管理单位(二级部门) **/
    private String manageCompanyId;

    /**
     * Name companion of manageCompanyId, set on its own.
     */
    private String manageCompanyName;

    /**
     * Parent unit name, held as plain text with no matching id field in this class.
     */
    private String manageUnitParentName;
    // 第三方公司
    private String accUnitId;

    /**
     * Name companion of accUnitId, set on its own.
     */
    private String accUnitName;
    /** 车辆负责人id **/
    private String manageStaffId;
    /** 车辆负责人 **/
    private String manageStaffName;

    /** 核定载质量(吨) **/
    private Double approvedQuality;

    /** 车辆图片id，多个用，号隔开 **/
    private String photoIds;

    /** 排序 **/
    private Integer orderIndex;

    /** 车辆状态 ，0-在档，1-离档 **/
    private String carState;

    /** 车辆状态，0-在档，1-离档 **/
    private String carStateStr;

    /** 部门id **/
    private String divisionId;
    /** 部门名称 **/
    private String divisionName;
    /** 折旧价值 **/
    private Double depreciationVal;
    /** 另存折旧字段 **/
    private Double reDepreciationVal;
    /** 主发动机排量 **/
    private String mainEngineCp;
    /**
     * 主发动机型号
     */
    private String mainEngineType;
    /**
     * 副发动机排量
     **/
    private String viceEngineCp;
    /**
     * 副发动机型号
     **/
    private String viceEngineType;
    /** 底盘型号 **/
    private String chassisCp;
    /**
     * 轮胎规格
     **/
    private String tireType;
    /**
     * 整车整备质量(吨)
     **/
    private Double curbWeight;
    /**
     * 车辆规定轴载质量(千克)
     **/
    private Double regulationWeight;

    /**
     * 超低排放标准
     **/
    private String emissionStandard;

    /**
     * Str companion of emissionStandard; the two are set independently.
     */
    private String emissionStandardStr;

    /**
     * 燃料种类
     **/
    private String bunkersType;

    /**
     * Str companion of bunkersType, not computed from it.
     */
    private String bunkersTypeStr;

    /**
     * 燃油标号
     **/
    private String bunkersMarkNum;

    /**
     * Str companion of bunkersMarkNum, not computed from it.
     */
    private String bunkersMarkNumStr;

    /**
     * 车辆用途
     **/
    private String carUseWay;

    /**
     * Str companion of carUseWay, not computed from it.
     */
    private String carUseWayStr;

    /**
     * 使用性质
     **/
    private String userFlag;

    /**
     * 车辆属性
     **/
    private String carProperty;

    /**
     * Str companion of carProperty, not computed from it.
     */
    private String carPropertyStr;

    /**
     * 属性1
     **/
    private String carAttrOne;

    /**
     * Str companion of carAttrOne, not computed from it.
     */
    private String carAttrOneStr;

    /**
     * 属性2
     **/
    private String carAttrTwo;

    /**
     * Str companion of carAttrTwo, not computed from it.
     */
    private String carAttrTwoStr;

    /**
     * 行驶证图片ids 多个 用，隔开
     **/
    private String driveLicensePhotoIds;

    /**
     * A single licence code value, unlike driveLicensePhotoIds, which holds a comma-joined list.
     */
    private String driveLicenseCode;
    /**
     * 手机号码
     **/
    private String phoneNum;
    /**
     * 注册登记日期 yyyy-MM-dd 格式
     **/
    private String registerDate;
    /**
     * 核定载人数
     */
    private Integer regulationPerson;
    /**
     * 车辆验收表图片ids 多个 用，隔开
     **/
    private String carAcceptPhotoIds;
    /**
     * 资料保存表图片ids 多个 用，隔开
     **/
    private String dataKeepPhotoIds;

    /**
     * Returns carMark as stored, which is null when it was never set.
     */
    public String getCarMark() {
        return carMark;
    }

    public void setCarMark(String carMark) {
        this.carMark = carMark;
    }

    /**
     * Returns the group code exactly as set; nothing here trims or validates it.
     */
    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarClass() {
        return carClass;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public String getCarClassName() {
        return carClassName;
    }

    public void setCarClassName(String carClassName) {
        this.carClassName = carClassName;
    }

    public String getCarGrade() {
        return carGrade;
    }

    public void setCarGrade(String carGrade) {
        this.carGrade = carGrade;
    }

    public String getCarGradeName() {
        return carGradeName;
    }

    public void setCarGradeName(String carGradeName) {
        this.carGradeName = carGradeName;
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

    public Date getProcurementTime() {
        return procurementTime;
    }

    /**
     * Stores the Date reference itself, not a copy. A caller who later changes that Date object
     * changes this DTO too, and getProcurementTime hands back the same object.
     */
    public void setProcurementTime(Date procurementTime) {
        this.procurementTime = procurementTime;
    }

    /**
     * Returns a boxed Double that is null until set; unboxing it to double in a caller then throws
     * NullPointerException.
     */
    public Double getProcurementAmt() {
        return procurementAmt;
    }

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

    public Date getProductionDate() {
        return productionDate;
    }

    /**
     * Like setProcurementTime, it keeps the caller's Date object rather than a copy.
     */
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
     * Boxed Double, null if unset, so callers doing arithmetic must check for null first.
     */
    public Double getEnginePower() {
        return enginePower;
    }

    public void setEnginePower(Double enginePower) {
        this.enginePower = enginePower;
    }

    public Double getEngineCapacity() {
        return engineCapacity;
    }

    public void setEngineCapacity(Double engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    /**
     * manageUnitId (first level) and manageCompanyId (second level) are separate fields; this
     * class does not check that the company belongs to the unit.
     */
    public String getManageUnitId() {
        return manageUnitId;
    }

    public void setManageUnitId(String manageUnitId) {
        this.manageUnitId = manageUnitId;
    }

    public String getManageUnitName() {
        return manageUnitName;
    }

    public void setManageUnitName(String manageUnitName) {
        this.manageUnitName = manageUnitName;
    }


	public String getManageUnitParentName() {
		return manageUnitParentName;
	}

	public void setManageUnitParentName(String manageUnitParentName) {
		this.manageUnitParentName = manageUnitParentName;
	}

	public String getAccUnitId() {
        return accUnitId;
    }

    public void setAccUnitId(String accUnitId) {
        this.accUnitId = accUnitId;
    }

    public String getAccUnitName() {
        return accUnitName;
    }

    public void setAccUnitName(String accUnitName) {
        this.accUnitName = accUnitName;
    }

    public String getManageStaffId() {
        return manageStaffId;
    }

    public void setManageStaffId(String manageStaffId) {
        this.manageStaffId = manageStaffId;
    }

    public String getManageStaffName() {
        return manageStaffName;
    }

    public void setManageStaffName(String manageStaffName) {
        this.manageStaffName = manageStaffName;
    }

    public Double getApprovedQuality() {
        return approvedQuality;
    }

    public void setApprovedQuality(Double approvedQuality) {
        this.approvedQuality = approvedQuality;
    }

    /**
     * Boxed Integer that is null when no order was set; callers sorting by it must handle null
     * before unboxing.
     */
    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public String getCarClassCode() {
        return carClassCode;
    }

    public void setCarClassCode(String carClassCode) {
        this.carClassCode = carClassCode;
    }

    public String getCarGradeCode() {
        return carGradeCode;
    }

    public void setCarGradeCode(String carGradeCode) {
        this.carGradeCode = carGradeCode;
    }

    /**
     * Returns only what setProcurementTimeStr stored; it is not derived from procurementTime.
     */
    public String getProcurementTimeStr() {
        return procurementTimeStr;
    }

    public void setProcurementTimeStr(String procurementTimeStr) {
        this.procurementTimeStr = procurementTimeStr;
    }

    /**
     * Returns only what setProductionDateStr stored, independent of productionDate.
     */
    public String getProductionDateStr() {
        return productionDateStr;
    }

    public void setProductionDateStr(String productionDateStr) {
        this.productionDateStr = productionDateStr;
    }


    /**
     * Returns the raw comma-joined id string, for example "a,b" for two ids; splitting it and
     * handling null are left to the caller.
     */
    public String getPhotoIds() {
        return photoIds;
    }

    public void setPhotoIds(String photoIds) {
        this.photoIds = photoIds;
    }

    /**
     * Returns whatever was set; it is not computed from carState.
     */
    public String getCarStateStr() {
        return carStateStr;
    }

    public void setCarStateStr(String carStateStr) {
        this.carStateStr = carStateStr;
    }

    public String getTdbImgPath() {
        return tdbImgPath;
    }

    public void setTdbImgPath(String tdbImgPath) {
        this.tdbImgPath = tdbImgPath;
    }

    /**
     * Holds the state code as a String, so comparisons must use String equality, not a number.
     */
    public String getCarState() {
        return carState;
    }

    public void setCarState(String carState) {
        this.carState = carState;
    }


    public Double getDepreciationVal() {
        return depreciationVal;
    }

    public void setDepreciationVal(Double depreciationVal) {
        this.depreciationVal = depreciationVal;
    }

    /**
     * reDepreciationVal and depreciationVal are separate fields; setting one never changes the
     * other.
     */
    public Double getReDepreciationVal() {
        return reDepreciationVal;
    }

    public void setReDepreciationVal(Double reDepreciationVal) {
        this.reDepreciationVal = reDepreciationVal;
    }

    public String getMainEngineCp() {
        return mainEngineCp;
    }

    public void setMainEngineCp(String mainEngineCp) {
        this.mainEngineCp = mainEngineCp;
    }

    public String getMainEngineType() {
        return mainEngineType;
    }

    public void setMainEngineType(String mainEngineType) {
        this.mainEngineType = mainEngineType;
    }

    public String getViceEngineCp() {
        return viceEngineCp;
    }

    public void setViceEngineCp(String viceEngineCp) {
        this.viceEngineCp = viceEngineCp;
    }

    public String getViceEngineType() {
        return viceEngineType;
    }

    public void setViceEngineType(String viceEngineType) {
        this.viceEngineType = viceEngineType;
    }

    public String getChassisCp() {
        return chassisCp;
    }

    public void setChassisCp(String chassisCp) {
        this.chassisCp = chassisCp;
    }

    public String getTireType() {
        return tireType;
    }

    public void setTireType(String tireType) {
        this.tireType = tireType;
    }

    /**
     * Boxed Double for the curb weight, null if unset.
     */
    public Double getCurbWeight() {
        return curbWeight;
    }

    public void setCurbWeight(Double curbWeight) {
        this.curbWeight = curbWeight;
    }

    /**
     * Boxed Double for the axle load, null if unset; its unit differs from curbWeight's according
     * to the field comments.
     */
    public Double getRegulationWeight() {
        return regulationWeight;
    }

    public void setRegulationWeight(Double regulationWeight) {
        this.regulationWeight = regulationWeight;
    }



    public String getEmissionStandard() {
        return emissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public String getEmissionStandardStr() {
        return emissionStandardStr;
    }

    public void setEmissionStandardStr(String emissionStandardStr) {
        this.emissionStandardStr = emissionStandardStr;
    }

    public String getBunkersType() {
        return bunkersType;
    }

    public void setBunkersType(String bunkersType) {
        this.bunkersType = bunkersType;
    }

    public String getBunkersTypeStr() {
        return bunkersTypeStr;
    }

    public void setBunkersTypeStr(String bunkersTypeStr) {
        this.bunkersTypeStr = bunkersTypeStr;
    }

    public String getBunkersMarkNum() {
        return bunkersMarkNum;
    }

    public void setBunkersMarkNum(String bunkersMarkNum) {
        this.bunkersMarkNum = bunkersMarkNum;
    }

    public String getBunkersMarkNumStr() {
        return bunkersMarkNumStr;
    }

    public void setBunkersMarkNumStr(String bunkersMarkNumStr) {
        this.bunkersMarkNumStr = bunkersMarkNumStr;
    }

    public String getCarUseWay() {
        return carUseWay;
    }

    public void setCarUseWay(String carUseWay) {
        this.carUseWay = carUseWay;
    }

    public String getCarUseWayStr() {
        return carUseWayStr;
    }

    public void setCarUseWayStr(String carUseWayStr) {
        this.carUseWayStr = carUseWayStr;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public String getCarProperty() {
        return carProperty;
    }

    public void setCarProperty(String carProperty) {
        this.carProperty = carProperty;
    }

    public String getCarPropertyStr() {
        return carPropertyStr;
    }

    public void setCarPropertyStr(String carPropertyStr) {
        this.carPropertyStr = carPropertyStr;
    }

    public String getCarAttrOne() {
        return carAttrOne;
    }

    public void setCarAttrOne(String carAttrOne) {
        this.carAttrOne = carAttrOne;
    }

    public String getCarAttrOneStr() {
        return carAttrOneStr;
    }

    public void setCarAttrOneStr(String carAttrOneStr) {
        this.carAttrOneStr = carAttrOneStr;
    }

    public String getCarAttrTwo() {
        return carAttrTwo;
    }

    public void setCarAttrTwo(String carAttrTwo) {
        this.carAttrTwo = carAttrTwo;
    }

    public String getCarAttrTwoStr() {
        return carAttrTwoStr;
    }

    public void setCarAttrTwoStr(String carAttrTwoStr) {
        this.carAttrTwoStr = carAttrTwoStr;
    }

    /**
     * Returns the comma-joined licence photo ids unsplit.
     */
    public String getDriveLicensePhotoIds() {
        return driveLicensePhotoIds;
    }

    public void setDriveLicensePhotoIds(String driveLicensePhotoIds) {
        this.driveLicensePhotoIds = driveLicensePhotoIds;
    }



    public String getDriveLicenseCode() {
        return driveLicenseCode;
    }

    public void setDriveLicenseCode(String driveLicenseCode) {
        this.driveLicenseCode = driveLicenseCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Returned as the raw string; the yyyy-MM-dd format in the field comment is not checked
     * anywhere in this class.
     */
    public String getRegisterDate() {
        return registerDate;
    }

    /**
     * Accepts any string, including a malformed date or null.
     */
    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    /**
     * Boxed Integer for seat capacity, null if unset.
     */
    public Integer getRegulationPerson() {
        return regulationPerson;
    }

    public void setRegulationPerson(Integer regulationPerson) {
        this.regulationPerson = regulationPerson;
    }

    /**
     * Returns the comma-joined acceptance photo ids unsplit.
     */
    public String getCarAcceptPhotoIds() {
        return carAcceptPhotoIds;
    }

    public void setCarAcceptPhotoIds(String carAcceptPhotoIds) {
        this.carAcceptPhotoIds = carAcceptPhotoIds;
    }

    /**
     * Returns the comma-joined data-keeping photo ids unsplit.
     */
    public String getDataKeepPhotoIds() {
        return dataKeepPhotoIds;
    }

    public void setDataKeepPhotoIds(String dataKeepPhotoIds) {
        this.dataKeepPhotoIds = dataKeepPhotoIds;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    /**
     * Returns the tenant exactly as set, with no fallback when it is null.
     */
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Second-level unit id; manageCompanyName is set separately.
     */
    public String getManageCompanyId() {
        return manageCompanyId;
    }

    public void setManageCompanyId(String manageCompanyId) {
        this.manageCompanyId = manageCompanyId;
    }

    public String getManageCompanyName() {
        return manageCompanyName;
    }

    public void setManageCompanyName(String manageCompanyName) {
        this.manageCompanyName = manageCompanyName;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    /**
     * Reads the capitalized field CarGradeNameOne; this getter's name is what gives the bean
     * property carGradeNameOne.
     */
    public String getCarGradeNameOne() {
        return CarGradeNameOne;
    }

    /**
     * Assigns without this because the parameter differs from the field CarGradeNameOne by the
     * case of its first letter, so it does not shadow the field.
     */
    public void setCarGradeNameOne(String carGradeNameOne) {
        CarGradeNameOne = carGradeNameOne;
    }

    /**
     * Reads the capitalized field CarGradeNameTwo and exposes it as the property carGradeNameTwo.
     */
    public String getCarGradeNameTwo() {
        return CarGradeNameTwo;
    }

    /**
     * Assigns without this for the same case-difference reason as setCarGradeNameOne.
     */
    public void setCarGradeNameTwo(String carGradeNameTwo) {
        CarGradeNameTwo = carGradeNameTwo;
    }

    public String getCarGradeNameOneId() {
        return carGradeNameOneId;
    }

    public void setCarGradeNameOneId(String carGradeNameOneId) {
        this.carGradeNameOneId = carGradeNameOneId;
    }

    public String getCarGradeNameTwoId() {
        return carGradeNameTwoId;
    }

    public void setCarGradeNameTwoId(String carGradeNameTwoId) {
        this.carGradeNameTwoId = carGradeNameTwoId;
    }

    public String getCarGradeNameId() {
        return carGradeNameId;
    }

    /**
     * Stores the grade-name id without touching carGradeName, so both must be set together.
     */
    public void setCarGradeNameId(String carGradeNameId) {
        this.carGradeNameId = carGradeNameId;
    }
}
