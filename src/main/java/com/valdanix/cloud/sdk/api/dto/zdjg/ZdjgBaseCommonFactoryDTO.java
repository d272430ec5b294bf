/*
 * Holds one facility record, as its Swagger labels describe it, as a plain mutable bean that moves
 * between API layers. It has thirty-seven nullable fields, a getter and a setter for each, and
 * value-based equals, hashCode and toString. No method validates or converts anything: setters
 * store what they receive and getters return it, so null simply means "not supplied". equals,
 * hashCode and toString each read the fields through their getters in declaration order, and they
 * stay consistent only while they cover the same fields. Because hashCode depends on mutable
 * fields, an instance must not be changed while it sits in a hash-based collection.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The Swagger annotations on the class and its fields only describe the model for API
 * documentation and add no runtime checks. Every field type (String, Long, Double, Boolean) is
 * Serializable, so default Java serialization covers the whole object without custom hooks. The
 * class is not final, which is why equality also goes through canEqual.
 */
@ApiModel(value = "ZdjgBaseCommonFactoryDTO", description = "处置场中转站DTO")
public class ZdjgBaseCommonFactoryDTO implements Serializable {

    /**
     * Primary key by its label, yet equals and hashCode treat it like any other field, so two
     * objects with the same id but different names are unequal.
     */
    @ApiModelProperty("主键ID")
    private String id;

    /**
     * Nothing here checks this value against any other field, so scoping records by tenant is left
     * to callers.
     */
    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("系统编号")
    private String systemCode;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("编号")
    private String code;

    /**
     * The id and the display name in the next field are stored independently, and setting one
     * never updates the other, so a caller that changes the division must set both.
     */
    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("行政区划ID")
    private String divisionName;

    /**
     * Same pairing as the division fields: the unit id and unit name are separate values with no
     * link kept between them.
     */
    @ApiModelProperty("管理单位ID")
    private String manageUnitId;

    @ApiModelProperty("管理单位ID")
    private String manageUnitName;

    /**
     * This is a Long wrapper, so an unset order is null rather than 0. Code that sorts on it must
     * decide where nulls go, because unboxing null throws NullPointerException.
     */
    @ApiModelProperty("排序号")
    private Long orderIndex;

    @ApiModelProperty("地址")
    private String address;

    /**
     * The type is held as three separate values (id, code, name), and nothing keeps them in step,
     * so an update must set all three or they can disagree.
     */
    @ApiModelProperty("处置单位类型ID")
    private String factoryTypeId;

    @ApiModelProperty("处置单位类型编码")
    private String factoryTypeCode;

    @ApiModelProperty("处置单位类型名称")
    private String factoryTypeName;

    /**
     * Capacity in tonnes by its label, stored as a Double. equals uses Double.equals, under which
     * NaN equals NaN but 0.0 and -0.0 are unequal.
     */
    @ApiModelProperty("处理能力(吨)")
    private Double handleAbility;

    /**
     * Boolean flags like this one have three states: true, false, and null for unset. A caller
     * writing if (dto.getBeenVideo()) unboxes the value and gets a NullPointerException when it is
     * null.
     */
    @ApiModelProperty("是否有视频")
    private Boolean beenVideo;

    /**
     * Stored as one String. This class never splits it, so producers and readers must agree on how
     * several values are packed into it.
     */
    @ApiModelProperty("视频链接")
    private String videoUrls;

    @ApiModelProperty("是否有计量称重")
    private Boolean beenWeigh;

    @ApiModelProperty("是否在看板中显示")
    private Boolean beenShow;

    /**
     * Like videoUrls, this plural-named field is a single String that is never parsed here, and
     * equality compares the whole text exactly.
     */
    @ApiModelProperty("平面图附件")
    private String photoIds;

    @ApiModelProperty("内部区域底图")
    private String areaPhotoIds;

    /**
     * Raw coordinates as text, beside lnglatsDone, which holds the offset coordinates. The two are
     * set separately, and nothing here converts one to the other or checks the format.
     */
    @ApiModelProperty("经纬度")
    private String lnglats;

