/*
 * Carries paging and filter values for a paged search of points as a mutable bean with no defaults
 * or validation. Every field stays null until set. Single-value filters sit beside Set-valued
 * ones, and how they combine is decided by whatever consumes this object, not here. equals,
 * hashCode and toString cover all twelve fields in declared order, with Set fields compared by
 * content.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

/**
 * 垃圾分类投放点位分页搜索DTO
 */

public class ThrowPointPageSearchDTO {
    /**
     * No default and no range check, so null, zero or negative page numbers pass through unchanged
     * to the consumer.
     */
    private Integer page;

    /**
     * Like page, it is unchecked, so a null or zero size reaches the consumer as given.
     */
    private Integer size;

    /**
     * As a Set, duplicate ids collapse to one entry. Equality uses Set.equals, which ignores order
     * and the Set implementation, so a HashSet and a TreeSet holding the same ids compare equal.
     */
    @ApiModelProperty("id集合")
    private Set<String> ids;

    @ApiModelProperty("租户id")
    private String tenantId;

    @ApiModelProperty("行政区划id")
    private Set<String> divisionIds;

    /**
     * Kept independent of jcssIds: setting one never changes the other, so a caller may send
     * either, both or neither.
     */
    @ApiModelProperty("基础设施Id")
    private String jcssId;

    @ApiModelProperty("基础设施Ids")
    private Set<String> jcssIds;

    @ApiModelProperty("名称")
    private String pointName;

    @ApiModelProperty("类型")
    private String pointType;

    @ApiModelProperty("具体地址")
    private String specificAddress;

    /**
     * Stored as free text and never parsed in this class, so any format is accepted and equality
     * is an exact string match.
     */
    @ApiModelProperty("同步时间")
    private String synTime;

    /**
     * Null is kept distinct from FALSE here and in equals, so "not set" and "exclude deleted" are
     * separate states.
     */
    @ApiModelProperty("是否包含删除数据")
    private Boolean containsDeleted;

    public Integer getPage() {
        return this.page;
    }

    public Integer getSize() {
        return this.size;
    }

