/*
 * Carries the input for creating or editing one infrastructure facility. It holds identifiers,
 * descriptive text, references to units and staff, numeric dimensions, three optional geometries,
 * an open-ended extension map and two day-precision dates. Values arrive through the setters or
 * framework binding. The caller then invokes valid(), whose one cross-field rule is that coordType
 * must have text whenever any geometry is present. equals, hashCode and toString read every field
 * through its getter, in declaration order. Only two fields start non-null: the constructor sets
 * deleted to false and the field initializer gives dataJson an empty map.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import com.alibaba.fastjson.support.geo.Geometry;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.util.Assert;

/**
 * 基础设施-新增/编辑 入参对象
 */
public class FacilitySaveOrUpdateDTO implements Serializable {

    /**
     * Record key; nothing in this class sets, generates or checks it, and it is the first value
     * compared in equals and the first folded into hashCode.
     */
    private String id;

    @ApiModelProperty("系统编码")
    private String systemCode;

    /**
     * Per its annotation this is filled only on add or edit when needed, for example in approval
     * flows; no check here depends on it.
     */
    @ApiModelProperty("用户id-仅新增/修改时可按需塞值，用于审批场景等")
    private String userId;

    private String tenantId;

    /**
     * Starts as false from the constructor, so a payload that omits it still yields false, but an
     * explicit null through setDeleted is kept and then compares unequal to false in equals.
     */
    @ApiModelProperty("删除标记")
    private Boolean deleted;

    /**
     * typeId and typeCode are stored side by side, and nothing here checks that they name the same
     * type.
     */
    @ApiModelProperty("基础设施类型主键")
    private String typeId;

    @ApiModelProperty("基础设施类型编码")
    private String typeCode;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("测绘编码")
    private String surveyCode;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("行政区划主键")
    private String divisionId;

    @ApiModelProperty("设施状态主键")
    private String facilityStatusId;

    @ApiModelProperty("设施等级主键")
    private String facilityGradeId;

    @ApiModelProperty("管理单位主键")
    private String manageUnitId;

    @ApiModelProperty("责任单位主键")
    private String accUnitId;

    @ApiModelProperty("责任人主键")
    private String manageStaffId;

    @ApiModelProperty("责任人联系方式")
    private String manageStaffPhone;

    @ApiModelProperty("排序号")
    private Integer orderIndex;

    @ApiModelProperty("地址")
    private String address;

    /**
     * The annotation's required flag only documents the field; the only enforcement in this class
     * is in valid(), and only when at least one of the three geometry fields below is non-null.
     */
    @ApiModelProperty(value = "地图类型", required = true)
    private String coordType;

    /**
     * Point, line and polygon shapes are held as separate fastjson Geometry fields; any one being
     * non-null is enough to make valid() demand a coordType.
     */
    @ApiModelProperty("地理位置-点")
    private Geometry geoPointLocation;

    @ApiModelProperty("地理位置-线")
    private Geometry geoLineLocation;

    @ApiModelProperty("地理位置-面")
    private Geometry geoPolygonLocation;

    /**
     * Stored as given; valid() does not compare it with which of the three geometry fields are
     * filled.
     */
    @ApiModelProperty("几何类型")
    private String geometryTypeCode;

    /**
     * Kept as one raw string, with no splitting or parsing anywhere in this class.
     */
    @ApiModelProperty("照片")
    private String photoIds;

    @ApiModelProperty("标段主键")
    private String tenderId;

    /**
     * BigDecimal equality and hashing depend on scale, so an area of 1.0 and one of 1.00 make two
     * otherwise identical DTOs unequal with different hash codes; the same holds for length and
     * width.
     */
    @ApiModelProperty("面积")
    private BigDecimal facilityArea;

    @ApiModelProperty("长度")
    private BigDecimal facilityLength;

    @ApiModelProperty("宽度")
    private BigDecimal facilityWidth;

    /**
     * Initialized to an empty HashMap with zero initial capacity, so a fresh instance never
     * returns null here, although setDataJson can still replace it with null or with a
     * caller-owned map.
     */
    @ApiModelProperty("扩展数据")
    private Map<String,Object> dataJson = new HashMap<>(0);

