/*
 * Holds the detailed attributes of one vehicle for a request, on top of what the parent request
 * type carries: amounts, weights and sizes, dates, free-text codes and contacts, yes/no flags, and
 * four string sets of linked ids and names. Jackson reads and writes it through the public getters
 * and setters, and parses every date field as year-month-day text by the pattern each one
 * declares; the Swagger annotations only add documentation labels. Nothing is derived, defaulted
 * or validated, and setters may be called in any order. equals first asks the other object's
 * canEqual and then compares every field through its getter, and hashCode and toString read the
 * same fields in the same order.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 车辆实体类详情
 *
 */
public class CarDetailRequestDTO extends CarSimpleRequestDTO {

    /**
     * Plain field holder. The setters store values as given and check nothing, so any range, unit
     * or cross-field rule has to be applied by whoever fills or reads this object. Every field
     * declared below takes part in equals, hashCode and toString.
     */
    @ApiModelProperty(value = "车辆品牌")
    private String carBrand;

    /**
     * carBrand and carType are free text with no list of allowed values. An empty string,
     * whitespace or null is stored as given, and each of these counts as a different value in
     * equals.
     */
    @ApiModelProperty(value = "车辆型号")
    private String carType;

    /**
     * procurementAmt, depreciationVal and reDepreciationVal are set independently. Nothing in this
     * class derives one from the others or checks how they relate.
     */
    @ApiModelProperty(value = "购置金额")
    private BigDecimal procurementAmt;

    /**
     * Like every BigDecimal field in this class, an unset value stays null rather than becoming
     * zero. Code that adds amounts together must handle null itself, or it hits a
     * NullPointerException on the first missing value.
     */
    @ApiModelProperty(value = "已折旧金额")
    private BigDecimal depreciationVal;

    @ApiModelProperty(value = "剩余折旧金额")
    private BigDecimal reDepreciationVal;

    /**
     * Deprecated only causes compiler warnings for Java code that uses the accessors. JSON binding
     * still reads and writes the field, and equals, hashCode and toString still include it. The
     * same is true for every deprecated field and accessor below.
     */
    @Deprecated
    @ApiModelProperty(value = "发票号")
    private String invoiceCode;

    @Deprecated
    @ApiModelProperty(value = "证书编号")
    private String certificateCode;

    @Deprecated
    @ApiModelProperty(value = "证书保管人")
    private String certificateKeeper;

    /**
     * engineCode and identifyCode are stored exactly as received, with no trimming and no case
     * folding. A trailing space or a change of letter case therefore makes two otherwise identical
     * objects unequal.
     */
    @ApiModelProperty(value = "发动机号")
    private String engineCode;

    @Deprecated
    @ApiModelProperty(value = "采购审批单号")
    private String purchaseApprovalCode;

    @ApiModelProperty(value = "车辆识别代号")
    private String identifyCode;

    @Deprecated
    @ApiModelProperty(value = "车辆厂牌")
    private String carLabel;

