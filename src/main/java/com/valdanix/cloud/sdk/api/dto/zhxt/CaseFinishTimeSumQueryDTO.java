/*
 * Carries the filters for a summary query over finished cases, with each field described for API
 * docs through Swagger annotations. A caller fills it through the setters, calls valid() to
 * require the process definition key, the time granularity, both ends of the date range and at
 * least one finish status, and then reads the other, optional filters through the getters. Dates
 * stay as text whose shape follows timeType; nothing here parses them. equals, hashCode and
 * toString cover all twenty fields in the same order, so two queries with identical filters
 * compare equal and hash alike.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

import org.springframework.util.Assert;

/**
 * Mutable holder with no constructor logic: every field starts as null, so valid() rejects a fresh
 * instance until at least the five required fields are set.
 */
public class CaseFinishTimeSumQueryDTO implements Serializable{

    /**
     * Required. valid() rejects null, an empty string or a whitespace-only string here.
     */
    @ApiModelProperty(value = "流程定义ID,必传")
    private String processDefinitionKey;

    /**
     * The annotation lists day, month and year as the values. This value decides which pattern
     * startDate and endDate follow, but no code in this class checks that it is one of those three
     * values.
     */
    @ApiModelProperty(value = "日期类型", example = "day，month，year")
    private String timeType;

    /**
     * Kept as text in the pattern matching timeType, for example "yyyy-MM-dd" for day or "yyyy"
     * for year. valid() only checks that the text is present, so a string in the wrong pattern
     * still passes.
     */
    @ApiModelProperty(value = "汇总时间开始，根据日期类型传值", example = "yyyy-MM-dd，yyyy-MM，yyyy")
    private String startDate;

    /**
     * Same pattern rule as startDate. No code in this class compares it with startDate, so an end
     * earlier than the start is not rejected here.
     */
    @ApiModelProperty(value = "汇总时间结束，根据日期类型传值", example = "yyyy-MM-dd，yyyy-MM，yyyy")
    private String endDate;

    /**
     * Declared as a Set despite its name, so a status added twice is kept once. valid() requires
     * at least one element.
     */
    @ApiModelProperty(value = "案件结束状态列表")
    private Set<Integer> finishStatusList;

    @ApiModelProperty(value = "任务号")
    private String taskNo;

    @ApiModelProperty(value = "位置")
    private String address;

    @ApiModelProperty(value = "问题描述")
    private String caseDesc;

    @ApiModelProperty(value = "问题来源")
    private String caseSource;

    @ApiModelProperty(value = "工单性质(紧急程度id)")
    private String urgencyLevelId;

    @ApiModelProperty(value = "案件类别(关联事部件配置主键id)")
    private String eventAndComponentManageId;

    /**
     * Multi-value counterpart of eventAndComponentManageId. The two fields are stored, compared
     * and hashed independently, and setting one does not touch the other.
     */
    @ApiModelProperty(value = "案件类别ids")
    private Set<String> eventAndComponentManageIds;

    @ApiModelProperty(value = "案件类别(事部件类型，只支持单选)")
    private String eventAndComponentType;

    /**
     * Multiple codes travel as one comma-joined string. The annotation says eventAndComponentType
     * must be sent with it, but valid() does not check that pairing.
     */
    @ApiModelProperty(value = "案件类别大类code(传此字段必选传事部件类型，多选逗号拼接)")
    private String largeClass;

    /**
     * Comma-joined like largeClass. The annotation says it must come with largeClass, which
     * valid() does not check either.
     */
    @ApiModelProperty(value = "案件类别小类code(传此字段必传案件类别大类code,多选逗号拼接")
    private String subClass;

    @ApiModelProperty(value = "关联部件主键id")
    private String componentId;

    /**
     * Comma-joined when several ids are selected, so it stays a single String rather than a Set.
     */
    @ApiModelProperty(value = "关联其他业务id(多选逗号拼接)")
    private String businessId;

    @ApiModelProperty(value = "关联对象id/事发对象id/故障设备id(多选逗号拼接)")
    private String objId;

    @ApiModelProperty(value = "通用字段1-对应行政区划id")
    private String commonFieldOne;

    /**
     * Set form of commonFieldOne. Both fields can be set at once, and each takes part in equals
     * and hashCode on its own.
     */
    @ApiModelProperty(value = "通用字段1-多选")
    private Set<String> commonFieldOneSet;

