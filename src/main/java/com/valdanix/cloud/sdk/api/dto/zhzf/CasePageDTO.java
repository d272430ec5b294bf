/*
 * Holds one row of case data for a paged case list as a mutable, serializable bean whose values
 * are copied in and out only through its getters and setters. Jackson turns it into JSON, and
 * Spring binds request parameters onto it, through the accessors, with both date fields using a
 * slash-separated year/month/day pattern. Codes and ids are stored beside display names and flags
 * beside text forms, but nothing in the class derives one from the other. equals, hashCode and
 * toString each read every field through its getter in declaration order, so adding a field means
 * adding it to all three.
 */
package com.valdanix.cloud.sdk.api.dto.zhzf;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDate;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Has no explicit constructor, so the implicit no-argument one leaves every field null until a
 * setter runs. Serialization and JSON binding therefore see null for anything not set, and the
 * boxed Boolean and Integer fields can be null as well as true, false or a number.
 */
public class CasePageDTO implements Serializable {

    /**
     * The type code and the caseTypeName below are separate fields with separate setters. Setting
     * one never fills or clears the other, so code that changes the type must set both or the row
     * shows a stale name.
     */
    @ApiModelProperty(value = "案件类型")
    private String caseType;
    /**
     * Has no documentation annotation, unlike its code field above, but it still gets a getter and
     * setter and takes part in equals, hashCode and toString like every other field.
     */
    private String caseTypeName;
    @ApiModelProperty(value = "案件编号")
    private String caseCode;
    /**
     * 卷宗编号
     */
    @ApiModelProperty(value = "卷宗编号")
    private String fileCode;
    /**
     * 承办机构
     */
    @ApiModelProperty(value = "承办机构")
    private String undertakeOrgId;
    /**
     * Paired with undertakeOrgId. The two are filled independently, so an id with a null name, or
     * the reverse, is a valid state for this class.
     */
    @ApiModelProperty(value = "承办机构")
    private String undertakeOrgName;
    /**
     * 案件概述
     */
    @ApiModelProperty(value = "案件概述")
    private String caseDescription;
    /**
     * 主办人
     */
    @ApiModelProperty(value = "主办人")
    private String undertakeUserId;
    /**
     * Display name for undertakeUserId. Both are plain strings with no link kept between them.
     */
    private String undertakeUserName;
    /**
     * 协办人
     */
    @ApiModelProperty(value = "协办人")
    private String assistUserId;
    /**
     * Display name for assistUserId, set separately from the id and not checked against it.
     */
    private String assistUserName;
    /**
     * 当前节点
     */
    @ApiModelProperty(value = "当前节点")
    private String currentTask;
    /**
     * 案由大类
     */
    @ApiModelProperty(value = "案由大类")
    private String caseCauseTypeId;
    /**
     * Name that goes with caseCauseTypeId. As with the other id and name pairs, the setters do not
     * keep the two consistent.
     */
    @ApiModelProperty(value = "案由大类")
    private String caseCauseTypeName;

    /**
     * The specific cause id, kept separate from the broad cause type in caseCauseTypeId, with no
     * check that the two belong together.
     */
    @ApiModelProperty(value = "案由id")
    private String caseCauseManageId;
    /**
     * Name for caseCauseManageId, stored and compared as an independent string.
     */
    @ApiModelProperty(value = "案由名称")
    private String caseCauseManageName;
    /**
     * 登记时间
     */
    @ApiModelProperty(value = "登记时间")
    @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy/MM/dd")
    private LocalDate registrationTime;
    /** 是否超时 */
    @ApiModelProperty(value = "是否超时")
    private Boolean overDue;
    /**
     * Text form of overDue. No code here computes it from the Boolean, and setOverDue leaves it
     * unchanged, so a caller that flips the flag must also update this string or the two will
     * disagree.
     */
    private String overDueStr;
    /** 超时时间 */
    @ApiModelProperty(value = "登记时间")
    @JsonFormat(pattern = "yyyy/MM/dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy/MM/dd")
    private LocalDate overDueTime;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 重大案件
     */
    private Boolean majorCase;
    /**
     * 登记是否超时
     */
    private Boolean overRegister;
    /**
     * Text form of overRegister. Like overDueStr, it is set on its own and is never derived from
     * or checked against its Boolean.
     */
    private String overRegisterStr;
    /**
     * Id and name of the registering user form one more pair that the setters fill separately.
     */
    @ApiModelProperty(value = "登记人Id")
    private String registerUserId;
    @ApiModelProperty(value = "登记人姓名")
    private String registerUserName;