    @ApiModelProperty("设施类型主键")
    private String facilityClassId;

    /**
     * parentId and parentName are independent fields; nothing here keeps the name in step with the
     * id.
     */
    @ApiModelProperty("父级ID")
    private String parentId;

    @ApiModelProperty("父级名称")
    private String parentName;

    /**
     * Unlike deleted, this Boolean has no default and stays null unless set.
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * DateTimeFormat governs Spring form and query binding, while JsonFormat governs JSON; both
     * use a day-only pattern, so any time of day is lost, and the JSON side parses in GMT+8,
     * making a parsed day midnight GMT+8, which is 16:00 UTC of the previous day.
     */
    @ApiModelProperty("启用日期")
    @DateTimeFormat(pattern= "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date enableTime;

    @ApiModelProperty("描述信息")
    private String description;

    /**
     * Bound exactly like enableTime: day-only pattern for both form and JSON binding, with JSON
     * parsing anchored to GMT+8.
     */
    @ApiModelProperty("建设日期")
    @DateTimeFormat(pattern= "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date buildDate;

    @ApiModelProperty("图元ID")
    private String workElementId;

    @ApiModelProperty("全景地图")
    private String panoramaLinkAddress;

    @ApiModelProperty("作业类型")
    private String workTypeId;

    /**
     * Has no default, unlike dataJson, so it is null until set; the list order matters because
     * equals compares lists element by element.
     */
    @ApiModelProperty("绑定标段ids")
    private List<String> projectContentIds;

    /**
     * 校验依赖
     */
    public void valid(){
        // Any single non-null geometry triggers the check. Assert.hasText throws
        // IllegalArgumentException with the given message when coordType is null, empty or only
        // whitespace. For example, a line geometry with coordType " " throws, while all three
        // geometries null passes whatever coordType holds. The geometries' own contents are not
        // inspected.
        if((null != this.geoPointLocation || null != this.geoLineLocation || null != this.geoPolygonLocation)){
            Assert.hasText(this.coordType, "经纬度类型不能为空");
        }
    }


    /**
     * The dataJson initializer runs before this body, so both defaults are in place before any
     * binder calls a setter.
     */
    public FacilitySaveOrUpdateDTO() {
        // Gives deleted a non-null starting value so a new DTO reads as not deleted unless told
        // otherwise.
        deleted = false;
    }

    public String getId() {
        return this.id;
    }

    public String getSystemCode() {
        return this.systemCode;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    /**
     * Returns the Boolean wrapper, which is false after construction but can be null after
     * setDeleted(null), so unboxing it needs a null check.
     */
    public Boolean getDeleted() {
        return this.deleted;
    }

    public String getTypeId() {
        return this.typeId;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public String getCode() {
        return this.code;
    }

    public String getSurveyCode() {
        return this.surveyCode;
    }

    public String getName() {
        return this.name;
    }

    public String getDivisionId() {
        return this.divisionId;
    }

    public String getFacilityStatusId() {
        return this.facilityStatusId;
    }

    public String getFacilityGradeId() {
        return this.facilityGradeId;
    }

    public String getManageUnitId() {
        return this.manageUnitId;
    }

    public String getAccUnitId() {
        return this.accUnitId;
    }

    public String getManageStaffId() {
        return this.manageStaffId;
    }

    public String getManageStaffPhone() {
        return this.manageStaffPhone;
    }

    public Integer getOrderIndex() {
        return this.orderIndex;
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * Read by valid() to enforce the coordinate-type rule whenever a geometry is present.
     */
    public String getCoordType() {
        return this.coordType;
    }

    public Geometry getGeoPointLocation() {
        return this.geoPointLocation;
    }

    public Geometry getGeoLineLocation() {
        return this.geoLineLocation;
    }

    public Geometry getGeoPolygonLocation() {
        return this.geoPolygonLocation;
    }

    public String getGeometryTypeCode() {
        return this.geometryTypeCode;
    }

    public String getPhotoIds() {
        return this.photoIds;
    }

    public String getTenderId() {
        return this.tenderId;
    }

    public BigDecimal getFacilityArea() {
        return this.facilityArea;
    }

    public BigDecimal getFacilityLength() {
        return this.facilityLength;
    }

    public BigDecimal getFacilityWidth() {
        return this.facilityWidth;
    }

    /**
     * Returns the live map rather than a copy, so entries put through this reference change this
     * DTO's equals result and hash code.
     */
    public Map<String,Object> getDataJson() {
        return this.dataJson;
    }

    public String getFacilityClassId() {
        return this.facilityClassId;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getParentName() {
        return this.parentName;
    }

    /**
     * May be null, since enabled has no default.
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Returns the stored Date instance itself, so mutating it changes this DTO, including its hash
     * code.
     */
    public Date getEnableTime() {
        return this.enableTime;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Returns the stored Date instance itself, with the same sharing as getEnableTime.
     */
    public Date getBuildDate() {
        return this.buildDate;
    }

    public String getWorkElementId() {
        return this.workElementId;
    }

    public String getPanoramaLinkAddress() {
        return this.panoramaLinkAddress;
    }

    public String getWorkTypeId() {
        return this.workTypeId;
    }

    /**
     * Returns the stored list reference, or null when never set.
     */
    public List<String> getProjectContentIds() {
        return this.projectContentIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Accepts null, which replaces the false default set by the constructor.
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSurveyCode(String surveyCode) {
        this.surveyCode = surveyCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setFacilityStatusId(String facilityStatusId) {
        this.facilityStatusId = facilityStatusId;
    }

    public void setFacilityGradeId(String facilityGradeId) {
        this.facilityGradeId = facilityGradeId;
    }

    public void setManageUnitId(String manageUnitId) {
        this.manageUnitId = manageUnitId;
    }

    public void setAccUnitId(String accUnitId) {
        this.accUnitId = accUnitId;
    }

    public void setManageStaffId(String manageStaffId) {
        this.manageStaffId = manageStaffId;
    }

    public void setManageStaffPhone(String manageStaffPhone) {
        this.manageStaffPhone = manageStaffPhone;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Setting blank text here makes valid() fail once any geometry field is non-null.
     */
    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    /**
     * Setting a non-null point makes coordType mandatory the next time valid() runs; the line and
     * polygon setters below have the same effect.
     */
    public void setGeoPointLocation(Geometry geoPointLocation) {
        this.geoPointLocation = geoPointLocation;
    }

    public void setGeoLineLocation(Geometry geoLineLocation) {
        this.geoLineLocation = geoLineLocation;
    }

    public void setGeoPolygonLocation(Geometry geoPolygonLocation) {
        this.geoPolygonLocation = geoPolygonLocation;
    }

    public void setGeometryTypeCode(String geometryTypeCode) {
        this.geometryTypeCode = geometryTypeCode;
    }

    public void setPhotoIds(String photoIds) {
        this.photoIds = photoIds;
    }

    public void setTenderId(String tenderId) {
        this.tenderId = tenderId;
    }

    public void setFacilityArea(BigDecimal facilityArea) {
        this.facilityArea = facilityArea;
    }

    public void setFacilityLength(BigDecimal facilityLength) {
        this.facilityLength = facilityLength;
    }

    public void setFacilityWidth(BigDecimal facilityWidth) {
        this.facilityWidth = facilityWidth;
    }

    /**
     * Stores the reference as given, so null is accepted and later changes the caller makes to the
     * same map show up in this DTO.
     */
    public void setDataJson(Map<String,Object> dataJson) {
        this.dataJson = dataJson;
    }

    public void setFacilityClassId(String facilityClassId) {
        this.facilityClassId = facilityClassId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Keeps the caller's Date instance, so later mutation by the caller shows through
     * getEnableTime.
     */
    public void setEnableTime(Date enableTime) {
        this.enableTime = enableTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBuildDate(Date buildDate) {
        this.buildDate = buildDate;
    }

    public void setWorkElementId(String workElementId) {
        this.workElementId = workElementId;
    }

    public void setPanoramaLinkAddress(String panoramaLinkAddress) {
        this.panoramaLinkAddress = panoramaLinkAddress;
    }

    public void setWorkTypeId(String workTypeId) {
        this.workTypeId = workTypeId;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible here and affect
     * equality.
     */
    public void setProjectContentIds(List<String> projectContentIds) {
        this.projectContentIds = projectContentIds;
    }

    /**
     * Compares every field, in declaration order, by value through its getter, and returns false
     * at the first mismatch; it stays consistent with hashCode because both read the same fields.
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-circuit: the same instance is equal without reading any field.
        if (o == this) return true;
        // instanceof is also false for null, so equals(null) returns false here.
        if (!(o instanceof FacilitySaveOrUpdateDTO)) return false;
        final FacilitySaveOrUpdateDTO other = (FacilitySaveOrUpdateDTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric with
        // subclasses: if a subclass overrides canEqual to require its own type, base.equals(sub)
        // fails here just as sub.equals(base) would.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison pattern used for every field: two nulls match, exactly one null is
        // a mismatch, otherwise the value's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$systemCode = this.getSystemCode();
        final Object other$systemCode = other.getSystemCode();
        if (this$systemCode == null ? other$systemCode != null : !this$systemCode.equals(other$systemCode))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        // A Boolean false and a null deleted do not match, so a constructor default compared with
        // an explicit null is unequal.
        final Object this$deleted = this.getDeleted();
        final Object other$deleted = other.getDeleted();
        if (this$deleted == null ? other$deleted != null : !this$deleted.equals(other$deleted)) return false;
        final Object this$typeId = this.getTypeId();
        final Object other$typeId = other.getTypeId();
        if (this$typeId == null ? other$typeId != null : !this$typeId.equals(other$typeId)) return false;
        final Object this$typeCode = this.getTypeCode();
        final Object other$typeCode = other.getTypeCode();
        if (this$typeCode == null ? other$typeCode != null : !this$typeCode.equals(other$typeCode)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$surveyCode = this.getSurveyCode();
        final Object other$surveyCode = other.getSurveyCode();
        if (this$surveyCode == null ? other$surveyCode != null : !this$surveyCode.equals(other$surveyCode))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        final Object this$facilityStatusId = this.getFacilityStatusId();
        final Object other$facilityStatusId = other.getFacilityStatusId();
        if (this$facilityStatusId == null ? other$facilityStatusId != null : !this$facilityStatusId.equals(other$facilityStatusId))
            return false;
        final Object this$facilityGradeId = this.getFacilityGradeId();
        final Object other$facilityGradeId = other.getFacilityGradeId();
        if (this$facilityGradeId == null ? other$facilityGradeId != null : !this$facilityGradeId.equals(other$facilityGradeId))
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
        final Object this$manageStaffPhone = this.getManageStaffPhone();
        final Object other$manageStaffPhone = other.getManageStaffPhone();
        if (this$manageStaffPhone == null ? other$manageStaffPhone != null : !this$manageStaffPhone.equals(other$manageStaffPhone))
            return false;
        final Object this$orderIndex = this.getOrderIndex();
        final Object other$orderIndex = other.getOrderIndex();
        if (this$orderIndex == null ? other$orderIndex != null : !this$orderIndex.equals(other$orderIndex))
            return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$coordType = this.getCoordType();
        final Object other$coordType = other.getCoordType();
        if (this$coordType == null ? other$coordType != null : !this$coordType.equals(other$coordType)) return false;
        // Geometry fields are compared with Geometry.equals, so whether two shapes match depends
        // on that class's equality.
        final Object this$geoPointLocation = this.getGeoPointLocation();
        final Object other$geoPointLocation = other.getGeoPointLocation();
        if (this$geoPointLocation == null ? other$geoPointLocation != null : !this$geoPointLocation.equals(other$geoPointLocation))
            return false;
        final Object this$geoLineLocation = this.getGeoLineLocation();
        final Object other$geoLineLocation = other.getGeoLineLocation();
        if (this$geoLineLocation == null ? other$geoLineLocation != null : !this$geoLineLocation.equals(other$geoLineLocation))
            return false;
        final Object this$geoPolygonLocation = this.getGeoPolygonLocation();
        final Object other$geoPolygonLocation = other.getGeoPolygonLocation();
        if (this$geoPolygonLocation == null ? other$geoPolygonLocation != null : !this$geoPolygonLocation.equals(other$geoPolygonLocation))
            return false;
        final Object this$geometryTypeCode = this.getGeometryTypeCode();
        final Object other$geometryTypeCode = other.getGeometryTypeCode();
        if (this$geometryTypeCode == null ? other$geometryTypeCode != null : !this$geometryTypeCode.equals(other$geometryTypeCode))
            return false;
        final Object this$photoIds = this.getPhotoIds();
        final Object other$photoIds = other.getPhotoIds();
        if (this$photoIds == null ? other$photoIds != null : !this$photoIds.equals(other$photoIds)) return false;
        final Object this$tenderId = this.getTenderId();
        final Object other$tenderId = other.getTenderId();
        if (this$tenderId == null ? other$tenderId != null : !this$tenderId.equals(other$tenderId)) return false;
        // BigDecimal.equals is scale-sensitive, so 2.5 and 2.50 do not match here even though
        // compareTo would call them equal.
        final Object this$facilityArea = this.getFacilityArea();
        final Object other$facilityArea = other.getFacilityArea();
        if (this$facilityArea == null ? other$facilityArea != null : !this$facilityArea.equals(other$facilityArea))
            return false;
        final Object this$facilityLength = this.getFacilityLength();
        final Object other$facilityLength = other.getFacilityLength();
        if (this$facilityLength == null ? other$facilityLength != null : !this$facilityLength.equals(other$facilityLength))
            return false;
        final Object this$facilityWidth = this.getFacilityWidth();
        final Object other$facilityWidth = other.getFacilityWidth();
        if (this$facilityWidth == null ? other$facilityWidth != null : !this$facilityWidth.equals(other$facilityWidth))
            return false;
        // Map equality compares entry sets, so two freshly constructed DTOs match on this field
        // because both maps are empty.
        final Object this$dataJson = this.getDataJson();
        final Object other$dataJson = other.getDataJson();
        if (this$dataJson == null ? other$dataJson != null : !this$dataJson.equals(other$dataJson)) return false;
        final Object this$facilityClassId = this.getFacilityClassId();
        final Object other$facilityClassId = other.getFacilityClassId();
        if (this$facilityClassId == null ? other$facilityClassId != null : !this$facilityClassId.equals(other$facilityClassId))
            return false;
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        final Object this$parentName = this.getParentName();
        final Object other$parentName = other.getParentName();
        if (this$parentName == null ? other$parentName != null : !this$parentName.equals(other$parentName))
            return false;
        final Object this$enabled = this.getEnabled();
        final Object other$enabled = other.getEnabled();
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) return false;
        // Date equality compares millisecond instants, so two values parsed from the same day
        // string match only if both were parsed in the same time zone.
        final Object this$enableTime = this.getEnableTime();
        final Object other$enableTime = other.getEnableTime();
        if (this$enableTime == null ? other$enableTime != null : !this$enableTime.equals(other$enableTime))
            return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$buildDate = this.getBuildDate();
        final Object other$buildDate = other.getBuildDate();
        if (this$buildDate == null ? other$buildDate != null : !this$buildDate.equals(other$buildDate))
            return false;
        final Object this$workElementId = this.getWorkElementId();
        final Object other$workElementId = other.getWorkElementId();
        if (this$workElementId == null ? other$workElementId != null : !this$workElementId.equals(other$workElementId))
            return false;
        final Object this$panoramaLinkAddress = this.getPanoramaLinkAddress();
        final Object other$panoramaLinkAddress = other.getPanoramaLinkAddress();
        if (this$panoramaLinkAddress == null ? other$panoramaLinkAddress != null : !this$panoramaLinkAddress.equals(other$panoramaLinkAddress))
            return false;
        final Object this$workTypeId = this.getWorkTypeId();
        final Object other$workTypeId = other.getWorkTypeId();
        if (this$workTypeId == null ? other$workTypeId != null : !this$workTypeId.equals(other$workTypeId))
            return false;
        // List equality is order-sensitive: ["a","b"] and ["b","a"] do not match.
        final Object this$projectContentIds = this.getProjectContentIds();
        final Object other$projectContentIds = other.getProjectContentIds();
        if (this$projectContentIds == null ? other$projectContentIds != null : !this$projectContentIds.equals(other$projectContentIds))
            return false;
        return true;
    }

    /**
     * Subclasses override this to narrow which objects they accept; the base version accepts any
     * FacilitySaveOrUpdateDTO, including subclass instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FacilitySaveOrUpdateDTO;
    }

    /**
     * Folds each field's hash into a running int, in the same order equals compares fields, so
     * equal DTOs always produce equal hash codes.
     */
    @Override
    public int hashCode() {
        // Starting from 1, each step is result * 59 plus the field's hash, or plus 43 when the
        // field is null. For example, a null id gives 1*59+43 = 102, then a null systemCode gives
        // 102*59+43 = 6061. Int overflow simply wraps, which is harmless for hashing.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $systemCode = this.getSystemCode();
        result = result * PRIME + ($systemCode == null ? 43 : $systemCode.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        // deleted adds Boolean's own hash, 1237 for false and 1231 for true, or 43 when null.
        final Object $deleted = this.getDeleted();
        result = result * PRIME + ($deleted == null ? 43 : $deleted.hashCode());
        final Object $typeId = this.getTypeId();
        result = result * PRIME + ($typeId == null ? 43 : $typeId.hashCode());
        final Object $typeCode = this.getTypeCode();
        result = result * PRIME + ($typeCode == null ? 43 : $typeCode.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $surveyCode = this.getSurveyCode();
        result = result * PRIME + ($surveyCode == null ? 43 : $surveyCode.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $facilityStatusId = this.getFacilityStatusId();
        result = result * PRIME + ($facilityStatusId == null ? 43 : $facilityStatusId.hashCode());
        final Object $facilityGradeId = this.getFacilityGradeId();
        result = result * PRIME + ($facilityGradeId == null ? 43 : $facilityGradeId.hashCode());
        final Object $manageUnitId = this.getManageUnitId();
        result = result * PRIME + ($manageUnitId == null ? 43 : $manageUnitId.hashCode());
        final Object $accUnitId = this.getAccUnitId();
        result = result * PRIME + ($accUnitId == null ? 43 : $accUnitId.hashCode());
        final Object $manageStaffId = this.getManageStaffId();
        result = result * PRIME + ($manageStaffId == null ? 43 : $manageStaffId.hashCode());
        final Object $manageStaffPhone = this.getManageStaffPhone();
        result = result * PRIME + ($manageStaffPhone == null ? 43 : $manageStaffPhone.hashCode());
        final Object $orderIndex = this.getOrderIndex();
        result = result * PRIME + ($orderIndex == null ? 43 : $orderIndex.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $coordType = this.getCoordType();
        result = result * PRIME + ($coordType == null ? 43 : $coordType.hashCode());
        final Object $geoPointLocation = this.getGeoPointLocation();
        result = result * PRIME + ($geoPointLocation == null ? 43 : $geoPointLocation.hashCode());
        final Object $geoLineLocation = this.getGeoLineLocation();
        result = result * PRIME + ($geoLineLocation == null ? 43 : $geoLineLocation.hashCode());
        final Object $geoPolygonLocation = this.getGeoPolygonLocation();
        result = result * PRIME + ($geoPolygonLocation == null ? 43 : $geoPolygonLocation.hashCode());
        final Object $geometryTypeCode = this.getGeometryTypeCode();
        result = result * PRIME + ($geometryTypeCode == null ? 43 : $geometryTypeCode.hashCode());
        final Object $photoIds = this.getPhotoIds();
        result = result * PRIME + ($photoIds == null ? 43 : $photoIds.hashCode());
        final Object $tenderId = this.getTenderId();
        result = result * PRIME + ($tenderId == null ? 43 : $tenderId.hashCode());
        final Object $facilityArea = this.getFacilityArea();
        result = result * PRIME + ($facilityArea == null ? 43 : $facilityArea.hashCode());
        final Object $facilityLength = this.getFacilityLength();
        result = result * PRIME + ($facilityLength == null ? 43 : $facilityLength.hashCode());
        final Object $facilityWidth = this.getFacilityWidth();
        result = result * PRIME + ($facilityWidth == null ? 43 : $facilityWidth.hashCode());
        // The map's hash is the sum of its entries' hashes, so putting an entry through
        // getDataJson changes this value; a DTO mutated while stored in a HashSet or used as a
        // HashMap key can no longer be found there.
        final Object $dataJson = this.getDataJson();
        result = result * PRIME + ($dataJson == null ? 43 : $dataJson.hashCode());
        final Object $facilityClassId = this.getFacilityClassId();
        result = result * PRIME + ($facilityClassId == null ? 43 : $facilityClassId.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $parentName = this.getParentName();
        result = result * PRIME + ($parentName == null ? 43 : $parentName.hashCode());
        final Object $enabled = this.getEnabled();
        result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
        final Object $enableTime = this.getEnableTime();
        result = result * PRIME + ($enableTime == null ? 43 : $enableTime.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $buildDate = this.getBuildDate();
        result = result * PRIME + ($buildDate == null ? 43 : $buildDate.hashCode());
        final Object $workElementId = this.getWorkElementId();
        result = result * PRIME + ($workElementId == null ? 43 : $workElementId.hashCode());
        final Object $panoramaLinkAddress = this.getPanoramaLinkAddress();
        result = result * PRIME + ($panoramaLinkAddress == null ? 43 : $panoramaLinkAddress.hashCode());
        final Object $workTypeId = this.getWorkTypeId();
        result = result * PRIME + ($workTypeId == null ? 43 : $workTypeId.hashCode());
        // List hash depends on element order, matching the order-sensitive comparison in equals.
        final Object $projectContentIds = this.getProjectContentIds();
        result = result * PRIME + ($projectContentIds == null ? 43 : $projectContentIds.hashCode());
        return result;
    }

    /**
     * Concatenates every field through its getter. Nulls print as "null", and the map, list and
     * Geometry values print through their own toString. Dates print through Date.toString in the
     * JVM's default zone, not in the yyyy-MM-dd binding pattern.
     */
    @Override
    public String toString() {
        return "FacilitySaveOrUpdateDTO(id=" + this.getId() + ", systemCode=" + this.getSystemCode() + ", userId=" + this.getUserId() + ", tenantId=" + this.getTenantId() + ", deleted=" + this.getDeleted() + ", typeId=" + this.getTypeId() + ", typeCode=" + this.getTypeCode() + ", code=" + this.getCode() + ", surveyCode=" + this.getSurveyCode() + ", name=" + this.getName() + ", divisionId=" + this.getDivisionId() + ", facilityStatusId=" + this.getFacilityStatusId() + ", facilityGradeId=" + this.getFacilityGradeId() + ", manageUnitId=" + this.getManageUnitId() + ", accUnitId=" + this.getAccUnitId() + ", manageStaffId=" + this.getManageStaffId() + ", manageStaffPhone=" + this.getManageStaffPhone() + ", orderIndex=" + this.getOrderIndex() + ", address=" + this.getAddress() + ", coordType=" + this.getCoordType() + ", geoPointLocation=" + this.getGeoPointLocation() + ", geoLineLocation=" + this.getGeoLineLocation() + ", geoPolygonLocation=" + this.getGeoPolygonLocation() + ", geometryTypeCode=" + this.getGeometryTypeCode() + ", photoIds=" + this.getPhotoIds() + ", tenderId=" + this.getTenderId() + ", facilityArea=" + this.getFacilityArea() + ", facilityLength=" + this.getFacilityLength() + ", facilityWidth=" + this.getFacilityWidth() + ", dataJson=" + this.getDataJson() + ", facilityClassId=" + this.getFacilityClassId() + ", parentId=" + this.getParentId() + ", parentName=" + this.getParentName() + ", enabled=" + this.getEnabled() + ", enableTime=" + this.getEnableTime() + ", description=" + this.getDescription() + ", buildDate=" + this.getBuildDate() + ", workElementId=" + this.getWorkElementId() + ", panoramaLinkAddress=" + this.getPanoramaLinkAddress() + ", workTypeId=" + this.getWorkTypeId() + ", projectContentIds=" + this.getProjectContentIds() + ")";
    }
}