    /**
     * Runs the checks in order through Spring's Assert, which throws IllegalArgumentException
     * carrying the given message at the first failure. If processDefinitionKey and endDate are
     * both missing, only the processDefinitionKey message is reported. No optional filter is
     * examined.
     */
    public void valid() {
        Assert.hasText(processDefinitionKey, "流程定义ID不能为空");
        Assert.hasText(timeType, "日期类型不能为空");
        Assert.hasText(startDate, "汇总时间开始不能为空");
        Assert.hasText(endDate, "汇总时间结束不能为空");
        // For a collection, notEmpty fails when the set is null or has size zero.
        Assert.notEmpty(finishStatusList, "案件结束状态列表不能为空");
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

    /**
     * Returns the stored set itself, not a copy. A caller that adds to it changes this DTO, and
     * its hashCode, in place.
     */
    public Set<Integer> getFinishStatusList() {
        return finishStatusList;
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
     * Also hands out the stored reference, so the same in-place mutation applies.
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

    /**
     * Stores the caller's set reference directly. Later changes the caller makes to that set show
     * up in this object.
     */
    public void setFinishStatusList(Set<Integer> finishStatusList) {
        this.finishStatusList = finishStatusList;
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

    public void setCommonFieldOneSet(Set<String> commonFieldOneSet) {
        this.commonFieldOneSet = commonFieldOneSet;
    }

    /**
     * Equality covers all twenty fields in declaration order and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        // Returns true at once when o is this same instance, before any field is compared.
        if (o == this) return true;
        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(o instanceof CaseFinishTimeSumQueryDTO)) return false;
        final CaseFinishTimeSumQueryDTO other = (CaseFinishTimeSumQueryDTO) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // can then refuse to equal a base instance, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual(this)) return false;
        final Object this$processDefinitionKey = this.getProcessDefinitionKey();
        final Object other$processDefinitionKey = other.getProcessDefinitionKey();
        // Null-safe comparison used for every field below: two nulls count as equal, exactly one
        // null counts as unequal, and otherwise the field's own equals decides.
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
        final Object this$finishStatusList = this.getFinishStatusList();
        final Object other$finishStatusList = other.getFinishStatusList();
        // Set equality ignores order and implementation, so {1, 2} held in one kind of set equals
        // {2, 1} held in another.
        if (this$finishStatusList == null ? other$finishStatusList != null : !this$finishStatusList.equals(other$finishStatusList))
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
        // Reached only when every one of the twenty fields has matched.
        return true;
    }

    /**
     * Base rule for the symmetry check in equals: it accepts any instance of this class or of a
     * subclass.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CaseFinishTimeSumQueryDTO;
    }

    @Override
    public int hashCode() {
        // Folds fields in the same order that equals compares them. Each step multiplies the
        // running value by 59 and adds the field's hash, or 43 when the field is null.
        final int PRIME = 59;
        int result = 1;
        final Object $processDefinitionKey = this.getProcessDefinitionKey();
        // Worked numbers: if the first two fields are null, the result goes from 1 to 1*59+43 =
        // 102, then to 102*59+43 = 6061.
        result = result * PRIME + ($processDefinitionKey == null ? 43 : $processDefinitionKey.hashCode());
        final Object $timeType = this.getTimeType();
        result = result * PRIME + ($timeType == null ? 43 : $timeType.hashCode());
        final Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        final Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        final Object $finishStatusList = this.getFinishStatusList();
        // A Set's hash is the sum of its elements' hashes, so two sets that are equal regardless
        // of order also hash equally. This keeps hashCode consistent with equals.
        result = result * PRIME + ($finishStatusList == null ? 43 : $finishStatusList.hashCode());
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
        result = result * PRIME + ($commonFieldOneSet == null ? 43 : $commonFieldOneSet.hashCode());
        // int overflow wraps around silently during the folding. That is harmless, because only
        // equal inputs need to give equal results.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name. A null field prints as "null", and each set prints through
        // its own toString, so its element order depends on the set implementation the caller
        // supplied.
        return "CaseFinishTimeSumQueryDTO(processDefinitionKey=" + this.getProcessDefinitionKey() + ", timeType=" + this.getTimeType() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", finishStatusList=" + this.getFinishStatusList() + ", taskNo=" + this.getTaskNo() + ", address=" + this.getAddress() + ", caseDesc=" + this.getCaseDesc() + ", caseSource=" + this.getCaseSource() + ", urgencyLevelId=" + this.getUrgencyLevelId() + ", eventAndComponentManageId=" + this.getEventAndComponentManageId() + ", eventAndComponentManageIds=" + this.getEventAndComponentManageIds() + ", eventAndComponentType=" + this.getEventAndComponentType() + ", largeClass=" + this.getLargeClass() + ", subClass=" + this.getSubClass() + ", componentId=" + this.getComponentId() + ", businessId=" + this.getBusinessId() + ", objId=" + this.getObjId() + ", commonFieldOne=" + this.getCommonFieldOne() + ", commonFieldOneSet=" + this.getCommonFieldOneSet() + ")";
    }
}
