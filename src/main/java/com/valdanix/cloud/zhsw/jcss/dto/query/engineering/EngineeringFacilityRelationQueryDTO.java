/*
 * Carries the filter values for a query about links between engineering records and facilities:
 * single ids, id lists, a construction condition and a type code, on top of whatever BaseQuery
 * holds. Callers fill it through the setters and read it back through the getters. equals,
 * hashCode and toString are all built on those getters, so two instances act as the same hash key
 * only while every field here and the BaseQuery part match.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.engineering;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

public class EngineeringFacilityRelationQueryDTO extends BaseQuery {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;
    @Schema(description = "工程id")
    private String engineeringManagementId;

    @Schema(description = "设施id")
    private String facilityId;

    /**
     * Boxed Integer, so null means no value was given; equals and hashCode treat null as its own
     * value, distinct from any number.
     */
    @Schema(description = "施工状态")
    private Integer constructionCondition;

    /**
     * Both id lists sit beside the single-id fields, and nothing in this class makes them
     * exclusive, so a caller may set either, both or neither.
     */
    @Schema(description = "工程id列表")
    private List<String>  engineeringManagementIds;

    @Schema(description = "设施id列表")
    private List<String>  facilityIds;

    @Schema(description = "工程类型 1-道路工程2-泵站工程")
    private Integer type;

    public String getTenantId() {
        return tenantId;
    }

    public String getUserId() {
        return userId;
    }

    public String getEngineeringManagementId() {
        return engineeringManagementId;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public Integer getConstructionCondition() {
        return constructionCondition;
    }

    public List<String> getEngineeringManagementIds() {
        return engineeringManagementIds;
    }

    public List<String> getFacilityIds() {
        return facilityIds;
    }

    public Integer getType() {
        return type;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEngineeringManagementId(String engineeringManagementId) {
        this.engineeringManagementId = engineeringManagementId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setConstructionCondition(Integer constructionCondition) {
        this.constructionCondition = constructionCondition;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * in this object, including in its equals and hashCode.
     */
    public void setEngineeringManagementIds(List<String> engineeringManagementIds) {
        this.engineeringManagementIds = engineeringManagementIds;
    }

    public void setFacilityIds(List<String> facilityIds) {
        this.facilityIds = facilityIds;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Value equality over all eight fields plus the BaseQuery state; it returns false at the first
     * difference, checking the two Integer fields first, then the Strings, then the lists.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EngineeringFacilityRelationQueryDTO)) return false;
        final EngineeringFacilityRelationQueryDTO other = (EngineeringFacilityRelationQueryDTO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse instances of this class.
        if (!other.canEqual(this)) return false;
        // Delegates to BaseQuery's equals first, so two queries with the same fields here but
        // different inherited state are unequal.
        if (!super.equals(o)) return false;
        final Object this$constructionCondition = this.getConstructionCondition();
        final Object other$constructionCondition = other.getConstructionCondition();
        if (this$constructionCondition == null ? other$constructionCondition != null : !this$constructionCondition.equals(other$constructionCondition))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$engineeringManagementId = this.getEngineeringManagementId();
        final Object other$engineeringManagementId = other.getEngineeringManagementId();
        if (this$engineeringManagementId == null ? other$engineeringManagementId != null : !this$engineeringManagementId.equals(other$engineeringManagementId))
            return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$engineeringManagementIds = this.getEngineeringManagementIds();
        final Object other$engineeringManagementIds = other.getEngineeringManagementIds();
        // List.equals compares element by element in order, so id lists [a, b] and [b, a] make two
        // queries unequal.
        if (this$engineeringManagementIds == null ? other$engineeringManagementIds != null : !this$engineeringManagementIds.equals(other$engineeringManagementIds))
            return false;
        final Object this$facilityIds = this.getFacilityIds();
        final Object other$facilityIds = other.getFacilityIds();
        if (this$facilityIds == null ? other$facilityIds != null : !this$facilityIds.equals(other$facilityIds))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EngineeringFacilityRelationQueryDTO;
    }

    /**
     * Folds the BaseQuery hash and then each field, in the same order as equals, with multiplier
     * 59 and 43 for null. Starting from a super hash h with constructionCondition 1, the first
     * step gives h*59+1, while a null there gives h*59+43. Int arithmetic wraps on overflow, which
     * does no harm to a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $constructionCondition = this.getConstructionCondition();
        result = result * PRIME + ($constructionCondition == null ? 43 : $constructionCondition.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $engineeringManagementId = this.getEngineeringManagementId();
        result = result * PRIME + ($engineeringManagementId == null ? 43 : $engineeringManagementId.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $engineeringManagementIds = this.getEngineeringManagementIds();
        result = result * PRIME + ($engineeringManagementIds == null ? 43 : $engineeringManagementIds.hashCode());
        final Object $facilityIds = this.getFacilityIds();
        result = result * PRIME + ($facilityIds == null ? 43 : $facilityIds.hashCode());
        return result;
    }

    /**
     * Prints only the fields declared here, in declaration order; BaseQuery's fields do not
     * appear.
     */
    @Override
    public String toString() {
        return "EngineeringFacilityRelationQueryDTO(tenantId=" + this.getTenantId() + ", userId=" + this.getUserId() + ", engineeringManagementId=" + this.getEngineeringManagementId() + ", facilityId=" + this.getFacilityId() + ", constructionCondition=" + this.getConstructionCondition() + ", engineeringManagementIds=" + this.getEngineeringManagementIds() + ", facilityIds=" + this.getFacilityIds() + ", type=" + this.getType() + ")";
    }
}
