/*
 * Holds one row of the hzps_point table as a MyBatis-Plus entity, with each persisted field bound
 * to a column through @TableField and the location column routed through GeometryTypeHandler so
 * the mapper reads and writes it as a JTS Geometry. The geometryInfo field travels on the same
 * object but is kept out of SQL, so it only holds what a caller sets on it. Callers fill and read
 * the object through plain setters and getters, while equals, hashCode and canEqual together give
 * value comparison over every field declared here plus whatever the base class compares.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.domain.AbstractBaseModel;
import com.valdanix.huzhou.jcss.domain.handler.GeometryTypeHandler;

import org.locationtech.jts.geom.Geometry;

/**
 * The mapped table comes only from this annotation value, so renaming the class leaves queries on
 * hzps_point, while changing the value points every mapper operation on this entity at another
 * table.
 */
@TableName("hzps_point")
public class Point extends AbstractBaseModel {

    /**
     * 区域id
     */
    @TableField("district_id")
    private String districtId;

    /**
     * 井号
     */
    @TableField("code")
    private String code;

    /**
     * 井种类
     */
    @TableField("category")
    private Integer category;

    /**
     * 地面高程
     */
    @TableField("ground_elevation")
    private Double groundElevation;

    /**
     * 井底高程
     */
    @TableField("bottom_elevation")
    private Double bottomElevation;

    /**
     * 井深
     */
    @TableField("well_deep")
    private Double wellDeep;

    /**
     * 井形
     */
    @TableField("well_shape")
    private Integer wellShape;

    /**
     * 尺寸
     */
    @TableField("well_size")
    private Double wellSize;

    /**
     * 材质
     */
    @TableField("well_texture")
    private Integer wellTexture;

    /**
     * 定位（点）
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    private Geometry location;

    /**
     * 类别
     */
    @TableField("type")
    private Integer type;

    /**
     * 形式
     */
    @TableField("form")
    private Integer form;

    /**
     * 所在道路名称
     */
    @TableField("road_name")
    private String roadName;

    /**
     * 权属单位
     */
    @TableField("ownership_unit")
    private String ownershipUnit;

    /**
     * 建成时间
     */
    @TableField("build_time")
    private String buildTime;

    /**
     * 备注
     */
    @TableField("remark")
    private String remark;

    /**
     * 地址
     */
    @TableField("address")
    private String address;

    /**
     * 设备关联
     */
    @TableField("facility_id")
    private String facilityId;

    /**
     * exist = false tells MyBatis-Plus there is no such column, so inserts, updates and selects
     * skip this field and a freshly loaded entity has it null until set; it still takes part in
     * equals, hashCode and toString.
     */
    @TableField(exist = false)
    private GeometryInfoDTO geometryInfo;

    /**
     * Getters return the stored reference directly with no copying, so the Geometry and
     * GeometryInfoDTO handed out are the same instances this entity holds, and mutating them
     * changes the entity.
     */
    public String getDistrictId() {
        return districtId;
    }

    public String getCode() {
        return code;
    }

    public Integer getCategory() {
        return category;
    }

    public Double getGroundElevation() {
        return groundElevation;
    }

    public Double getBottomElevation() {
        return bottomElevation;
    }

    public Double getWellDeep() {
        return wellDeep;
    }

    public Integer getWellShape() {
        return wellShape;
    }

    public Double getWellSize() {
        return wellSize;
    }

    public Integer getWellTexture() {
        return wellTexture;
    }

    /**
     * Returns whatever Geometry was last set or loaded, or null if neither happened.
     */
    public Geometry getLocation() {
        return location;
    }

    public Integer getType() {
        return type;
    }

