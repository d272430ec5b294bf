/*
 * Holds the extra attributes of a valve facility in fourteen nullable fields: four boxed Double
 * measurements and ten String codes or texts. Setters store values and getters return them with no
 * checking or conversion. equals, canEqual and hashCode give value semantics over the same
 * fourteen fields, so an instance can act as a key in a hash-based collection as long as no field
 * changes while it is stored. equals checks identity and type, then the other object's canEqual,
 * and only then compares fields one at a time. toString renders every field.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Extra attributes for a valve facility. Codes are kept as strings, and equality covers all
 * fourteen fields.
 */
@Schema(description = "阀门基础设施保存dto")
public class JcssValveDataJsonDTO implements Serializable {

    /**
     * Code list 1 to 22, stored as text. "1" and "01" are different values in equals. Nothing here
     * checks the range.
     */
    @Schema(description = "特征点 1.泵站 2.变材 3.变径 4.出水口 5.多通 6.三通 7.四通 8.弯头 9.出地 10.阀门 11.阀门井 12.检查井 13.排气阀 14.排气井 15.排沙井 16.排水阀 17.水表井 18.消防井 19.消防栓 20.压力表 21.预留口 22.非普查区去向")
    private String featureId;

    /**
     * Code list 1 to 12, stored as text and not checked. This list is separate from featureId, and
     * the same number means different things in each.
     */
    @Schema(description = "附属物 1.泵站 2.节点 3.变径管 4.出水口 5.阀门 6.检查井 7.排气阀 8.排水阀 9.水表 10.消防栓 11.压力点 12.堵头封板")
    private String appendId;
    /**
     * Boxed, so null means not given, while 0.0 is a real elevation. The schema label states no
     * unit, unlike pointTopElevation and wellDeep.
     */
    @Schema(description = "地面高程")
    private Double groundElevation;
    /**
     * Metres, while wellSize is in millimetres. Convert before comparing or combining the two.
     */
    @Schema(description = "管顶高程（m）")
    private Double pointTopElevation;
    /**
     * A code kept as text with no code list shown here, so equals compares it character by
     * character.
     */
    @Schema(description = "埋设方式")
    private String layWayId;
    /**
     * Metres per its schema label, the same unit as pointTopElevation, so the two can be compared
     * directly.
     */
    @Schema(description = "井深(m)")
    private Double wellDeep;
    /**
     * A text code with no list shown here. It is compared as exact text, so case and padding
     * matter.
     */
    @Schema(description = "井盖形状")
    private String wellShapeId;
    /**
     * Millimetres, unlike wellDeep and pointTopElevation, which are in metres.
     */
    @Schema(description = "井盖规格（mm）")
    private Double wellSize;
    /**
     * Held apart from coverTextureId, and each is compared on its own in equals.
     */
    @Schema(description = "井盖材质")
    private String wellTextureId;
    /**
     * Free text compared exactly, so a trailing space or a case change makes two otherwise
     * identical objects unequal.
     */
    @Schema(description = "所在道路")
    private String roadName;
    /**
     * Free text, not a parsed time. The same instant written in two formats compares unequal.
     */
    @Schema(description = "数据获取时间")
    private String infoTime;
    /**
     * Part of equals and hashCode, so two records that differ only in this note are unequal.
     */
    @Schema(description = "备注")
    private String remark;
    /**
     * A text code with no list or range check here.
     */
    @Schema(description = "阀门类型")
    private String valveTypeId;
    /**
     * A separate field from wellTextureId. Setting one never sets the other.
     */
    @Schema(description = "井盖类型")
    private String coverTextureId;

