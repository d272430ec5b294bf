/*
 * Holds the filter values for facility-to-staff relation lookups: tenant, user, staff, one
 * facility id and a list of facility ids. Each value is stored and read through plain accessors
 * with no validation. equals, hashCode and toString all read the fields through the getters.
 * canEqual lets a subclass refuse equality, and the parent class's state never takes part.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.facility;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * Filter for facility-to-staff relations. Unlike the other query classes here, equality and
 * hashing use only the five fields declared in this class.
 */
public class FacilityStaffRelationQueryDTO  extends BaseQuery {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "人员id")
    private String staffId;

    /**
     * facilityId and facilityIds are independent. Setting one leaves the other unchanged, and both
     * must match for two filters to be equal.
     */
    @Schema(description = "设施id")
    private String facilityId;
    /**
     * 设施Ids
     */
    private List<String> facilityIds;

    public String getTenantId() {
        return tenantId;
    }

    public String getUserId() {
        return userId;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public List<String> getFacilityIds() {
        return facilityIds;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    /**
     * The list is stored as passed in, so if the caller later changes that list, this filter's
     * equality and hash change with it.
     */
    public void setFacilityIds(List<String> facilityIds) {
        this.facilityIds = facilityIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any separate
        // null check.
        if (!(o instanceof FacilityStaffRelationQueryDTO)) return false;
        final FacilityStaffRelationQueryDTO other = (FacilityStaffRelationQueryDTO) o;
        // Asking the other object keeps equals symmetric. If a subclass's canEqual rejects this
        // class, the result is false whichever object the call starts from.
        if (!other.canEqual(this)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        // The same null-safe test repeats for each field: two nulls match, but a null never
        // matches a value.
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$staffId = this.getStaffId();
        final Object other$staffId = other.getStaffId();
        if (this$staffId == null ? other$staffId != null : !this$staffId.equals(other$staffId)) return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$facilityIds = this.getFacilityIds();
        final Object other$facilityIds = other.getFacilityIds();
        // facilityIds is compared in order with duplicates counted, so the same ids in a different
        // order do not match.
        if (this$facilityIds == null ? other$facilityIds != null : !this$facilityIds.equals(other$facilityIds))
            return false;
        // The method reaches this point only when all five fields match. Two filters that differ
        // only in inherited BaseQuery state therefore count as equal.
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FacilityStaffRelationQueryDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The seed is 1 rather than super.hashCode(), which matches equals ignoring the parent.
        // With every field null the hash steps 1 → 102 → 6061 → 357642 → 21100921 → 1244954382.
        int result = 1;
        final Object $tenantId = this.getTenantId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. Overflow wraps
        // silently, and only the same five fields that equals checks are used.
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $staffId = this.getStaffId();
        result = result * PRIME + ($staffId == null ? 43 : $staffId.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $facilityIds = this.getFacilityIds();
        result = result * PRIME + ($facilityIds == null ? 43 : $facilityIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and facilityIds prints through the list's own toString.
        return "FacilityStaffRelationQueryDTO(tenantId=" + this.getTenantId() + ", userId=" + this.getUserId() + ", staffId=" + this.getStaffId() + ", facilityId=" + this.getFacilityId() + ", facilityIds=" + this.getFacilityIds() + ")";
    }
}