    public Integer getForm() {
        return form;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getOwnershipUnit() {
        return ownershipUnit;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getAddress() {
        return address;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public GeometryInfoDTO getGeometryInfo() {
        return geometryInfo;
    }

    /**
     * Setters store the argument as given, with no null, range or format checks, and null is
     * accepted for every field.
     */
    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setGroundElevation(Double groundElevation) {
        this.groundElevation = groundElevation;
    }

    public void setBottomElevation(Double bottomElevation) {
        this.bottomElevation = bottomElevation;
    }

    public void setWellDeep(Double wellDeep) {
        this.wellDeep = wellDeep;
    }

    public void setWellShape(Integer wellShape) {
        this.wellShape = wellShape;
    }

    public void setWellSize(Double wellSize) {
        this.wellSize = wellSize;
    }

    public void setWellTexture(Integer wellTexture) {
        this.wellTexture = wellTexture;
    }

    /**
     * Any Geometry subtype is accepted, so nothing here enforces that the location is a point.
     */
    public void setLocation(Geometry location) {
        this.location = location;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setForm(Integer form) {
        this.form = form;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setOwnershipUnit(String ownershipUnit) {
        this.ownershipUnit = ownershipUnit;
    }

    /**
     * The build time stays a raw string, and no date parsing or format check happens here.
     */
    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setGeometryInfo(GeometryInfoDTO geometryInfo) {
        this.geometryInfo = geometryInfo;
    }

    /**
     * Builds the text from the getters in declaration order, with Geometry and the DTO
     * contributing their own toString output and nulls printing as "null"; base-class fields are
     * not included because super.toString is not called.
     */
    public String toString() {
        return "Point(districtId=" + this.getDistrictId() + ", code=" + this.getCode() + ", category=" + this.getCategory() + ", groundElevation=" + this.getGroundElevation() + ", bottomElevation=" + this.getBottomElevation() + ", wellDeep=" + this.getWellDeep() + ", wellShape=" + this.getWellShape() + ", wellSize=" + this.getWellSize() + ", wellTexture=" + this.getWellTexture() + ", location=" + this.getLocation() + ", type=" + this.getType() + ", form=" + this.getForm() + ", roadName=" + this.getRoadName() + ", ownershipUnit=" + this.getOwnershipUnit() + ", buildTime=" + this.getBuildTime() + ", remark=" + this.getRemark() + ", address=" + this.getAddress() + ", facilityId=" + this.getFacilityId() + ", geometryInfo=" + this.getGeometryInfo() + ")";
    }

    /**
     * Each field is compared null-safely: two nulls match, a null against a non-null is a
     * mismatch, and otherwise the field's own equals decides. The first mismatch returns false, so
     * the checking order affects speed but not the result. A field added to the class must be
     * added both here and to hashCode, or equal objects could hash differently.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Point)) {
            return false;
        } else {
            final Point other = (Point)o;
            // Asking the other object's canEqual, not this one's, keeps equality symmetric with
            // subclasses: a subclass that overrides canEqual to require its own type makes a plain
            // Point reject it, and it rejects the plain Point in turn.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Integer codes compare by value through Integer.equals, so two separately boxed
                // 200s match even though == on them might not.
                Object this$category = this.getCategory();
                Object other$category = other.getCategory();
                if (this$category == null) {
                    if (other$category != null) {
                        return false;
                    }
                } else if (!this$category.equals(other$category)) {
                    return false;
                }

                // Double.equals compares bit patterns, so two NaN elevations count as equal while
                // 0.0 and -0.0 do not; Double.hashCode follows the same rule, which keeps equals
                // and hashCode consistent.
                Object this$groundElevation = this.getGroundElevation();
                Object other$groundElevation = other.getGroundElevation();
                if (this$groundElevation == null) {
                    if (other$groundElevation != null) {
                        return false;
                    }
                } else if (!this$groundElevation.equals(other$groundElevation)) {
                    return false;
                }

                Object this$bottomElevation = this.getBottomElevation();
                Object other$bottomElevation = other.getBottomElevation();
                if (this$bottomElevation == null) {
                    if (other$bottomElevation != null) {
                        return false;
                    }
                } else if (!this$bottomElevation.equals(other$bottomElevation)) {
                    return false;
                }

                // The labeled block is the same null-safe test written the other way round: a
                // match (both null, or equal) breaks out and moves on, and every other case falls
                // through to return false.
                wellDeepCheck: {
                    Object this$wellDeep = this.getWellDeep();
                    Object other$wellDeep = other.getWellDeep();
                    if (this$wellDeep == null) {
                        if (other$wellDeep == null) {
                            break wellDeepCheck;
                        }
                    } else if (this$wellDeep.equals(other$wellDeep)) {
                        break wellDeepCheck;
                    }

                    return false;
                }

                Object this$wellShape = this.getWellShape();
                Object other$wellShape = other.getWellShape();
                if (this$wellShape == null) {
                    if (other$wellShape != null) {
                        return false;
                    }
                } else if (!this$wellShape.equals(other$wellShape)) {
                    return false;
                }

                wellSizeCheck: {
                    Object this$wellSize = this.getWellSize();
                    Object other$wellSize = other.getWellSize();
                    if (this$wellSize == null) {
                        if (other$wellSize == null) {
                            break wellSizeCheck;
                        }
                    } else if (this$wellSize.equals(other$wellSize)) {
                        break wellSizeCheck;
                    }

                    return false;
                }

                Object this$wellTexture = this.getWellTexture();
                Object other$wellTexture = other.getWellTexture();
                if (this$wellTexture == null) {
                    if (other$wellTexture != null) {
                        return false;
                    }
                } else if (!this$wellTexture.equals(other$wellTexture)) {
                    return false;
                }

                typeCheck: {
                    Object this$type = this.getType();
                    Object other$type = other.getType();
                    if (this$type == null) {
                        if (other$type == null) {
                            break typeCheck;
                        }
                    } else if (this$type.equals(other$type)) {
                        break typeCheck;
                    }

                    return false;
                }

                Object this$form = this.getForm();
                Object other$form = other.getForm();
                if (this$form == null) {
                    if (other$form != null) {
                        return false;
                    }
                } else if (!this$form.equals(other$form)) {
                    return false;
                }

                // Strings compare exactly and case-sensitively, so "A1" against "a1", or a value
                // with a trailing space, makes two records unequal.
                Object this$districtId = this.getDistrictId();
                Object other$districtId = other.getDistrictId();
                if (this$districtId == null) {
                    if (other$districtId != null) {
                        return false;
                    }
                } else if (!this$districtId.equals(other$districtId)) {
                    return false;
                }

                codeCheck: {
                    Object this$code = this.getCode();
                    Object other$code = other.getCode();
                    if (this$code == null) {
                        if (other$code == null) {
                            break codeCheck;
                        }
                    } else if (this$code.equals(other$code)) {
                        break codeCheck;
                    }

                    return false;
                }

                // JTS Geometry.equals(Object) is a structural, exact comparison rather than a
                // spatial one, so the same shape written with its coordinates in another order, or
                // with a tiny rounding difference, counts as unequal.
                Object this$location = this.getLocation();
                Object other$location = other.getLocation();
                if (this$location == null) {
                    if (other$location != null) {
                        return false;
                    }
                } else if (!this$location.equals(other$location)) {
                    return false;
                }

                roadNameCheck: {
                    Object this$roadName = this.getRoadName();
                    Object other$roadName = other.getRoadName();
                    if (this$roadName == null) {
                        if (other$roadName == null) {
                            break roadNameCheck;
                        }
                    } else if (this$roadName.equals(other$roadName)) {
                        break roadNameCheck;
                    }

                    return false;
                }

                ownershipUnitCheck: {
                    Object this$ownershipUnit = this.getOwnershipUnit();
                    Object other$ownershipUnit = other.getOwnershipUnit();
                    if (this$ownershipUnit == null) {
                        if (other$ownershipUnit == null) {
                            break ownershipUnitCheck;
                        }
                    } else if (this$ownershipUnit.equals(other$ownershipUnit)) {
                        break ownershipUnitCheck;
                    }

                    return false;
                }

                Object this$buildTime = this.getBuildTime();
                Object other$buildTime = other.getBuildTime();
                if (this$buildTime == null) {
                    if (other$buildTime != null) {
                        return false;
                    }
                } else if (!this$buildTime.equals(other$buildTime)) {
                    return false;
                }

                remarkCheck: {
                    Object this$remark = this.getRemark();
                    Object other$remark = other.getRemark();
                    if (this$remark == null) {
                        if (other$remark == null) {
                            break remarkCheck;
                        }
                    } else if (this$remark.equals(other$remark)) {
                        break remarkCheck;
                    }

                    return false;
                }

                Object this$address = this.getAddress();
                Object other$address = other.getAddress();
                if (this$address == null) {
                    if (other$address != null) {
                        return false;
                    }
                } else if (!this$address.equals(other$address)) {
                    return false;
                }

                Object this$facilityId = this.getFacilityId();
                Object other$facilityId = other.getFacilityId();
                if (this$facilityId == null) {
                    if (other$facilityId != null) {
                        return false;
                    }
                } else if (!this$facilityId.equals(other$facilityId)) {
                    return false;
                }

                // geometryInfo is compared even though it is never persisted, so an entity with it
                // filled in and the same row freshly loaded (where it is null) are not equal.
                Object this$geometryInfo = this.getGeometryInfo();
                Object other$geometryInfo = other.getGeometryInfo();
                if (this$geometryInfo == null) {
                    if (other$geometryInfo != null) {
                        return false;
                    }
                } else if (!this$geometryInfo.equals(other$geometryInfo)) {
                    return false;
                }

                // Reached only when the base class and all nineteen fields declared here match.
                return true;
            }
        }
    }

    /**
     * A subclass that adds state overrides this to accept only its own type, and equals calls it
     * on the other object as the symmetry check.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Point;
    }

    /**
     * Combines the base-class hash with the same nineteen fields that equals compares, so equal
     * objects always get equal hashes; the int arithmetic wraps silently on overflow, which does
     * no harm for a hash.
     */
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, so the
        // field order changes the value: with a base hash of 1 and category 3, the first step
        // gives 1 * 59 + 3 = 62.
        final int PRIME = 59;
        // Every field feeds the hash and every field has a setter, so changing any of them on an
        // entity already stored in a HashSet or used as a HashMap key leaves it under the old
        // bucket, where lookups no longer find it.
        int result = super.hashCode();
        Object $category = this.getCategory();
        // A null field adds the constant 43 instead of calling hashCode, which keeps null apart
        // from a value whose hash is 0: with a base hash of 1 and a null category, the step gives
        // 1 * 59 + 43 = 102.
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        Object $groundElevation = this.getGroundElevation();
        result = result * PRIME + ($groundElevation == null ? 43 : $groundElevation.hashCode());
        Object $bottomElevation = this.getBottomElevation();
        result = result * PRIME + ($bottomElevation == null ? 43 : $bottomElevation.hashCode());
        Object $wellDeep = this.getWellDeep();
        result = result * PRIME + ($wellDeep == null ? 43 : $wellDeep.hashCode());
        Object $wellShape = this.getWellShape();
        result = result * PRIME + ($wellShape == null ? 43 : $wellShape.hashCode());
        Object $wellSize = this.getWellSize();
        result = result * PRIME + ($wellSize == null ? 43 : $wellSize.hashCode());
        Object $wellTexture = this.getWellTexture();
        result = result * PRIME + ($wellTexture == null ? 43 : $wellTexture.hashCode());
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $form = this.getForm();
        result = result * PRIME + ($form == null ? 43 : $form.hashCode());
        Object $districtId = this.getDistrictId();
        result = result * PRIME + ($districtId == null ? 43 : $districtId.hashCode());
        Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $location = this.getLocation();
        // The location contributes the hash JTS computes for the geometry, so a geometry mutated
        // in place also changes this entity's hash.
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        Object $roadName = this.getRoadName();
        result = result * PRIME + ($roadName == null ? 43 : $roadName.hashCode());
        Object $ownershipUnit = this.getOwnershipUnit();
        result = result * PRIME + ($ownershipUnit == null ? 43 : $ownershipUnit.hashCode());
        Object $buildTime = this.getBuildTime();
        result = result * PRIME + ($buildTime == null ? 43 : $buildTime.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        Object $geometryInfo = this.getGeometryInfo();
        result = result * PRIME + ($geometryInfo == null ? 43 : $geometryInfo.hashCode());
        // For a newly constructed entity, where every field here is null, the result depends only
        // on the base hash, since each of the nineteen steps adds 43.
        return result;
    }

}
