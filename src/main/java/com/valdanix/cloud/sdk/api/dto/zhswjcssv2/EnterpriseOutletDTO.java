/*
 * Carries the data of one enterprise outlet on top of ZhswJcssV2BaseDTO, and Swagger annotations
 * label each field for the API docs. The getters and setters only read and write the fields, so no
 * value is checked on the way in or out. equals first rules out other types, then asks the other
 * object's canEqual, then the base class, and only then compares this class's fields in
 * declaration order, stopping at the first mismatch. hashCode walks the same fields in the same
 * order, so objects that equals accepts also hash alike, as long as each field type's own equals
 * and hashCode agree.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.locationtech.jts.geom.Geometry;

/**
 * Save payload for an enterprise outlet. Field values are stored exactly as given. Equality,
 * hashing and printing are spelled out in the methods below.
 */
@ApiModel("企业排口保存dto")
public class EnterpriseOutletDTO extends ZhswJcssV2BaseDTO {

    /**
     * Code and the other String fields are compared with String.equals, so case, spaces, and an
     * empty string versus null all count as differences.
     */
    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("基础设施id")
    private String facilityId;

    /**
     * Separate from location: this is the JSON-visible map data, while location is a JTS Geometry
     * kept out of JSON, and nothing in this class keeps the two in step.
     */
    @ApiModelProperty("地图信息")
    private GeometryInfoDTO geometryInfo;

    @ApiModelProperty("具体位置")
    private String address;

    /**
     * A null diameter is distinct from 0.0 in equals and hashes as 43 rather than through
     * Double.hashCode.
     */
    @ApiModelProperty("管径")
    private Double ds;

    @ApiModelProperty("管底标高")
    private Double bottomHeight;

    @ApiModelProperty("排口地址")
    private String outletAddress;

    @ApiModelProperty("所属单位")
    private String ownershipUnit;

    @ApiModelProperty("联系人")
    private String dutyUserName;

    @ApiModelProperty("联系方式")
    private String phone;

    /**
     * pointId and pointCode are stored and compared separately, and nothing here checks that they
     * refer to the same pipe point.
     */
    @ApiModelProperty("管点id")
    private String pointId;

    @ApiModelProperty("管点编码")
    private String pointCode;

    /**
     * Stored as a nullable Integer with no range check. Values other than those in the annotation
     * are accepted as they are.
     */
    @ApiModelProperty("1 雨水 2 污水")
    private Integer category;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Longitude and latitude are never parsed here, so text such as "abc" is stored and compared
     * like any other string.
     */
    @ApiModelProperty("经度")
    private String longitude;

    @ApiModelProperty("纬度")
    private String latitude;

    @ApiModelProperty("所属行政区县名称")
    private String divisionName;

    @ApiModelProperty("道路id")
    private String roadId;

    /**
     * roadId and roadName are independent fields, and equals needs both to match on their own.
     */
    @ApiModelProperty("所在道路")
    private String roadName;


    /**
     * Boxed Boolean, so there are three states. Null is distinct from false, both in equality and
     * in output.
     */
    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * Left out of JSON, so a deserialized copy has location null. It still takes part in equals,
     * hashCode and toString, so that copy is not equal to an instance whose location was set in
     * code.
     */
    @JsonIgnore
    private Geometry location;

    @ApiModelProperty("管理单位")
    private String manageUnitId;

    /**
     * Relations are held as the caller's list, not a copy. Equality uses List.equals, which
     * depends on order: the same relations in a different order make two outlets unequal. A null
     * list and an empty list are also unequal.
     */
    @ApiModelProperty("已关联厂房")
    private List<EnterpriseOutletRelationDTO> enterpriseOutletRelationList;

