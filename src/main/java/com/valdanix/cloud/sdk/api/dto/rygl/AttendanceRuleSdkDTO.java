/*
 * Holds one attendance rule as handed to SDK callers: task identity, status and date range, clock
 * mode with its minute and count settings, the clock period choice with custom and fixed period
 * lists, clock area with radius, and the cleaners it covers. Several values come as a code plus a
 * display name in separate fields, and nothing here keeps each pair in step. Both dates carry
 * Jackson and fastjson format annotations, so either library writes them as year-month-day text.
 * Equality, hashing and toString each walk all twenty-two fields in declaration order.
 */
package com.valdanix.cloud.sdk.api.dto.rygl;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

/**
 * 打卡规则sdk
 */
public class AttendanceRuleSdkDTO implements Serializable {

    /**
     * As with every field here, null is allowed and no value is checked.
     */
    @ApiModelProperty("任务编码")
    private String taskCode;

    @ApiModelProperty("任务名称")
    private String taskName;

    /**
     * This holds the status code. Its display text lives separately in taskStatusName and is set
     * on its own, so the two can disagree.
     */
    @ApiModelProperty("任务状态")
    private String taskStatusCode;

    @ApiModelProperty("任务状态")
    private String taskStatusName;

    /**
     * Both annotations use the same yyyy-MM-dd pattern, so Jackson and fastjson agree on the text
     * form. Changing one pattern without the other would make the two libraries read and write
     * different shapes.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd")
    @ApiModelProperty("任务开始日期")
    private LocalDate taskStartDate;

    /**
     * Nothing here checks that the end date falls on or after the start date, and either date may
     * be null.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd")
    @ApiModelProperty("任务结束日期")
    private LocalDate taskEndDate;

    /**
     * The mode code is paired with clockModeName, and each is set independently.
     */
    @ApiModelProperty("打卡方式")
    private String clockMode;

    @ApiModelProperty("打卡方式")
    private String clockModeName;

    /**
     * This and the next two values are boxed Integers. Null stays distinct from zero, both in JSON
     * and in equals, and no range or sign is enforced.
     */
    @ApiModelProperty("提前分钟数")
    private Integer aheadMinutes;

    @ApiModelProperty("间隔分钟数")
    private Integer intervalMinutes;

    @ApiModelProperty("连续异常次数")
    private Integer exceptionTimes;

    /**
     * The period type code is paired with clockPeriodName. It is not tied to which of
     * customPeriods or fixedPeriods is filled.
     */
    @ApiModelProperty("打卡时间段类型")
    private String clockPeriod;

    @ApiModelProperty("打卡时间段类型")
    private String clockPeriodName;

    /**
     * These are Lists, unlike the Set fields, so equals and hashCode depend on element order.
     * Whether two lists match is decided element by element, through the element class's own
     * equals.
     */
    @ApiModelProperty("自定义时段")
    private List<CustomPeriodDTO> customPeriods;

    /**
     * This list is kept independently of customPeriods. Both may be non-empty at once, and either
     * may be null or empty.
     */
    @ApiModelProperty("固定时间点")
    private List<FixedPeriodDTO> fixedPeriods;

    @ApiModelProperty("班次ID")
    private String shiftId;

    /**
     * This is one ready-made string, not derived from the period fields in this class. It can go
     * stale if those fields change after it is set.
     */
    @ApiModelProperty("打卡时间及打卡次数")
    private String clockPeriodAndTimeStr;

    /**
     * The area type code is paired with clockAreaName, and each is set independently.
     */
    @ApiModelProperty("打卡区域类型")
    private String clockArea;

    @ApiModelProperty("打卡区域类型")
    private String clockAreaName;

    /**
     * The radius is a boxed Integer, and its description gives the unit as metres. No lower bound
     * is applied, so zero or negative values pass through unchanged.
     */
    @ApiModelProperty("固定打卡半径（单位：米）")
    private Integer fixedAttendanceRadius;