    /**
     * Getters return the stored references as they are. equals, hashCode and toString read fields
     * through these getters and not directly, so a subclass that overrides a getter also changes
     * how instances compare, hash and print.
     */
    public String getCaseType() {
        return caseType;
    }
    public String getCaseTypeName() {
        return caseTypeName;
    }
    public String getCaseCode() {
        return caseCode;
    }
    public String getFileCode() {
        return fileCode;
    }
    public String getUndertakeOrgId() {
        return undertakeOrgId;
    }
    public String getUndertakeOrgName() {
        return undertakeOrgName;
    }
    public String getCaseDescription() {
        return caseDescription;
    }
    public String getUndertakeUserId() {
        return undertakeUserId;
    }
    public String getUndertakeUserName() {
        return undertakeUserName;
    }
    public String getAssistUserId() {
        return assistUserId;
    }
    public String getAssistUserName() {
        return assistUserName;
    }
    public String getCurrentTask() {
        return currentTask;
    }
    public String getCaseCauseTypeId() {
        return caseCauseTypeId;
    }
    public String getCaseCauseTypeName() {
        return caseCauseTypeName;
    }
    public String getCaseCauseManageId() {
        return caseCauseManageId;
    }
    public String getCaseCauseManageName() {
        return caseCauseManageName;
    }
    /**
     * Returns the raw LocalDate, which carries no format. The slash pattern on the field only
     * matters when Jackson writes JSON or Spring binds a request parameter. Inputs in another
     * layout, such as dashes, fail to bind under that pattern.
     */
    public LocalDate getRegistrationTime() {
        return registrationTime;
    }
    /**
     * May return null when the flag was never set. Unboxing it directly, as in an if condition,
     * then throws NullPointerException, so callers must test for null or compare with
     * Boolean.TRUE.
     */
    public Boolean getOverDue() {
        return overDue;
    }
    public String getOverDueStr() {
        return overDueStr;
    }
    /**
     * Uses the same slash-separated year/month/day JSON and binding pattern as
     * getRegistrationTime, so both dates appear in the same layout in responses.
     */
    public LocalDate getOverDueTime() {
        return overDueTime;
    }
    /**
     * Returns a boxed Integer that can be null. No range or set of allowed values is enforced in
     * this class, so any integer a caller stores comes back unchanged.
     */
    public Integer getStatus() {
        return status;
    }
    /**
     * Null, false and true are three distinct states here. equals treats null as equal only to
     * null, so a row with an unset flag never equals one with false.
     */
    public Boolean getMajorCase() {
        return majorCase;
    }
    public Boolean getOverRegister() {
        return overRegister;
    }
    public String getOverRegisterStr() {
        return overRegisterStr;
    }
    public String getRegisterUserId() {
        return registerUserId;
    }
    public String getRegisterUserName() {
        return registerUserName;
    }
    /**
     * Setters store the argument without validation or trimming. Null is accepted and simply
     * clears the field, which later prints as "null" in toString and hashes as the constant 43.
     */
    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }
    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }
    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }
    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }
    public void setUndertakeOrgId(String undertakeOrgId) {
        this.undertakeOrgId = undertakeOrgId;
    }
    public void setUndertakeOrgName(String undertakeOrgName) {
        this.undertakeOrgName = undertakeOrgName;
    }
    public void setCaseDescription(String caseDescription) {
        this.caseDescription = caseDescription;
    }
    public void setUndertakeUserId(String undertakeUserId) {
        this.undertakeUserId = undertakeUserId;
    }
    public void setUndertakeUserName(String undertakeUserName) {
        this.undertakeUserName = undertakeUserName;
    }
    public void setAssistUserId(String assistUserId) {
        this.assistUserId = assistUserId;
    }
    public void setAssistUserName(String assistUserName) {
        this.assistUserName = assistUserName;
    }
    public void setCurrentTask(String currentTask) {
        this.currentTask = currentTask;
    }
    public void setCaseCauseTypeId(String caseCauseTypeId) {
        this.caseCauseTypeId = caseCauseTypeId;
    }
    public void setCaseCauseTypeName(String caseCauseTypeName) {
        this.caseCauseTypeName = caseCauseTypeName;
    }
    public void setCaseCauseManageId(String caseCauseManageId) {
        this.caseCauseManageId = caseCauseManageId;
    }
    public void setCaseCauseManageName(String caseCauseManageName) {
        this.caseCauseManageName = caseCauseManageName;
    }
    /**
     * No ordering is checked between this date and overDueTime. Either may be set alone, and both
     * are optional.
     */
    public void setRegistrationTime(LocalDate registrationTime) {
        this.registrationTime = registrationTime;
    }
    /**
     * Does not update overDueStr. Keep the two in step at the call site.
     */
    public void setOverDue(Boolean overDue) {
        this.overDue = overDue;
    }
    public void setOverDueStr(String overDueStr) {
        this.overDueStr = overDueStr;
    }
    public void setOverDueTime(LocalDate overDueTime) {
        this.overDueTime = overDueTime;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public void setMajorCase(Boolean majorCase) {
        this.majorCase = majorCase;
    }
    public void setOverRegister(Boolean overRegister) {
        this.overRegister = overRegister;
    }
    public void setOverRegisterStr(String overRegisterStr) {
        this.overRegisterStr = overRegisterStr;
    }
    public void setRegisterUserId(String registerUserId) {
        this.registerUserId = registerUserId;
    }
    public void setRegisterUserName(String registerUserName) {
        this.registerUserName = registerUserName;
    }
    /**
     * Two instances are equal only when every field matches under null-safe equality, checked in
     * declaration order. The method returns false at the first field that differs, so later fields
     * are not read once one mismatch is found.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference is trivially equal, which skips all the field reads.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof CasePageDTO)) return false;
        final CasePageDTO other = (CasePageDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type then makes base.equals(sub) and sub.equals(base) both false, which
        // keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        // Each field uses the same ternary: if this value is null, the other must also be null;
        // otherwise the value's own equals decides. This avoids a NullPointerException while still
        // telling null apart from empty strings.
        final Object this$caseType = this.getCaseType();
        final Object other$caseType = other.getCaseType();
        if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType)) return false;
        final Object this$caseTypeName = this.getCaseTypeName();
        final Object other$caseTypeName = other.getCaseTypeName();
        if (this$caseTypeName == null ? other$caseTypeName != null : !this$caseTypeName.equals(other$caseTypeName))
            return false;
        final Object this$caseCode = this.getCaseCode();
        final Object other$caseCode = other.getCaseCode();
        if (this$caseCode == null ? other$caseCode != null : !this$caseCode.equals(other$caseCode)) return false;
        final Object this$fileCode = this.getFileCode();
        final Object other$fileCode = other.getFileCode();
        if (this$fileCode == null ? other$fileCode != null : !this$fileCode.equals(other$fileCode)) return false;
        final Object this$undertakeOrgId = this.getUndertakeOrgId();
        final Object other$undertakeOrgId = other.getUndertakeOrgId();
        if (this$undertakeOrgId == null ? other$undertakeOrgId != null : !this$undertakeOrgId.equals(other$undertakeOrgId))
            return false;
        final Object this$undertakeOrgName = this.getUndertakeOrgName();
        final Object other$undertakeOrgName = other.getUndertakeOrgName();
        if (this$undertakeOrgName == null ? other$undertakeOrgName != null : !this$undertakeOrgName.equals(other$undertakeOrgName))
            return false;
        final Object this$caseDescription = this.getCaseDescription();
        final Object other$caseDescription = other.getCaseDescription();
        if (this$caseDescription == null ? other$caseDescription != null : !this$caseDescription.equals(other$caseDescription))
            return false;
        final Object this$undertakeUserId = this.getUndertakeUserId();
        final Object other$undertakeUserId = other.getUndertakeUserId();
        if (this$undertakeUserId == null ? other$undertakeUserId != null : !this$undertakeUserId.equals(other$undertakeUserId))
            return false;
        final Object this$undertakeUserName = this.getUndertakeUserName();
        final Object other$undertakeUserName = other.getUndertakeUserName();
        if (this$undertakeUserName == null ? other$undertakeUserName != null : !this$undertakeUserName.equals(other$undertakeUserName))
            return false;
        final Object this$assistUserId = this.getAssistUserId();
        final Object other$assistUserId = other.getAssistUserId();
        if (this$assistUserId == null ? other$assistUserId != null : !this$assistUserId.equals(other$assistUserId))
            return false;
        final Object this$assistUserName = this.getAssistUserName();
        final Object other$assistUserName = other.getAssistUserName();
        if (this$assistUserName == null ? other$assistUserName != null : !this$assistUserName.equals(other$assistUserName))
            return false;
        final Object this$currentTask = this.getCurrentTask();
        final Object other$currentTask = other.getCurrentTask();
        if (this$currentTask == null ? other$currentTask != null : !this$currentTask.equals(other$currentTask))
            return false;
        final Object this$caseCauseTypeId = this.getCaseCauseTypeId();
        final Object other$caseCauseTypeId = other.getCaseCauseTypeId();
        if (this$caseCauseTypeId == null ? other$caseCauseTypeId != null : !this$caseCauseTypeId.equals(other$caseCauseTypeId))
            return false;
        final Object this$caseCauseTypeName = this.getCaseCauseTypeName();
        final Object other$caseCauseTypeName = other.getCaseCauseTypeName();
        if (this$caseCauseTypeName == null ? other$caseCauseTypeName != null : !this$caseCauseTypeName.equals(other$caseCauseTypeName))
            return false;
        final Object this$caseCauseManageId = this.getCaseCauseManageId();
        final Object other$caseCauseManageId = other.getCaseCauseManageId();
        if (this$caseCauseManageId == null ? other$caseCauseManageId != null : !this$caseCauseManageId.equals(other$caseCauseManageId))
            return false;
        final Object this$caseCauseManageName = this.getCaseCauseManageName();
        final Object other$caseCauseManageName = other.getCaseCauseManageName();
        if (this$caseCauseManageName == null ? other$caseCauseManageName != null : !this$caseCauseManageName.equals(other$caseCauseManageName))
            return false;
        // LocalDate equality compares the calendar date itself, so two separately parsed dates for
        // the same day compare equal here.
        final Object this$registrationTime = this.getRegistrationTime();
        final Object other$registrationTime = other.getRegistrationTime();
        if (this$registrationTime == null ? other$registrationTime != null : !this$registrationTime.equals(other$registrationTime))
            return false;
        // Boolean comparison keeps null apart from false, matching the three-state meaning of the
        // flag fields.
        final Object this$overDue = this.getOverDue();
        final Object other$overDue = other.getOverDue();
        if (this$overDue == null ? other$overDue != null : !this$overDue.equals(other$overDue)) return false;
        final Object this$overDueStr = this.getOverDueStr();
        final Object other$overDueStr = other.getOverDueStr();
        if (this$overDueStr == null ? other$overDueStr != null : !this$overDueStr.equals(other$overDueStr))
            return false;
        final Object this$overDueTime = this.getOverDueTime();
        final Object other$overDueTime = other.getOverDueTime();
        if (this$overDueTime == null ? other$overDueTime != null : !this$overDueTime.equals(other$overDueTime))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$majorCase = this.getMajorCase();
        final Object other$majorCase = other.getMajorCase();
        if (this$majorCase == null ? other$majorCase != null : !this$majorCase.equals(other$majorCase)) return false;
        final Object this$overRegister = this.getOverRegister();
        final Object other$overRegister = other.getOverRegister();
        if (this$overRegister == null ? other$overRegister != null : !this$overRegister.equals(other$overRegister))
            return false;
        final Object this$overRegisterStr = this.getOverRegisterStr();
        final Object other$overRegisterStr = other.getOverRegisterStr();
        if (this$overRegisterStr == null ? other$overRegisterStr != null : !this$overRegisterStr.equals(other$overRegisterStr))
            return false;
        final Object this$registerUserId = this.getRegisterUserId();
        final Object other$registerUserId = other.getRegisterUserId();
        if (this$registerUserId == null ? other$registerUserId != null : !this$registerUserId.equals(other$registerUserId))
            return false;
        final Object this$registerUserName = this.getRegisterUserName();
        final Object other$registerUserName = other.getRegisterUserName();
        if (this$registerUserName == null ? other$registerUserName != null : !this$registerUserName.equals(other$registerUserName))
            return false;
        // Reached only when every field has passed its comparison.
        return true;
    }
    /**
     * Returns true for any CasePageDTO, including subclasses that do not override it. A subclass
     * that adds its own fields should override this and equals together.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CasePageDTO;
    }
    /**
     * Agrees with equals because it folds in exactly the same fields, read through the same
     * getters, so equal objects always produce equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null,
        // so the order of fields affects the result.
        final int PRIME = 59;
        // Starting from 1, a null caseType gives 1*59+43 = 102, and a null caseTypeName next gives
        // 102*59+43 = 6061. With many fields the product soon exceeds the int range.
        int result = 1;
        final Object $caseType = this.getCaseType();
        result = result * PRIME + ($caseType == null ? 43 : $caseType.hashCode());
        final Object $caseTypeName = this.getCaseTypeName();
        result = result * PRIME + ($caseTypeName == null ? 43 : $caseTypeName.hashCode());
        final Object $caseCode = this.getCaseCode();
        result = result * PRIME + ($caseCode == null ? 43 : $caseCode.hashCode());
        final Object $fileCode = this.getFileCode();
        result = result * PRIME + ($fileCode == null ? 43 : $fileCode.hashCode());
        final Object $undertakeOrgId = this.getUndertakeOrgId();
        result = result * PRIME + ($undertakeOrgId == null ? 43 : $undertakeOrgId.hashCode());
        final Object $undertakeOrgName = this.getUndertakeOrgName();
        result = result * PRIME + ($undertakeOrgName == null ? 43 : $undertakeOrgName.hashCode());
        final Object $caseDescription = this.getCaseDescription();
        result = result * PRIME + ($caseDescription == null ? 43 : $caseDescription.hashCode());
        final Object $undertakeUserId = this.getUndertakeUserId();
        result = result * PRIME + ($undertakeUserId == null ? 43 : $undertakeUserId.hashCode());
        final Object $undertakeUserName = this.getUndertakeUserName();
        result = result * PRIME + ($undertakeUserName == null ? 43 : $undertakeUserName.hashCode());
        final Object $assistUserId = this.getAssistUserId();
        result = result * PRIME + ($assistUserId == null ? 43 : $assistUserId.hashCode());
        final Object $assistUserName = this.getAssistUserName();
        result = result * PRIME + ($assistUserName == null ? 43 : $assistUserName.hashCode());
        final Object $currentTask = this.getCurrentTask();
        result = result * PRIME + ($currentTask == null ? 43 : $currentTask.hashCode());
        final Object $caseCauseTypeId = this.getCaseCauseTypeId();
        result = result * PRIME + ($caseCauseTypeId == null ? 43 : $caseCauseTypeId.hashCode());
        final Object $caseCauseTypeName = this.getCaseCauseTypeName();
        result = result * PRIME + ($caseCauseTypeName == null ? 43 : $caseCauseTypeName.hashCode());
        final Object $caseCauseManageId = this.getCaseCauseManageId();
        result = result * PRIME + ($caseCauseManageId == null ? 43 : $caseCauseManageId.hashCode());
        final Object $caseCauseManageName = this.getCaseCauseManageName();
        result = result * PRIME + ($caseCauseManageName == null ? 43 : $caseCauseManageName.hashCode());
        final Object $registrationTime = this.getRegistrationTime();
        result = result * PRIME + ($registrationTime == null ? 43 : $registrationTime.hashCode());
        final Object $overDue = this.getOverDue();
        result = result * PRIME + ($overDue == null ? 43 : $overDue.hashCode());
        final Object $overDueStr = this.getOverDueStr();
        result = result * PRIME + ($overDueStr == null ? 43 : $overDueStr.hashCode());
        final Object $overDueTime = this.getOverDueTime();
        result = result * PRIME + ($overDueTime == null ? 43 : $overDueTime.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $majorCase = this.getMajorCase();
        result = result * PRIME + ($majorCase == null ? 43 : $majorCase.hashCode());
        final Object $overRegister = this.getOverRegister();
        result = result * PRIME + ($overRegister == null ? 43 : $overRegister.hashCode());
        final Object $overRegisterStr = this.getOverRegisterStr();
        result = result * PRIME + ($overRegisterStr == null ? 43 : $overRegisterStr.hashCode());
        final Object $registerUserId = this.getRegisterUserId();
        result = result * PRIME + ($registerUserId == null ? 43 : $registerUserId.hashCode());
        final Object $registerUserName = this.getRegisterUserName();
        result = result * PRIME + ($registerUserName == null ? 43 : $registerUserName.hashCode());
        // int arithmetic wraps silently on overflow, so the result can be any int, including
        // negative numbers. That is fine for hashing but means the value carries no meaning of its
        // own.
        return result;
    }
    /**
     * Lists every field as name=value in declaration order, inside CasePageDTO( ).
     */
    @Override
    public String toString() {
        // String concatenation turns null into the text "null". LocalDate values print through
        // toString in ISO year-month-day form with dashes, not the slash pattern used for JSON,
        // and the full caseDescription is included however long it is.
        return "CasePageDTO(caseType=" + this.getCaseType() + ", caseTypeName=" + this.getCaseTypeName() + ", caseCode=" + this.getCaseCode() + ", fileCode=" + this.getFileCode() + ", undertakeOrgId=" + this.getUndertakeOrgId() + ", undertakeOrgName=" + this.getUndertakeOrgName() + ", caseDescription=" + this.getCaseDescription() + ", undertakeUserId=" + this.getUndertakeUserId() + ", undertakeUserName=" + this.getUndertakeUserName() + ", assistUserId=" + this.getAssistUserId() + ", assistUserName=" + this.getAssistUserName() + ", currentTask=" + this.getCurrentTask() + ", caseCauseTypeId=" + this.getCaseCauseTypeId() + ", caseCauseTypeName=" + this.getCaseCauseTypeName() + ", caseCauseManageId=" + this.getCaseCauseManageId() + ", caseCauseManageName=" + this.getCaseCauseManageName() + ", registrationTime=" + this.getRegistrationTime() + ", overDue=" + this.getOverDue() + ", overDueStr=" + this.getOverDueStr() + ", overDueTime=" + this.getOverDueTime() + ", status=" + this.getStatus() + ", majorCase=" + this.getMajorCase() + ", overRegister=" + this.getOverRegister() + ", overRegisterStr=" + this.getOverRegisterStr() + ", registerUserId=" + this.getRegisterUserId() + ", registerUserName=" + this.getRegisterUserName() + ")";
    }
}
