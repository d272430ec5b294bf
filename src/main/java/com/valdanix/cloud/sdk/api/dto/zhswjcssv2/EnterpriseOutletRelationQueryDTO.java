/*
 * Holds the parameters of a relation query. It carries single ids for a user, an outlet, the
 * outlet's facility and a workshop, lists of workshop ids and workshop facility ids, and a numeric
 * category. Callers fill it through setters and read it through getters, and no field is checked
 * or derived from another. Equality and hashing compare every field declared here after first
 * deferring to the superclass. The text form prints only this class's fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description: 企业排口关联入参dto
 */
public class EnterpriseOutletRelationQueryDTO extends ZhswJcssV2BaseDTO{

    /**
     * This field backs the overridden getUserId and setUserId, so those accessors read and write
     * it rather than using the superclass's implementation.
     */
    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "企业排口id")
    private String enterpriseOutletId;

    @ApiModelProperty(value = "企业排口基础设施id")
    private String enterpriseOutletFacilityId;

    /**
     * Because the type is boxed, null is possible, and equals and hashCode treat null as a value
     * of its own.
     */
    @ApiModelProperty(value = "企业排口类型 1 雨水 2 污水")
    private Integer category;

    @ApiModelProperty(value = "厂房id")
    private String workshopId;

    /**
     * The single workshopId and this list are independent, so both may be set at once and nothing
     * here reconciles them.
     */
    @ApiModelProperty(value = "厂房id集合")
    private List<String> workshopIds;

    @ApiModelProperty(value = "厂房基础设施id")
    private String workshopFacilityId;

    @ApiModelProperty(value = "厂房基础设施id集合")
    private List<String> workshopFacilityIds;

    /**
     * This overrides the superclass accessor so the user id comes from this class's own field.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    public String getEnterpriseOutletId() {
        return enterpriseOutletId;
    }

    public String getEnterpriseOutletFacilityId() {
        return enterpriseOutletFacilityId;
    }

    public Integer getCategory() {
        return category;
    }

    public String getWorkshopId() {
        return workshopId;
    }

    public List<String> getWorkshopIds() {
        return workshopIds;
    }

    public String getWorkshopFacilityId() {
        return workshopFacilityId;
    }

    public List<String> getWorkshopFacilityIds() {
        return workshopFacilityIds;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEnterpriseOutletId(String enterpriseOutletId) {
        this.enterpriseOutletId = enterpriseOutletId;
    }

    public void setEnterpriseOutletFacilityId(String enterpriseOutletFacilityId) {
        this.enterpriseOutletFacilityId = enterpriseOutletFacilityId;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setWorkshopId(String workshopId) {
        this.workshopId = workshopId;
    }

    /**
     * The caller's list reference is stored as given, and the getter returns that same reference.
     * Changing the list afterwards therefore changes this object's equality and hash code.
     */
    public void setWorkshopIds(List<String> workshopIds) {
        this.workshopIds = workshopIds;
    }

    public void setWorkshopFacilityId(String workshopFacilityId) {
        this.workshopFacilityId = workshopFacilityId;
    }

    public void setWorkshopFacilityIds(List<String> workshopFacilityIds) {
        this.workshopFacilityIds = workshopFacilityIds;
    }

    /**
     * The steps are an identity shortcut, a type check, a symmetry check through canEqual, the
     * superclass comparison, and then a null-safe comparison of each of the eight fields in
     * declaration order. The first mismatch returns false.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EnterpriseOutletRelationQueryDTO)) return false;
        final EnterpriseOutletRelationQueryDTO other = (EnterpriseOutletRelationQueryDTO) o;
        // The call is made on the other object, so a subclass that narrows canEqual can refuse
        // equality with this class in both directions. That keeps a.equals(b) and b.equals(a)
        // consistent.
        if (!other.canEqual(this)) return false;
        // Fields compared by the superclass must also match, so two instances differing only there
        // are unequal.
        if (!super.equals(o)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        // Two nulls count as equal. A null paired with a non-null value is unequal, and otherwise
        // String.equals decides.
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$enterpriseOutletId = this.getEnterpriseOutletId();
        final Object other$enterpriseOutletId = other.getEnterpriseOutletId();
        if (this$enterpriseOutletId == null ? other$enterpriseOutletId != null : !this$enterpriseOutletId.equals(other$enterpriseOutletId))
            return false;
        final Object this$enterpriseOutletFacilityId = this.getEnterpriseOutletFacilityId();
        final Object other$enterpriseOutletFacilityId = other.getEnterpriseOutletFacilityId();
        if (this$enterpriseOutletFacilityId == null ? other$enterpriseOutletFacilityId != null : !this$enterpriseOutletFacilityId.equals(other$enterpriseOutletFacilityId))
            return false;
        final Object this$category = this.getCategory();
        final Object other$category = other.getCategory();
        if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
        final Object this$workshopId = this.getWorkshopId();
        final Object other$workshopId = other.getWorkshopId();
        if (this$workshopId == null ? other$workshopId != null : !this$workshopId.equals(other$workshopId))
            return false;
        final Object this$workshopIds = this.getWorkshopIds();
        final Object other$workshopIds = other.getWorkshopIds();
        // List.equals compares element by element in order, so the same ids in a different order
        // make the objects unequal.
        if (this$workshopIds == null ? other$workshopIds != null : !this$workshopIds.equals(other$workshopIds))
            return false;
        final Object this$workshopFacilityId = this.getWorkshopFacilityId();
        final Object other$workshopFacilityId = other.getWorkshopFacilityId();
        if (this$workshopFacilityId == null ? other$workshopFacilityId != null : !this$workshopFacilityId.equals(other$workshopFacilityId))
            return false;
        final Object this$workshopFacilityIds = this.getWorkshopFacilityIds();
        final Object other$workshopFacilityIds = other.getWorkshopFacilityIds();
        if (this$workshopFacilityIds == null ? other$workshopFacilityIds != null : !this$workshopFacilityIds.equals(other$workshopFacilityIds))
            return false;
        return true;
    }

    /**
     * Subclasses can override this to stop their instances from equalling plain instances of this
     * class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EnterpriseOutletRelationQueryDTO;
    }

    public int hashCode() {
        // The multiplier is 59, and 43 stands in for any null field. If super.hashCode() returned
        // 0 and userId were null, the result after the first field would be 0*59+43 = 43. The next
        // step would give 43*59 plus the outlet id's hash.
        final int PRIME = 59;
        // Starting from the superclass hash keeps hashCode consistent with equals, which also
        // calls super.equals. The int arithmetic wraps silently on overflow.
        int result = super.hashCode();
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $enterpriseOutletId = this.getEnterpriseOutletId();
        result = result * PRIME + ($enterpriseOutletId == null ? 43 : $enterpriseOutletId.hashCode());
        final Object $enterpriseOutletFacilityId = this.getEnterpriseOutletFacilityId();
        result = result * PRIME + ($enterpriseOutletFacilityId == null ? 43 : $enterpriseOutletFacilityId.hashCode());
        final Object $category = this.getCategory();
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        final Object $workshopId = this.getWorkshopId();
        result = result * PRIME + ($workshopId == null ? 43 : $workshopId.hashCode());
        final Object $workshopIds = this.getWorkshopIds();
        // A list's hash depends on its elements and their order, which matches the order-sensitive
        // comparison in equals.
        result = result * PRIME + ($workshopIds == null ? 43 : $workshopIds.hashCode());
        final Object $workshopFacilityId = this.getWorkshopFacilityId();
        result = result * PRIME + ($workshopFacilityId == null ? 43 : $workshopFacilityId.hashCode());
        final Object $workshopFacilityIds = this.getWorkshopFacilityIds();
        result = result * PRIME + ($workshopFacilityIds == null ? 43 : $workshopFacilityIds.hashCode());
        return result;
    }

    /**
     * Superclass state is not printed, and the lists appear through their own toString, with null
     * shown as "null".
     */
    public String toString() {
        return "EnterpriseOutletRelationQueryDTO(userId=" + this.getUserId() + ", enterpriseOutletId=" + this.getEnterpriseOutletId() + ", enterpriseOutletFacilityId=" + this.getEnterpriseOutletFacilityId() + ", category=" + this.getCategory() + ", workshopId=" + this.getWorkshopId() + ", workshopIds=" + this.getWorkshopIds() + ", workshopFacilityId=" + this.getWorkshopFacilityId() + ", workshopFacilityIds=" + this.getWorkshopFacilityIds() + ")";
    }
}
