/*
 * Holds one form group definition as a plain mutable bean. It stores ids, a code and name, a
 * period and report type each paired with display text, an ordering index, a description, version
 * fields, an effective start date, and a record status and process type each with display text.
 * The implicit no-argument constructor and the setters are the only way to fill it, and setters
 * store values as given. Swagger reads the annotations to document the fields. equals, hashCode
 * and toString all cover the seventeen fields in declaration order, giving equality by content.
 */
package com.valdanix.cloud.sdk.api.dto.ljflbs;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Equality spans all seventeen fields. Two DTOs with the same id differ if, for example, only
 * versionName or description differs. Changing a field after using an instance as a hash key
 * leaves it unreachable in that map or set.
 */
public class FormGroupDTO {

    /**
     * Group id; null is permitted and compared like any other field.
     */
    private String id;

    /**
     * Tenant id, stored without checks and included in equality.
     */
    private String tenantId;

    @ApiModelProperty("编号")
    private String groupCode;

    @ApiModelProperty("名称")
    private String groupName;

    /**
     * Period code, with periodName holding its display text. Nothing in this class keeps the pair
     * consistent, so a mismatch is stored and compared as is.
     */
    @ApiModelProperty("周期")
    private String period;

    @ApiModelProperty("周期名称")
    private String periodName;

    /**
     * Report type code, paired with typeValue as its display text in the same unchecked way as
     * period and periodName.
     */
    @ApiModelProperty("报表类型")
    private String type;

    @ApiModelProperty("报表类型名称")
    private String typeValue;

    /**
     * A boxed Integer, so null means no order has been set. This class does no sorting itself.
     */
    @ApiModelProperty("排序号")
    private Integer orderIndex;

    @ApiModelProperty("描述")
    private String description;

    /**
     * versionName is a separate field and is not looked up from this id here. Both fields take
     * part in equality on their own.
     */
    @ApiModelProperty("最新版本id，非使用版本id")
    private String newestVersionId;

    @ApiModelProperty("版本名称")
    private String versionName;

    /**
     * Held by reference: the setter stores the caller's Date and the getter returns the same
     * object, so outside mutation changes this DTO's equality and hash.
     */
    @ApiModelProperty("有效开始日期")
    private Date effectiveStartDate;

    /**
     * Status code paired with recordStatusName. Both are set independently, and equals compares
     * each one.
     */
    @ApiModelProperty("记录状态")
    private String recordStatus;

    @ApiModelProperty("记录状态名称")
    private String recordStatusName;

    /**
     * Process type code paired with processTypeStr. Nothing here derives one from the other.
     */
    @ApiModelProperty("流程类型")
    private String processType;

    @ApiModelProperty("流程类型Str")
    private String processTypeStr;