    @ApiModelProperty("偏转经纬度")
    private String lnglatsDone;

    @ApiModelProperty("设备ID")
    private String deviceId;

    @ApiModelProperty("监管的货物")
    private String monitorProductIds;

    /**
     * The codes here and the display names in carInTypeNames are independent strings, and nothing
     * keeps their contents in step.
     */
    @ApiModelProperty("进的车辆类型")
    private String carInTypes;

    @ApiModelProperty("出的车辆类型")
    private String carOutTypes;

    /**
     * Held as a Long with no unit fixed by this class. equals compares it by value, and hashCode
     * folds it in through Long.hashCode.
     */
    @ApiModelProperty("同步时间")
    private Long synDate;

    @ApiModelProperty("是否ic卡模式")
    private Boolean beenIC;

    /**
     * The getter and setter use this same spelling, so bean introspection exposes the property
     * under this name.
     */
    @ApiModelProperty("描述")
    private String discription;

    @ApiModelProperty("备注")
    private String memo;

    /**
     * The mode value and its display name in the next field are set separately; neither setter
     * derives the other.
     */
    @ApiModelProperty("计量货物进与出模式")
    private String productInOrOutModel;

    @ApiModelProperty("计量货物进与出模式")
    private String productInOrOutModelName;

    /**
     * Kept as free text with no date parsing or validation. Equality is exact string equality, so
     * two formats of the same moment are unequal.
     */
    @ApiModelProperty("建设时间")
    private String jcssCreateTime;

    @ApiModelProperty("基础设施类型")
    private String typeCode;

    @ApiModelProperty("进的车辆类型")
    private String carInTypeNames;

    @ApiModelProperty("出的车辆类型")
    private String carOutTypeNames;

    /**
     * Getters return the stored reference unchanged, null included. equals, hashCode and toString
     * read fields through these getters, so a subclass that overrides a getter changes all three.
     */
    public String getId() {
        return this.id;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getSystemCode() {
        return this.systemCode;
    }

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }

    public String getDivisionId() {
        return this.divisionId;
    }

    public String getDivisionName() {
        return this.divisionName;
    }

    public String getManageUnitId() {
        return this.manageUnitId;
    }

    public String getManageUnitName() {
        return this.manageUnitName;
    }

    public Long getOrderIndex() {
        return this.orderIndex;
    }

    public String getAddress() {
        return this.address;
    }

    public String getFactoryTypeId() {
        return this.factoryTypeId;
    }

    public String getFactoryTypeCode() {
        return this.factoryTypeCode;
    }

    public String getFactoryTypeName() {
        return this.factoryTypeName;
    }

    public Double getHandleAbility() {
        return this.handleAbility;
    }

    /**
     * The return type is the Boolean wrapper, so the accessor is named get rather than is, and
     * null comes back as is.
     */
    public Boolean getBeenVideo() {
        return this.beenVideo;
    }

    public String getVideoUrls() {
        return this.videoUrls;
    }

    public Boolean getBeenWeigh() {
        return this.beenWeigh;
    }

    public Boolean getBeenShow() {
        return this.beenShow;
    }

    public String getPhotoIds() {
        return this.photoIds;
    }

    public String getAreaPhotoIds() {
        return this.areaPhotoIds;
    }

    public String getLnglats() {
        return this.lnglats;
    }