    /**
     * In JSON this date is written and read as a year, a two-digit month and a two-digit day
     * joined by hyphens. Text in another shape is rejected while the body is read. A LocalDate has
     * no time of day or zone, so the stored value is the calendar day as written.
     */
    @ApiModelProperty(value = "出厂日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate productionDate;

    /**
     * Free text kept as sent. It is not linked to productionDate and not checked against any list.
     */
    @ApiModelProperty(value = "出厂地")
    private String productionPlace;

    /**
     * ownWeight and curbWeight are two unrelated fields. Setting one never changes the other, so
     * both can hold different values at once, and both take part in equality.
     */
    @Deprecated
    @ApiModelProperty(value = "自有重量")
    private BigDecimal ownWeight;

    /**
     * Unlike loadingWeight and loadingVolume, this weight has no unit in its label, so its unit is
     * fixed only by whatever fills it.
     */
    @ApiModelProperty(value = "整备质量")
    private BigDecimal curbWeight;

    /**
     * Units come only from the labels: tons here, cubic metres for loadingVolume. Values are kept
     * exactly as sent, with their decimal scale. That scale counts in equals, so 10 and 10.0 tons
     * make two objects unequal.
     */
    @ApiModelProperty(value = "装载重量（吨）")
    private BigDecimal loadingWeight;

    @ApiModelProperty(value = "装载体积（方）")
    private BigDecimal loadingVolume;

    @Deprecated
    @ApiModelProperty(value = "车辆用途")
    private String carUseWay;

    /**
     * Free text like carAttrOne and carAttrTwo. None of these three is checked against a set of
     * allowed values.
     */
    @ApiModelProperty(value = "车辆性质")
    private String carProperty;

    /**
     * carAttrOne and carAttrTwo are compared one by one, so swapping their two values gives an
     * object that is not equal to the original.
     */
    @ApiModelProperty(value = "车辆属性1")
    private String carAttrOne;

    @ApiModelProperty(value = "车辆属性2")
    private String carAttrTwo;

    /**
     * An Integer, so null (not provided) is kept distinct from 0 in equals and hashCode. The same
     * applies to life and residualValueRatio.
     */
    @ApiModelProperty(value = "核定载员（人）")
    private Integer regulationPerson;

    /**
     * Stored with no unit and no range. It is a separate value from externalWidth, and nothing
     * here compares the two.
     */
    @ApiModelProperty(value = "车辆作业宽度")
    private BigDecimal carWorkingWidth;

    /**
     * contact and contactWay hold plain text with no format check. The same phone number written
     * with spaces and without spaces counts as two different values.
     */
    @ApiModelProperty(value = "联系人")
    private String contact;

    @ApiModelProperty(value = "联系方式")
    private String contactWay;

    /**
     * The fee is kept with any sign and scale, so a negative or zero amount is stored as given.
     */
    @ApiModelProperty(value = "年审费用")
    private BigDecimal annualAuditFee;

    /**
     * Nothing compares scrapDate with productionDate, so a scrap date earlier than the production
     * date is accepted and stored.
     */
    @ApiModelProperty(value = "报废日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate scrapDate;

    /**
     * Nothing in this class relates life to productionDate or scrapDate. Each of the three is
     * stored and compared on its own, and any of them may be null.
     */
    @ApiModelProperty(value = "使用年限")
    private Integer life;

    /**
     * productType and productTypeName share one documentation label, as do matchingMethod with
     * matchingMethodStr and collectMethod with collectMethodStr. Each pair is two independent
     * strings. Nothing here fills one from the other or keeps them consistent.
     */
    @ApiModelProperty(value = "垃圾类型")
    private String productType;

    @ApiModelProperty(value = "垃圾类型")
    private String productTypeName;

    @ApiModelProperty(value = "匹配方式")
    private String matchingMethod;

    @ApiModelProperty(value = "匹配方式")
    private String matchingMethodStr;

    @ApiModelProperty(value = "收运方式")
    private String collectMethod;

    @ApiModelProperty(value = "收运方式")
    private String collectMethodStr;

    /**
     * The ids and names are held in separate sets with no defined order, so an id cannot be
     * matched to its name by position. A Set keeps each value only once. Two entries that share a
     * name therefore leave a single element in factoryNames while factoryIds keeps both, and the
     * two sizes can differ. The same holds for disposeIds and disposeNames.
     */
    @ApiModelProperty(value = "中转站")
    private Set<String> factoryIds;

    /**
     * From factoryNames down to attachment the fields carry no Swagger label. JSON binding still
     * maps each of them through its getter and setter names, and each still takes part in equals,
     * hashCode and toString.
     */
    private Set<String> factoryNames;

    /**
     * getDisposeIds, setDisposeIds and the two name accessors hand over the set itself, as the
     * factoryIds pair does. A change made through any of these four references alters this
     * object's equality and hash code.
     */
    private Set<String> disposeIds;

    private Set<String> disposeNames;

    /**
     * A plain string with no enumeration behind it, so any value a client sends is stored.
     */
    private String taskGenerationMethod;

    /**
     * emissionStage and licensePlateColor are free text. Upper-case and lower-case forms of the
     * same word are different values in equals.
     */
    private String emissionStage;

    private String licensePlateColor;

    /**
     * drivingLicenseCode and registrationNumber are separate strings stored as sent. Nothing
     * checks their length, their characters or their uniqueness.
     */
    private String drivingLicenseCode;

    private String registrationNumber;

    /**
     * operator and operatorPhone are kept apart from contact and contactWay. Changing one pair
     * does not touch the other.
     */
    private String operator;

    private String operatorPhone;

    /**
     * A single string with no link in code to disposeIds or disposeNames. Setting it adds nothing
     * to those sets, and they do not fill it.
     */
    private String disposalDestination;

    /**
     * No unit or range applies. Zero, negative values and null are all kept as given.
     */
    private BigDecimal dailyCollectionValue;

    /**
     * A Boolean wrapper, so null stays distinct from false, both when the object is compared and
     * when its fields are read back. An unset value does not equal one set to false.
     * sealingModification and antiDripModification behave the same way.
     */
    private Boolean hasLicense;

    /**
     * Free text of any length. toString prints it whole, so a long memo makes the printed form
     * long as well.
     */
    private String memo;

    /**
     * Held as one String rather than a Set. Unlike factoryIds, its content is compared as plain
     * text, so order and any repeated parts count.
     */
    private String photoTwoIds;

    /**
     * collectMode is a field of its own, apart from collectMethod and collectMethodStr, and none
     * of the three is derived from another.
     */
    private String collectMode;

    /**
     * Free text that is independent of licensePlateColor. Nothing relates the two.
     */
    private String carBodyColor;

    private Boolean sealingModification;

    private Boolean antiDripModification;

    /**
     * externalLength, externalWidth and externalHeight are independent values. No volume is
     * computed from them, and nothing ties them to loadingVolume or carWorkingWidth.
     */
    private BigDecimal externalLength;

    private BigDecimal externalWidth;

    private BigDecimal externalHeight;

    /**
     * This date, like licensingDate, declares only the JSON pattern and no DateTimeFormat. Only
     * the two insurance cycle dates at the end of the field list also carry a pattern for Spring
     * request-parameter binding.
     */
    @Deprecated
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate drivingLicenseYearCheckDate;

    @Deprecated
    private String licensingUnit;

    @Deprecated
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate licensingDate;

    /**
     * scanFileOfOwnerCert and attachment are stored as text only. Nothing in this class opens,
     * fetches or checks what they contain.
     */
    private String scanFileOfOwnerCert;

    private String attachment;

    /**
     * This field and the five after it are six independent strings with documentation labels only.
     * None is required, and nothing here keeps any two of them consistent.
     */
    @ApiModelProperty(value = "交强险扫描件")
    private String jqxsmj;

    @ApiModelProperty(value = "商业险扫描件")
    private String syxsmj;

    @ApiModelProperty(value = "交强险保单号")
    private String jqxbdh;

    @ApiModelProperty(value = "交强险保险公司")
    private String jqxbxgs;

    @ApiModelProperty(value = "商业险保单号")
    private String sysbdh;

    @ApiModelProperty(value = "商业险保险公司")
    private String syxbxgs;

    /**
     * Still a full member of equals and hashCode despite being deprecated. Two objects that differ
     * only here are unequal and normally hash differently.
     */
    @Deprecated
    @ApiModelProperty(value = "百公里油耗上限L")
    private BigDecimal oilCostUpperLimit;

    /**
     * Free text with no list of allowed values, so case and spacing count in equality.
     */
    @ApiModelProperty(value = "燃料种类")
    private String fuelVariety;

    /**
     * Whole percentages only, for example 5 for five percent; a value such as 5.5 cannot be held.
     * The setter applies no range check, so null, negative values and values above 100 are all
     * stored as given.
     */
    @ApiModelProperty(value = "残值比（%）")
    private Integer residualValueRatio;

    /**
     * These are the only date fields with both annotations. JsonFormat applies when the value
     * arrives in a JSON body, and DateTimeFormat applies when Spring binds it from a request
     * parameter or form field, so the same year-month-day text works either way.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "最近一次商业险投保周期开始日期")
    private LocalDate lastCommercialInsuranceCycleStartDate;

    /**
     * Nothing here checks that the end date is not before the start date. Either date may be null
     * on its own.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "最近一次商业险投保周期结束日期")
    private LocalDate lastCommercialInsuranceCycleEndDate;

    /**
     * Returns the stored value with no copy and no default, so a field that was never set reads as
     * null. Every getter in this class follows the same rule.
     */
    public String getCarBrand() {
        return carBrand;
    }

    public String getCarType() {
        return carType;
    }

    /**
     * BigDecimal is immutable, so handing out the stored value lets no caller change it in place.
     * The String, Integer, Boolean and LocalDate getters behave the same way, while the four Set
     * getters expose an object the caller can change.
     */
    public BigDecimal getProcurementAmt() {
        return procurementAmt;
    }

    public BigDecimal getDepreciationVal() {
        return depreciationVal;
    }

    public BigDecimal getReDepreciationVal() {
        return reDepreciationVal;
    }

    @Deprecated
    public String getInvoiceCode() {
        return invoiceCode;
    }

    @Deprecated
    public String getCertificateCode() {
        return certificateCode;
    }

    @Deprecated
    public String getCertificateKeeper() {
        return certificateKeeper;
    }

    public String getEngineCode() {
        return engineCode;
    }

    @Deprecated
    public String getPurchaseApprovalCode() {
        return purchaseApprovalCode;
    }

    public String getIdentifyCode() {
        return identifyCode;
    }

    @Deprecated
    public String getCarLabel() {
        return carLabel;
    }

    /**
     * Returns the LocalDate as stored. The JSON pattern on the field matters only while JSON is
     * read or written, not when Java code calls this method.
     */
    public LocalDate getProductionDate() {
        return productionDate;
    }

    public String getProductionPlace() {
        return productionPlace;
    }

    @Deprecated
    public BigDecimal getOwnWeight() {
        return ownWeight;
    }

    public BigDecimal getCurbWeight() {
        return curbWeight;
    }

    public BigDecimal getLoadingWeight() {
        return loadingWeight;
    }

    public BigDecimal getLoadingVolume() {
        return loadingVolume;
    }

    @Deprecated
    public String getCarUseWay() {
        return carUseWay;
    }

    public String getCarProperty() {
        return carProperty;
    }

    public String getCarAttrOne() {
        return carAttrOne;
    }

    public String getCarAttrTwo() {
        return carAttrTwo;
    }

    /**
     * Returns an Integer. Assigning a null result to an int throws NullPointerException during
     * unboxing, and getLife and getResidualValueRatio behave the same way.
     */
    public Integer getRegulationPerson() {
        return regulationPerson;
    }

    public BigDecimal getCarWorkingWidth() {
        return carWorkingWidth;
    }

    public String getContact() {
        return contact;
    }

    public String getContactWay() {
        return contactWay;
    }

    public BigDecimal getAnnualAuditFee() {
        return annualAuditFee;
    }

    public LocalDate getScrapDate() {
        return scrapDate;
    }

    public Integer getLife() {
        return life;
    }

    /**
     * Returns only productType. productTypeName is read through its own getter and may hold an
     * unrelated value.
     */
    public String getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getMatchingMethod() {
        return matchingMethod;
    }

    public String getMatchingMethodStr() {
        return matchingMethodStr;
    }

    public String getCollectMethod() {
        return collectMethod;
    }

    public String getCollectMethodStr() {
        return collectMethodStr;
    }

    /**
     * Returns the stored set itself, so changes the caller makes through it alter this object.
     * Returns null when nothing was set.
     */
    public Set<String> getFactoryIds() {
        return factoryIds;
    }

    /**
     * Like getFactoryIds, this returns the stored set or null. A caller that iterates over it must
     * check for null first and should not rely on any element order.
     */
    public Set<String> getFactoryNames() {
        return factoryNames;
    }

    public Set<String> getDisposeIds() {
        return disposeIds;
    }

    public Set<String> getDisposeNames() {
        return disposeNames;
    }

    public String getTaskGenerationMethod() {
        return taskGenerationMethod;
    }

    public String getEmissionStage() {
        return emissionStage;
    }

    public String getLicensePlateColor() {
        return licensePlateColor;
    }

    public String getDrivingLicenseCode() {
        return drivingLicenseCode;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public String getDisposalDestination() {
        return disposalDestination;
    }

    public BigDecimal getDailyCollectionValue() {
        return dailyCollectionValue;
    }

    /**
     * Assigning this result to a primitive boolean throws NullPointerException when the flag was
     * never set. Boolean.TRUE.equals(getHasLicense()) treats null as not true and does not throw.
     * The two modification flags work the same way.
     */
    public Boolean getHasLicense() {
        return hasLicense;
    }

    public String getMemo() {
        return memo;
    }

    public String getPhotoTwoIds() {
        return photoTwoIds;
    }

    public String getCollectMode() {
        return collectMode;
    }

    public String getCarBodyColor() {
        return carBodyColor;
    }

    public Boolean getSealingModification() {
        return sealingModification;
    }

    public Boolean getAntiDripModification() {
        return antiDripModification;
    }

    public BigDecimal getExternalLength() {
        return externalLength;
    }

    public BigDecimal getExternalWidth() {
        return externalWidth;
    }

    public BigDecimal getExternalHeight() {
        return externalHeight;
    }

    @Deprecated
    public LocalDate getDrivingLicenseYearCheckDate() {
        return drivingLicenseYearCheckDate;
    }

    @Deprecated
    public String getLicensingUnit() {
        return licensingUnit;
    }

    @Deprecated
    public LocalDate getLicensingDate() {
        return licensingDate;
    }

    public String getScanFileOfOwnerCert() {
        return scanFileOfOwnerCert;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getJqxsmj() {
        return jqxsmj;
    }

    public String getSyxsmj() {
        return syxsmj;
    }

    public String getJqxbdh() {
        return jqxbdh;
    }

    public String getJqxbxgs() {
        return jqxbxgs;
    }

    public String getSysbdh() {
        return sysbdh;
    }

    public String getSyxbxgs() {
        return syxbxgs;
    }

    @Deprecated
    public BigDecimal getOilCostUpperLimit() {
        return oilCostUpperLimit;
    }

    public String getFuelVariety() {
        return fuelVariety;
    }

    /**
     * Returns the stored whole-number percentage. Dividing it by 100 in int arithmetic gives 0 for
     * any value from 0 to 99; for example, 5 / 100 is 0. A caller who wants a fraction should
     * convert to BigDecimal or double first.
     */
    public Integer getResidualValueRatio() {
        return residualValueRatio;
    }

    public LocalDate getLastCommercialInsuranceCycleStartDate() {
        return lastCommercialInsuranceCycleStartDate;
    }

    public LocalDate getLastCommercialInsuranceCycleEndDate() {
        return lastCommercialInsuranceCycleEndDate;
    }

    /**
     * Each setter replaces its field unconditionally, null included, and returns void, so calls
     * cannot be chained. When a field is set twice, only the last value remains.
     */
    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * No rounding and no change of scale happen on the way in. For example, 12.345 keeps three
     * decimal places, and a negative amount is accepted as it is.
     */
    public void setProcurementAmt(BigDecimal procurementAmt) {
        this.procurementAmt = procurementAmt;
    }

    public void setDepreciationVal(BigDecimal depreciationVal) {
        this.depreciationVal = depreciationVal;
    }

    public void setReDepreciationVal(BigDecimal reDepreciationVal) {
        this.reDepreciationVal = reDepreciationVal;
    }

    @Deprecated
    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    @Deprecated
    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    @Deprecated
    public void setCertificateKeeper(String certificateKeeper) {
        this.certificateKeeper = certificateKeeper;
    }

    public void setEngineCode(String engineCode) {
        this.engineCode = engineCode;
    }

    @Deprecated
    public void setPurchaseApprovalCode(String purchaseApprovalCode) {
        this.purchaseApprovalCode = purchaseApprovalCode;
    }

    public void setIdentifyCode(String identifyCode) {
        this.identifyCode = identifyCode;
    }

    @Deprecated
    public void setCarLabel(String carLabel) {
        this.carLabel = carLabel;
    }

    /**
     * Takes a LocalDate that is already built, so the JSON pattern is not consulted when Java code
     * calls this method directly.
     */
    public void setProductionDate(LocalDate productionDate) {
        this.productionDate = productionDate;
    }

    public void setProductionPlace(String productionPlace) {
        this.productionPlace = productionPlace;
    }

    @Deprecated
    public void setOwnWeight(BigDecimal ownWeight) {
        this.ownWeight = ownWeight;
    }

    public void setCurbWeight(BigDecimal curbWeight) {
        this.curbWeight = curbWeight;
    }

    public void setLoadingWeight(BigDecimal loadingWeight) {
        this.loadingWeight = loadingWeight;
    }

    public void setLoadingVolume(BigDecimal loadingVolume) {
        this.loadingVolume = loadingVolume;
    }

    @Deprecated
    public void setCarUseWay(String carUseWay) {
        this.carUseWay = carUseWay;
    }

    public void setCarProperty(String carProperty) {
        this.carProperty = carProperty;
    }

    public void setCarAttrOne(String carAttrOne) {
        this.carAttrOne = carAttrOne;
    }

    public void setCarAttrTwo(String carAttrTwo) {
        this.carAttrTwo = carAttrTwo;
    }

    /**
     * Any int, including 0 and negative counts, is stored through autoboxing. Only null leaves the
     * field unset.
     */
    public void setRegulationPerson(Integer regulationPerson) {
        this.regulationPerson = regulationPerson;
    }

    public void setCarWorkingWidth(BigDecimal carWorkingWidth) {
        this.carWorkingWidth = carWorkingWidth;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public void setAnnualAuditFee(BigDecimal annualAuditFee) {
        this.annualAuditFee = annualAuditFee;
    }

    public void setScrapDate(LocalDate scrapDate) {
        this.scrapDate = scrapDate;
    }

    public void setLife(Integer life) {
        this.life = life;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setMatchingMethod(String matchingMethod) {
        this.matchingMethod = matchingMethod;
    }

    public void setMatchingMethodStr(String matchingMethodStr) {
        this.matchingMethodStr = matchingMethodStr;
    }

    public void setCollectMethod(String collectMethod) {
        this.collectMethod = collectMethod;
    }

    public void setCollectMethodStr(String collectMethodStr) {
        this.collectMethodStr = collectMethodStr;
    }

    /**
     * Stores the caller's set itself, not a copy. Later changes made through either reference are
     * seen by this object and affect equals and hashCode. Null is kept as null, and in equals it
     * differs from an empty set.
     */
    public void setFactoryIds(Set<String> factoryIds) {
        this.factoryIds = factoryIds;
    }

    /**
     * Keeps the caller's set, as setFactoryIds does. If that set is unmodifiable, for example one
     * from Collections.unmodifiableSet, a later add through getFactoryNames throws
     * UnsupportedOperationException.
     */
    public void setFactoryNames(Set<String> factoryNames) {
        this.factoryNames = factoryNames;
    }

    public void setDisposeIds(Set<String> disposeIds) {
        this.disposeIds = disposeIds;
    }

    public void setDisposeNames(Set<String> disposeNames) {
        this.disposeNames = disposeNames;
    }

    public void setTaskGenerationMethod(String taskGenerationMethod) {
        this.taskGenerationMethod = taskGenerationMethod;
    }

    public void setEmissionStage(String emissionStage) {
        this.emissionStage = emissionStage;
    }

    public void setLicensePlateColor(String licensePlateColor) {
        this.licensePlateColor = licensePlateColor;
    }

    public void setDrivingLicenseCode(String drivingLicenseCode) {
        this.drivingLicenseCode = drivingLicenseCode;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setDisposalDestination(String disposalDestination) {
        this.disposalDestination = disposalDestination;
    }

    public void setDailyCollectionValue(BigDecimal dailyCollectionValue) {
        this.dailyCollectionValue = dailyCollectionValue;
    }

    public void setHasLicense(Boolean hasLicense) {
        this.hasLicense = hasLicense;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPhotoTwoIds(String photoTwoIds) {
        this.photoTwoIds = photoTwoIds;
    }

    public void setCollectMode(String collectMode) {
        this.collectMode = collectMode;
    }

    public void setCarBodyColor(String carBodyColor) {
        this.carBodyColor = carBodyColor;
    }

    /**
     * Stores null, true or false as given. Passing null returns the flag to its unset state.
     */
    public void setSealingModification(Boolean sealingModification) {
        this.sealingModification = sealingModification;
    }

    public void setAntiDripModification(Boolean antiDripModification) {
        this.antiDripModification = antiDripModification;
    }

    public void setExternalLength(BigDecimal externalLength) {
        this.externalLength = externalLength;
    }

    public void setExternalWidth(BigDecimal externalWidth) {
        this.externalWidth = externalWidth;
    }

    public void setExternalHeight(BigDecimal externalHeight) {
        this.externalHeight = externalHeight;
    }

    @Deprecated
    public void setDrivingLicenseYearCheckDate(LocalDate drivingLicenseYearCheckDate) {
        this.drivingLicenseYearCheckDate = drivingLicenseYearCheckDate;
    }

    @Deprecated
    public void setLicensingUnit(String licensingUnit) {
        this.licensingUnit = licensingUnit;
    }

    @Deprecated
    public void setLicensingDate(LocalDate licensingDate) {
        this.licensingDate = licensingDate;
    }

    public void setScanFileOfOwnerCert(String scanFileOfOwnerCert) {
        this.scanFileOfOwnerCert = scanFileOfOwnerCert;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setJqxsmj(String jqxsmj) {
        this.jqxsmj = jqxsmj;
    }

    public void setSyxsmj(String syxsmj) {
        this.syxsmj = syxsmj;
    }

    public void setJqxbdh(String jqxbdh) {
        this.jqxbdh = jqxbdh;
    }

    public void setJqxbxgs(String jqxbxgs) {
        this.jqxbxgs = jqxbxgs;
    }

    public void setSysbdh(String sysbdh) {
        this.sysbdh = sysbdh;
    }

    public void setSyxbxgs(String syxbxgs) {
        this.syxbxgs = syxbxgs;
    }

    @Deprecated
    public void setOilCostUpperLimit(BigDecimal oilCostUpperLimit) {
        this.oilCostUpperLimit = oilCostUpperLimit;
    }

    public void setFuelVariety(String fuelVariety) {
        this.fuelVariety = fuelVariety;
    }

    public void setResidualValueRatio(Integer residualValueRatio) {
        this.residualValueRatio = residualValueRatio;
    }

    /**
     * Nothing compares this date with the end date, so the start may be set after the end. In that
     * case ChronoUnit.DAYS.between(start, end) on the stored values is negative; for example, it
     * gives -3 when the start is three days later.
     */
    public void setLastCommercialInsuranceCycleStartDate(LocalDate lastCommercialInsuranceCycleStartDate) {
        this.lastCommercialInsuranceCycleStartDate = lastCommercialInsuranceCycleStartDate;
    }

    /**
     * Accepts null, which clears the end date and leaves the start date in place, giving a cycle
     * with a start and no end.
     */
    public void setLastCommercialInsuranceCycleEndDate(LocalDate lastCommercialInsuranceCycleEndDate) {
        this.lastCommercialInsuranceCycleEndDate = lastCommercialInsuranceCycleEndDate;
    }

    @Override
    public boolean equals(Object o) {
        // A comparison with itself returns true here at once, before any getter is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof CarDetailRequestDTO)) return false;
        // This cast cannot fail, because the instanceof test above has already passed.
        final CarDetailRequestDTO other = (CarDetailRequestDTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass narrows canEqual. A subclass instance that refuses plain CarDetailRequestDTO
        // objects then compares unequal in both directions, not just one.
        if (!other.canEqual(this)) return false;
        // Fields are read through getters rather than directly. A subclass that overrides a getter
        // therefore changes what this comparison sees, for both objects.
        final Object this$carBrand = this.getCarBrand();
        final Object other$carBrand = other.getCarBrand();
        // Every field check below follows the same rule. Two nulls match, and a null never matches
        // a non-null value. Otherwise the field's own equals decides. The first mismatch returns
        // false, so the order of checks affects only how much work is done, not the result.
        if (this$carBrand == null ? other$carBrand != null : !this$carBrand.equals(other$carBrand)) return false;
        // String equality compares content and is case sensitive, so "ABC" and "abc" do not match.
        final Object this$carType = this.getCarType();
        final Object other$carType = other.getCarType();
        if (this$carType == null ? other$carType != null : !this$carType.equals(other$carType)) return false;
        final Object this$procurementAmt = this.getProcurementAmt();
        final Object other$procurementAmt = other.getProcurementAmt();
        // BigDecimal.equals also compares scale, so procurementAmt 2.0 and procurementAmt 2.00
        // make two objects unequal, and they usually give different hash codes too, even though
        // compareTo treats the amounts as the same. This applies to every BigDecimal field in this
        // method.
        if (this$procurementAmt == null ? other$procurementAmt != null : !this$procurementAmt.equals(other$procurementAmt))
            return false;
        final Object this$depreciationVal = this.getDepreciationVal();
        final Object other$depreciationVal = other.getDepreciationVal();
        if (this$depreciationVal == null ? other$depreciationVal != null : !this$depreciationVal.equals(other$depreciationVal))
            return false;
        final Object this$reDepreciationVal = this.getReDepreciationVal();
        final Object other$reDepreciationVal = other.getReDepreciationVal();
        if (this$reDepreciationVal == null ? other$reDepreciationVal != null : !this$reDepreciationVal.equals(other$reDepreciationVal))
            return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$certificateCode = this.getCertificateCode();
        final Object other$certificateCode = other.getCertificateCode();
        if (this$certificateCode == null ? other$certificateCode != null : !this$certificateCode.equals(other$certificateCode))
            return false;
        final Object this$certificateKeeper = this.getCertificateKeeper();
        final Object other$certificateKeeper = other.getCertificateKeeper();
        if (this$certificateKeeper == null ? other$certificateKeeper != null : !this$certificateKeeper.equals(other$certificateKeeper))
            return false;
        final Object this$engineCode = this.getEngineCode();
        final Object other$engineCode = other.getEngineCode();
        if (this$engineCode == null ? other$engineCode != null : !this$engineCode.equals(other$engineCode))
            return false;
        final Object this$purchaseApprovalCode = this.getPurchaseApprovalCode();
        final Object other$purchaseApprovalCode = other.getPurchaseApprovalCode();
        if (this$purchaseApprovalCode == null ? other$purchaseApprovalCode != null : !this$purchaseApprovalCode.equals(other$purchaseApprovalCode))
            return false;
        final Object this$identifyCode = this.getIdentifyCode();
        final Object other$identifyCode = other.getIdentifyCode();
        if (this$identifyCode == null ? other$identifyCode != null : !this$identifyCode.equals(other$identifyCode))
            return false;
        final Object this$carLabel = this.getCarLabel();
        final Object other$carLabel = other.getCarLabel();
        if (this$carLabel == null ? other$carLabel != null : !this$carLabel.equals(other$carLabel)) return false;
        final Object this$productionDate = this.getProductionDate();
        final Object other$productionDate = other.getProductionDate();
        if (this$productionDate == null ? other$productionDate != null : !this$productionDate.equals(other$productionDate))
            return false;
        final Object this$productionPlace = this.getProductionPlace();
        final Object other$productionPlace = other.getProductionPlace();
        if (this$productionPlace == null ? other$productionPlace != null : !this$productionPlace.equals(other$productionPlace))
            return false;
        final Object this$ownWeight = this.getOwnWeight();
        final Object other$ownWeight = other.getOwnWeight();
        if (this$ownWeight == null ? other$ownWeight != null : !this$ownWeight.equals(other$ownWeight)) return false;
        final Object this$curbWeight = this.getCurbWeight();
        final Object other$curbWeight = other.getCurbWeight();
        if (this$curbWeight == null ? other$curbWeight != null : !this$curbWeight.equals(other$curbWeight))
            return false;
        final Object this$loadingWeight = this.getLoadingWeight();
        final Object other$loadingWeight = other.getLoadingWeight();
        if (this$loadingWeight == null ? other$loadingWeight != null : !this$loadingWeight.equals(other$loadingWeight))
            return false;
        final Object this$loadingVolume = this.getLoadingVolume();
        final Object other$loadingVolume = other.getLoadingVolume();
        if (this$loadingVolume == null ? other$loadingVolume != null : !this$loadingVolume.equals(other$loadingVolume))
            return false;
        final Object this$carUseWay = this.getCarUseWay();
        final Object other$carUseWay = other.getCarUseWay();
        if (this$carUseWay == null ? other$carUseWay != null : !this$carUseWay.equals(other$carUseWay))
            return false;
        final Object this$carProperty = this.getCarProperty();
        final Object other$carProperty = other.getCarProperty();
        if (this$carProperty == null ? other$carProperty != null : !this$carProperty.equals(other$carProperty))
            return false;
        final Object this$carAttrOne = this.getCarAttrOne();
        final Object other$carAttrOne = other.getCarAttrOne();
        if (this$carAttrOne == null ? other$carAttrOne != null : !this$carAttrOne.equals(other$carAttrOne))
            return false;
        final Object this$carAttrTwo = this.getCarAttrTwo();
        final Object other$carAttrTwo = other.getCarAttrTwo();
        if (this$carAttrTwo == null ? other$carAttrTwo != null : !this$carAttrTwo.equals(other$carAttrTwo))
            return false;
        final Object this$regulationPerson = this.getRegulationPerson();
        final Object other$regulationPerson = other.getRegulationPerson();
        // Integer.equals compares values, not references, so two separately boxed values of 300
        // still match here, where == could fail.
        if (this$regulationPerson == null ? other$regulationPerson != null : !this$regulationPerson.equals(other$regulationPerson))
            return false;
        final Object this$carWorkingWidth = this.getCarWorkingWidth();
        final Object other$carWorkingWidth = other.getCarWorkingWidth();
        if (this$carWorkingWidth == null ? other$carWorkingWidth != null : !this$carWorkingWidth.equals(other$carWorkingWidth))
            return false;
        final Object this$contact = this.getContact();
        final Object other$contact = other.getContact();
        if (this$contact == null ? other$contact != null : !this$contact.equals(other$contact)) return false;
        final Object this$contactWay = this.getContactWay();
        final Object other$contactWay = other.getContactWay();
        if (this$contactWay == null ? other$contactWay != null : !this$contactWay.equals(other$contactWay))
            return false;
        final Object this$annualAuditFee = this.getAnnualAuditFee();
        final Object other$annualAuditFee = other.getAnnualAuditFee();
        if (this$annualAuditFee == null ? other$annualAuditFee != null : !this$annualAuditFee.equals(other$annualAuditFee))
            return false;
        final Object this$scrapDate = this.getScrapDate();
        final Object other$scrapDate = other.getScrapDate();
        if (this$scrapDate == null ? other$scrapDate != null : !this$scrapDate.equals(other$scrapDate))
            return false;
        final Object this$life = this.getLife();
        final Object other$life = other.getLife();
        if (this$life == null ? other$life != null : !this$life.equals(other$life)) return false;
        final Object this$productType = this.getProductType();
        final Object other$productType = other.getProductType();
        if (this$productType == null ? other$productType != null : !this$productType.equals(other$productType))
            return false;
        final Object this$productTypeName = this.getProductTypeName();
        final Object other$productTypeName = other.getProductTypeName();
        if (this$productTypeName == null ? other$productTypeName != null : !this$productTypeName.equals(other$productTypeName))
            return false;
        final Object this$matchingMethod = this.getMatchingMethod();
        final Object other$matchingMethod = other.getMatchingMethod();
        if (this$matchingMethod == null ? other$matchingMethod != null : !this$matchingMethod.equals(other$matchingMethod))
            return false;
        final Object this$matchingMethodStr = this.getMatchingMethodStr();
        final Object other$matchingMethodStr = other.getMatchingMethodStr();
        if (this$matchingMethodStr == null ? other$matchingMethodStr != null : !this$matchingMethodStr.equals(other$matchingMethodStr))
            return false;
        final Object this$collectMethod = this.getCollectMethod();
        final Object other$collectMethod = other.getCollectMethod();
        if (this$collectMethod == null ? other$collectMethod != null : !this$collectMethod.equals(other$collectMethod))
            return false;
        final Object this$collectMethodStr = this.getCollectMethodStr();
        final Object other$collectMethodStr = other.getCollectMethodStr();
        if (this$collectMethodStr == null ? other$collectMethodStr != null : !this$collectMethodStr.equals(other$collectMethodStr))
            return false;
        final Object this$factoryIds = this.getFactoryIds();
        final Object other$factoryIds = other.getFactoryIds();
        // Set.equals compares contents regardless of element order or implementation, so a HashSet
        // and a LinkedHashSet holding the same ids match here.
        if (this$factoryIds == null ? other$factoryIds != null : !this$factoryIds.equals(other$factoryIds))
            return false;
        // A null set and an empty set differ here. A JSON body that leaves out factoryNames keeps
        // the field null, while one that sends an empty array fills it with an empty set, so the
        // two objects are unequal.
        final Object this$factoryNames = this.getFactoryNames();
        final Object other$factoryNames = other.getFactoryNames();
        if (this$factoryNames == null ? other$factoryNames != null : !this$factoryNames.equals(other$factoryNames))
            return false;
        final Object this$disposeIds = this.getDisposeIds();
        final Object other$disposeIds = other.getDisposeIds();
        if (this$disposeIds == null ? other$disposeIds != null : !this$disposeIds.equals(other$disposeIds))
            return false;
        final Object this$disposeNames = this.getDisposeNames();
        final Object other$disposeNames = other.getDisposeNames();
        if (this$disposeNames == null ? other$disposeNames != null : !this$disposeNames.equals(other$disposeNames))
            return false;
        // Fields without Swagger labels follow the same null rule as the labelled ones.
        // Documentation annotations play no part in equality.
        final Object this$taskGenerationMethod = this.getTaskGenerationMethod();
        final Object other$taskGenerationMethod = other.getTaskGenerationMethod();
        if (this$taskGenerationMethod == null ? other$taskGenerationMethod != null : !this$taskGenerationMethod.equals(other$taskGenerationMethod))
            return false;
        final Object this$emissionStage = this.getEmissionStage();
        final Object other$emissionStage = other.getEmissionStage();
        if (this$emissionStage == null ? other$emissionStage != null : !this$emissionStage.equals(other$emissionStage))
            return false;
        final Object this$licensePlateColor = this.getLicensePlateColor();
        final Object other$licensePlateColor = other.getLicensePlateColor();
        if (this$licensePlateColor == null ? other$licensePlateColor != null : !this$licensePlateColor.equals(other$licensePlateColor))
            return false;
        final Object this$drivingLicenseCode = this.getDrivingLicenseCode();
        final Object other$drivingLicenseCode = other.getDrivingLicenseCode();
        if (this$drivingLicenseCode == null ? other$drivingLicenseCode != null : !this$drivingLicenseCode.equals(other$drivingLicenseCode))
            return false;
        final Object this$registrationNumber = this.getRegistrationNumber();
        final Object other$registrationNumber = other.getRegistrationNumber();
        if (this$registrationNumber == null ? other$registrationNumber != null : !this$registrationNumber.equals(other$registrationNumber))
            return false;
        final Object this$operator = this.getOperator();
        final Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) return false;
        final Object this$operatorPhone = this.getOperatorPhone();
        final Object other$operatorPhone = other.getOperatorPhone();
        if (this$operatorPhone == null ? other$operatorPhone != null : !this$operatorPhone.equals(other$operatorPhone))
            return false;
        final Object this$disposalDestination = this.getDisposalDestination();
        final Object other$disposalDestination = other.getDisposalDestination();
        if (this$disposalDestination == null ? other$disposalDestination != null : !this$disposalDestination.equals(other$disposalDestination))
            return false;
        final Object this$dailyCollectionValue = this.getDailyCollectionValue();
        final Object other$dailyCollectionValue = other.getDailyCollectionValue();
        if (this$dailyCollectionValue == null ? other$dailyCollectionValue != null : !this$dailyCollectionValue.equals(other$dailyCollectionValue))
            return false;
        final Object this$hasLicense = this.getHasLicense();
        final Object other$hasLicense = other.getHasLicense();
        if (this$hasLicense == null ? other$hasLicense != null : !this$hasLicense.equals(other$hasLicense))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$photoTwoIds = this.getPhotoTwoIds();
        final Object other$photoTwoIds = other.getPhotoTwoIds();
        if (this$photoTwoIds == null ? other$photoTwoIds != null : !this$photoTwoIds.equals(other$photoTwoIds))
            return false;
        final Object this$collectMode = this.getCollectMode();
        final Object other$collectMode = other.getCollectMode();
        if (this$collectMode == null ? other$collectMode != null : !this$collectMode.equals(other$collectMode))
            return false;
        final Object this$carBodyColor = this.getCarBodyColor();
        final Object other$carBodyColor = other.getCarBodyColor();
        if (this$carBodyColor == null ? other$carBodyColor != null : !this$carBodyColor.equals(other$carBodyColor))
            return false;
        final Object this$sealingModification = this.getSealingModification();
        final Object other$sealingModification = other.getSealingModification();
        if (this$sealingModification == null ? other$sealingModification != null : !this$sealingModification.equals(other$sealingModification))
            return false;
        final Object this$antiDripModification = this.getAntiDripModification();
        final Object other$antiDripModification = other.getAntiDripModification();
        if (this$antiDripModification == null ? other$antiDripModification != null : !this$antiDripModification.equals(other$antiDripModification))
            return false;
        final Object this$externalLength = this.getExternalLength();
        final Object other$externalLength = other.getExternalLength();
        if (this$externalLength == null ? other$externalLength != null : !this$externalLength.equals(other$externalLength))
            return false;
        final Object this$externalWidth = this.getExternalWidth();
        final Object other$externalWidth = other.getExternalWidth();
        if (this$externalWidth == null ? other$externalWidth != null : !this$externalWidth.equals(other$externalWidth))
            return false;
        final Object this$externalHeight = this.getExternalHeight();
        final Object other$externalHeight = other.getExternalHeight();
        if (this$externalHeight == null ? other$externalHeight != null : !this$externalHeight.equals(other$externalHeight))
            return false;
        final Object this$drivingLicenseYearCheckDate = this.getDrivingLicenseYearCheckDate();
        final Object other$drivingLicenseYearCheckDate = other.getDrivingLicenseYearCheckDate();
        if (this$drivingLicenseYearCheckDate == null ? other$drivingLicenseYearCheckDate != null : !this$drivingLicenseYearCheckDate.equals(other$drivingLicenseYearCheckDate))
            return false;
        final Object this$licensingUnit = this.getLicensingUnit();
        final Object other$licensingUnit = other.getLicensingUnit();
        if (this$licensingUnit == null ? other$licensingUnit != null : !this$licensingUnit.equals(other$licensingUnit))
            return false;
        final Object this$licensingDate = this.getLicensingDate();
        final Object other$licensingDate = other.getLicensingDate();
        if (this$licensingDate == null ? other$licensingDate != null : !this$licensingDate.equals(other$licensingDate))
            return false;
        final Object this$scanFileOfOwnerCert = this.getScanFileOfOwnerCert();
        final Object other$scanFileOfOwnerCert = other.getScanFileOfOwnerCert();
        if (this$scanFileOfOwnerCert == null ? other$scanFileOfOwnerCert != null : !this$scanFileOfOwnerCert.equals(other$scanFileOfOwnerCert))
            return false;
        final Object this$attachment = this.getAttachment();
        final Object other$attachment = other.getAttachment();
        if (this$attachment == null ? other$attachment != null : !this$attachment.equals(other$attachment))
            return false;
        // In these six checks an empty string and null are different values. A client that sends
        // an empty string instead of leaving the field out produces an unequal object.
        final Object this$jqxsmj = this.getJqxsmj();
        final Object other$jqxsmj = other.getJqxsmj();
        if (this$jqxsmj == null ? other$jqxsmj != null : !this$jqxsmj.equals(other$jqxsmj)) return false;
        final Object this$syxsmj = this.getSyxsmj();
        final Object other$syxsmj = other.getSyxsmj();
        if (this$syxsmj == null ? other$syxsmj != null : !this$syxsmj.equals(other$syxsmj)) return false;
        final Object this$jqxbdh = this.getJqxbdh();
        final Object other$jqxbdh = other.getJqxbdh();
        if (this$jqxbdh == null ? other$jqxbdh != null : !this$jqxbdh.equals(other$jqxbdh)) return false;
        final Object this$jqxbxgs = this.getJqxbxgs();
        final Object other$jqxbxgs = other.getJqxbxgs();
        if (this$jqxbxgs == null ? other$jqxbxgs != null : !this$jqxbxgs.equals(other$jqxbxgs)) return false;
        final Object this$sysbdh = this.getSysbdh();
        final Object other$sysbdh = other.getSysbdh();
        if (this$sysbdh == null ? other$sysbdh != null : !this$sysbdh.equals(other$sysbdh)) return false;
        final Object this$syxbxgs = this.getSyxbxgs();
        final Object other$syxbxgs = other.getSyxbxgs();
        if (this$syxbxgs == null ? other$syxbxgs != null : !this$syxbxgs.equals(other$syxbxgs)) return false;
        final Object this$oilCostUpperLimit = this.getOilCostUpperLimit();
        final Object other$oilCostUpperLimit = other.getOilCostUpperLimit();
        if (this$oilCostUpperLimit == null ? other$oilCostUpperLimit != null : !this$oilCostUpperLimit.equals(other$oilCostUpperLimit))
            return false;
        final Object this$fuelVariety = this.getFuelVariety();
        final Object other$fuelVariety = other.getFuelVariety();
        if (this$fuelVariety == null ? other$fuelVariety != null : !this$fuelVariety.equals(other$fuelVariety))
            return false;
        final Object this$residualValueRatio = this.getResidualValueRatio();
        final Object other$residualValueRatio = other.getResidualValueRatio();
        if (this$residualValueRatio == null ? other$residualValueRatio != null : !this$residualValueRatio.equals(other$residualValueRatio))
            return false;
        // LocalDate equality uses only year, month and day, so no time of day or zone can make two
        // equal dates differ.
        final Object this$lastCommercialInsuranceCycleStartDate = this.getLastCommercialInsuranceCycleStartDate();
        final Object other$lastCommercialInsuranceCycleStartDate = other.getLastCommercialInsuranceCycleStartDate();
        if (this$lastCommercialInsuranceCycleStartDate == null ? other$lastCommercialInsuranceCycleStartDate != null : !this$lastCommercialInsuranceCycleStartDate.equals(other$lastCommercialInsuranceCycleStartDate))
            return false;
        final Object this$lastCommercialInsuranceCycleEndDate = this.getLastCommercialInsuranceCycleEndDate();
        final Object other$lastCommercialInsuranceCycleEndDate = other.getLastCommercialInsuranceCycleEndDate();
        if (this$lastCommercialInsuranceCycleEndDate == null ? other$lastCommercialInsuranceCycleEndDate != null : !this$lastCommercialInsuranceCycleEndDate.equals(other$lastCommercialInsuranceCycleEndDate))
            return false;
        // Reached only when every field declared in this class matches.
        return true;
    }

    /**
     * Checks only the type of its argument and reads no field. equals calls it on the other object
     * and passes this one as the argument.
     */
    @Override
    protected boolean canEqual(final Object other) {
        // A subclass that adds its own state should override this to accept only its own type.
        // Otherwise an instance of that subclass and an instance of this class can compare equal
        // while its extra fields are ignored.
        return other instanceof CarDetailRequestDTO;
    }

    @Override
    public int hashCode() {
        // 59 is the multiplier and 43 is what a null field contributes. With every field null, the
        // running value goes 1, then 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 =
        // 357642, and so on. Int overflow wraps around silently and throws nothing.
        final int PRIME = 59;
        int result = 1;
        final Object $carBrand = this.getCarBrand();
        // A field folded in here must also be compared in equals, or two equal objects could hash
        // differently. When adding or removing a field, keep equals, this method and toString in
        // step. Changing the order of fields changes the numbers produced, but not which objects
        // are equal.
        result = result * PRIME + ($carBrand == null ? 43 : $carBrand.hashCode());
        // Each step multiplies the running value by 59 before adding. Swapping the values of
        // carBrand and carType therefore usually changes the result, even though the same two
        // hashes are added.
        final Object $carType = this.getCarType();
        result = result * PRIME + ($carType == null ? 43 : $carType.hashCode());
        final Object $procurementAmt = this.getProcurementAmt();
        result = result * PRIME + ($procurementAmt == null ? 43 : $procurementAmt.hashCode());
        final Object $depreciationVal = this.getDepreciationVal();
        result = result * PRIME + ($depreciationVal == null ? 43 : $depreciationVal.hashCode());
        final Object $reDepreciationVal = this.getReDepreciationVal();
        result = result * PRIME + ($reDepreciationVal == null ? 43 : $reDepreciationVal.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $certificateCode = this.getCertificateCode();
        result = result * PRIME + ($certificateCode == null ? 43 : $certificateCode.hashCode());
        final Object $certificateKeeper = this.getCertificateKeeper();
        result = result * PRIME + ($certificateKeeper == null ? 43 : $certificateKeeper.hashCode());
        final Object $engineCode = this.getEngineCode();
        result = result * PRIME + ($engineCode == null ? 43 : $engineCode.hashCode());
        final Object $purchaseApprovalCode = this.getPurchaseApprovalCode();
        result = result * PRIME + ($purchaseApprovalCode == null ? 43 : $purchaseApprovalCode.hashCode());
        final Object $identifyCode = this.getIdentifyCode();
        result = result * PRIME + ($identifyCode == null ? 43 : $identifyCode.hashCode());
        final Object $carLabel = this.getCarLabel();
        result = result * PRIME + ($carLabel == null ? 43 : $carLabel.hashCode());
        // LocalDate.hashCode is built from year, month and day. Equal dates add the same amount
        // here, whichever object holds them.
        final Object $productionDate = this.getProductionDate();
        result = result * PRIME + ($productionDate == null ? 43 : $productionDate.hashCode());
        final Object $productionPlace = this.getProductionPlace();
        result = result * PRIME + ($productionPlace == null ? 43 : $productionPlace.hashCode());
        final Object $ownWeight = this.getOwnWeight();
        result = result * PRIME + ($ownWeight == null ? 43 : $ownWeight.hashCode());
        final Object $curbWeight = this.getCurbWeight();
        result = result * PRIME + ($curbWeight == null ? 43 : $curbWeight.hashCode());
        final Object $loadingWeight = this.getLoadingWeight();
        result = result * PRIME + ($loadingWeight == null ? 43 : $loadingWeight.hashCode());
        final Object $loadingVolume = this.getLoadingVolume();
        result = result * PRIME + ($loadingVolume == null ? 43 : $loadingVolume.hashCode());
        final Object $carUseWay = this.getCarUseWay();
        result = result * PRIME + ($carUseWay == null ? 43 : $carUseWay.hashCode());
        final Object $carProperty = this.getCarProperty();
        result = result * PRIME + ($carProperty == null ? 43 : $carProperty.hashCode());
        final Object $carAttrOne = this.getCarAttrOne();
        result = result * PRIME + ($carAttrOne == null ? 43 : $carAttrOne.hashCode());
        final Object $carAttrTwo = this.getCarAttrTwo();
        result = result * PRIME + ($carAttrTwo == null ? 43 : $carAttrTwo.hashCode());
        // Integer.hashCode is the int value itself. A regulationPerson of 5 adds 5 at this step,
        // where a null would add 43.
        final Object $regulationPerson = this.getRegulationPerson();
        result = result * PRIME + ($regulationPerson == null ? 43 : $regulationPerson.hashCode());
        final Object $carWorkingWidth = this.getCarWorkingWidth();
        result = result * PRIME + ($carWorkingWidth == null ? 43 : $carWorkingWidth.hashCode());
        final Object $contact = this.getContact();
        result = result * PRIME + ($contact == null ? 43 : $contact.hashCode());
        final Object $contactWay = this.getContactWay();
        result = result * PRIME + ($contactWay == null ? 43 : $contactWay.hashCode());
        final Object $annualAuditFee = this.getAnnualAuditFee();
        result = result * PRIME + ($annualAuditFee == null ? 43 : $annualAuditFee.hashCode());
        final Object $scrapDate = this.getScrapDate();
        result = result * PRIME + ($scrapDate == null ? 43 : $scrapDate.hashCode());
        final Object $life = this.getLife();
        result = result * PRIME + ($life == null ? 43 : $life.hashCode());
        final Object $productType = this.getProductType();
        result = result * PRIME + ($productType == null ? 43 : $productType.hashCode());
        final Object $productTypeName = this.getProductTypeName();
        result = result * PRIME + ($productTypeName == null ? 43 : $productTypeName.hashCode());
        final Object $matchingMethod = this.getMatchingMethod();
        result = result * PRIME + ($matchingMethod == null ? 43 : $matchingMethod.hashCode());
        final Object $matchingMethodStr = this.getMatchingMethodStr();
        result = result * PRIME + ($matchingMethodStr == null ? 43 : $matchingMethodStr.hashCode());
        final Object $collectMethod = this.getCollectMethod();
        result = result * PRIME + ($collectMethod == null ? 43 : $collectMethod.hashCode());
        final Object $collectMethodStr = this.getCollectMethodStr();
        result = result * PRIME + ($collectMethodStr == null ? 43 : $collectMethodStr.hashCode());
        final Object $factoryIds = this.getFactoryIds();
        // Set.hashCode is the sum of its elements' hashes, so it does not depend on iteration
        // order and agrees with the order-free Set.equals. The set is held by reference, so adding
        // to it later changes this object's hash code. An instance already stored in a HashSet, or
        // used as a HashMap key, can then no longer be found by lookup.
        result = result * PRIME + ($factoryIds == null ? 43 : $factoryIds.hashCode());
        final Object $factoryNames = this.getFactoryNames();
        result = result * PRIME + ($factoryNames == null ? 43 : $factoryNames.hashCode());
        // The hash code of an empty set is 0. An empty disposeIds adds 0 here while null adds 43,
        // which keeps the two cases apart as equals does.
        final Object $disposeIds = this.getDisposeIds();
        result = result * PRIME + ($disposeIds == null ? 43 : $disposeIds.hashCode());
        final Object $disposeNames = this.getDisposeNames();
        result = result * PRIME + ($disposeNames == null ? 43 : $disposeNames.hashCode());
        final Object $taskGenerationMethod = this.getTaskGenerationMethod();
        result = result * PRIME + ($taskGenerationMethod == null ? 43 : $taskGenerationMethod.hashCode());
        final Object $emissionStage = this.getEmissionStage();
        result = result * PRIME + ($emissionStage == null ? 43 : $emissionStage.hashCode());
        final Object $licensePlateColor = this.getLicensePlateColor();
        result = result * PRIME + ($licensePlateColor == null ? 43 : $licensePlateColor.hashCode());
        final Object $drivingLicenseCode = this.getDrivingLicenseCode();
        result = result * PRIME + ($drivingLicenseCode == null ? 43 : $drivingLicenseCode.hashCode());
        final Object $registrationNumber = this.getRegistrationNumber();
        result = result * PRIME + ($registrationNumber == null ? 43 : $registrationNumber.hashCode());
        final Object $operator = this.getOperator();
        result = result * PRIME + ($operator == null ? 43 : $operator.hashCode());
        final Object $operatorPhone = this.getOperatorPhone();
        result = result * PRIME + ($operatorPhone == null ? 43 : $operatorPhone.hashCode());
        final Object $disposalDestination = this.getDisposalDestination();
        result = result * PRIME + ($disposalDestination == null ? 43 : $disposalDestination.hashCode());
        final Object $dailyCollectionValue = this.getDailyCollectionValue();
        result = result * PRIME + ($dailyCollectionValue == null ? 43 : $dailyCollectionValue.hashCode());
        // Boolean.hashCode is 1231 for true and 1237 for false, and null adds 43 here. The three
        // states of the flag therefore give three different contributions.
        final Object $hasLicense = this.getHasLicense();
        result = result * PRIME + ($hasLicense == null ? 43 : $hasLicense.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $photoTwoIds = this.getPhotoTwoIds();
        result = result * PRIME + ($photoTwoIds == null ? 43 : $photoTwoIds.hashCode());
        final Object $collectMode = this.getCollectMode();
        result = result * PRIME + ($collectMode == null ? 43 : $collectMode.hashCode());
        final Object $carBodyColor = this.getCarBodyColor();
        result = result * PRIME + ($carBodyColor == null ? 43 : $carBodyColor.hashCode());
        final Object $sealingModification = this.getSealingModification();
        result = result * PRIME + ($sealingModification == null ? 43 : $sealingModification.hashCode());
        final Object $antiDripModification = this.getAntiDripModification();
        result = result * PRIME + ($antiDripModification == null ? 43 : $antiDripModification.hashCode());
        final Object $externalLength = this.getExternalLength();
        result = result * PRIME + ($externalLength == null ? 43 : $externalLength.hashCode());
        final Object $externalWidth = this.getExternalWidth();
        result = result * PRIME + ($externalWidth == null ? 43 : $externalWidth.hashCode());
        final Object $externalHeight = this.getExternalHeight();
        result = result * PRIME + ($externalHeight == null ? 43 : $externalHeight.hashCode());
        final Object $drivingLicenseYearCheckDate = this.getDrivingLicenseYearCheckDate();
        result = result * PRIME + ($drivingLicenseYearCheckDate == null ? 43 : $drivingLicenseYearCheckDate.hashCode());
        final Object $licensingUnit = this.getLicensingUnit();
        result = result * PRIME + ($licensingUnit == null ? 43 : $licensingUnit.hashCode());
        final Object $licensingDate = this.getLicensingDate();
        result = result * PRIME + ($licensingDate == null ? 43 : $licensingDate.hashCode());
        final Object $scanFileOfOwnerCert = this.getScanFileOfOwnerCert();
        result = result * PRIME + ($scanFileOfOwnerCert == null ? 43 : $scanFileOfOwnerCert.hashCode());
        final Object $attachment = this.getAttachment();
        result = result * PRIME + ($attachment == null ? 43 : $attachment.hashCode());
        final Object $jqxsmj = this.getJqxsmj();
        result = result * PRIME + ($jqxsmj == null ? 43 : $jqxsmj.hashCode());
        final Object $syxsmj = this.getSyxsmj();
        result = result * PRIME + ($syxsmj == null ? 43 : $syxsmj.hashCode());
        final Object $jqxbdh = this.getJqxbdh();
        result = result * PRIME + ($jqxbdh == null ? 43 : $jqxbdh.hashCode());
        final Object $jqxbxgs = this.getJqxbxgs();
        result = result * PRIME + ($jqxbxgs == null ? 43 : $jqxbxgs.hashCode());
        final Object $sysbdh = this.getSysbdh();
        result = result * PRIME + ($sysbdh == null ? 43 : $sysbdh.hashCode());
        final Object $syxbxgs = this.getSyxbxgs();
        result = result * PRIME + ($syxbxgs == null ? 43 : $syxbxgs.hashCode());
        final Object $oilCostUpperLimit = this.getOilCostUpperLimit();
        result = result * PRIME + ($oilCostUpperLimit == null ? 43 : $oilCostUpperLimit.hashCode());
        final Object $fuelVariety = this.getFuelVariety();
        result = result * PRIME + ($fuelVariety == null ? 43 : $fuelVariety.hashCode());
        final Object $residualValueRatio = this.getResidualValueRatio();
        result = result * PRIME + ($residualValueRatio == null ? 43 : $residualValueRatio.hashCode());
        final Object $lastCommercialInsuranceCycleStartDate = this.getLastCommercialInsuranceCycleStartDate();
        result = result * PRIME + ($lastCommercialInsuranceCycleStartDate == null ? 43 : $lastCommercialInsuranceCycleStartDate.hashCode());
        final Object $lastCommercialInsuranceCycleEndDate = this.getLastCommercialInsuranceCycleEndDate();
        result = result * PRIME + ($lastCommercialInsuranceCycleEndDate == null ? 43 : $lastCommercialInsuranceCycleEndDate.hashCode());
        // Equal objects give the same result, while unequal ones may still collide. Nothing is
        // cached, so every call recomputes from the current field values, walks every element of
        // the four sets again, and reflects any setter called since.
        return result;
    }

    /**
     * contact, contactWay, operator, operatorPhone and memo appear verbatim in this string. Any
     * log line that prints the object writes those values out in full.
     */
    @Override
    public String toString() {
        // Lists only the fields declared in this class, in declaration order, and prints null as
        // "null". BigDecimal values print through their own toString, so a value created as 1E+3
        // shows in exponent form. Sets print in their own iteration order, so two equal objects,
        // one holding a HashSet and the other a LinkedHashSet, can produce different strings.
        return "CarDetailRequestDTO(carBrand=" + this.getCarBrand() + ", carType=" + this.getCarType() + ", procurementAmt=" + this.getProcurementAmt() + ", depreciationVal=" + this.getDepreciationVal() + ", reDepreciationVal=" + this.getReDepreciationVal() + ", invoiceCode=" + this.getInvoiceCode() + ", certificateCode=" + this.getCertificateCode() + ", certificateKeeper=" + this.getCertificateKeeper() + ", engineCode=" + this.getEngineCode() + ", purchaseApprovalCode=" + this.getPurchaseApprovalCode() + ", identifyCode=" + this.getIdentifyCode() + ", carLabel=" + this.getCarLabel() + ", productionDate=" + this.getProductionDate() + ", productionPlace=" + this.getProductionPlace() + ", ownWeight=" + this.getOwnWeight() + ", curbWeight=" + this.getCurbWeight() + ", loadingWeight=" + this.getLoadingWeight() + ", loadingVolume=" + this.getLoadingVolume() + ", carUseWay=" + this.getCarUseWay() + ", carProperty=" + this.getCarProperty() + ", carAttrOne=" + this.getCarAttrOne() + ", carAttrTwo=" + this.getCarAttrTwo() + ", regulationPerson=" + this.getRegulationPerson() + ", carWorkingWidth=" + this.getCarWorkingWidth() + ", contact=" + this.getContact() + ", contactWay=" + this.getContactWay() + ", annualAuditFee=" + this.getAnnualAuditFee() + ", scrapDate=" + this.getScrapDate() + ", life=" + this.getLife() + ", productType=" + this.getProductType() + ", productTypeName=" + this.getProductTypeName() + ", matchingMethod=" + this.getMatchingMethod() + ", matchingMethodStr=" + this.getMatchingMethodStr() + ", collectMethod=" + this.getCollectMethod() + ", collectMethodStr=" + this.getCollectMethodStr() + ", factoryIds=" + this.getFactoryIds() + ", factoryNames=" + this.getFactoryNames() + ", disposeIds=" + this.getDisposeIds() + ", disposeNames=" + this.getDisposeNames() + ", taskGenerationMethod=" + this.getTaskGenerationMethod() + ", emissionStage=" + this.getEmissionStage() + ", licensePlateColor=" + this.getLicensePlateColor() + ", drivingLicenseCode=" + this.getDrivingLicenseCode() + ", registrationNumber=" + this.getRegistrationNumber() + ", operator=" + this.getOperator() + ", operatorPhone=" + this.getOperatorPhone() + ", disposalDestination=" + this.getDisposalDestination() + ", dailyCollectionValue=" + this.getDailyCollectionValue() + ", hasLicense=" + this.getHasLicense() + ", memo=" + this.getMemo() + ", photoTwoIds=" + this.getPhotoTwoIds() + ", collectMode=" + this.getCollectMode() + ", carBodyColor=" + this.getCarBodyColor() + ", sealingModification=" + this.getSealingModification() + ", antiDripModification=" + this.getAntiDripModification() + ", externalLength=" + this.getExternalLength() + ", externalWidth=" + this.getExternalWidth() + ", externalHeight=" + this.getExternalHeight() + ", drivingLicenseYearCheckDate=" + this.getDrivingLicenseYearCheckDate() + ", licensingUnit=" + this.getLicensingUnit() + ", licensingDate=" + this.getLicensingDate() + ", scanFileOfOwnerCert=" + this.getScanFileOfOwnerCert() + ", attachment=" + this.getAttachment() + ", jqxsmj=" + this.getJqxsmj() + ", syxsmj=" + this.getSyxsmj() + ", jqxbdh=" + this.getJqxbdh() + ", jqxbxgs=" + this.getJqxbxgs() + ", sysbdh=" + this.getSysbdh() + ", syxbxgs=" + this.getSyxbxgs() + ", oilCostUpperLimit=" + this.getOilCostUpperLimit() + ", fuelVariety=" + this.getFuelVariety() + ", residualValueRatio=" + this.getResidualValueRatio() + ", lastCommercialInsuranceCycleStartDate=" + this.getLastCommercialInsuranceCycleStartDate() + ", lastCommercialInsuranceCycleEndDate=" + this.getLastCommercialInsuranceCycleEndDate() + ")";
    }
}
