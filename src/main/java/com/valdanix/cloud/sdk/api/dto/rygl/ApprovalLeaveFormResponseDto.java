/*
 * Holds the data of one leave approval form, adding leave-specific fields to those inherited from
 * ApprovalFormResponseDto. Values enter only through the setters and leave through the getters,
 * and nothing here validates, converts or links one field to another. Jackson and fastjson both
 * serialize the object, and both write createTime and lastChangeTime in a fixed date pattern.
 * equals and hashCode combine the superclass result with every field declared here, read through
 * the getters, while toString prints only the fields declared here.
 */
package com.valdanix.cloud.sdk.api.dto.rygl;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Date;

/**
 * With no arguments the annotation uses its default rule, ALWAYS, so Jackson writes every property
 * of this class, null ones included, instead of dropping empty values.
 */
@JsonInclude
public class ApprovalLeaveFormResponseDto extends ApprovalFormResponseDto{
    /**
     * 起始时间
     */
    private Date				startTime;
    /**
     * 结束时间
     */
    private Date endTime;
    /**
     * 请假类型编码
     */
    private String				leaveTypeCode;
    /**
     * 请假类型名称
     */
    private String leaveTypeName;

    /**
     * Paired by name with createUserName, but the two are set separately, and nothing here checks
     * that they describe the same user.
     */
    private String				createUserId;

    private String createUserName;
    /**
     * 所属组织ID
     */
    private String				belongOrganizationId;

    /**
     * Stored beside belongOrganizationId without any lookup. Changing the id through its setter
     * leaves this name as it was, so a caller that changes one must set both.
     */
    private String belongOrganizationName;

    /**
     * This is the backing field for the overridden getStaffName and setStaffName further down. Any
     * superclass code that calls those methods reads and writes this field.
     */
    private String staffName;

    private String agentStaffName;

    /**
     * createTime and lastChangeTime are formatted for both Jackson and fastjson. Only the Jackson
     * annotation fixes the zone at GMT+8; the fastjson one uses fastjson's default zone. The two
     * outputs match only when that default is GMT+8, so change both patterns together.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format ="yyyy-MM-dd HH:mm:ss" )
    private Date				createTime;

    /**
     * A free-form code string. No enum or check limits its values, and applyTypeName is not
     * derived from it.
     */
    private String				applyType;

    private String				applyTypeName;
    /**
     * 备注
     */
    private String				memo;

    /**
     * 申请时长
     */
    private Double				applyDuration;

    /**
     * Set independently of applyDuration, and no code here derives one from the other. A caller
     * that changes the number must also set this text, or the two will disagree.
     */
    private String				applyDurationStr;


    private String				agentStaffType;

    /**
     * Like the other code and name pairs, this name is not looked up from agentStaffType. Both are
     * plain strings set by the caller.
     */
    private String			    agentStaffTypeName;
    /**
     * 代工人员ID
     */
    private String				agentStaffId;
    /**
     * 代工人员身份证号
     */
    private String				agentIdCard;

    private String				changeReason;
    /**
     * 最后状态变更时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format ="yyyy-MM-dd HH:mm:ss" )
    private Date				lastChangeTime;

    /**
     * Kept as a String, not a number or enum, so equals compares it as text: "1" and "01" are
     * unequal.
     */
    private String approvalStatusCodeStr;

    /**
     * Held as one String, so equals and hashCode compare the exact text. The same ids in another
     * order or with another separator count as different.
     */
    private String userIds;

    private String leader;

    /**
     * Compared in equals like every other field. Two forms with the same applyCode are still
     * unequal if any other value differs.
     */
    private String applyCode;

    /**
     * 审批ID
     */
    private String processInstanceId;

