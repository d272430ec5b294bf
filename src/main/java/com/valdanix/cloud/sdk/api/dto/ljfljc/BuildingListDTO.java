/*
 * Carries one building row as returned by a listing call: ten nullable fields, each with a plain
 * getter and a void setter, plus value-based equals, hashCode and toString built from the same ten
 * getters. Nothing is validated or derived, and each setter stores exactly what it is given, so
 * any field may be null, including the Integer counts. equals and hashCode read the fields in the
 * same order, so two instances that are equal produce the same hash.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;

/**
 * 楼栋管理返回类
 *
 */
public class BuildingListDTO {

    /**
     * The Swagger annotation on each field only describes it in generated API documentation; it
     * places no constraint on the value a setter stores.
     */
    @ApiModelProperty("id")
    private String id;
    @ApiModelProperty("租户Id")
    private String tenantId;
    @ApiModelProperty("分类主体Id")
    private String jcssId;
    @ApiModelProperty("分类主体Name")
    private String jcssName;
    @ApiModelProperty("楼名称")
    private String name;
    /**
     * Unboxing a null floorNum or columnNum into an int throws NullPointerException, so callers
     * must check for null before doing arithmetic with these counts.
     */
    @ApiModelProperty("楼层数")
    private Integer floorNum;
    @ApiModelProperty("楼列数")
    private Integer columnNum;
    @ApiModelProperty("排除的列数")
    private String exceptFlour;
    /**
     * Kept as raw JSON text: this class neither parses nor checks it, so malformed content passes
     * through unchanged and equals compares it character by character.
     */
    @ApiModelProperty("规则 JSON格式  json格式：[\u00a0{'unit':'1单元','name':'101' }]'")
    private String householdNameRule;
    @ApiModelProperty("楼单位")
    private String buildingUnit;


