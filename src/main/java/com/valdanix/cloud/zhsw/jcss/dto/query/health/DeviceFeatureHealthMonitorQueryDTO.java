/*
 * Holds the filter and sort values for querying device feature health monitor records: an id list,
 * tenant, facility type codes and facility code, a risk type, a factor code, two status flags, two
 * pairs of time bounds, an order field with its direction, and a list of
 * DeviceFeatureHealthMonitorDTO items. Values go in through the setters and come out through the
 * getters. equals, hashCode and toString read every field through those getters, and equals and
 * hashCode also fold in BaseQuery's state. The list fields keep the caller's references, so
 * mutating them after the object is used as a hash key changes its hash.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.health;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;
import com.valdanix.cloud.zhsw.jcss.dto.request.health.DeviceFeatureHealthMonitorDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

public class DeviceFeatureHealthMonitorQueryDTO extends BaseQuery {
    /**
     * Stored by reference as set; a null list and an empty list are different values for equals
     * and hashCode.
     */
    @Schema(description = "id集合")
    private List<String> ids;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "基础设施类型大类 管点管线")
    private String bigFacilityTypeCode;

    @Schema(description = "基础设施类型")
    private String facilityTypeCode;

    /**
     * Boxed, so null stands for no value; the numbered codes in the description are not checked
     * anywhere here, so any Integer is accepted.
     */
    @Schema(description = "风险类型 1管道堵塞风险 2入流入渗风险 3流量异常溯源 4水位异常溯源 5污染扩散区 6污染追踪区 7污染源区域")
    private Integer type;

    @Schema(description = "因子编码")
    private String factor;

    @Schema(description = "基础设施编码")
    private String facilityCode;

    /**
     * As with type, the 1/2 codes are documentation only; this class stores whatever Integer it
     * gets, including null or 0.
     */
    @Schema(description = "是否结束 1未结束 2已结束")
    private Integer isEnd;

    @Schema(description = "是否结束 1未上报 2已上报")
    private Integer isEvent;

    /**
     * All four time bounds are plain Strings with no parsing or format check in this class.
     * Equality compares them as text, so the same instant written two different ways counts as
     * different.
     */
    @Schema(description = "搜索开始时间的开始时间")
    private String beginStartTime;

    @Schema(description = "搜索开始时间的结束时间")
    private String beginEndTime;

    @Schema(description = "搜索结束时间的开始时间")
    private String endStartTime;

    @Schema(description = "搜索结束时间的结束时间")
    private String endEndTime;

    /**
     * orderType and orderString are separate fields with no check tying them, so either can be set
     * without the other; orderString is compared as case-sensitive text, so desc and DESC differ.
     */
    @Schema(description = "1开始时间 2结束时间")
    private Integer orderType;

    @Schema(description = "desc倒序 asc正序")
    private String orderString;

    /**
     * Package-private and without a Schema annotation, unlike the other fields, yet it still takes
     * part in equals, hashCode and toString through getDto.
     */
    List<DeviceFeatureHealthMonitorDTO> dto;

    /**
     * Compares BaseQuery state first, then the four Integer fields, then the id list, the String
     * fields and finally the dto list, returning false at the first mismatch; two nulls match, a
     * null and a value do not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceFeatureHealthMonitorQueryDTO)) return false;
        final DeviceFeatureHealthMonitorQueryDTO other = (DeviceFeatureHealthMonitorQueryDTO) o;
        // Letting the other side veto through canEqual keeps equality symmetric if a subclass
        // narrows what it will equal.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$isEnd = this.getIsEnd();
        final Object other$isEnd = other.getIsEnd();
        if (this$isEnd == null ? other$isEnd != null : !this$isEnd.equals(other$isEnd)) return false;
        final Object this$isEvent = this.getIsEvent();
        final Object other$isEvent = other.getIsEvent();
        if (this$isEvent == null ? other$isEvent != null : !this$isEvent.equals(other$isEvent)) return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType))
            return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // List.equals is order-sensitive, so the same ids in another order give an unequal query.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$bigFacilityTypeCode = this.getBigFacilityTypeCode();
        final Object other$bigFacilityTypeCode = other.getBigFacilityTypeCode();
        if (this$bigFacilityTypeCode == null ? other$bigFacilityTypeCode != null : !this$bigFacilityTypeCode.equals(other$bigFacilityTypeCode))
            return false;
        final Object this$facilityTypeCode = this.getFacilityTypeCode();
        final Object other$facilityTypeCode = other.getFacilityTypeCode();
        if (this$facilityTypeCode == null ? other$facilityTypeCode != null : !this$facilityTypeCode.equals(other$facilityTypeCode))
            return false;
        final Object this$factor = this.getFactor();
        final Object other$factor = other.getFactor();
        if (this$factor == null ? other$factor != null : !this$factor.equals(other$factor)) return false;
        final Object this$facilityCode = this.getFacilityCode();
        final Object other$facilityCode = other.getFacilityCode();
        if (this$facilityCode == null ? other$facilityCode != null : !this$facilityCode.equals(other$facilityCode))
            return false;
        final Object this$beginStartTime = this.getBeginStartTime();
        final Object other$beginStartTime = other.getBeginStartTime();
        if (this$beginStartTime == null ? other$beginStartTime != null : !this$beginStartTime.equals(other$beginStartTime))
            return false;
        final Object this$beginEndTime = this.getBeginEndTime();
        final Object other$beginEndTime = other.getBeginEndTime();
        if (this$beginEndTime == null ? other$beginEndTime != null : !this$beginEndTime.equals(other$beginEndTime))
            return false;
        final Object this$endStartTime = this.getEndStartTime();
        final Object other$endStartTime = other.getEndStartTime();
        if (this$endStartTime == null ? other$endStartTime != null : !this$endStartTime.equals(other$endStartTime))
            return false;
        final Object this$endEndTime = this.getEndEndTime();
        final Object other$endEndTime = other.getEndEndTime();
        if (this$endEndTime == null ? other$endEndTime != null : !this$endEndTime.equals(other$endEndTime))
            return false;
        final Object this$orderString = this.getOrderString();
        final Object other$orderString = other.getOrderString();
        if (this$orderString == null ? other$orderString != null : !this$orderString.equals(other$orderString))
            return false;
        final Object this$dto = this.getDto();
        final Object other$dto = other.getDto();
        // Comparing the dto list calls equals on each DeviceFeatureHealthMonitorDTO element, so
        // the result depends on how that class defines equality.
        if (this$dto == null ? other$dto != null : !this$dto.equals(other$dto)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof DeviceFeatureHealthMonitorQueryDTO;
    }

    /**
     * Uses the same field order as equals, so objects that are equal get the same hash. Each step
     * is result*59 plus the field's hash, or 43 for null. With BaseQuery hash h and type 2, the
     * first step gives h*59+2; with type null it gives h*59+43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $isEnd = this.getIsEnd();
        result = result * PRIME + ($isEnd == null ? 43 : $isEnd.hashCode());
        final Object $isEvent = this.getIsEvent();
        result = result * PRIME + ($isEvent == null ? 43 : $isEvent.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $bigFacilityTypeCode = this.getBigFacilityTypeCode();
        result = result * PRIME + ($bigFacilityTypeCode == null ? 43 : $bigFacilityTypeCode.hashCode());
        final Object $facilityTypeCode = this.getFacilityTypeCode();
        result = result * PRIME + ($facilityTypeCode == null ? 43 : $facilityTypeCode.hashCode());
        final Object $factor = this.getFactor();
        result = result * PRIME + ($factor == null ? 43 : $factor.hashCode());
        final Object $facilityCode = this.getFacilityCode();
        result = result * PRIME + ($facilityCode == null ? 43 : $facilityCode.hashCode());
        final Object $beginStartTime = this.getBeginStartTime();
        result = result * PRIME + ($beginStartTime == null ? 43 : $beginStartTime.hashCode());
        final Object $beginEndTime = this.getBeginEndTime();
        result = result * PRIME + ($beginEndTime == null ? 43 : $beginEndTime.hashCode());
        final Object $endStartTime = this.getEndStartTime();
        result = result * PRIME + ($endStartTime == null ? 43 : $endStartTime.hashCode());
        final Object $endEndTime = this.getEndEndTime();
        result = result * PRIME + ($endEndTime == null ? 43 : $endEndTime.hashCode());
        final Object $orderString = this.getOrderString();
        result = result * PRIME + ($orderString == null ? 43 : $orderString.hashCode());
        final Object $dto = this.getDto();
        // A List hash combines every element's hash, so this step walks the whole dto list on each
        // call.
        result = result * PRIME + ($dto == null ? 43 : $dto.hashCode());
        return result;
    }

    public List<String> getIds() {
        return ids;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getBigFacilityTypeCode() {
        return bigFacilityTypeCode;
    }

    public String getFacilityTypeCode() {
        return facilityTypeCode;
    }

    public Integer getType() {
        return type;
    }

    public String getFactor() {
        return factor;
    }

    public String getFacilityCode() {
        return facilityCode;
    }

    public Integer getIsEnd() {
        return isEnd;
    }

    public Integer getIsEvent() {
        return isEvent;
    }

    public String getBeginStartTime() {
        return beginStartTime;
    }

    public String getBeginEndTime() {
        return beginEndTime;
    }

    public String getEndStartTime() {
        return endStartTime;
    }

    public String getEndEndTime() {
        return endEndTime;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOrderString() {
        return orderString;
    }

    public List<DeviceFeatureHealthMonitorDTO> getDto() {
        return dto;
    }

    /**
     * Keeps the given list itself, not a copy, so changing that list later changes this query's
     * equals and hashCode.
     */
    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setBigFacilityTypeCode(String bigFacilityTypeCode) {
        this.bigFacilityTypeCode = bigFacilityTypeCode;
    }

    public void setFacilityTypeCode(String facilityTypeCode) {
        this.facilityTypeCode = facilityTypeCode;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }

    public void setFacilityCode(String facilityCode) {
        this.facilityCode = facilityCode;
    }

    public void setIsEnd(Integer isEnd) {
        this.isEnd = isEnd;
    }

    public void setIsEvent(Integer isEvent) {
        this.isEvent = isEvent;
    }

    public void setBeginStartTime(String beginStartTime) {
        this.beginStartTime = beginStartTime;
    }

    public void setBeginEndTime(String beginEndTime) {
        this.beginEndTime = beginEndTime;
    }

    public void setEndStartTime(String endStartTime) {
        this.endStartTime = endStartTime;
    }

    public void setEndEndTime(String endEndTime) {
        this.endEndTime = endEndTime;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    /**
     * Like setIds, stores the reference as given.
     */
    public void setDto(List<DeviceFeatureHealthMonitorDTO> dto) {
        this.dto = dto;
    }

    /**
     * Lists only the fields declared here, in declaration order, with null printed as null and
     * each list rendered by its own toString; BaseQuery's fields are left out.
     */
    @Override
    public String toString() {
        return "DeviceFeatureHealthMonitorQueryDTO(ids=" + this.getIds() + ", tenantId=" + this.getTenantId() + ", bigFacilityTypeCode=" + this.getBigFacilityTypeCode() + ", facilityTypeCode=" + this.getFacilityTypeCode() + ", type=" + this.getType() + ", factor=" + this.getFactor() + ", facilityCode=" + this.getFacilityCode() + ", isEnd=" + this.getIsEnd() + ", isEvent=" + this.getIsEvent() + ", beginStartTime=" + this.getBeginStartTime() + ", beginEndTime=" + this.getBeginEndTime() + ", endStartTime=" + this.getEndStartTime() + ", endEndTime=" + this.getEndEndTime() + ", orderType=" + this.getOrderType() + ", orderString=" + this.getOrderString() + ", dto=" + this.getDto() + ")";
    }
}