    /**
     * Value equality covers every field declared here plus whatever the superclass compares. All
     * fields are mutable, so an instance used as a HashMap key or HashSet element must not change
     * afterwards, or lookups will miss it.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity check comes first, so comparing an object with itself skips every field
        // read below.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof ApprovalLeaveFormResponseDto)) return false;
        // The cast cannot fail because the instanceof test passed. Instances of subclasses also
        // reach this point, which is why canEqual is asked next.
        final ApprovalLeaveFormResponseDto other = (ApprovalLeaveFormResponseDto) o;
        // canEqual lets a subclass that overrides it refuse equality. This keeps a.equals(b) and
        // b.equals(a) in agreement across the hierarchy.
        if (!other.canEqual(this)) return false;
        // Inherited state is compared too. Without this, two forms that differ only in superclass
        // fields would compare equal.
        if (!super.equals(o)) return false;
        // Values are read through the getters rather than the fields, so a subclass that overrides
        // a getter changes what is compared here.
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        // Each field uses the same null-safe test: two nulls count as equal, null against a
        // non-null is unequal, and otherwise the value's own equals decides. For example,
        // startTime null on both sides passes, while null against any Date returns false.
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$leaveTypeCode = this.getLeaveTypeCode();
        final Object other$leaveTypeCode = other.getLeaveTypeCode();
        if (this$leaveTypeCode == null ? other$leaveTypeCode != null : !this$leaveTypeCode.equals(other$leaveTypeCode))
            return false;
        final Object this$leaveTypeName = this.getLeaveTypeName();
        final Object other$leaveTypeName = other.getLeaveTypeName();
        if (this$leaveTypeName == null ? other$leaveTypeName != null : !this$leaveTypeName.equals(other$leaveTypeName))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$belongOrganizationId = this.getBelongOrganizationId();
        final Object other$belongOrganizationId = other.getBelongOrganizationId();
        if (this$belongOrganizationId == null ? other$belongOrganizationId != null : !this$belongOrganizationId.equals(other$belongOrganizationId))
            return false;
        final Object this$belongOrganizationName = this.getBelongOrganizationName();
        final Object other$belongOrganizationName = other.getBelongOrganizationName();
        if (this$belongOrganizationName == null ? other$belongOrganizationName != null : !this$belongOrganizationName.equals(other$belongOrganizationName))
            return false;
        // getStaffName is the override in this class, so this compares the staffName field
        // declared here.
        final Object this$staffName = this.getStaffName();
        final Object other$staffName = other.getStaffName();
        if (this$staffName == null ? other$staffName != null : !this$staffName.equals(other$staffName)) return false;
        final Object this$agentStaffName = this.getAgentStaffName();
        final Object other$agentStaffName = other.getAgentStaffName();
        if (this$agentStaffName == null ? other$agentStaffName != null : !this$agentStaffName.equals(other$agentStaffName))
            return false;
        // Date.equals compares millisecond values. Two times that print the same to the second but
        // differ in milliseconds are unequal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$applyType = this.getApplyType();
        final Object other$applyType = other.getApplyType();
        if (this$applyType == null ? other$applyType != null : !this$applyType.equals(other$applyType))
            return false;
        final Object this$applyTypeName = this.getApplyTypeName();
        final Object other$applyTypeName = other.getApplyTypeName();
        if (this$applyTypeName == null ? other$applyTypeName != null : !this$applyTypeName.equals(other$applyTypeName))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        // Double.equals compares bit patterns, unlike the == operator. So 0.0 and -0.0 are
        // unequal, while two NaN values are equal.
        final Object this$applyDuration = this.getApplyDuration();
        final Object other$applyDuration = other.getApplyDuration();
        if (this$applyDuration == null ? other$applyDuration != null : !this$applyDuration.equals(other$applyDuration))
            return false;
        final Object this$applyDurationStr = this.getApplyDurationStr();
        final Object other$applyDurationStr = other.getApplyDurationStr();
        if (this$applyDurationStr == null ? other$applyDurationStr != null : !this$applyDurationStr.equals(other$applyDurationStr))
            return false;
        final Object this$agentStaffType = this.getAgentStaffType();
        final Object other$agentStaffType = other.getAgentStaffType();
        if (this$agentStaffType == null ? other$agentStaffType != null : !this$agentStaffType.equals(other$agentStaffType))
            return false;
        final Object this$agentStaffTypeName = this.getAgentStaffTypeName();
        final Object other$agentStaffTypeName = other.getAgentStaffTypeName();
        if (this$agentStaffTypeName == null ? other$agentStaffTypeName != null : !this$agentStaffTypeName.equals(other$agentStaffTypeName))
            return false;
        final Object this$agentStaffId = this.getAgentStaffId();
        final Object other$agentStaffId = other.getAgentStaffId();
        if (this$agentStaffId == null ? other$agentStaffId != null : !this$agentStaffId.equals(other$agentStaffId))
            return false;
        final Object this$agentIdCard = this.getAgentIdCard();
        final Object other$agentIdCard = other.getAgentIdCard();
        if (this$agentIdCard == null ? other$agentIdCard != null : !this$agentIdCard.equals(other$agentIdCard))
            return false;
        final Object this$changeReason = this.getChangeReason();
        final Object other$changeReason = other.getChangeReason();
        if (this$changeReason == null ? other$changeReason != null : !this$changeReason.equals(other$changeReason))
            return false;
        final Object this$lastChangeTime = this.getLastChangeTime();
        final Object other$lastChangeTime = other.getLastChangeTime();
        if (this$lastChangeTime == null ? other$lastChangeTime != null : !this$lastChangeTime.equals(other$lastChangeTime))
            return false;
        final Object this$approvalStatusCodeStr = this.getApprovalStatusCodeStr();
        final Object other$approvalStatusCodeStr = other.getApprovalStatusCodeStr();
        if (this$approvalStatusCodeStr == null ? other$approvalStatusCodeStr != null : !this$approvalStatusCodeStr.equals(other$approvalStatusCodeStr))
            return false;
        final Object this$userIds = this.getUserIds();
        final Object other$userIds = other.getUserIds();
        if (this$userIds == null ? other$userIds != null : !this$userIds.equals(other$userIds)) return false;
        final Object this$leader = this.getLeader();
        final Object other$leader = other.getLeader();
        if (this$leader == null ? other$leader != null : !this$leader.equals(other$leader)) return false;
        final Object this$applyCode = this.getApplyCode();
        final Object other$applyCode = other.getApplyCode();
        if (this$applyCode == null ? other$applyCode != null : !this$applyCode.equals(other$applyCode)) return false;
        final Object this$processInstanceId = this.getProcessInstanceId();
        final Object other$processInstanceId = other.getProcessInstanceId();

        if (this$processInstanceId == null ? other$processInstanceId != null : !this$processInstanceId.equals(other$processInstanceId))
            return false;
        // Reached only when canEqual, the superclass comparison and every field here have all
        // matched.
        return true;
    }

    /**
     * A subclass that adds fields should override this with an instanceof check on its own type.
     * Otherwise a base instance could equal a subclass instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ApprovalLeaveFormResponseDto;
    }

    /**
     * This starts from super.hashCode() so it stays consistent with equals, which also defers to
     * the superclass. Each field is folded in as result * 59 + h, with 43 used for null, and int
     * overflow simply wraps. For example, if super.hashCode() were 1 and startTime were null, the
     * result after that step would be 1 * 59 + 43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $leaveTypeCode = this.getLeaveTypeCode();
        result = result * PRIME + ($leaveTypeCode == null ? 43 : $leaveTypeCode.hashCode());
        final Object $leaveTypeName = this.getLeaveTypeName();
        result = result * PRIME + ($leaveTypeName == null ? 43 : $leaveTypeName.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $belongOrganizationId = this.getBelongOrganizationId();
        result = result * PRIME + ($belongOrganizationId == null ? 43 : $belongOrganizationId.hashCode());
        final Object $belongOrganizationName = this.getBelongOrganizationName();
        result = result * PRIME + ($belongOrganizationName == null ? 43 : $belongOrganizationName.hashCode());
        final Object $staffName = this.getStaffName();
        result = result * PRIME + ($staffName == null ? 43 : $staffName.hashCode());
        final Object $agentStaffName = this.getAgentStaffName();
        result = result * PRIME + ($agentStaffName == null ? 43 : $agentStaffName.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond value, as Date.equals is, so dates that
        // are equal in equals always hash alike.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $applyType = this.getApplyType();
        result = result * PRIME + ($applyType == null ? 43 : $applyType.hashCode());
        final Object $applyTypeName = this.getApplyTypeName();
        result = result * PRIME + ($applyTypeName == null ? 43 : $applyTypeName.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $applyDuration = this.getApplyDuration();
        // Double.hashCode is built from the same bit pattern Double.equals uses. So 0.0 and -0.0
        // hash differently here, in step with equals.
        result = result * PRIME + ($applyDuration == null ? 43 : $applyDuration.hashCode());
        final Object $applyDurationStr = this.getApplyDurationStr();
        result = result * PRIME + ($applyDurationStr == null ? 43 : $applyDurationStr.hashCode());
        final Object $agentStaffType = this.getAgentStaffType();
        result = result * PRIME + ($agentStaffType == null ? 43 : $agentStaffType.hashCode());
        final Object $agentStaffTypeName = this.getAgentStaffTypeName();
        result = result * PRIME + ($agentStaffTypeName == null ? 43 : $agentStaffTypeName.hashCode());
        final Object $agentStaffId = this.getAgentStaffId();
        result = result * PRIME + ($agentStaffId == null ? 43 : $agentStaffId.hashCode());
        final Object $agentIdCard = this.getAgentIdCard();
        result = result * PRIME + ($agentIdCard == null ? 43 : $agentIdCard.hashCode());
        final Object $changeReason = this.getChangeReason();
        result = result * PRIME + ($changeReason == null ? 43 : $changeReason.hashCode());
        final Object $lastChangeTime = this.getLastChangeTime();
        result = result * PRIME + ($lastChangeTime == null ? 43 : $lastChangeTime.hashCode());
        final Object $approvalStatusCodeStr = this.getApprovalStatusCodeStr();
        result = result * PRIME + ($approvalStatusCodeStr == null ? 43 : $approvalStatusCodeStr.hashCode());
        final Object $userIds = this.getUserIds();
        result = result * PRIME + ($userIds == null ? 43 : $userIds.hashCode());
        final Object $leader = this.getLeader();
        result = result * PRIME + ($leader == null ? 43 : $leader.hashCode());
        final Object $applyCode = this.getApplyCode();
        result = result * PRIME + ($applyCode == null ? 43 : $applyCode.hashCode());
        final Object $processInstanceId = this.getProcessInstanceId();
        result = result * PRIME + ($processInstanceId == null ? 43 : $processInstanceId.hashCode());
        return result;
    }

    /**
     * Returns the stored Date itself. A caller that calls setTime on it changes this form's state,
     * equals result and hash without going through a setter.
     */
    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public String getLeaveTypeCode() {
        return this.leaveTypeCode;
    }