    /**
     * All three Object methods read fields through these getters, so overriding a getter in a
     * subclass changes equality, hashing and the printed form.
     */
    public String getId() {
        return this.id;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getGroupCode() {
        return this.groupCode;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getPeriod() {
        return this.period;
    }

    public String getPeriodName() {
        return this.periodName;
    }

    public String getType() {
        return this.type;
    }

    public String getTypeValue() {
        return this.typeValue;
    }

    /**
     * Returns the boxed value. Unboxing a null result into an int at a call site throws
     * NullPointerException.
     */
    public Integer getOrderIndex() {
        return this.orderIndex;
    }

    public String getDescription() {
        return this.description;
    }

    public String getNewestVersionId() {
        return this.newestVersionId;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public Date getEffectiveStartDate() {
        return this.effectiveStartDate;
    }

    public String getRecordStatus() {
        return this.recordStatus;
    }

    public String getRecordStatusName() {
        return this.recordStatusName;
    }

    public String getProcessType() {
        return this.processType;
    }

    public String getProcessTypeStr() {
        return this.processTypeStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    /**
     * No range check: null, negative values and indexes repeated across groups are all accepted.
     */
    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNewestVersionId(String newestVersionId) {
        this.newestVersionId = newestVersionId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Stores the caller's Date itself, so later changes to that object show through here.
     */
    public void setEffectiveStartDate(Date effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setRecordStatusName(String recordStatusName) {
        this.recordStatusName = recordStatusName;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public void setProcessTypeStr(String processTypeStr) {
        this.processTypeStr = processTypeStr;
    }

    /**
     * Returns true for the same instance and false for null or a non-FormGroupDTO. Otherwise it
     * compares fields in declaration order and stops at the first mismatch, treating two nulls as
     * equal and a null against a non-null as unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FormGroupDTO)) {
            return false;
        }
        FormGroupDTO other = (FormGroupDTO)o;
        // Letting the other object veto through canEqual keeps equals symmetric when a subclass
        // narrows what it will equal.
        if (!other.canEqual(this)) {
            return false;
        }
        Object id = getId();
        Object otherId = other.getId();
        if (id == null ? otherId != null : !id.equals(otherId)) {
            return false;
        }
        Object tenantId = getTenantId();
        Object otherTenantId = other.getTenantId();
        if (tenantId == null ? otherTenantId != null : !tenantId.equals(otherTenantId)) {
            return false;
        }
        Object groupCode = getGroupCode();
        Object otherGroupCode = other.getGroupCode();
        if (groupCode == null ? otherGroupCode != null : !groupCode.equals(otherGroupCode)) {
            return false;
        }
        Object groupName = getGroupName();
        Object otherGroupName = other.getGroupName();
        if (groupName == null ? otherGroupName != null : !groupName.equals(otherGroupName)) {
            return false;
        }
        Object period = getPeriod();
        Object otherPeriod = other.getPeriod();
        if (period == null ? otherPeriod != null : !period.equals(otherPeriod)) {
            return false;
        }
        Object periodName = getPeriodName();
        Object otherPeriodName = other.getPeriodName();
        if (periodName == null ? otherPeriodName != null : !periodName.equals(otherPeriodName)) {
            return false;
        }
        Object type = getType();
        Object otherType = other.getType();
        if (type == null ? otherType != null : !type.equals(otherType)) {
            return false;
        }
        Object typeValue = getTypeValue();
        Object otherTypeValue = other.getTypeValue();
        if (typeValue == null ? otherTypeValue != null : !typeValue.equals(otherTypeValue)) {
            return false;
        }
        Object orderIndex = getOrderIndex();
        Object otherOrderIndex = other.getOrderIndex();
        // Integer.equals compares values, so two distinct Integer objects holding the same number
        // match, whereas == compares references outside the small cached range.
        if (orderIndex == null ? otherOrderIndex != null : !orderIndex.equals(otherOrderIndex)) {
            return false;
        }
        Object description = getDescription();
        Object otherDescription = other.getDescription();
        if (description == null ? otherDescription != null : !description.equals(otherDescription)) {
            return false;
        }
        Object newestVersionId = getNewestVersionId();
        Object otherNewestVersionId = other.getNewestVersionId();
        if (newestVersionId == null ? otherNewestVersionId != null : !newestVersionId.equals(otherNewestVersionId)) {
            return false;
        }
        Object versionName = getVersionName();
        Object otherVersionName = other.getVersionName();
        if (versionName == null ? otherVersionName != null : !versionName.equals(otherVersionName)) {
            return false;
        }
        Object effectiveStartDate = getEffectiveStartDate();
        Object otherEffectiveStartDate = other.getEffectiveStartDate();
        // Date.equals compares millisecond values, so separate Date objects for the same instant
        // count as equal.
        if (effectiveStartDate == null ? otherEffectiveStartDate != null : !effectiveStartDate.equals(otherEffectiveStartDate)) {
            return false;
        }
        Object recordStatus = getRecordStatus();
        Object otherRecordStatus = other.getRecordStatus();
        if (recordStatus == null ? otherRecordStatus != null : !recordStatus.equals(otherRecordStatus)) {
            return false;
        }
        Object recordStatusName = getRecordStatusName();
        Object otherRecordStatusName = other.getRecordStatusName();
        if (recordStatusName == null ? otherRecordStatusName != null : !recordStatusName.equals(otherRecordStatusName)) {
            return false;
        }
        Object processType = getProcessType();
        Object otherProcessType = other.getProcessType();
        if (processType == null ? otherProcessType != null : !processType.equals(otherProcessType)) {
            return false;
        }
        Object processTypeStr = getProcessTypeStr();
        Object otherProcessTypeStr = other.getProcessTypeStr();
        // For the final field, the comparison result is returned directly.
        return !(processTypeStr == null ? otherProcessTypeStr != null : !processTypeStr.equals(otherProcessTypeStr));
    }

    /**
     * True for this class and its subclasses. A subclass with extra state can override it so that
     * base instances are never equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FormGroupDTO;
    }

    /**
     * Uses the same field order as equals, so equal DTOs produce the same hash. Each step computes
     * result * 59 plus the field's hash, with 43 for a null. Example with id and tenantId null and
     * groupCode "A" (String hash 65): 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061, then 6061 * 59
     * + 65 = 357664.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $tenantId = getTenantId();
        result = result * 59 + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $groupCode = getGroupCode();
        result = result * 59 + ($groupCode == null ? 43 : $groupCode.hashCode());
        Object $groupName = getGroupName();
        result = result * 59 + ($groupName == null ? 43 : $groupName.hashCode());
        Object $period = getPeriod();
        result = result * 59 + ($period == null ? 43 : $period.hashCode());
        Object $periodName = getPeriodName();
        result = result * 59 + ($periodName == null ? 43 : $periodName.hashCode());
        Object $type = getType();
        result = result * 59 + ($type == null ? 43 : $type.hashCode());
        Object $typeValue = getTypeValue();
        result = result * 59 + ($typeValue == null ? 43 : $typeValue.hashCode());
        Object $orderIndex = getOrderIndex();
        result = result * 59 + ($orderIndex == null ? 43 : $orderIndex.hashCode());
        Object $description = getDescription();
        result = result * 59 + ($description == null ? 43 : $description.hashCode());
        Object $newestVersionId = getNewestVersionId();
        result = result * 59 + ($newestVersionId == null ? 43 : $newestVersionId.hashCode());
        Object $versionName = getVersionName();
        result = result * 59 + ($versionName == null ? 43 : $versionName.hashCode());
        Object $effectiveStartDate = getEffectiveStartDate();
        result = result * 59 + ($effectiveStartDate == null ? 43 : $effectiveStartDate.hashCode());
        Object $recordStatus = getRecordStatus();
        result = result * 59 + ($recordStatus == null ? 43 : $recordStatus.hashCode());
        Object $recordStatusName = getRecordStatusName();
        result = result * 59 + ($recordStatusName == null ? 43 : $recordStatusName.hashCode());
        Object $processType = getProcessType();
        result = result * 59 + ($processType == null ? 43 : $processType.hashCode());
        Object $processTypeStr = getProcessTypeStr();
        result = result * 59 + ($processTypeStr == null ? 43 : $processTypeStr.hashCode());
        // Later steps overflow int and wrap silently, so any int, including a negative one, can
        // come out. Only agreement with equals is required.
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null and the date uses Date.toString in the JVM default time zone.
        // The description is included in full.
        return "FormGroupDTO(id=" + getId() + ", tenantId=" + getTenantId() + ", groupCode=" + getGroupCode() + ", groupName=" + getGroupName() + ", period=" + getPeriod() + ", periodName=" + getPeriodName() + ", type=" + getType() + ", typeValue=" + getTypeValue() + ", orderIndex=" + getOrderIndex() + ", description=" + getDescription() + ", newestVersionId=" + getNewestVersionId() + ", versionName=" + getVersionName() + ", effectiveStartDate=" + getEffectiveStartDate() + ", recordStatus=" + getRecordStatus() + ", recordStatusName=" + getRecordStatusName() + ", processType=" + getProcessType() + ", processTypeStr=" + getProcessTypeStr() + ")";
    }
}