    /**
     * Equality covers the base-class check plus every field below, including location and the
     * relation list. Changing any field after the object is used as a HashMap key or HashSet
     * member means it can no longer be found.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing an object with itself returns at once and skips every field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof EnterpriseOutletDTO)) return false;
        final EnterpriseOutletDTO other = (EnterpriseOutletDTO) o;
        // Calls canEqual on the other object, not on this one, so equals stays symmetric with a
        // subclass: if the subclass's canEqual rejects this type, both directions give false.
        if (!other.canEqual(this)) return false;
        // Runs after canEqual, so the base-class comparison only sees a compatible type. If it
        // fails, no field of this class is looked at.
        if (!super.equals(o)) return false;
        // Fields are read through the getters rather than directly, so a getter overridden in a
        // subclass decides what is compared.
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        // Every field check below follows this pattern: two nulls match, exactly one null fails,
        // and otherwise the field's own equals decides. The order of checks only changes how soon
        // a mismatch returns, not the result.
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId)) return false;
        // Delegates to GeometryInfoDTO.equals, so whatever that class counts as equal decides this
        // field.
        final Object this$geometryInfo = this.getGeometryInfo();
        final Object other$geometryInfo = other.getGeometryInfo();
        if (this$geometryInfo == null ? other$geometryInfo != null : !this$geometryInfo.equals(other$geometryInfo)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        // Boxed Double equality: NaN equals NaN, while 0.0 and -0.0 differ. A diameter of 0.0 and
        // one of -0.0 make two outlets unequal.
        final Object this$ds = this.getDs();
        final Object other$ds = other.getDs();
        if (this$ds == null ? other$ds != null : !this$ds.equals(other$ds)) return false;
        final Object this$bottomHeight = this.getBottomHeight();
        final Object other$bottomHeight = other.getBottomHeight();
        if (this$bottomHeight == null ? other$bottomHeight != null : !this$bottomHeight.equals(other$bottomHeight)) return false;
        final Object this$outletAddress = this.getOutletAddress();
        final Object other$outletAddress = other.getOutletAddress();
        if (this$outletAddress == null ? other$outletAddress != null : !this$outletAddress.equals(other$outletAddress)) return false;
        final Object this$ownershipUnit = this.getOwnershipUnit();
        final Object other$ownershipUnit = other.getOwnershipUnit();
        if (this$ownershipUnit == null ? other$ownershipUnit != null : !this$ownershipUnit.equals(other$ownershipUnit)) return false;
        final Object this$dutyUserName = this.getDutyUserName();
        final Object other$dutyUserName = other.getDutyUserName();
        if (this$dutyUserName == null ? other$dutyUserName != null : !this$dutyUserName.equals(other$dutyUserName)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$pointId = this.getPointId();
        final Object other$pointId = other.getPointId();
        if (this$pointId == null ? other$pointId != null : !this$pointId.equals(other$pointId)) return false;
        final Object this$pointCode = this.getPointCode();
        final Object other$pointCode = other.getPointCode();
        if (this$pointCode == null ? other$pointCode != null : !this$pointCode.equals(other$pointCode)) return false;
        final Object this$category = this.getCategory();
        final Object other$category = other.getCategory();
        // Integer.equals compares values, so two boxed 2s match even when they are different
        // Integer objects, which == would not guarantee.
        if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        // Coordinates are kept as strings and compared as text. "120.1" and "120.10" are unequal
        // even though they are the same number.
        final Object this$longitude = this.getLongitude();
        final Object other$longitude = other.getLongitude();
        if (this$longitude == null ? other$longitude != null : !this$longitude.equals(other$longitude)) return false;
        final Object this$latitude = this.getLatitude();
        final Object other$latitude = other.getLatitude();
        if (this$latitude == null ? other$latitude != null : !this$latitude.equals(other$latitude)) return false;
        final Object this$divisionName = this.getDivisionName();
        final Object other$divisionName = other.getDivisionName();
        if (this$divisionName == null ? other$divisionName != null : !this$divisionName.equals(other$divisionName)) return false;
        final Object this$roadId = this.getRoadId();
        final Object other$roadId = other.getRoadId();
        if (this$roadId == null ? other$roadId != null : !this$roadId.equals(other$roadId)) return false;
        final Object this$roadName = this.getRoadName();
        final Object other$roadName = other.getRoadName();
        if (this$roadName == null ? other$roadName != null : !this$roadName.equals(other$roadName)) return false;
        final Object this$hasBindDevice = this.getHasBindDevice();
        final Object other$hasBindDevice = other.getHasBindDevice();
        if (this$hasBindDevice == null ? other$hasBindDevice != null : !this$hasBindDevice.equals(other$hasBindDevice)) return false;
        // Compared with the JTS Geometry's own equals. This is the geometry library's notion of
        // equality, not a comparison of the geometryInfo field.
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        final Object this$manageUnitId = this.getManageUnitId();
        final Object other$manageUnitId = other.getManageUnitId();
        if (this$manageUnitId == null ? other$manageUnitId != null : !this$manageUnitId.equals(other$manageUnitId)) return false;
        final Object this$enterpriseOutletRelationList = this.getEnterpriseOutletRelationList();
        final Object other$enterpriseOutletRelationList = other.getEnterpriseOutletRelationList();
        // List.equals walks both lists pairwise and compares elements with
        // EnterpriseOutletRelationDTO.equals, so that class's equality decides whether two
        // relation lists match.
        if (this$enterpriseOutletRelationList == null ? other$enterpriseOutletRelationList != null : !this$enterpriseOutletRelationList.equals(other$enterpriseOutletRelationList)) return false;
        // Reached only when the type checks, the base class and every field above have all
        // matched.
        return true;
    }

    /**
     * Overrides the base check, so an EnterpriseOutletDTO never equals a plain base-class
     * instance. A subclass needs its own override to narrow equality further.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EnterpriseOutletDTO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for a null field. int
        // overflow wraps around, which does no harm to a hash.
        final int PRIME = 59;
        // Seeds the hash with the base-class hash, matching the super.equals call in equals. If
        // one of them is dropped while the other stays, equal objects could hash differently.
        int result = super.hashCode();
        // Reads through the getters like equals does, so a subclass that overrides a getter
        // changes both methods the same way.
        final Object $code = this.getCode();
        // Worked example: with base hash b, code "A" (hash 65) and every later field null, result
        // becomes b*59+65, and each of the remaining 23 fields then applies result*59+43.
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $geometryInfo = this.getGeometryInfo();
        result = result * PRIME + ($geometryInfo == null ? 43 : $geometryInfo.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $ds = this.getDs();
        // Double.hashCode is built from the bit pattern, so 0.0 and -0.0 hash differently, which
        // matches their inequality under Double.equals.
        result = result * PRIME + ($ds == null ? 43 : $ds.hashCode());
        final Object $bottomHeight = this.getBottomHeight();
        result = result * PRIME + ($bottomHeight == null ? 43 : $bottomHeight.hashCode());
        final Object $outletAddress = this.getOutletAddress();
        result = result * PRIME + ($outletAddress == null ? 43 : $outletAddress.hashCode());
        final Object $ownershipUnit = this.getOwnershipUnit();
        result = result * PRIME + ($ownershipUnit == null ? 43 : $ownershipUnit.hashCode());
        final Object $dutyUserName = this.getDutyUserName();
        result = result * PRIME + ($dutyUserName == null ? 43 : $dutyUserName.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $pointId = this.getPointId();
        result = result * PRIME + ($pointId == null ? 43 : $pointId.hashCode());
        final Object $pointCode = this.getPointCode();
        result = result * PRIME + ($pointCode == null ? 43 : $pointCode.hashCode());
        final Object $category = this.getCategory();
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $longitude = this.getLongitude();
        result = result * PRIME + ($longitude == null ? 43 : $longitude.hashCode());
        final Object $latitude = this.getLatitude();
        result = result * PRIME + ($latitude == null ? 43 : $latitude.hashCode());
        final Object $divisionName = this.getDivisionName();
        result = result * PRIME + ($divisionName == null ? 43 : $divisionName.hashCode());
        final Object $roadId = this.getRoadId();
        result = result * PRIME + ($roadId == null ? 43 : $roadId.hashCode());
        final Object $roadName = this.getRoadName();
        result = result * PRIME + ($roadName == null ? 43 : $roadName.hashCode());
        final Object $hasBindDevice = this.getHasBindDevice();
        result = result * PRIME + ($hasBindDevice == null ? 43 : $hasBindDevice.hashCode());
        final Object $location = this.getLocation();
        // Uses the JTS Geometry hashCode, so the hash contract here holds only if that hashCode
        // agrees with the Geometry equals used in equals.
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $manageUnitId = this.getManageUnitId();
        result = result * PRIME + ($manageUnitId == null ? 43 : $manageUnitId.hashCode());
        final Object $enterpriseOutletRelationList = this.getEnterpriseOutletRelationList();
        // List.hashCode depends on element order, which fits the order-sensitive List.equals used
        // in equals.
        result = result * PRIME + ($enterpriseOutletRelationList == null ? 43 : $enterpriseOutletRelationList.hashCode());
        // A new field must be added both here and in equals. Comparing a field without hashing it
        // is allowed, but hashing a field without comparing it lets equal objects get different
        // hashes.
        return result;
    }

    /**
     * Getters return the stored references as they are, and return null when a field was never
     * set.
     */
    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    public GeometryInfoDTO getGeometryInfo() {
        return this.geometryInfo;
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * Returns the boxed Double, so unboxing a null diameter into a double throws
     * NullPointerException.
     */
    public Double getDs() {
        return this.ds;
    }

    public Double getBottomHeight() {
        return this.bottomHeight;
    }

    public String getOutletAddress() {
        return this.outletAddress;
    }

    public String getOwnershipUnit() {
        return this.ownershipUnit;
    }

    public String getDutyUserName() {
        return this.dutyUserName;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPointId() {
        return this.pointId;
    }

    public String getPointCode() {
        return this.pointCode;
    }

    /**
     * Returns null when no category was set, and switching on it or unboxing it to int then throws
     * NullPointerException.
     */
    public Integer getCategory() {
        return this.category;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getDivisionName() {
        return this.divisionName;
    }

    public String getRoadId() {
        return this.roadId;
    }

    public String getRoadName() {
        return this.roadName;
    }

    /**
     * Using this directly as an if condition throws NullPointerException when the flag is null.
     */
    public Boolean getHasBindDevice() {
        return this.hasBindDevice;
    }

    /**
     * Returns the held Geometry object itself, not a copy.
     */
    public Geometry getLocation() {
        return this.location;
    }

    public String getManageUnitId() {
        return this.manageUnitId;
    }

    /**
     * Returns the held list itself, so adding to it or removing from it changes this outlet's
     * equals and hashCode results.
     */
    public List<EnterpriseOutletRelationDTO> getEnterpriseOutletRelationList() {
        return this.enterpriseOutletRelationList;
    }

    /**
     * Calling a setter with null clears the field, and equals then needs null in the same field on
     * the other side too.
     */
    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setFacilityId(final String facilityId) {
        this.facilityId = facilityId;
    }

    public void setGeometryInfo(final GeometryInfoDTO geometryInfo) {
        this.geometryInfo = geometryInfo;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setDs(final Double ds) {
        this.ds = ds;
    }

    public void setBottomHeight(final Double bottomHeight) {
        this.bottomHeight = bottomHeight;
    }

    public void setOutletAddress(final String outletAddress) {
        this.outletAddress = outletAddress;
    }

    public void setOwnershipUnit(final String ownershipUnit) {
        this.ownershipUnit = ownershipUnit;
    }

    public void setDutyUserName(final String dutyUserName) {
        this.dutyUserName = dutyUserName;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setPointId(final String pointId) {
        this.pointId = pointId;
    }

    public void setPointCode(final String pointCode) {
        this.pointCode = pointCode;
    }

    public void setCategory(final Integer category) {
        this.category = category;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setLongitude(final String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(final String latitude) {
        this.latitude = latitude;
    }

    public void setDivisionName(final String divisionName) {
        this.divisionName = divisionName;
    }

    public void setRoadId(final String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(final String roadName) {
        this.roadName = roadName;
    }

    public void setHasBindDevice(final Boolean hasBindDevice) {
        this.hasBindDevice = hasBindDevice;
    }

    /**
     * JSON input leaves location unset, so code must call this setter for the field to hold a
     * value.
     */
    public void setLocation(final Geometry location) {
        this.location = location;
    }

    public void setManageUnitId(final String manageUnitId) {
        this.manageUnitId = manageUnitId;
    }

    /**
     * A null list adds 43 to hashCode, while an empty list adds the hash of an empty List, which
     * is 1.
     */
    public void setEnterpriseOutletRelationList(final List<EnterpriseOutletRelationDTO> enterpriseOutletRelationList) {
        this.enterpriseOutletRelationList = enterpriseOutletRelationList;
    }

    /**
     * Lists only this class's fields. Base-class values do not appear, so two outlets that print
     * the same can still be unequal. The output includes contact name and phone as given.
     */
    @Override
    public String toString() {
        // String concatenation turns null fields into the text "null", and geometryInfo, location
        // and the relation list print through their own toString, so a long relation list gives a
        // long line.
        return "EnterpriseOutletDTO(code=" + this.getCode() + ", name=" + this.getName() + ", facilityId=" + this.getFacilityId() + ", geometryInfo=" + this.getGeometryInfo() + ", address=" + this.getAddress() + ", ds=" + this.getDs() + ", bottomHeight=" + this.getBottomHeight() + ", outletAddress=" + this.getOutletAddress() + ", ownershipUnit=" + this.getOwnershipUnit() + ", dutyUserName=" + this.getDutyUserName() + ", phone=" + this.getPhone() + ", pointId=" + this.getPointId() + ", pointCode=" + this.getPointCode() + ", category=" + this.getCategory() + ", remark=" + this.getRemark() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", divisionName=" + this.getDivisionName() + ", roadId=" + this.getRoadId() + ", roadName=" + this.getRoadName() + ", hasBindDevice=" + this.getHasBindDevice() + ", location=" + this.getLocation() + ", manageUnitId=" + this.getManageUnitId() + ", enterpriseOutletRelationList=" + this.getEnterpriseOutletRelationList() + ")";
    }
}