    public String getLeaveTypeName() {
        return this.leaveTypeName;
    }

    public String getCreateUserId() {
        return this.createUserId;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }

    public String getBelongOrganizationId() {
        return this.belongOrganizationId;
    }

    public String getBelongOrganizationName() {
        return this.belongOrganizationName;
    }

    /**
     * This overrides the superclass accessor, so a caller holding an ApprovalFormResponseDto
     * reference gets this class's staffName.
     */
    @Override
    public String getStaffName() {
        return this.staffName;
    }

    public String getAgentStaffName() {
        return this.agentStaffName;
    }

    /**
     * The format annotations on the field only govern JSON reading and writing. This getter
     * returns the raw Date with full millisecond precision.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getApplyType() {
        return this.applyType;
    }

    public String getApplyTypeName() {
        return this.applyTypeName;
    }

    public String getMemo() {
        return this.memo;
    }

    /**
     * Returns the boxed Double, which may be null. Unboxing it into a double without a check
     * throws NullPointerException.
     */
    public Double getApplyDuration() {
        return this.applyDuration;
    }

    public String getApplyDurationStr() {
        return this.applyDurationStr;
    }

    public String getAgentStaffType() {
        return this.agentStaffType;
    }

    public String getAgentStaffTypeName() {
        return this.agentStaffTypeName;
    }

