/*
 * Carries the filters for a tender section search: tenant, name, status, coordinate type and a set
 * of record IDs. It can be built in one step with all five values, or empty and then filled
 * through the setters. The class does not check or normalise any value. equals, hashCode and
 * toString all cover the same five fields, so equal filter sets compare and hash alike.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.xwqy;

import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

public class XwqyTenderSearchDTO {
    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "标段状态")
    private String tenderStatus;

    @ApiModelProperty(value = "坐标类型")
    private String coordType;

    /**
     * A Set, so repeated IDs collapse into one entry; the class does not check whether it is empty
     * or null.
     */
    @ApiModelProperty(value = "数据IDS")
    private Set<String> ids;

    /**
     * Assigns each argument directly. ids keeps the caller's set reference, so later changes to
     * that set show through this object.
     */
    public XwqyTenderSearchDTO(final String tenantId, final String name, final String tenderStatus, final String coordType, final Set<String> ids) {
        this.tenantId = tenantId;
        this.name = name;
        this.tenderStatus = tenderStatus;
        this.coordType = coordType;
        this.ids = ids;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public XwqyTenderSearchDTO() {
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getName() {
        return this.name;
    }

    public String getTenderStatus() {
        return this.tenderStatus;
    }

    public String getCoordType() {
        return this.coordType;
    }

    public Set<String> getIds() {
        return this.ids;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setTenderStatus(final String tenderStatus) {
        this.tenderStatus = tenderStatus;
    }

    public void setCoordType(final String coordType) {
        this.coordType = coordType;
    }

    public void setIds(final Set<String> ids) {
        this.ids = ids;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof XwqyTenderSearchDTO)) return false;
        final XwqyTenderSearchDTO other = (XwqyTenderSearchDTO) o;
        // Asking the other side's canEqual keeps equality symmetric with any subclass that narrows
        // it.
        if (!other.canEqual(this)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        // Null-safe per field: two nulls match, and a null against a value does not.
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$tenderStatus = this.getTenderStatus();
        final Object other$tenderStatus = other.getTenderStatus();
        if (this$tenderStatus == null ? other$tenderStatus != null : !this$tenderStatus.equals(other$tenderStatus))
            return false;
        final Object this$coordType = this.getCoordType();
        final Object other$coordType = other.getCoordType();
        if (this$coordType == null ? other$coordType != null : !this$coordType.equals(other$coordType)) return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // Set equality ignores order, so the same IDs in any order match.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof XwqyTenderSearchDTO;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in equals order as result * 59 + hash, with 43 for null. A
        // default-constructed instance works out to 102, 6061, 357642, 21100921 and then
        // 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $tenderStatus = this.getTenderStatus();
        result = result * PRIME + ($tenderStatus == null ? 43 : $tenderStatus.hashCode());
        final Object $coordType = this.getCoordType();
        result = result * PRIME + ($coordType == null ? 43 : $coordType.hashCode());
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints a null field as "null" and the ids set through the set's own toString.
        return "XwqyTenderSearchDTO(tenantId=" + this.getTenantId() + ", name=" + this.getName() + ", tenderStatus=" + this.getTenderStatus() + ", coordType=" + this.getCoordType() + ", ids=" + this.getIds() + ")";
    }
}