    public String getLnglatsDone() {
        return this.lnglatsDone;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getMonitorProductIds() {
        return this.monitorProductIds;
    }

    public String getCarInTypes() {
        return this.carInTypes;
    }

    public String getCarOutTypes() {
        return this.carOutTypes;
    }

    public Long getSynDate() {
        return this.synDate;
    }

    public Boolean getBeenIC() {
        return this.beenIC;
    }

    public String getDiscription() {
        return this.discription;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getProductInOrOutModel() {
        return this.productInOrOutModel;
    }

    public String getProductInOrOutModelName() {
        return this.productInOrOutModelName;
    }

    public String getJcssCreateTime() {
        return this.jcssCreateTime;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public String getCarInTypeNames() {
        return this.carInTypeNames;
    }

    public String getCarOutTypeNames() {
        return this.carOutTypeNames;
    }

    /**
     * Setters accept any value, null included, and do no trimming or checking. Because hashCode
     * reads these fields, calling a setter on an object already stored in a HashSet or used as a
     * HashMap key leaves it under its old hash, and lookups then stop finding it.
     */
    public void setId(final String id) {
        this.id = id;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public void setSystemCode(final String systemCode) {
        this.systemCode = systemCode;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setDivisionId(final String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDivisionName(final String divisionName) {
        this.divisionName = divisionName;
    }

    public void setManageUnitId(final String manageUnitId) {
        this.manageUnitId = manageUnitId;
    }

    public void setManageUnitName(final String manageUnitName) {
        this.manageUnitName = manageUnitName;
    }

    public void setOrderIndex(final Long orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setFactoryTypeId(final String factoryTypeId) {
        this.factoryTypeId = factoryTypeId;
    }

    public void setFactoryTypeCode(final String factoryTypeCode) {
        this.factoryTypeCode = factoryTypeCode;
    }

    public void setFactoryTypeName(final String factoryTypeName) {
        this.factoryTypeName = factoryTypeName;
    }

    public void setHandleAbility(final Double handleAbility) {
        this.handleAbility = handleAbility;
    }

    public void setBeenVideo(final Boolean beenVideo) {
        this.beenVideo = beenVideo;
    }

    public void setVideoUrls(final String videoUrls) {
        this.videoUrls = videoUrls;
    }

    public void setBeenWeigh(final Boolean beenWeigh) {
        this.beenWeigh = beenWeigh;
    }

    public void setBeenShow(final Boolean beenShow) {
        this.beenShow = beenShow;
    }

    public void setPhotoIds(final String photoIds) {
        this.photoIds = photoIds;
    }

    public void setAreaPhotoIds(final String areaPhotoIds) {
        this.areaPhotoIds = areaPhotoIds;
    }

    public void setLnglats(final String lnglats) {
        this.lnglats = lnglats;
    }

    public void setLnglatsDone(final String lnglatsDone) {
        this.lnglatsDone = lnglatsDone;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMonitorProductIds(final String monitorProductIds) {
        this.monitorProductIds = monitorProductIds;
    }

    public void setCarInTypes(final String carInTypes) {
        this.carInTypes = carInTypes;
    }

    public void setCarOutTypes(final String carOutTypes) {
        this.carOutTypes = carOutTypes;
    }

    public void setSynDate(final Long synDate) {
        this.synDate = synDate;
    }

    public void setBeenIC(final Boolean beenIC) {
        this.beenIC = beenIC;
    }

    public void setDiscription(final String discription) {
        this.discription = discription;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    public void setProductInOrOutModel(final String productInOrOutModel) {
        this.productInOrOutModel = productInOrOutModel;
    }

    public void setProductInOrOutModelName(final String productInOrOutModelName) {
        this.productInOrOutModelName = productInOrOutModelName;
    }

    public void setJcssCreateTime(final String jcssCreateTime) {
        this.jcssCreateTime = jcssCreateTime;
    }

    public void setTypeCode(final String typeCode) {
        this.typeCode = typeCode;
    }

    public void setCarInTypeNames(final String carInTypeNames) {
        this.carInTypeNames = carInTypeNames;
    }

    public void setCarOutTypeNames(final String carOutTypeNames) {
        this.carOutTypeNames = carOutTypeNames;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch. Two
     * nulls count as equal; a null and a non-null do not. Example: two objects whose id is "7" and
     * whose other fields are all null are equal, but setting memo to "x" on one makes the memo
     * check return false.
     */
    public boolean equals(final Object o) {
        // The same reference skips all 37 comparisons.
        if (o == this) return true;
        // instanceof is also false for null, so equals(null) returns false here without a separate
        // null check.
        if (!(o instanceof ZdjgBaseCommonFactoryDTO)) return false;
        final ZdjgBaseCommonFactoryDTO other = (ZdjgBaseCommonFactoryDTO) o;
        // Asks the other object whether it accepts this one as a peer. A subclass that overrides
        // canEqual to require its own type therefore refuses equality in both directions, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // This null-safe pattern repeats for every field: if this side is null, the values match
        // only when the other side is null too; otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$systemCode = this.getSystemCode();
        final Object other$systemCode = other.getSystemCode();
        if (this$systemCode == null ? other$systemCode != null : !this$systemCode.equals(other$systemCode))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        final Object this$divisionName = this.getDivisionName();
        final Object other$divisionName = other.getDivisionName();
        if (this$divisionName == null ? other$divisionName != null : !this$divisionName.equals(other$divisionName))
            return false;
        final Object this$manageUnitId = this.getManageUnitId();
        final Object other$manageUnitId = other.getManageUnitId();
        if (this$manageUnitId == null ? other$manageUnitId != null : !this$manageUnitId.equals(other$manageUnitId))
            return false;
        final Object this$manageUnitName = this.getManageUnitName();
        final Object other$manageUnitName = other.getManageUnitName();
        if (this$manageUnitName == null ? other$manageUnitName != null : !this$manageUnitName.equals(other$manageUnitName))
            return false;
        final Object this$orderIndex = this.getOrderIndex();
        final Object other$orderIndex = other.getOrderIndex();
        if (this$orderIndex == null ? other$orderIndex != null : !this$orderIndex.equals(other$orderIndex))
            return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$factoryTypeId = this.getFactoryTypeId();
        final Object other$factoryTypeId = other.getFactoryTypeId();
        if (this$factoryTypeId == null ? other$factoryTypeId != null : !this$factoryTypeId.equals(other$factoryTypeId))
            return false;
        final Object this$factoryTypeCode = this.getFactoryTypeCode();
        final Object other$factoryTypeCode = other.getFactoryTypeCode();
        if (this$factoryTypeCode == null ? other$factoryTypeCode != null : !this$factoryTypeCode.equals(other$factoryTypeCode))
            return false;
        final Object this$factoryTypeName = this.getFactoryTypeName();
        final Object other$factoryTypeName = other.getFactoryTypeName();
        if (this$factoryTypeName == null ? other$factoryTypeName != null : !this$factoryTypeName.equals(other$factoryTypeName))
            return false;
        final Object this$handleAbility = this.getHandleAbility();
        final Object other$handleAbility = other.getHandleAbility();
        // Double.equals compares bit patterns, so a capacity of 0.0 on one side and -0.0 on the
        // other counts as different.
        if (this$handleAbility == null ? other$handleAbility != null : !this$handleAbility.equals(other$handleAbility))
            return false;
        final Object this$beenVideo = this.getBeenVideo();
        final Object other$beenVideo = other.getBeenVideo();
        if (this$beenVideo == null ? other$beenVideo != null : !this$beenVideo.equals(other$beenVideo)) return false;
        final Object this$videoUrls = this.getVideoUrls();
        final Object other$videoUrls = other.getVideoUrls();
        if (this$videoUrls == null ? other$videoUrls != null : !this$videoUrls.equals(other$videoUrls)) return false;
        final Object this$beenWeigh = this.getBeenWeigh();
        final Object other$beenWeigh = other.getBeenWeigh();
        if (this$beenWeigh == null ? other$beenWeigh != null : !this$beenWeigh.equals(other$beenWeigh)) return false;
        final Object this$beenShow = this.getBeenShow();
        final Object other$beenShow = other.getBeenShow();
        if (this$beenShow == null ? other$beenShow != null : !this$beenShow.equals(other$beenShow)) return false;
        final Object this$photoIds = this.getPhotoIds();
        final Object other$photoIds = other.getPhotoIds();
        if (this$photoIds == null ? other$photoIds != null : !this$photoIds.equals(other$photoIds)) return false;
        final Object this$areaPhotoIds = this.getAreaPhotoIds();
        final Object other$areaPhotoIds = other.getAreaPhotoIds();
        if (this$areaPhotoIds == null ? other$areaPhotoIds != null : !this$areaPhotoIds.equals(other$areaPhotoIds))
            return false;
        final Object this$lnglats = this.getLnglats();
        final Object other$lnglats = other.getLnglats();
        if (this$lnglats == null ? other$lnglats != null : !this$lnglats.equals(other$lnglats)) return false;
        final Object this$lnglatsDone = this.getLnglatsDone();
        final Object other$lnglatsDone = other.getLnglatsDone();
        if (this$lnglatsDone == null ? other$lnglatsDone != null : !this$lnglatsDone.equals(other$lnglatsDone))
            return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$monitorProductIds = this.getMonitorProductIds();
        final Object other$monitorProductIds = other.getMonitorProductIds();
        if (this$monitorProductIds == null ? other$monitorProductIds != null : !this$monitorProductIds.equals(other$monitorProductIds))
            return false;
        final Object this$carInTypes = this.getCarInTypes();
        final Object other$carInTypes = other.getCarInTypes();
        if (this$carInTypes == null ? other$carInTypes != null : !this$carInTypes.equals(other$carInTypes))
            return false;
        final Object this$carOutTypes = this.getCarOutTypes();
        final Object other$carOutTypes = other.getCarOutTypes();
        if (this$carOutTypes == null ? other$carOutTypes != null : !this$carOutTypes.equals(other$carOutTypes))
            return false;
        final Object this$synDate = this.getSynDate();
        final Object other$synDate = other.getSynDate();
        if (this$synDate == null ? other$synDate != null : !this$synDate.equals(other$synDate)) return false;
        final Object this$beenIC = this.getBeenIC();
        final Object other$beenIC = other.getBeenIC();
        if (this$beenIC == null ? other$beenIC != null : !this$beenIC.equals(other$beenIC)) return false;
        final Object this$discription = this.getDiscription();
        final Object other$discription = other.getDiscription();
        if (this$discription == null ? other$discription != null : !this$discription.equals(other$discription))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$productInOrOutModel = this.getProductInOrOutModel();
        final Object other$productInOrOutModel = other.getProductInOrOutModel();
        if (this$productInOrOutModel == null ? other$productInOrOutModel != null : !this$productInOrOutModel.equals(other$productInOrOutModel))
            return false;
        final Object this$productInOrOutModelName = this.getProductInOrOutModelName();
        final Object other$productInOrOutModelName = other.getProductInOrOutModelName();
        if (this$productInOrOutModelName == null ? other$productInOrOutModelName != null : !this$productInOrOutModelName.equals(other$productInOrOutModelName))
            return false;
        final Object this$jcssCreateTime = this.getJcssCreateTime();
        final Object other$jcssCreateTime = other.getJcssCreateTime();
        if (this$jcssCreateTime == null ? other$jcssCreateTime != null : !this$jcssCreateTime.equals(other$jcssCreateTime))
            return false;
        final Object this$typeCode = this.getTypeCode();
        final Object other$typeCode = other.getTypeCode();
        if (this$typeCode == null ? other$typeCode != null : !this$typeCode.equals(other$typeCode)) return false;
        final Object this$carInTypeNames = this.getCarInTypeNames();
        final Object other$carInTypeNames = other.getCarInTypeNames();
        if (this$carInTypeNames == null ? other$carInTypeNames != null : !this$carInTypeNames.equals(other$carInTypeNames))
            return false;
        final Object this$carOutTypeNames = this.getCarOutTypeNames();
        final Object other$carOutTypeNames = other.getCarOutTypeNames();
        if (this$carOutTypeNames == null ? other$carOutTypeNames != null : !this$carOutTypeNames.equals(other$carOutTypeNames))
            return false;
        // Reached only when every one of the 37 fields matched.
        return true;
    }

    /**
     * It is protected and non-final, so a subclass that adds fields can override it to return
     * other instanceof that subclass. A base instance and a subclass instance then never compare
     * equal in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ZdjgBaseCommonFactoryDTO;
    }

    /**
     * Folds the same fields that equals compares into one int, so equal objects always get equal
     * hashes, while unequal objects can still collide.
     */
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null. int arithmetic wraps on overflow without any error.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked example: with id null the result becomes 1 * 59 + 43 = 102; with id "a" (String
        // hash 97) it becomes 1 * 59 + 97 = 156.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $tenantId = this.getTenantId();
        // Continuing the all-null case gives 102 * 59 + 43 = 6061. Order matters: swapping the
        // values of two fields generally changes the final hash.
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $systemCode = this.getSystemCode();
        result = result * PRIME + ($systemCode == null ? 43 : $systemCode.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $divisionName = this.getDivisionName();
        result = result * PRIME + ($divisionName == null ? 43 : $divisionName.hashCode());
        final Object $manageUnitId = this.getManageUnitId();
        result = result * PRIME + ($manageUnitId == null ? 43 : $manageUnitId.hashCode());
        final Object $manageUnitName = this.getManageUnitName();
        result = result * PRIME + ($manageUnitName == null ? 43 : $manageUnitName.hashCode());
        final Object $orderIndex = this.getOrderIndex();
        result = result * PRIME + ($orderIndex == null ? 43 : $orderIndex.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $factoryTypeId = this.getFactoryTypeId();
        result = result * PRIME + ($factoryTypeId == null ? 43 : $factoryTypeId.hashCode());
        final Object $factoryTypeCode = this.getFactoryTypeCode();
        result = result * PRIME + ($factoryTypeCode == null ? 43 : $factoryTypeCode.hashCode());
        final Object $factoryTypeName = this.getFactoryTypeName();
        result = result * PRIME + ($factoryTypeName == null ? 43 : $factoryTypeName.hashCode());
        final Object $handleAbility = this.getHandleAbility();
        // Double.hashCode comes from the bit pattern, consistent with Double.equals, so 0.0 and
        // -0.0 hash differently, just as they compare unequal.
        result = result * PRIME + ($handleAbility == null ? 43 : $handleAbility.hashCode());
        final Object $beenVideo = this.getBeenVideo();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a flag that is true, false
        // or null (43) adds three different amounts.
        result = result * PRIME + ($beenVideo == null ? 43 : $beenVideo.hashCode());
        final Object $videoUrls = this.getVideoUrls();
        result = result * PRIME + ($videoUrls == null ? 43 : $videoUrls.hashCode());
        final Object $beenWeigh = this.getBeenWeigh();
        result = result * PRIME + ($beenWeigh == null ? 43 : $beenWeigh.hashCode());
        final Object $beenShow = this.getBeenShow();
        result = result * PRIME + ($beenShow == null ? 43 : $beenShow.hashCode());
        final Object $photoIds = this.getPhotoIds();
        result = result * PRIME + ($photoIds == null ? 43 : $photoIds.hashCode());
        final Object $areaPhotoIds = this.getAreaPhotoIds();
        result = result * PRIME + ($areaPhotoIds == null ? 43 : $areaPhotoIds.hashCode());
        final Object $lnglats = this.getLnglats();
        result = result * PRIME + ($lnglats == null ? 43 : $lnglats.hashCode());
        final Object $lnglatsDone = this.getLnglatsDone();
        result = result * PRIME + ($lnglatsDone == null ? 43 : $lnglatsDone.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $monitorProductIds = this.getMonitorProductIds();
        result = result * PRIME + ($monitorProductIds == null ? 43 : $monitorProductIds.hashCode());
        final Object $carInTypes = this.getCarInTypes();
        result = result * PRIME + ($carInTypes == null ? 43 : $carInTypes.hashCode());
        final Object $carOutTypes = this.getCarOutTypes();
        result = result * PRIME + ($carOutTypes == null ? 43 : $carOutTypes.hashCode());
        final Object $synDate = this.getSynDate();
        // Long.hashCode mixes the high and low 32 bits; for a small non-negative value such as 5,
        // it is just 5.
        result = result * PRIME + ($synDate == null ? 43 : $synDate.hashCode());
        final Object $beenIC = this.getBeenIC();
        result = result * PRIME + ($beenIC == null ? 43 : $beenIC.hashCode());
        final Object $discription = this.getDiscription();
        result = result * PRIME + ($discription == null ? 43 : $discription.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $productInOrOutModel = this.getProductInOrOutModel();
        result = result * PRIME + ($productInOrOutModel == null ? 43 : $productInOrOutModel.hashCode());
        final Object $productInOrOutModelName = this.getProductInOrOutModelName();
        result = result * PRIME + ($productInOrOutModelName == null ? 43 : $productInOrOutModelName.hashCode());
        final Object $jcssCreateTime = this.getJcssCreateTime();
        result = result * PRIME + ($jcssCreateTime == null ? 43 : $jcssCreateTime.hashCode());
        final Object $typeCode = this.getTypeCode();
        result = result * PRIME + ($typeCode == null ? 43 : $typeCode.hashCode());
        final Object $carInTypeNames = this.getCarInTypeNames();
        result = result * PRIME + ($carInTypeNames == null ? 43 : $carInTypeNames.hashCode());
        final Object $carOutTypeNames = this.getCarOutTypeNames();
        result = result * PRIME + ($carOutTypeNames == null ? 43 : $carOutTypeNames.hashCode());
        // Keep this list aligned with equals. Dropping a field here keeps the contract intact, but
        // hashing a field that equals ignores would give equal objects different hashes.
        return result;
    }

    /**
     * Builds a one-line text of all 37 fields in declaration order. String concatenation renders
     * null fields as the text null, so "null" in the output usually means unset.
     */
    public String toString() {
        // Every field is included, so the text carries whatever videoUrls, memo and the other
        // string fields hold, and logging it writes all of that out. Numbers print through their
        // own toString, for example 12.5 for a Double capacity.
        return "ZdjgBaseCommonFactoryDTO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", systemCode=" + this.getSystemCode() + ", name=" + this.getName() + ", code=" + this.getCode() + ", divisionId=" + this.getDivisionId() + ", divisionName=" + this.getDivisionName() + ", manageUnitId=" + this.getManageUnitId() + ", manageUnitName=" + this.getManageUnitName() + ", orderIndex=" + this.getOrderIndex() + ", address=" + this.getAddress() + ", factoryTypeId=" + this.getFactoryTypeId() + ", factoryTypeCode=" + this.getFactoryTypeCode() + ", factoryTypeName=" + this.getFactoryTypeName() + ", handleAbility=" + this.getHandleAbility() + ", beenVideo=" + this.getBeenVideo() + ", videoUrls=" + this.getVideoUrls() + ", beenWeigh=" + this.getBeenWeigh() + ", beenShow=" + this.getBeenShow() + ", photoIds=" + this.getPhotoIds() + ", areaPhotoIds=" + this.getAreaPhotoIds() + ", lnglats=" + this.getLnglats() + ", lnglatsDone=" + this.getLnglatsDone() + ", deviceId=" + this.getDeviceId() + ", monitorProductIds=" + this.getMonitorProductIds() + ", carInTypes=" + this.getCarInTypes() + ", carOutTypes=" + this.getCarOutTypes() + ", synDate=" + this.getSynDate() + ", beenIC=" + this.getBeenIC() + ", discription=" + this.getDiscription() + ", memo=" + this.getMemo() + ", productInOrOutModel=" + this.getProductInOrOutModel() + ", productInOrOutModelName=" + this.getProductInOrOutModelName() + ", jcssCreateTime=" + this.getJcssCreateTime() + ", typeCode=" + this.getTypeCode() + ", carInTypeNames=" + this.getCarInTypeNames() + ", carOutTypeNames=" + this.getCarOutTypeNames() + ")";
    }
}