    public String getAgentStaffId() {
        return this.agentStaffId;
    }

    public String getAgentIdCard() {
        return this.agentIdCard;
    }

    public String getChangeReason() {
        return this.changeReason;
    }

    public Date getLastChangeTime() {
        return this.lastChangeTime;
    }

    public String getApprovalStatusCodeStr() {
        return this.approvalStatusCodeStr;
    }

    public String getUserIds() {
        return this.userIds;
    }

    public String getLeader() {
        return this.leader;
    }

    public String getApplyCode() {
        return this.applyCode;
    }

    public String getProcessInstanceId() {
        return this.processInstanceId;
    }

    /**
     * Stores the caller's Date object itself. Nothing checks that startTime comes before endTime.
     */
    public void setStartTime(final Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Accepts null, and no ordering against startTime is enforced.
     */
    public void setEndTime(final Date endTime) {
        this.endTime = endTime;
    }

    public void setLeaveTypeCode(final String leaveTypeCode) {
        this.leaveTypeCode = leaveTypeCode;
    }

    public void setLeaveTypeName(final String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
    }

    public void setCreateUserId(final String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setBelongOrganizationId(final String belongOrganizationId) {
        this.belongOrganizationId = belongOrganizationId;
    }

    public void setBelongOrganizationName(final String belongOrganizationName) {
        this.belongOrganizationName = belongOrganizationName;
    }

    @Override
    public void setStaffName(final String staffName) {
        this.staffName = staffName;
    }

    public void setAgentStaffName(final String agentStaffName) {
        this.agentStaffName = agentStaffName;
    }

    /**
     * Accepts any Date, including one with milliseconds. JSON output drops the milliseconds, but
     * equals and hashCode still see them.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setApplyType(final String applyType) {
        this.applyType = applyType;
    }

    public void setApplyTypeName(final String applyTypeName) {
        this.applyTypeName = applyTypeName;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    /**
     * Accepts null, NaN or a negative value. No range check is made here.
     */
    public void setApplyDuration(final Double applyDuration) {
        this.applyDuration = applyDuration;
    }

    public void setApplyDurationStr(final String applyDurationStr) {
        this.applyDurationStr = applyDurationStr;
    }

    public void setAgentStaffType(final String agentStaffType) {
        this.agentStaffType = agentStaffType;
    }

    public void setAgentStaffTypeName(final String agentStaffTypeName) {
        this.agentStaffTypeName = agentStaffTypeName;
    }

    public void setAgentStaffId(final String agentStaffId) {
        this.agentStaffId = agentStaffId;
    }

    public void setAgentIdCard(final String agentIdCard) {
        this.agentIdCard = agentIdCard;
    }

    public void setChangeReason(final String changeReason) {
        this.changeReason = changeReason;
    }

    /**
     * Stored as given. No other setter updates this time when it changes the form.
     */
    public void setLastChangeTime(final Date lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setApprovalStatusCodeStr(final String approvalStatusCodeStr) {
        this.approvalStatusCodeStr = approvalStatusCodeStr;
    }

    public void setUserIds(final String userIds) {
        this.userIds = userIds;
    }

    public void setLeader(final String leader) {
        this.leader = leader;
    }

    public void setApplyCode(final String applyCode) {
        this.applyCode = applyCode;
    }

    public void setProcessInstanceId(final String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    /**
     * Only the fields declared here are listed; superclass fields are not included. Dates print
     * through Date.toString in the JVM default zone, not in the yyyy-MM-dd HH:mm:ss pattern used
     * for JSON.
     */
    @Override
    public String toString() {
        return "ApprovalLeaveFormResponseDto(startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", leaveTypeCode=" + this.getLeaveTypeCode() + ", leaveTypeName=" + this.getLeaveTypeName() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", belongOrganizationId=" + this.getBelongOrganizationId() + ", belongOrganizationName=" + this.getBelongOrganizationName() + ", staffName=" + this.getStaffName() + ", agentStaffName=" + this.getAgentStaffName() + ", createTime=" + this.getCreateTime() + ", applyType=" + this.getApplyType() + ", applyTypeName=" + this.getApplyTypeName() + ", memo=" + this.getMemo() + ", applyDuration=" + this.getApplyDuration() + ", applyDurationStr=" + this.getApplyDurationStr() + ", agentStaffType=" + this.getAgentStaffType() + ", agentStaffTypeName=" + this.getAgentStaffTypeName() + ", agentStaffId=" + this.getAgentStaffId() + ", agentIdCard=" + this.getAgentIdCard() + ", changeReason=" + this.getChangeReason() + ", lastChangeTime=" + this.getLastChangeTime() + ", approvalStatusCodeStr=" + this.getApprovalStatusCodeStr() + ", userIds=" + this.getUserIds() + ", leader=" + this.getLeader() + ", applyCode=" + this.getApplyCode() + ", processInstanceId=" + this.getProcessInstanceId() + ")";
    }
}