    /**
     * Equality is over this class's fields only, since the direct superclass is Object. Keep it in
     * step with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut returns at once and skips all fourteen comparisons when an object
        // is compared with itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof JcssValveDataJsonDTO)) return false;
        final JcssValveDataJsonDTO other = (JcssValveDataJsonDTO) o;
        // Asks the other object whether it accepts this class, so a subclass that overrides
        // canEqual cannot be equal to a plain instance.
        if (!other.canEqual(this)) return false;
        // The four Double fields are compared first and the String fields after them. The order
        // never changes the result, only which mismatch ends the method early.
        final Object this$groundElevation = this.getGroundElevation();
        final Object other$groundElevation = other.getGroundElevation();
        // Double.equals is used, so NaN equals NaN and 0.0 differs from -0.0.
        if (this$groundElevation == null ? other$groundElevation != null : !this$groundElevation.equals(other$groundElevation))
            return false;
        final Object this$pointTopElevation = this.getPointTopElevation();
        final Object other$pointTopElevation = other.getPointTopElevation();
        if (this$pointTopElevation == null ? other$pointTopElevation != null : !this$pointTopElevation.equals(other$pointTopElevation))
            return false;
        final Object this$wellDeep = this.getWellDeep();
        final Object other$wellDeep = other.getWellDeep();
        if (this$wellDeep == null ? other$wellDeep != null : !this$wellDeep.equals(other$wellDeep)) return false;
        final Object this$wellSize = this.getWellSize();
        final Object other$wellSize = other.getWellSize();
        if (this$wellSize == null ? other$wellSize != null : !this$wellSize.equals(other$wellSize)) return false;
        final Object this$featureId = this.getFeatureId();
        final Object other$featureId = other.getFeatureId();
        if (this$featureId == null ? other$featureId != null : !this$featureId.equals(other$featureId)) return false;
        final Object this$appendId = this.getAppendId();
        final Object other$appendId = other.getAppendId();
        if (this$appendId == null ? other$appendId != null : !this$appendId.equals(other$appendId)) return false;
        final Object this$layWayId = this.getLayWayId();
        final Object other$layWayId = other.getLayWayId();
        if (this$layWayId == null ? other$layWayId != null : !this$layWayId.equals(other$layWayId)) return false;
        final Object this$wellShapeId = this.getWellShapeId();
        final Object other$wellShapeId = other.getWellShapeId();
        if (this$wellShapeId == null ? other$wellShapeId != null : !this$wellShapeId.equals(other$wellShapeId))
            return false;
        final Object this$wellTextureId = this.getWellTextureId();
        final Object other$wellTextureId = other.getWellTextureId();
        if (this$wellTextureId == null ? other$wellTextureId != null : !this$wellTextureId.equals(other$wellTextureId))
            return false;
        final Object this$roadName = this.getRoadName();
        final Object other$roadName = other.getRoadName();
        if (this$roadName == null ? other$roadName != null : !this$roadName.equals(other$roadName)) return false;
        final Object this$infoTime = this.getInfoTime();
        final Object other$infoTime = other.getInfoTime();
        if (this$infoTime == null ? other$infoTime != null : !this$infoTime.equals(other$infoTime)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$valveTypeId = this.getValveTypeId();
        final Object other$valveTypeId = other.getValveTypeId();
        if (this$valveTypeId == null ? other$valveTypeId != null : !this$valveTypeId.equals(other$valveTypeId))
            return false;
        final Object this$coverTextureId = this.getCoverTextureId();
        final Object other$coverTextureId = other.getCoverTextureId();
        if (this$coverTextureId == null ? other$coverTextureId != null : !this$coverTextureId.equals(other$coverTextureId))
            return false;
        // Reached only when all fourteen fields match, each being null on both sides or equal by
        // its own equals.
        return true;
    }

    /**
     * Subclasses that add fields should override this to match only their own type.
     */
    protected boolean canEqual(Object other) {
        // With no override, any JcssValveDataJsonDTO, subclasses included, is accepted here.
        return other instanceof JcssValveDataJsonDTO;
    }

    /**
     * Must use exactly the fields used in equals. With every field null the result is 1, followed
     * by 43 folded in fourteen times through result*59+43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded with 1 rather than a parent hash, since the direct superclass is Object and there
        // is no inherited state to mix in.
        int result = 1;
        final Object $groundElevation = this.getGroundElevation();
        // Worked example: a null groundElevation gives 1*59+43 = 102, and a null pointTopElevation
        // then gives 102*59+43 = 6061.
        result = result * PRIME + ($groundElevation == null ? 43 : $groundElevation.hashCode());
        final Object $pointTopElevation = this.getPointTopElevation();
        result = result * PRIME + ($pointTopElevation == null ? 43 : $pointTopElevation.hashCode());
        final Object $wellDeep = this.getWellDeep();
        result = result * PRIME + ($wellDeep == null ? 43 : $wellDeep.hashCode());
        final Object $wellSize = this.getWellSize();
        // int arithmetic wraps on overflow without error, so after a few fields the result can be
        // any int, negative values included. The hashCode contract permits this.
        result = result * PRIME + ($wellSize == null ? 43 : $wellSize.hashCode());
        final Object $featureId = this.getFeatureId();
        result = result * PRIME + ($featureId == null ? 43 : $featureId.hashCode());
        final Object $appendId = this.getAppendId();
        result = result * PRIME + ($appendId == null ? 43 : $appendId.hashCode());
        final Object $layWayId = this.getLayWayId();
        result = result * PRIME + ($layWayId == null ? 43 : $layWayId.hashCode());
        final Object $wellShapeId = this.getWellShapeId();
        result = result * PRIME + ($wellShapeId == null ? 43 : $wellShapeId.hashCode());
        final Object $wellTextureId = this.getWellTextureId();
        result = result * PRIME + ($wellTextureId == null ? 43 : $wellTextureId.hashCode());
        final Object $roadName = this.getRoadName();
        result = result * PRIME + ($roadName == null ? 43 : $roadName.hashCode());
        final Object $infoTime = this.getInfoTime();
        result = result * PRIME + ($infoTime == null ? 43 : $infoTime.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $valveTypeId = this.getValveTypeId();
        result = result * PRIME + ($valveTypeId == null ? 43 : $valveTypeId.hashCode());
        final Object $coverTextureId = this.getCoverTextureId();
        result = result * PRIME + ($coverTextureId == null ? 43 : $coverTextureId.hashCode());
        // Equal objects always give the same value here, because the same fields are read in the
        // same way. Unequal objects may still collide.
        return result;
    }


    /**
     * Returns the stored value as is, so an unset field comes back as null and never as a default.
     */
    public String getFeatureId() {
        return featureId;
    }

