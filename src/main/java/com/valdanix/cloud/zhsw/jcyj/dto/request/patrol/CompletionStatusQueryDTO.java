/*
 * Holds the filter values of a work-statistics query: tenant, user, business type, organisation, a
 * start-time range, a time string and a list of staff ids. It has no superclass, so equals,
 * hashCode and toString cover exactly these eight fields and nothing else. Values are kept as
 * given, with no checks: the time bounds are plain strings, so their format and order are never
 * checked here.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "巡查养护工作统计查询DTO")
public class CompletionStatusQueryDTO {

    private String tenantId;

    private String userId;
    @Schema(description = "业务类型id")
    private String businessTypeId;
    @Schema(description = "组织机构id")
    private String orgId;
    /**
     * startTimeBegin and startTimeEnd are both strings, so nothing here checks that either parses
     * as a time or that begin comes before end.
     */
    @Schema(description = "开始时间")
    private String startTimeBegin;
    @Schema(description = "结束时间")
    private String startTimeEnd;
    @Schema(description = "时间字符串")
    private String timeStr;
    /**
     * Kept as a list reference; null and an empty list are different values for equals and
     * hashCode.
     */
    @Schema(description = "人员ids")
    private List<String> staffIds;

    public String getTenantId() {
        return tenantId;
    }

    public String getUserId() {
        return userId;
    }

    public String getBusinessTypeId() {
        return businessTypeId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getStartTimeBegin() {
        return startTimeBegin;
    }

    public String getStartTimeEnd() {
        return startTimeEnd;
    }

    public String getTimeStr() {
        return timeStr;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object's equality
     * and hash.
     */
    public List<String> getStaffIds() {
        return staffIds;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBusinessTypeId(String businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setStartTimeBegin(String startTimeBegin) {
        this.startTimeBegin = startTimeBegin;
    }

    public void setStartTimeEnd(String startTimeEnd) {
        this.startTimeEnd = startTimeEnd;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setStaffIds(List<String> staffIds) {
        this.staffIds = staffIds;
    }

    /**
     * Equal only when the other object is a CompletionStatusQueryDTO that accepts this one through
     * canEqual and all eight fields match pairwise, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompletionStatusQueryDTO)) return false;
        final CompletionStatusQueryDTO other = (CompletionStatusQueryDTO) o;
        // Checking canEqual on the other object lets a subclass that narrows canEqual keep equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$businessTypeId = this.getBusinessTypeId();
        final Object other$businessTypeId = other.getBusinessTypeId();
        if (this$businessTypeId == null ? other$businessTypeId != null : !this$businessTypeId.equals(other$businessTypeId))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$startTimeBegin = this.getStartTimeBegin();
        final Object other$startTimeBegin = other.getStartTimeBegin();
        if (this$startTimeBegin == null ? other$startTimeBegin != null : !this$startTimeBegin.equals(other$startTimeBegin))
            return false;
        final Object this$startTimeEnd = this.getStartTimeEnd();
        final Object other$startTimeEnd = other.getStartTimeEnd();
        if (this$startTimeEnd == null ? other$startTimeEnd != null : !this$startTimeEnd.equals(other$startTimeEnd))
            return false;
        final Object this$timeStr = this.getTimeStr();
        final Object other$timeStr = other.getTimeStr();
        if (this$timeStr == null ? other$timeStr != null : !this$timeStr.equals(other$timeStr)) return false;
        final Object this$staffIds = this.getStaffIds();
        final Object other$staffIds = other.getStaffIds();
        // staffIds uses the list's equals, so for standard lists the same ids in a different order
        // do not match.
        if (this$staffIds == null ? other$staffIds != null : !this$staffIds.equals(other$staffIds)) return false;
        return true;
    }

    /**
     * Declared here rather than inherited, since the class has no superclass; it is protected and
     * not final, so a subclass can narrow which objects it accepts.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CompletionStatusQueryDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 because there is no superclass state to include; each field then adds
        // result*59 plus its hash, or 43 if null.
        int result = 1;
        final Object $tenantId = this.getTenantId();
        // With tenantId null the result becomes 1*59+43 = 102, and a null userId next gives
        // 102*59+43 = 6061; larger values wrap on int overflow.
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $businessTypeId = this.getBusinessTypeId();
        result = result * PRIME + ($businessTypeId == null ? 43 : $businessTypeId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $startTimeBegin = this.getStartTimeBegin();
        result = result * PRIME + ($startTimeBegin == null ? 43 : $startTimeBegin.hashCode());
        final Object $startTimeEnd = this.getStartTimeEnd();
        result = result * PRIME + ($startTimeEnd == null ? 43 : $startTimeEnd.hashCode());
        final Object $timeStr = this.getTimeStr();
        result = result * PRIME + ($timeStr == null ? 43 : $timeStr.hashCode());
        final Object $staffIds = this.getStaffIds();
        result = result * PRIME + ($staffIds == null ? 43 : $staffIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order, with nulls shown as null and staffIds in
        // the list's own toString form.
        return "CompletionStatusQueryDTO(tenantId=" + this.getTenantId() + ", userId=" + this.getUserId() + ", businessTypeId=" + this.getBusinessTypeId() + ", orgId=" + this.getOrgId() + ", startTimeBegin=" + this.getStartTimeBegin() + ", startTimeEnd=" + this.getStartTimeEnd() + ", timeStr=" + this.getTimeStr() + ", staffIds=" + this.getStaffIds() + ")";
    }
}
