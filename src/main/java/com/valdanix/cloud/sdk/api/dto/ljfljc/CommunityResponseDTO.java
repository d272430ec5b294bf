/*
 * Carries one community record for API responses: nine nullable fields, each with a getter and a
 * void setter, plus equals, hashCode and toString that walk the same nine fields in the same
 * order. buildingNum and householdNum are stored exactly as given, and nothing here computes them
 * or checks them against building data. beenModelingStr is a free String, so this class does not
 * limit it to any fixed set of values.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;

/**
 * 小区Response
 *
 */
public class CommunityResponseDTO {
    /**
     * The Swagger annotations only describe each field in generated API docs; they impose no
     * validation on what the setters store.
     */
    @ApiModelProperty("id")
    private String id;
    @ApiModelProperty("租户Id")
    private String tenantId;
    @ApiModelProperty("小区名称")
    private String name;
    @ApiModelProperty("行政区划Id")
    private String divisionId;
    @ApiModelProperty("行政区划名称")
    private String divisionName;
    /**
     * These Integer counts are null until set. Unboxing a null count to int in caller code throws
     * NullPointerException, and equals treats null and 0 as different values.
     */
    @ApiModelProperty("楼栋数")
    private Integer buildingNum;
    @ApiModelProperty("户数")
    private Integer householdNum;
    @ApiModelProperty("是否建模Str")
    private String beenModelingStr;
    @ApiModelProperty("积分配置ID")
    private String integralConfigId;

    public String getId() {
        return id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getName() {
        return name;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public Integer getBuildingNum() {
        return buildingNum;
    }

    public Integer getHouseholdNum() {
        return householdNum;
    }

    public String getBeenModelingStr() {
        return beenModelingStr;
    }

    public String getIntegralConfigId() {
        return integralConfigId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setBuildingNum(Integer buildingNum) {
        this.buildingNum = buildingNum;
    }

    public void setHouseholdNum(Integer householdNum) {
        this.householdNum = householdNum;
    }

    public void setBeenModelingStr(String beenModelingStr) {
        this.beenModelingStr = beenModelingStr;
    }

    public void setIntegralConfigId(String integralConfigId) {
        this.integralConfigId = integralConfigId;
    }

    /**
     * Equality requires all nine fields to match pairwise, with two nulls counting as a match. The
     * first differing field, in declaration order, ends the check with false. A null argument
     * fails the instanceof test and gives false.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof CommunityResponseDTO)) return false;
        final CommunityResponseDTO other = (CommunityResponseDTO) o;
        // Calling canEqual on the other object lets a subclass override canEqual to reject plain
        // CommunityResponseDTO instances, so a.equals(b) and b.equals(a) cannot disagree.
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$id = this.getId();
        final java.lang.Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final java.lang.Object this$tenantId = this.getTenantId();
        final java.lang.Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final java.lang.Object this$name = this.getName();
        final java.lang.Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final java.lang.Object this$divisionId = this.getDivisionId();
        final java.lang.Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        final java.lang.Object this$divisionName = this.getDivisionName();
        final java.lang.Object other$divisionName = other.getDivisionName();
        if (this$divisionName == null ? other$divisionName != null : !this$divisionName.equals(other$divisionName))
            return false;
        final java.lang.Object this$buildingNum = this.getBuildingNum();
        final java.lang.Object other$buildingNum = other.getBuildingNum();
        if (this$buildingNum == null ? other$buildingNum != null : !this$buildingNum.equals(other$buildingNum))
            return false;
        final java.lang.Object this$householdNum = this.getHouseholdNum();
        final java.lang.Object other$householdNum = other.getHouseholdNum();
        if (this$householdNum == null ? other$householdNum != null : !this$householdNum.equals(other$householdNum))
            return false;
        final java.lang.Object this$beenModelingStr = this.getBeenModelingStr();
        final java.lang.Object other$beenModelingStr = other.getBeenModelingStr();
        if (this$beenModelingStr == null ? other$beenModelingStr != null : !this$beenModelingStr.equals(other$beenModelingStr))
            return false;
        final java.lang.Object this$integralConfigId = this.getIntegralConfigId();
        final java.lang.Object other$integralConfigId = other.getIntegralConfigId();
        if (this$integralConfigId == null ? other$integralConfigId != null : !this$integralConfigId.equals(other$integralConfigId))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields to equals without overriding this would compare equal to a
     * parent instance holding the same nine values.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof CommunityResponseDTO;
    }

    /**
     * Combines the nine field hashes as result = result * 59 + hash, starting from 1 and using 43
     * for a null field. For example, the first two fields both null give 1*59+43 = 102, then
     * 102*59+43 = 6061. Equal objects get equal hashes because both methods read the same fields,
     * and int overflow simply wraps.
     */
    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final java.lang.Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final java.lang.Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final java.lang.Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final java.lang.Object $divisionName = this.getDivisionName();
        result = result * PRIME + ($divisionName == null ? 43 : $divisionName.hashCode());
        final java.lang.Object $buildingNum = this.getBuildingNum();
        result = result * PRIME + ($buildingNum == null ? 43 : $buildingNum.hashCode());
        final java.lang.Object $householdNum = this.getHouseholdNum();
        result = result * PRIME + ($householdNum == null ? 43 : $householdNum.hashCode());
        final java.lang.Object $beenModelingStr = this.getBeenModelingStr();
        result = result * PRIME + ($beenModelingStr == null ? 43 : $beenModelingStr.hashCode());
        final java.lang.Object $integralConfigId = this.getIntegralConfigId();
        result = result * PRIME + ($integralConfigId == null ? 43 : $integralConfigId.hashCode());
        return result;
    }

    /**
     * Builds the text from every field in declaration order. Nulls print as null, so calling this
     * on a partly filled instance does not throw.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return "CommunityResponseDTO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", name=" + this.getName() + ", divisionId=" + this.getDivisionId() + ", divisionName=" + this.getDivisionName() + ", buildingNum=" + this.getBuildingNum() + ", householdNum=" + this.getHouseholdNum() + ", beenModelingStr=" + this.getBeenModelingStr() + ", integralConfigId=" + this.getIntegralConfigId() + ")";
    }
}
