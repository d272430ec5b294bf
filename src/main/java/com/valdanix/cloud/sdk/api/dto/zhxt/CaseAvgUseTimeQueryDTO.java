/*
 * Carries the filter conditions for an average handling-time report query and checks the required
 * ones before use. A caller fills it through the setters, then calls valid(), which throws
 * IllegalArgumentException with the first failing message when a required value is missing. The
 * many optional filters are held as given and are never parsed, split or cross-checked here.
 * equals, hashCode and toString each walk the same fields in declaration order, so two queries
 * with identical conditions compare equal and hash alike.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

import org.springframework.util.Assert;

/**
 * 平均处置时长报表查询条件
 */
public class CaseAvgUseTimeQueryDTO implements Serializable {

    /**
     * 排序
     */
    @ApiModelProperty(value = "排序",example = "num,desc")
    private String sort;

    /**
     * 流程定义ID,必传
     */
    @ApiModelProperty("流程定义ID,必传")
    private String processDefinitionKey;

    /**
     * 日期类型
     */
    @ApiModelProperty(value = "日期类型",
            example = "day，month，year")
    private String timeType;



    /**
     * 汇总时间开始
     */
    @ApiModelProperty(value = "汇总时间开始，根据日期类型传值",
            example = "yyyy-MM-dd，yyyy-MM，yyyy")
    private String startDate;

    /**
     * 汇总时间结束
     */
    @ApiModelProperty(value = "汇总时间结束，根据日期类型传值",
            example = "yyyy-MM-dd，yyyy-MM，yyyy")
    private String endDate;

    /**
     * 查询环节状态
     */
    @ApiModelProperty("查询环节状态")
    private Integer currentStatus;

    /**
     * 环节完成后状态
     */
    @ApiModelProperty("环节完成后状态")
    private Integer nextStatus;

    /**
     * The fields from here down are optional filters: valid() never looks at them, and null is a
     * normal state that equals treats as equal to another null.
     */
    @ApiModelProperty("任务号")
    private String taskNo;

    @ApiModelProperty("位置")
    private String address;

    @ApiModelProperty("问题描述")
    private String caseDesc;

    @ApiModelProperty("问题来源")
    private String caseSource;

    @ApiModelProperty("工单性质(紧急程度id)")
    private String urgencyLevelId;


    @ApiModelProperty("案件类别(关联事部件配置主键id)")
    private String eventAndComponentManageId;


    /**
     * Multi-value counterpart of eventAndComponentManageId; the Set is stored and returned by
     * reference, never copied.
     */
    @ApiModelProperty("案件类别ids")
    private Set<String> eventAndComponentManageIds;

    @ApiModelProperty("案件类别(事部件类型，只支持单选)")
    private String eventAndComponentType;

    /**
     * One string that may hold several codes joined by commas; this class keeps it whole and never
     * splits it.
     */
    @ApiModelProperty("案件类别大类code(传此字段必选传事部件类型，多选逗号拼接)")
    private String largeClass;

    /**
     * Same comma-joined form as largeClass; the pairing rule in the description is not checked in
     * this class.
     */
    @ApiModelProperty("案件类别小类code(传此字段必传案件类别大类code,多选逗号拼接")
    private String subClass;

    @ApiModelProperty("关联部件主键id")
    private String componentId;

    /**
     * Multiple ids arrive as a single comma-joined string, unlike eventAndComponentManageIds,
     * which uses a Set.
     */
    @ApiModelProperty("关联其他业务id(多选逗号拼接)")
    private String businessId;
    @ApiModelProperty("关联对象id/事发对象id/故障设备id(多选逗号拼接)")
    private String objId;


    @ApiModelProperty("通用字段1-可通过配置对应行政区划id")
    private String commonFieldOne;

    /**
     * Set form of commonFieldOne, held by reference like eventAndComponentManageIds; both fields
     * take part in equals and hashCode on their own.
     */
    @ApiModelProperty("通用字段1-多选")
    private Set<String>commonFieldOneSet;