    public String getId() {
        return id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getJcssId() {
        return jcssId;
    }

    public String getJcssName() {
        return jcssName;
    }

    public String getName() {
        return name;
    }

    public Integer getFloorNum() {
        return floorNum;
    }

    public Integer getColumnNum() {
        return columnNum;
    }

    public String getExceptFlour() {
        return exceptFlour;
    }

    public String getHouseholdNameRule() {
        return householdNameRule;
    }

    public String getBuildingUnit() {
        return buildingUnit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setJcssId(String jcssId) {
        this.jcssId = jcssId;
    }

    public void setJcssName(String jcssName) {
        this.jcssName = jcssName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFloorNum(Integer floorNum) {
        this.floorNum = floorNum;
    }

    public void setColumnNum(Integer columnNum) {
        this.columnNum = columnNum;
    }

    public void setExceptFlour(String exceptFlour) {
        this.exceptFlour = exceptFlour;
    }

    public void setHouseholdNameRule(String householdNameRule) {
        this.householdNameRule = householdNameRule;
    }

    public void setBuildingUnit(String buildingUnit) {
        this.buildingUnit = buildingUnit;
    }


    /**
     * Two instances are equal only when all ten fields match pairwise. Two nulls count as a match,
     * but a null against a non-null does not. Integer fields compare by value through equals, so
     * two separately boxed values of 12 are equal. The checks run in declaration order, starting
     * with id, and return false at the first field that differs.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        // The identity check settles comparing an instance with itself at once. A null argument
        // fails the instanceof test and returns false.
        if (o == this) return true;
        if (!(o instanceof BuildingListDTO)) return false;
        final BuildingListDTO other = (BuildingListDTO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain BuildingListDTO, so a.equals(b) and b.equals(a) always agree.
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$id = this.getId();
        final java.lang.Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final java.lang.Object this$tenantId = this.getTenantId();
        final java.lang.Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final java.lang.Object this$jcssId = this.getJcssId();
        final java.lang.Object other$jcssId = other.getJcssId();
        if (this$jcssId == null ? other$jcssId != null : !this$jcssId.equals(other$jcssId)) return false;
        final java.lang.Object this$jcssName = this.getJcssName();
        final java.lang.Object other$jcssName = other.getJcssName();
        if (this$jcssName == null ? other$jcssName != null : !this$jcssName.equals(other$jcssName)) return false;
        final java.lang.Object this$name = this.getName();
        final java.lang.Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final java.lang.Object this$floorNum = this.getFloorNum();
        final java.lang.Object other$floorNum = other.getFloorNum();
        if (this$floorNum == null ? other$floorNum != null : !this$floorNum.equals(other$floorNum)) return false;
        final java.lang.Object this$columnNum = this.getColumnNum();
        final java.lang.Object other$columnNum = other.getColumnNum();
        if (this$columnNum == null ? other$columnNum != null : !this$columnNum.equals(other$columnNum)) return false;
        final java.lang.Object this$exceptFlour = this.getExceptFlour();
        final java.lang.Object other$exceptFlour = other.getExceptFlour();
        if (this$exceptFlour == null ? other$exceptFlour != null : !this$exceptFlour.equals(other$exceptFlour))
            return false;
        final java.lang.Object this$householdNameRule = this.getHouseholdNameRule();
        final java.lang.Object other$householdNameRule = other.getHouseholdNameRule();
        if (this$householdNameRule == null ? other$householdNameRule != null : !this$householdNameRule.equals(other$householdNameRule))
            return false;
        final java.lang.Object this$buildingUnit = this.getBuildingUnit();
        final java.lang.Object other$buildingUnit = other.getBuildingUnit();
        if (this$buildingUnit == null ? other$buildingUnit != null : !this$buildingUnit.equals(other$buildingUnit))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields to equals should override this to accept only its own type.
     * Otherwise a parent and a child with matching base fields compare equal.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof BuildingListDTO;
    }

    /**
     * Folds each field's hash into result as result * 59 + fieldHash, with 43 used for a null
     * field, in the same order equals checks the fields. With every field null the steps run
     * 1*59+43 = 102, then 102*59+43 = 6061, and so on for all ten fields. int overflow wraps
     * silently, which does no harm to a hash.
     */
    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final java.lang.Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final java.lang.Object $jcssId = this.getJcssId();
        result = result * PRIME + ($jcssId == null ? 43 : $jcssId.hashCode());
        final java.lang.Object $jcssName = this.getJcssName();
        result = result * PRIME + ($jcssName == null ? 43 : $jcssName.hashCode());
        final java.lang.Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final java.lang.Object $floorNum = this.getFloorNum();
        result = result * PRIME + ($floorNum == null ? 43 : $floorNum.hashCode());
        final java.lang.Object $columnNum = this.getColumnNum();
        result = result * PRIME + ($columnNum == null ? 43 : $columnNum.hashCode());
        final java.lang.Object $exceptFlour = this.getExceptFlour();
        result = result * PRIME + ($exceptFlour == null ? 43 : $exceptFlour.hashCode());
        final java.lang.Object $householdNameRule = this.getHouseholdNameRule();
        result = result * PRIME + ($householdNameRule == null ? 43 : $householdNameRule.hashCode());
        final java.lang.Object $buildingUnit = this.getBuildingUnit();
        result = result * PRIME + ($buildingUnit == null ? 43 : $buildingUnit.hashCode());
        return result;
    }

    /**
     * Concatenates every field in declaration order. Null fields print as the text null, so
     * calling this on a partly filled instance does not throw.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return "BuildingListDTO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", jcssId=" + this.getJcssId() + ", jcssName=" + this.getJcssName() + ", name=" + this.getName() + ", floorNum=" + this.getFloorNum() + ", columnNum=" + this.getColumnNum() + ", exceptFlour=" + this.getExceptFlour() + ", householdNameRule=" + this.getHouseholdNameRule() + ", buildingUnit=" + this.getBuildingUnit() + ")";
    }
}