    /**
     * The IDs are a Set, while cleanerNames is a single string. Neither is built from the other,
     * so their contents and order need not correspond.
     */
    @ApiModelProperty("打卡对象ID集合")
    private Set<String> cleanerIds;

    @ApiModelProperty("打卡对象集合")
    private String cleanerNames;

    /**
     * Getters return the stored references, including the two lists and the set. A caller that
     * changes them alters this object and its hashCode.
     */
    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskStatusCode() {
        return taskStatusCode;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    /**
     * LocalDate is immutable, so handing out the stored date carries no such risk.
     */
    public LocalDate getTaskStartDate() {
        return taskStartDate;
    }

    public LocalDate getTaskEndDate() {
        return taskEndDate;
    }

    public String getClockMode() {
        return clockMode;
    }

    public String getClockModeName() {
        return clockModeName;
    }

    public Integer getAheadMinutes() {
        return aheadMinutes;
    }

    public Integer getIntervalMinutes() {
        return intervalMinutes;
    }

    public Integer getExceptionTimes() {
        return exceptionTimes;
    }

    public String getClockPeriod() {
        return clockPeriod;
    }

    public String getClockPeriodName() {
        return clockPeriodName;
    }

    public List<CustomPeriodDTO> getCustomPeriods() {
        return customPeriods;
    }

    public List<FixedPeriodDTO> getFixedPeriods() {
        return fixedPeriods;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getClockPeriodAndTimeStr() {
        return clockPeriodAndTimeStr;
    }

    public String getClockArea() {
        return clockArea;
    }

    public String getClockAreaName() {
        return clockAreaName;
    }

    public Integer getFixedAttendanceRadius() {
        return fixedAttendanceRadius;
    }

    public Set<String> getCleanerIds() {
        return cleanerIds;
    }

    public String getCleanerNames() {
        return cleanerNames;
    }

    /**
     * Setters assign the given reference as it is. They accept null and do no validation or
     * copying.
     */
    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskStatusCode(String taskStatusCode) {
        this.taskStatusCode = taskStatusCode;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public void setTaskStartDate(LocalDate taskStartDate) {
        this.taskStartDate = taskStartDate;
    }

    public void setTaskEndDate(LocalDate taskEndDate) {
        this.taskEndDate = taskEndDate;
    }

    public void setClockMode(String clockMode) {
        this.clockMode = clockMode;
    }

    public void setClockModeName(String clockModeName) {
        this.clockModeName = clockModeName;
    }

    public void setAheadMinutes(Integer aheadMinutes) {
        this.aheadMinutes = aheadMinutes;
    }

    public void setIntervalMinutes(Integer intervalMinutes) {
        this.intervalMinutes = intervalMinutes;
    }

    public void setExceptionTimes(Integer exceptionTimes) {
        this.exceptionTimes = exceptionTimes;
    }

    public void setClockPeriod(String clockPeriod) {
        this.clockPeriod = clockPeriod;
    }

    public void setClockPeriodName(String clockPeriodName) {
        this.clockPeriodName = clockPeriodName;
    }

    public void setCustomPeriods(List<CustomPeriodDTO> customPeriods) {
        this.customPeriods = customPeriods;
    }

    public void setFixedPeriods(List<FixedPeriodDTO> fixedPeriods) {
        this.fixedPeriods = fixedPeriods;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setClockPeriodAndTimeStr(String clockPeriodAndTimeStr) {
        this.clockPeriodAndTimeStr = clockPeriodAndTimeStr;
    }

    public void setClockArea(String clockArea) {
        this.clockArea = clockArea;
    }

    public void setClockAreaName(String clockAreaName) {
        this.clockAreaName = clockAreaName;
    }

    public void setFixedAttendanceRadius(Integer fixedAttendanceRadius) {
        this.fixedAttendanceRadius = fixedAttendanceRadius;
    }

    public void setCleanerIds(Set<String> cleanerIds) {
        this.cleanerIds = cleanerIds;
    }

    public void setCleanerNames(String cleanerNames) {
        this.cleanerNames = cleanerNames;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AttendanceRuleSdkDTO)) return false;
        final AttendanceRuleSdkDTO other = (AttendanceRuleSdkDTO) o;
        // The other object is asked whether it accepts this one. This keeps equality symmetric if
        // a subclass narrows it through canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$taskCode = this.getTaskCode();
        final Object other$taskCode = other.getTaskCode();
        // Two nulls are equal, and a null against a non-null is not. The same null-safe test
        // repeats for every field that follows.
        if (this$taskCode == null ? other$taskCode != null : !this$taskCode.equals(other$taskCode)) return false;
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        final Object this$taskStatusCode = this.getTaskStatusCode();
        final Object other$taskStatusCode = other.getTaskStatusCode();
        if (this$taskStatusCode == null ? other$taskStatusCode != null : !this$taskStatusCode.equals(other$taskStatusCode))
            return false;
        final Object this$taskStatusName = this.getTaskStatusName();
        final Object other$taskStatusName = other.getTaskStatusName();
        if (this$taskStatusName == null ? other$taskStatusName != null : !this$taskStatusName.equals(other$taskStatusName))
            return false;
        final Object this$taskStartDate = this.getTaskStartDate();
        final Object other$taskStartDate = other.getTaskStartDate();
        // LocalDate.equals compares year, month and day, so the JSON formatting annotations play
        // no part in equality.
        if (this$taskStartDate == null ? other$taskStartDate != null : !this$taskStartDate.equals(other$taskStartDate))
            return false;
        final Object this$taskEndDate = this.getTaskEndDate();
        final Object other$taskEndDate = other.getTaskEndDate();
        if (this$taskEndDate == null ? other$taskEndDate != null : !this$taskEndDate.equals(other$taskEndDate))
            return false;
        final Object this$clockMode = this.getClockMode();
        final Object other$clockMode = other.getClockMode();
        if (this$clockMode == null ? other$clockMode != null : !this$clockMode.equals(other$clockMode)) return false;
        final Object this$clockModeName = this.getClockModeName();
        final Object other$clockModeName = other.getClockModeName();
        if (this$clockModeName == null ? other$clockModeName != null : !this$clockModeName.equals(other$clockModeName))
            return false;
        final Object this$aheadMinutes = this.getAheadMinutes();
        final Object other$aheadMinutes = other.getAheadMinutes();
        // For the boxed numbers, Integer.equals compares values, so two separately created
        // Integers holding the same number still match.
        if (this$aheadMinutes == null ? other$aheadMinutes != null : !this$aheadMinutes.equals(other$aheadMinutes))
            return false;
        final Object this$intervalMinutes = this.getIntervalMinutes();
        final Object other$intervalMinutes = other.getIntervalMinutes();
        if (this$intervalMinutes == null ? other$intervalMinutes != null : !this$intervalMinutes.equals(other$intervalMinutes))
            return false;
        final Object this$exceptionTimes = this.getExceptionTimes();
        final Object other$exceptionTimes = other.getExceptionTimes();
        if (this$exceptionTimes == null ? other$exceptionTimes != null : !this$exceptionTimes.equals(other$exceptionTimes))
            return false;
        final Object this$clockPeriod = this.getClockPeriod();
        final Object other$clockPeriod = other.getClockPeriod();
        if (this$clockPeriod == null ? other$clockPeriod != null : !this$clockPeriod.equals(other$clockPeriod))
            return false;
        final Object this$clockPeriodName = this.getClockPeriodName();
        final Object other$clockPeriodName = other.getClockPeriodName();
        if (this$clockPeriodName == null ? other$clockPeriodName != null : !this$clockPeriodName.equals(other$clockPeriodName))
            return false;
        final Object this$customPeriods = this.getCustomPeriods();
        final Object other$customPeriods = other.getCustomPeriods();
        // List.equals needs the same size and equal elements at each index, so a reordered list
        // makes two otherwise identical rules unequal.
        if (this$customPeriods == null ? other$customPeriods != null : !this$customPeriods.equals(other$customPeriods))
            return false;
        final Object this$fixedPeriods = this.getFixedPeriods();
        final Object other$fixedPeriods = other.getFixedPeriods();
        if (this$fixedPeriods == null ? other$fixedPeriods != null : !this$fixedPeriods.equals(other$fixedPeriods))
            return false;
        final Object this$shiftId = this.getShiftId();
        final Object other$shiftId = other.getShiftId();
        if (this$shiftId == null ? other$shiftId != null : !this$shiftId.equals(other$shiftId)) return false;
        final Object this$clockPeriodAndTimeStr = this.getClockPeriodAndTimeStr();
        final Object other$clockPeriodAndTimeStr = other.getClockPeriodAndTimeStr();
        if (this$clockPeriodAndTimeStr == null ? other$clockPeriodAndTimeStr != null : !this$clockPeriodAndTimeStr.equals(other$clockPeriodAndTimeStr))
            return false;
        final Object this$clockArea = this.getClockArea();
        final Object other$clockArea = other.getClockArea();
        if (this$clockArea == null ? other$clockArea != null : !this$clockArea.equals(other$clockArea)) return false;
        final Object this$clockAreaName = this.getClockAreaName();
        final Object other$clockAreaName = other.getClockAreaName();
        if (this$clockAreaName == null ? other$clockAreaName != null : !this$clockAreaName.equals(other$clockAreaName))
            return false;
        final Object this$fixedAttendanceRadius = this.getFixedAttendanceRadius();
        final Object other$fixedAttendanceRadius = other.getFixedAttendanceRadius();
        if (this$fixedAttendanceRadius == null ? other$fixedAttendanceRadius != null : !this$fixedAttendanceRadius.equals(other$fixedAttendanceRadius))
            return false;
        final Object this$cleanerIds = this.getCleanerIds();
        final Object other$cleanerIds = other.getCleanerIds();
        // Set.equals ignores order, so the same cleaner IDs in any iteration order still compare
        // equal.
        if (this$cleanerIds == null ? other$cleanerIds != null : !this$cleanerIds.equals(other$cleanerIds))
            return false;
        final Object this$cleanerNames = this.getCleanerNames();
        final Object other$cleanerNames = other.getCleanerNames();
        if (this$cleanerNames == null ? other$cleanerNames != null : !this$cleanerNames.equals(other$cleanerNames))
            return false;
        // Reached only when all twenty-two fields have matched.
        return true;
    }

    /**
     * A subclass that adds fields can override this to refuse equality with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AttendanceRuleSdkDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 for null. With the first three
        // fields null, result goes 1, then 102, 6061 and 357642. Int overflow later in the chain
        // wraps silently, which a hash tolerates.
        final int PRIME = 59;
        int result = 1;
        final Object $taskCode = this.getTaskCode();
        result = result * PRIME + ($taskCode == null ? 43 : $taskCode.hashCode());
        final Object $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $taskStatusCode = this.getTaskStatusCode();
        result = result * PRIME + ($taskStatusCode == null ? 43 : $taskStatusCode.hashCode());
        final Object $taskStatusName = this.getTaskStatusName();
        result = result * PRIME + ($taskStatusName == null ? 43 : $taskStatusName.hashCode());
        final Object $taskStartDate = this.getTaskStartDate();
        result = result * PRIME + ($taskStartDate == null ? 43 : $taskStartDate.hashCode());
        final Object $taskEndDate = this.getTaskEndDate();
        result = result * PRIME + ($taskEndDate == null ? 43 : $taskEndDate.hashCode());
        final Object $clockMode = this.getClockMode();
        result = result * PRIME + ($clockMode == null ? 43 : $clockMode.hashCode());
        final Object $clockModeName = this.getClockModeName();
        result = result * PRIME + ($clockModeName == null ? 43 : $clockModeName.hashCode());
        final Object $aheadMinutes = this.getAheadMinutes();
        result = result * PRIME + ($aheadMinutes == null ? 43 : $aheadMinutes.hashCode());
        final Object $intervalMinutes = this.getIntervalMinutes();
        result = result * PRIME + ($intervalMinutes == null ? 43 : $intervalMinutes.hashCode());
        final Object $exceptionTimes = this.getExceptionTimes();
        result = result * PRIME + ($exceptionTimes == null ? 43 : $exceptionTimes.hashCode());
        final Object $clockPeriod = this.getClockPeriod();
        result = result * PRIME + ($clockPeriod == null ? 43 : $clockPeriod.hashCode());
        final Object $clockPeriodName = this.getClockPeriodName();
        result = result * PRIME + ($clockPeriodName == null ? 43 : $clockPeriodName.hashCode());
        final Object $customPeriods = this.getCustomPeriods();
        // The list hash depends on element order, matching equals, so two equal rules always hash
        // alike.
        result = result * PRIME + ($customPeriods == null ? 43 : $customPeriods.hashCode());
        final Object $fixedPeriods = this.getFixedPeriods();
        result = result * PRIME + ($fixedPeriods == null ? 43 : $fixedPeriods.hashCode());
        final Object $shiftId = this.getShiftId();
        result = result * PRIME + ($shiftId == null ? 43 : $shiftId.hashCode());
        final Object $clockPeriodAndTimeStr = this.getClockPeriodAndTimeStr();
        result = result * PRIME + ($clockPeriodAndTimeStr == null ? 43 : $clockPeriodAndTimeStr.hashCode());
        final Object $clockArea = this.getClockArea();
        result = result * PRIME + ($clockArea == null ? 43 : $clockArea.hashCode());
        final Object $clockAreaName = this.getClockAreaName();
        result = result * PRIME + ($clockAreaName == null ? 43 : $clockAreaName.hashCode());
        final Object $fixedAttendanceRadius = this.getFixedAttendanceRadius();
        result = result * PRIME + ($fixedAttendanceRadius == null ? 43 : $fixedAttendanceRadius.hashCode());
        final Object $cleanerIds = this.getCleanerIds();
        // The set hash is the sum of its element hashes, which is independent of order and matches
        // Set.equals.
        result = result * PRIME + ($cleanerIds == null ? 43 : $cleanerIds.hashCode());
        final Object $cleanerNames = this.getCleanerNames();
        result = result * PRIME + ($cleanerNames == null ? 43 : $cleanerNames.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null. Lists and the set print through their own toString,
        // so the output length grows with the number of periods and cleaners.
        return "AttendanceRuleSdkDTO(taskCode=" + this.getTaskCode() + ", taskName=" + this.getTaskName() + ", taskStatusCode=" + this.getTaskStatusCode() + ", taskStatusName=" + this.getTaskStatusName() + ", taskStartDate=" + this.getTaskStartDate() + ", taskEndDate=" + this.getTaskEndDate() + ", clockMode=" + this.getClockMode() + ", clockModeName=" + this.getClockModeName() + ", aheadMinutes=" + this.getAheadMinutes() + ", intervalMinutes=" + this.getIntervalMinutes() + ", exceptionTimes=" + this.getExceptionTimes() + ", clockPeriod=" + this.getClockPeriod() + ", clockPeriodName=" + this.getClockPeriodName() + ", customPeriods=" + this.getCustomPeriods() + ", fixedPeriods=" + this.getFixedPeriods() + ", shiftId=" + this.getShiftId() + ", clockPeriodAndTimeStr=" + this.getClockPeriodAndTimeStr() + ", clockArea=" + this.getClockArea() + ", clockAreaName=" + this.getClockAreaName() + ", fixedAttendanceRadius=" + this.getFixedAttendanceRadius() + ", cleanerIds=" + this.getCleanerIds() + ", cleanerNames=" + this.getCleanerNames() + ")";
    }
}
