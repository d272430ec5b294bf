/*
 * Carries one drainage valve's data for a save or update request. It holds ownership ids, code and
 * name, two spatial forms (a JTS geometry and a geometry info object), diameter, material, the
 * node and facility it hangs on, and a numeric category with a display name. Plain getters and
 * setters hold the state, and getBizId and getOuterId expose the inherited id and the facility id
 * under other names. toString, equals and hashCode all read fields through the getters. equals and
 * hashCode also include the superclass's own result, so inherited state counts toward equality.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import org.locationtech.jts.geom.Geometry;

@Schema(description = "排水阀保存dto")
public class DrainageValveSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "定义与总部相同的字段 管理单位ID")
    private String manageUnitId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * Kept alongside geometryInfo, and nothing in this class copies one into the other. A caller
     * that updates the position must set each one it needs.
     */
    @Schema(description = "位置信息")
    private Geometry location;

    /**
     * A boxed Double, so it may be null. equals treats null as equal only to null, and hashCode
     * uses 43 in its place.
     */
    @Schema(description = "管径(mm)")
    private Double ds;

    @Schema(description = "材质")
    private String texture;

    @Schema(description = "所在节点id")
    private String pointId;

    @Schema(description = "所在节点name")
    private String pointName;

    @Schema(description = "关联基础设施id")
    private String facilityId;

    /**
     * An Integer code, while categoryName is a separate string that this class never derives from
     * it. Setting one leaves the other unchanged.
     */
    @Schema(description = "类别 1-雨水 2-污水 3-合流 4-供水")
    private Integer category;

    @Schema(description = "类别 1-雨水 2-污水 3-合流 4-供水")
    private String categoryName;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "行政区划")
    private String divisionName;

    @Schema(description = "管理单位")
    private String manageUnitName;

    @ApiModelProperty("地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * Has no field of its own and delegates to the inherited getId, so it always returns the same
     * value as getId.
     */
    public String getBizId() {
        return getId();
    }

    /**
     * Aliases facilityId, so setFacilityId changes this result as well, and a null facility id
     * gives null here.
     */
    public String getOuterId() {
        return getFacilityId();
    }


    public String getUserId() {
        return userId;
    }

    /**
     * Overrides the supertype accessor, so reads through a supertype reference return this class's
     * field.
     */
    @Override
    public String getDivisionId() {
        return divisionId;
    }

    @Override
    public String getManageUnitId() {
        return manageUnitId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Geometry getLocation() {
        return location;
    }

    public Double getDs() {
        return ds;
    }

    public String getTexture() {
        return texture;
    }

    public String getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public Integer getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getManageUnitName() {
        return manageUnitName;
    }

    public GeometryInfoDTO getGeometryInfo() {
        return geometryInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    @Override
    public void setManageUnitId(String manageUnitId) {
        this.manageUnitId = manageUnitId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLocation(Geometry location) {
        this.location = location;
    }

    public void setDs(Double ds) {
        this.ds = ds;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setManageUnitName(String manageUnitName) {
        this.manageUnitName = manageUnitName;
    }

    public void setGeometryInfo(GeometryInfoDTO geometryInfo) {
        this.geometryInfo = geometryInfo;
    }

    /**
     * Builds the text through the getters and does not call super.toString. Inherited fields such
     * as the id therefore do not appear, even though equals and hashCode use them.
     */
    @Override
    public String toString() {
        return "DrainageValveSaveUpdateDTO(userId=" + this.getUserId() + ", divisionId=" + this.getDivisionId() + ", manageUnitId=" + this.getManageUnitId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", location=" + this.getLocation() + ", ds=" + this.getDs() + ", texture=" + this.getTexture() + ", pointId=" + this.getPointId() + ", pointName=" + this.getPointName() + ", facilityId=" + this.getFacilityId() + ", category=" + this.getCategory() + ", categoryName=" + this.getCategoryName() + ", districtId=" + this.getDistrictId() + ", divisionName=" + this.getDivisionName() + ", manageUnitName=" + this.getManageUnitName() + ", geometryInfo=" + this.getGeometryInfo() + ")";
    }

    /**
     * Compares first by identity, then by type, then by the reverse canEqual check and the
     * superclass. Only after that does it compare each local field with null-aware equals,
     * returning false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DrainageValveSaveUpdateDTO)) return false;
        final DrainageValveSaveUpdateDTO other = (DrainageValveSaveUpdateDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type then refuses a plain instance, so a.equals(b) and b.equals(a)
        // agree.
        if (!other.canEqual(this)) return false;
        // Brings in the superclass's equality, so two requests with identical local fields but
        // different inherited fields, such as the id, are not equal.
        if (!super.equals(o)) return false;
        // The boxed numbers are compared before the strings. Double.equals compares bit patterns,
        // so 0.0 and -0.0 differ, while two NaN values are equal.
        final Object this$ds = this.getDs();
        final Object other$ds = other.getDs();
        if (this$ds == null ? other$ds != null : !this$ds.equals(other$ds)) return false;
        final Object this$category = this.getCategory();
        final Object other$category = other.getCategory();
        if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId)) return false;
        final Object this$manageUnitId = this.getManageUnitId();
        final Object other$manageUnitId = other.getManageUnitId();
        if (this$manageUnitId == null ? other$manageUnitId != null : !this$manageUnitId.equals(other$manageUnitId))
            return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        // JTS Geometry.equals(Object) compares exactly, vertex by vertex. Two geometries covering
        // the same shape but stored with different vertex order or start point count as different.
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        final Object this$texture = this.getTexture();
        final Object other$texture = other.getTexture();
        if (this$texture == null ? other$texture != null : !this$texture.equals(other$texture)) return false;
        final Object this$pointId = this.getPointId();
        final Object other$pointId = other.getPointId();
        if (this$pointId == null ? other$pointId != null : !this$pointId.equals(other$pointId)) return false;
        final Object this$pointName = this.getPointName();
        final Object other$pointName = other.getPointName();
        if (this$pointName == null ? other$pointName != null : !this$pointName.equals(other$pointName)) return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId)) return false;
        final Object this$categoryName = this.getCategoryName();
        final Object other$categoryName = other.getCategoryName();
        if (this$categoryName == null ? other$categoryName != null : !this$categoryName.equals(other$categoryName))
            return false;
        final Object this$districtId = this.getDistrictId();
        final Object other$districtId = other.getDistrictId();
        if (this$districtId == null ? other$districtId != null : !this$districtId.equals(other$districtId))
            return false;
        final Object this$divisionName = this.getDivisionName();
        final Object other$divisionName = other.getDivisionName();
        if (this$divisionName == null ? other$divisionName != null : !this$divisionName.equals(other$divisionName))
            return false;
        final Object this$manageUnitName = this.getManageUnitName();
        final Object other$manageUnitName = other.getManageUnitName();
        if (this$manageUnitName == null ? other$manageUnitName != null : !this$manageUnitName.equals(other$manageUnitName))
            return false;
        // Relies on GeometryInfoDTO's own equals. If that type does not override it, only the same
        // instance matches.
        final Object this$geometryInfo = this.getGeometryInfo();
        final Object other$geometryInfo = other.getGeometryInfo();
        if (this$geometryInfo == null ? other$geometryInfo != null : !this$geometryInfo.equals(other$geometryInfo))
            return false;
        return true;
    }

    /**
     * Protected so subclasses can narrow it. The override here accepts any
     * DrainageValveSaveUpdateDTO, subclasses included, unless they redefine it.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof DrainageValveSaveUpdateDTO;
    }

    @Override
    public int hashCode() {
        // The hash combines fields in a fixed order: result = result * 59 + fieldHash, with 43 for
        // a null field. Reordering these lines changes every hash value but not equality.
        final int PRIME = 59;
        // Starts from the superclass hash so inherited state contributes. This matches equals,
        // which also checks super.equals, keeping equal objects' hashes equal.
        int result = super.hashCode();
        final Object $ds = this.getDs();
        // For example, if super.hashCode() is 1 and ds is null, this step gives 1 * 59 + 43 = 102.
        // A non-null ds adds its Double hash instead of 43.
        result = result * PRIME + ($ds == null ? 43 : $ds.hashCode());
        final Object $category = this.getCategory();
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $manageUnitId = this.getManageUnitId();
        result = result * PRIME + ($manageUnitId == null ? 43 : $manageUnitId.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $texture = this.getTexture();
        result = result * PRIME + ($texture == null ? 43 : $texture.hashCode());
        final Object $pointId = this.getPointId();
        result = result * PRIME + ($pointId == null ? 43 : $pointId.hashCode());
        final Object $pointName = this.getPointName();
        result = result * PRIME + ($pointName == null ? 43 : $pointName.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $categoryName = this.getCategoryName();
        result = result * PRIME + ($categoryName == null ? 43 : $categoryName.hashCode());
        final Object $districtId = this.getDistrictId();
        result = result * PRIME + ($districtId == null ? 43 : $districtId.hashCode());
        final Object $divisionName = this.getDivisionName();
        result = result * PRIME + ($divisionName == null ? 43 : $divisionName.hashCode());
        final Object $manageUnitName = this.getManageUnitName();
        result = result * PRIME + ($manageUnitName == null ? 43 : $manageUnitName.hashCode());
        final Object $geometryInfo = this.getGeometryInfo();
        // The multiplication can overflow int. It wraps silently, and the hash stays
        // deterministic.
        result = result * PRIME + ($geometryInfo == null ? 43 : $geometryInfo.hashCode());
        return result;
    }
}