    public Set<String> getIds() {
        return this.ids;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public Set<String> getDivisionIds() {
        return this.divisionIds;
    }

    public String getJcssId() {
        return this.jcssId;
    }

    public Set<String> getJcssIds() {
        return this.jcssIds;
    }

    public String getPointName() {
        return this.pointName;
    }

    public String getPointType() {
        return this.pointType;
    }

    public String getSpecificAddress() {
        return this.specificAddress;
    }

    public String getSynTime() {
        return this.synTime;
    }

    public Boolean getContainsDeleted() {
        return this.containsDeleted;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setIds(Set<String> ids) {
        this.ids = ids;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setDivisionIds(Set<String> divisionIds) {
        this.divisionIds = divisionIds;
    }

    public void setJcssId(String jcssId) {
        this.jcssId = jcssId;
    }

    public void setJcssIds(Set<String> jcssIds) {
        this.jcssIds = jcssIds;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public void setSpecificAddress(String specificAddress) {
        this.specificAddress = specificAddress;
    }

    public void setSynTime(String synTime) {
        this.synTime = synTime;
    }

    public void setContainsDeleted(Boolean containsDeleted) {
        this.containsDeleted = containsDeleted;
    }

    /**
     * Same scheme as the list DTO: returns early on the same reference, rejects null and foreign
     * types, checks canEqual on the other side, then compares each field null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThrowPointPageSearchDTO)) return false;
        final ThrowPointPageSearchDTO other = (ThrowPointPageSearchDTO) o;
        // Lets a subclass that overrides canEqual refuse the comparison from either side, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$page = this.getPage();
        final Object other$page = other.getPage();
        if (this$page == null ? other$page != null : !this$page.equals(other$page)) return false;
        final Object this$size = this.getSize();
        final Object other$size = other.getSize();
        if (this$size == null ? other$size != null : !this$size.equals(other$size)) return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // Set equality checks size plus containment, so {"a","b"} equals {"b","a"}, while an empty
        // set and null are unequal.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$divisionIds = this.getDivisionIds();
        final Object other$divisionIds = other.getDivisionIds();
        if (this$divisionIds == null ? other$divisionIds != null : !this$divisionIds.equals(other$divisionIds))
            return false;
        final Object this$jcssId = this.getJcssId();
        final Object other$jcssId = other.getJcssId();
        if (this$jcssId == null ? other$jcssId != null : !this$jcssId.equals(other$jcssId)) return false;
        final Object this$jcssIds = this.getJcssIds();
        final Object other$jcssIds = other.getJcssIds();
        if (this$jcssIds == null ? other$jcssIds != null : !this$jcssIds.equals(other$jcssIds)) return false;
        final Object this$pointName = this.getPointName();
        final Object other$pointName = other.getPointName();
        if (this$pointName == null ? other$pointName != null : !this$pointName.equals(other$pointName)) return false;
        final Object this$pointType = this.getPointType();
        final Object other$pointType = other.getPointType();
        if (this$pointType == null ? other$pointType != null : !this$pointType.equals(other$pointType)) return false;
        final Object this$specificAddress = this.getSpecificAddress();
        final Object other$specificAddress = other.getSpecificAddress();
        if (this$specificAddress == null ? other$specificAddress != null : !this$specificAddress.equals(other$specificAddress))
            return false;
        final Object this$synTime = this.getSynTime();
        final Object other$synTime = other.getSynTime();
        if (this$synTime == null ? other$synTime != null : !this$synTime.equals(other$synTime)) return false;
        final Object this$containsDeleted = this.getContainsDeleted();
        final Object other$containsDeleted = other.getContainsDeleted();
        if (this$containsDeleted == null ? other$containsDeleted != null : !this$containsDeleted.equals(other$containsDeleted))
            return false;
        return true;
    }

    /**
     * Override in a subclass that adds fields so that base and subclass instances never compare
     * equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ThrowPointPageSearchDTO;
    }

    /**
     * Mixes the fields in the same order as equals, so equal objects hash alike. Set.hashCode is
     * the sum of element hashes, so it does not depend on iteration order.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Example with only page = 1 set: step one gives 1*59 + Integer.valueOf(1).hashCode() =
        // 60, step two gives 60*59 + 43 = 3583 for a null size, and so on through the rest.
        int result = 1;
        final Object $page = this.getPage();
        result = result * PRIME + ($page == null ? 43 : $page.hashCode());
        final Object $size = this.getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $divisionIds = this.getDivisionIds();
        result = result * PRIME + ($divisionIds == null ? 43 : $divisionIds.hashCode());
        final Object $jcssId = this.getJcssId();
        result = result * PRIME + ($jcssId == null ? 43 : $jcssId.hashCode());
        final Object $jcssIds = this.getJcssIds();
        result = result * PRIME + ($jcssIds == null ? 43 : $jcssIds.hashCode());
        final Object $pointName = this.getPointName();
        result = result * PRIME + ($pointName == null ? 43 : $pointName.hashCode());
        final Object $pointType = this.getPointType();
        result = result * PRIME + ($pointType == null ? 43 : $pointType.hashCode());
        final Object $specificAddress = this.getSpecificAddress();
        result = result * PRIME + ($specificAddress == null ? 43 : $specificAddress.hashCode());
        final Object $synTime = this.getSynTime();
        result = result * PRIME + ($synTime == null ? 43 : $synTime.hashCode());
        final Object $containsDeleted = this.getContainsDeleted();
        result = result * PRIME + ($containsDeleted == null ? 43 : $containsDeleted.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Sets print through their own toString, so element order follows each set's iteration
        // order and can differ between two equal objects.
        return "ThrowPointPageSearchDTO(page=" + this.getPage() + ", size=" + this.getSize() + ", ids=" + this.getIds() + ", tenantId=" + this.getTenantId() + ", divisionIds=" + this.getDivisionIds() + ", jcssId=" + this.getJcssId() + ", jcssIds=" + this.getJcssIds() + ", pointName=" + this.getPointName() + ", pointType=" + this.getPointType() + ", specificAddress=" + this.getSpecificAddress() + ", synTime=" + this.getSynTime() + ", containsDeleted=" + this.getContainsDeleted() + ")";
    }
}