    /**
     * Checks the six report-defining fields in a fixed order and stops at the first failure,
     * because each Assert call throws IllegalArgumentException carrying its message. When
     * everything is missing, the caller sees only the processDefinitionKey message. Nothing is
     * changed or normalised, so the object reads the same after a successful call.
     */
    public void valid(){
        Assert.hasText(this.processDefinitionKey,"流程定义ID不能为空");
        Assert.hasText(this.timeType,"日期类型不能为空");
        Assert.hasText(this.startDate,"汇总时间开始不能为空");
        Assert.hasText(this.endDate,"汇总时间结束不能为空");
        // notNull rather than hasText because these two are Integer; an unboxed default of 0 would
        // not be caught here.
        Assert.notNull(this.currentStatus,"查询环节状态不能为空");
        Assert.notNull(this.nextStatus,"环节完成后状态不能为空");
    }

    /**
     * Getters return the stored values directly; equals, hashCode and toString read every field
     * through them, so an overriding getter would change those results too.
     */
    public String getSort() {
        return sort;
    }

    public String getProcessDefinitionKey() {
        return processDefinitionKey;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getCurrentStatus() {
        return currentStatus;
    }

    public Integer getNextStatus() {
        return nextStatus;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getAddress() {
        return address;
    }

    public String getCaseDesc() {
        return caseDesc;
    }

    public String getCaseSource() {
        return caseSource;
    }

    public String getUrgencyLevelId() {
        return urgencyLevelId;
    }

    public String getEventAndComponentManageId() {
        return eventAndComponentManageId;
    }

    /**
     * Returns the live Set, so adding to it changes this object's equals and hashCode results
     * afterwards.
     */
    public Set<String> getEventAndComponentManageIds() {
        return eventAndComponentManageIds;
    }

    public String getEventAndComponentType() {
        return eventAndComponentType;
    }

    public String getLargeClass() {
        return largeClass;
    }

    public String getSubClass() {
        return subClass;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getObjId() {
        return objId;
    }

    public String getCommonFieldOne() {
        return commonFieldOne;
    }

    public Set<String> getCommonFieldOneSet() {
        return commonFieldOneSet;
    }

    /**
     * Setters store the value as given, with no checks or trimming; call valid() after filling the
     * object, because a later setter call can undo a passed check.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setProcessDefinitionKey(String processDefinitionKey) {
        this.processDefinitionKey = processDefinitionKey;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCurrentStatus(Integer currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setNextStatus(Integer nextStatus) {
        this.nextStatus = nextStatus;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCaseDesc(String caseDesc) {
        this.caseDesc = caseDesc;
    }

    public void setCaseSource(String caseSource) {
        this.caseSource = caseSource;
    }

    public void setUrgencyLevelId(String urgencyLevelId) {
        this.urgencyLevelId = urgencyLevelId;
    }

    public void setEventAndComponentManageId(String eventAndComponentManageId) {
        this.eventAndComponentManageId = eventAndComponentManageId;
    }

    /**
     * Keeps the caller's Set instance, so later changes made by the caller show through this
     * object as well.
     */
    public void setEventAndComponentManageIds(Set<String> eventAndComponentManageIds) {
        this.eventAndComponentManageIds = eventAndComponentManageIds;
    }

    public void setEventAndComponentType(String eventAndComponentType) {
        this.eventAndComponentType = eventAndComponentType;
    }

    public void setLargeClass(String largeClass) {
        this.largeClass = largeClass;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setCommonFieldOne(String commonFieldOne) {
        this.commonFieldOne = commonFieldOne;
    }

    /**
     * Stores the reference as given, as the other Set setter does.
     */
    public void setCommonFieldOneSet(Set<String> commonFieldOneSet) {
        this.commonFieldOneSet = commonFieldOneSet;
    }

    /**
     * Value equality across every field, null-safe: two nulls match, and a null against a non-null
     * does not. It returns false at the first differing field, checked in declaration order.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut, which also makes x.equals(x) true without reading any field.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false rather than throwing.
        if (!(o instanceof CaseAvgUseTimeQueryDTO)) return false;
        final CaseAvgUseTimeQueryDTO other = (CaseAvgUseTimeQueryDTO) o;
        // Lets a subclass that overrides canEqual refuse equality with a plain instance, which
        // keeps equals symmetric in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        // Each field uses the same pattern: if this side is null, the other must be null too;
        // otherwise the value's own equals decides.
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
        final Object this$processDefinitionKey = this.getProcessDefinitionKey();
        final Object other$processDefinitionKey = other.getProcessDefinitionKey();
        if (this$processDefinitionKey == null ? other$processDefinitionKey != null : !this$processDefinitionKey.equals(other$processDefinitionKey))
            return false;
        final Object this$timeType = this.getTimeType();
        final Object other$timeType = other.getTimeType();
        if (this$timeType == null ? other$timeType != null : !this$timeType.equals(other$timeType)) return false;
        final Object this$startDate = this.getStartDate();
        final Object other$startDate = other.getStartDate();
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) return false;
        final Object this$endDate = this.getEndDate();
        final Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
        final Object this$currentStatus = this.getCurrentStatus();
        final Object other$currentStatus = other.getCurrentStatus();
        if (this$currentStatus == null ? other$currentStatus != null : !this$currentStatus.equals(other$currentStatus))
            return false;
        final Object this$nextStatus = this.getNextStatus();
        final Object other$nextStatus = other.getNextStatus();
        if (this$nextStatus == null ? other$nextStatus != null : !this$nextStatus.equals(other$nextStatus))
            return false;
        final Object this$taskNo = this.getTaskNo();
        final Object other$taskNo = other.getTaskNo();
        if (this$taskNo == null ? other$taskNo != null : !this$taskNo.equals(other$taskNo)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$caseDesc = this.getCaseDesc();
        final Object other$caseDesc = other.getCaseDesc();
        if (this$caseDesc == null ? other$caseDesc != null : !this$caseDesc.equals(other$caseDesc)) return false;
        final Object this$caseSource = this.getCaseSource();
        final Object other$caseSource = other.getCaseSource();
        if (this$caseSource == null ? other$caseSource != null : !this$caseSource.equals(other$caseSource))
            return false;
        final Object this$urgencyLevelId = this.getUrgencyLevelId();
        final Object other$urgencyLevelId = other.getUrgencyLevelId();
        if (this$urgencyLevelId == null ? other$urgencyLevelId != null : !this$urgencyLevelId.equals(other$urgencyLevelId))
            return false;
        final Object this$eventAndComponentManageId = this.getEventAndComponentManageId();
        final Object other$eventAndComponentManageId = other.getEventAndComponentManageId();
        if (this$eventAndComponentManageId == null ? other$eventAndComponentManageId != null : !this$eventAndComponentManageId.equals(other$eventAndComponentManageId))
            return false;
        final Object this$eventAndComponentManageIds = this.getEventAndComponentManageIds();
        final Object other$eventAndComponentManageIds = other.getEventAndComponentManageIds();
        // Set equality ignores element order, so {"a","b"} matches {"b","a"} whatever Set types
        // hold them.
        if (this$eventAndComponentManageIds == null ? other$eventAndComponentManageIds != null : !this$eventAndComponentManageIds.equals(other$eventAndComponentManageIds))
            return false;
        final Object this$eventAndComponentType = this.getEventAndComponentType();
        final Object other$eventAndComponentType = other.getEventAndComponentType();
        if (this$eventAndComponentType == null ? other$eventAndComponentType != null : !this$eventAndComponentType.equals(other$eventAndComponentType))
            return false;
        final Object this$largeClass = this.getLargeClass();
        final Object other$largeClass = other.getLargeClass();
        if (this$largeClass == null ? other$largeClass != null : !this$largeClass.equals(other$largeClass))
            return false;
        final Object this$subClass = this.getSubClass();
        final Object other$subClass = other.getSubClass();
        if (this$subClass == null ? other$subClass != null : !this$subClass.equals(other$subClass)) return false;
        final Object this$componentId = this.getComponentId();
        final Object other$componentId = other.getComponentId();
        if (this$componentId == null ? other$componentId != null : !this$componentId.equals(other$componentId))
            return false;
        final Object this$businessId = this.getBusinessId();
        final Object other$businessId = other.getBusinessId();
        if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId))
            return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$commonFieldOne = this.getCommonFieldOne();
        final Object other$commonFieldOne = other.getCommonFieldOne();
        if (this$commonFieldOne == null ? other$commonFieldOne != null : !this$commonFieldOne.equals(other$commonFieldOne))
            return false;
        final Object this$commonFieldOneSet = this.getCommonFieldOneSet();
        final Object other$commonFieldOneSet = other.getCommonFieldOneSet();
        if (this$commonFieldOneSet == null ? other$commonFieldOneSet != null : !this$commonFieldOneSet.equals(other$commonFieldOneSet))
            return false;
        return true;
    }

    /**
     * Protected hook called from equals on the other object; here any instance of this class
     * qualifies.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CaseAvgUseTimeQueryDTO;
    }

    /**
     * Folds the same fields that equals compares, so equal objects always get equal hashes. Each
     * step does result = result * 59 + the field's hash, using 43 for a null field. With every
     * field null, the first step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061. int
     * overflow simply wraps, which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sort = this.getSort();
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        final Object $processDefinitionKey = this.getProcessDefinitionKey();
        result = result * PRIME + ($processDefinitionKey == null ? 43 : $processDefinitionKey.hashCode());
        final Object $timeType = this.getTimeType();
        result = result * PRIME + ($timeType == null ? 43 : $timeType.hashCode());
        final Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        final Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        final Object $currentStatus = this.getCurrentStatus();
        result = result * PRIME + ($currentStatus == null ? 43 : $currentStatus.hashCode());
        final Object $nextStatus = this.getNextStatus();
        result = result * PRIME + ($nextStatus == null ? 43 : $nextStatus.hashCode());
        final Object $taskNo = this.getTaskNo();
        result = result * PRIME + ($taskNo == null ? 43 : $taskNo.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $caseDesc = this.getCaseDesc();
        result = result * PRIME + ($caseDesc == null ? 43 : $caseDesc.hashCode());
        final Object $caseSource = this.getCaseSource();
        result = result * PRIME + ($caseSource == null ? 43 : $caseSource.hashCode());
        final Object $urgencyLevelId = this.getUrgencyLevelId();
        result = result * PRIME + ($urgencyLevelId == null ? 43 : $urgencyLevelId.hashCode());
        final Object $eventAndComponentManageId = this.getEventAndComponentManageId();
        result = result * PRIME + ($eventAndComponentManageId == null ? 43 : $eventAndComponentManageId.hashCode());
        final Object $eventAndComponentManageIds = this.getEventAndComponentManageIds();
        // Set.hashCode sums its elements' hashes, which matches the order-free Set equality used
        // in equals.
        result = result * PRIME + ($eventAndComponentManageIds == null ? 43 : $eventAndComponentManageIds.hashCode());
        final Object $eventAndComponentType = this.getEventAndComponentType();
        result = result * PRIME + ($eventAndComponentType == null ? 43 : $eventAndComponentType.hashCode());
        final Object $largeClass = this.getLargeClass();
        result = result * PRIME + ($largeClass == null ? 43 : $largeClass.hashCode());
        final Object $subClass = this.getSubClass();
        result = result * PRIME + ($subClass == null ? 43 : $subClass.hashCode());
        final Object $componentId = this.getComponentId();
        result = result * PRIME + ($componentId == null ? 43 : $componentId.hashCode());
        final Object $businessId = this.getBusinessId();
        result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $commonFieldOne = this.getCommonFieldOne();
        result = result * PRIME + ($commonFieldOne == null ? 43 : $commonFieldOne.hashCode());
        final Object $commonFieldOneSet = this.getCommonFieldOneSet();
        // Any field added to the class must be added here and in equals together, or equal objects
        // could hash differently.
        result = result * PRIME + ($commonFieldOneSet == null ? 43 : $commonFieldOneSet.hashCode());
        return result;
    }

    /**
     * Lists every field by name; null prints as "null", and Sets print through their own toString,
     * so their element order follows each Set's iteration order.
     */
    @Override
    public String toString() {
        // Free-text fields such as address and caseDesc are printed in full, so logging this
        // object copies them into the log.
        return "CaseAvgUseTimeQueryDTO(sort=" + this.getSort() + ", processDefinitionKey=" + this.getProcessDefinitionKey() + ", timeType=" + this.getTimeType() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", currentStatus=" + this.getCurrentStatus() + ", nextStatus=" + this.getNextStatus() + ", taskNo=" + this.getTaskNo() + ", address=" + this.getAddress() + ", caseDesc=" + this.getCaseDesc() + ", caseSource=" + this.getCaseSource() + ", urgencyLevelId=" + this.getUrgencyLevelId() + ", eventAndComponentManageId=" + this.getEventAndComponentManageId() + ", eventAndComponentManageIds=" + this.getEventAndComponentManageIds() + ", eventAndComponentType=" + this.getEventAndComponentType() + ", largeClass=" + this.getLargeClass() + ", subClass=" + this.getSubClass() + ", componentId=" + this.getComponentId() + ", businessId=" + this.getBusinessId() + ", objId=" + this.getObjId() + ", commonFieldOne=" + this.getCommonFieldOne() + ", commonFieldOneSet=" + this.getCommonFieldOneSet() + ")";
    }
}