    public String getAppendId() {
        return appendId;
    }

    /**
     * Returns the boxed value, so unboxing it into a double throws NullPointerException when it
     * was never set.
     */
    public Double getGroundElevation() {
        return groundElevation;
    }

    public Double getPointTopElevation() {
        return pointTopElevation;
    }

    public String getLayWayId() {
        return layWayId;
    }

    public Double getWellDeep() {
        return wellDeep;
    }

    public String getWellShapeId() {
        return wellShapeId;
    }

    public Double getWellSize() {
        return wellSize;
    }

    public String getWellTextureId() {
        return wellTextureId;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getInfoTime() {
        return infoTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getValveTypeId() {
        return valveTypeId;
    }

    public String getCoverTextureId() {
        return coverTextureId;
    }

    /**
     * Accepts any string, including null, an empty string or a value outside the 1 to 22 list.
     */
    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    /**
     * Accepts any string. The 1 to 12 list on the field is not enforced here.
     */
    public void setAppendId(String appendId) {
        this.appendId = appendId;
    }

    public void setGroundElevation(Double groundElevation) {
        this.groundElevation = groundElevation;
    }

    public void setPointTopElevation(Double pointTopElevation) {
        this.pointTopElevation = pointTopElevation;
    }

    public void setLayWayId(String layWayId) {
        this.layWayId = layWayId;
    }

    public void setWellDeep(Double wellDeep) {
        this.wellDeep = wellDeep;
    }

    public void setWellShapeId(String wellShapeId) {
        this.wellShapeId = wellShapeId;
    }

    /**
     * Stores the value unchanged. No conversion from metres is done, so callers must already pass
     * millimetres.
     */
    public void setWellSize(Double wellSize) {
        this.wellSize = wellSize;
    }

    public void setWellTextureId(String wellTextureId) {
        this.wellTextureId = wellTextureId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * Stores the text as given. No parsing or format check takes place.
     */
    public void setInfoTime(String infoTime) {
        this.infoTime = infoTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setValveTypeId(String valveTypeId) {
        this.valveTypeId = valveTypeId;
    }

    public void setCoverTextureId(String coverTextureId) {
        this.coverTextureId = coverTextureId;
    }

    /**
     * Lists every field, remark and road name included.
     */
    @Override
    public String toString() {
        // Concatenation prints the word null for unset fields, and Double fields use
        // Double.toString, so ten million shows as 1.0E7.
        return "JcssValveDataJsonDTO(featureId=" + this.getFeatureId() + ", appendId=" + this.getAppendId() + ", groundElevation=" + this.getGroundElevation() + ", pointTopElevation=" + this.getPointTopElevation() + ", layWayId=" + this.getLayWayId() + ", wellDeep=" + this.getWellDeep() + ", wellShapeId=" + this.getWellShapeId() + ", wellSize=" + this.getWellSize() + ", wellTextureId=" + this.getWellTextureId() + ", roadName=" + this.getRoadName() + ", infoTime=" + this.getInfoTime() + ", remark=" + this.getRemark() + ", valveTypeId=" + this.getValveTypeId() + ", coverTextureId=" + this.getCoverTextureId() + ")";
    }
}
