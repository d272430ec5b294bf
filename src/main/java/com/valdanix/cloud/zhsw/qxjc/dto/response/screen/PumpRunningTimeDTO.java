/*
 * Holds a named run-time summary for day, week, month and year, plus a list of child entries of
 * the same type, so one instance can head a tree of sub-pump summaries. It is a mutable bean
 * filled through setters, whose getters return the stored references. equals, hashCode and
 * toString each descend into the child list at every level. The structure must therefore stay
 * acyclic: an entry that reaches itself through its children would make these methods recurse
 * until the stack overflows.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

public class PumpRunningTimeDTO {

    /**
     * 名称
     */
    @Schema(description = "名称")
    private String name;

    /**
     * 日运行时长
     */
    @Schema(description = "日运行时长")
    private Integer dayRunningTime;

    /**
     * The durations are Integer rather than int, so each may be null, and equals and hashCode
     * treat null as a value distinct from every number. This class fixes no unit for them.
     */
    @Schema(description = "周运行时长")
    private Integer weekRunningTime;

    @Schema(description = "月运行时长")
    private Integer monthRunningTime;

    @Schema(description = "年运行时长")
    private Integer yearRunningTime;

    /**
     * Because the element type is this same class, entries can nest to any depth. A null list and
     * an empty list are different values for equals and hashCode.
     */
    @Schema(description = "子泵运行时长")
    private List<PumpRunningTimeDTO> deviceRuntimeTimeList;

    public String getName() {
        return name;
    }

    public Integer getDayRunningTime() {
        return dayRunningTime;
    }

    public Integer getWeekRunningTime() {
        return weekRunningTime;
    }

    public Integer getMonthRunningTime() {
        return monthRunningTime;
    }

    public Integer getYearRunningTime() {
        return yearRunningTime;
    }

    /**
     * Returns the stored list rather than a copy, so changes made through it alter this entry's
     * equality and hash.
     */
    public List<PumpRunningTimeDTO> getDeviceRuntimeTimeList() {
        return deviceRuntimeTimeList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDayRunningTime(Integer dayRunningTime) {
        this.dayRunningTime = dayRunningTime;
    }

    public void setWeekRunningTime(Integer weekRunningTime) {
        this.weekRunningTime = weekRunningTime;
    }

    public void setMonthRunningTime(Integer monthRunningTime) {
        this.monthRunningTime = monthRunningTime;
    }

    public void setYearRunningTime(Integer yearRunningTime) {
        this.yearRunningTime = yearRunningTime;
    }

    public void setDeviceRuntimeTimeList(List<PumpRunningTimeDTO> deviceRuntimeTimeList) {
        this.deviceRuntimeTimeList = deviceRuntimeTimeList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PumpRunningTimeDTO)) return false;
        final PumpRunningTimeDTO other = (PumpRunningTimeDTO) o;
        // Lets a subclass that overrides canEqual decline equality with this type, which keeps
        // equals symmetric across the hierarchy.
        if (!other.canEqual(this)) return false;
        // Compares the four durations first and then the name and the child list. The order only
        // decides which mismatch is found first, not the result.
        final Object this$dayRunningTime = this.getDayRunningTime();
        final Object other$dayRunningTime = other.getDayRunningTime();
        // Integer.equals compares values, so two separately boxed counts of 1000 match even though
        // == on the boxes would not.
        if (this$dayRunningTime == null ? other$dayRunningTime != null : !this$dayRunningTime.equals(other$dayRunningTime))
            return false;
        final Object this$weekRunningTime = this.getWeekRunningTime();
        final Object other$weekRunningTime = other.getWeekRunningTime();
        if (this$weekRunningTime == null ? other$weekRunningTime != null : !this$weekRunningTime.equals(other$weekRunningTime))
            return false;
        final Object this$monthRunningTime = this.getMonthRunningTime();
        final Object other$monthRunningTime = other.getMonthRunningTime();
        if (this$monthRunningTime == null ? other$monthRunningTime != null : !this$monthRunningTime.equals(other$monthRunningTime))
            return false;
        final Object this$yearRunningTime = this.getYearRunningTime();
        final Object other$yearRunningTime = other.getYearRunningTime();
        if (this$yearRunningTime == null ? other$yearRunningTime != null : !this$yearRunningTime.equals(other$yearRunningTime))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$deviceRuntimeTimeList = this.getDeviceRuntimeTimeList();
        final Object other$deviceRuntimeTimeList = other.getDeviceRuntimeTimeList();
        // Delegates to List.equals, which calls equals on each child in order, so the comparison
        // walks the whole subtree. Reordered children make the entries unequal.
        if (this$deviceRuntimeTimeList == null ? other$deviceRuntimeTimeList != null : !this$deviceRuntimeTimeList.equals(other$deviceRuntimeTimeList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PumpRunningTimeDTO;
    }

    @Override
    public int hashCode() {
        // Folds the fields in as result*59 plus the field's hash, with 43 for null, in the same
        // order that equals compares them. With all six fields null the int product wraps on the
        // last step and gives 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $dayRunningTime = this.getDayRunningTime();
        result = result * PRIME + ($dayRunningTime == null ? 43 : $dayRunningTime.hashCode());
        final Object $weekRunningTime = this.getWeekRunningTime();
        result = result * PRIME + ($weekRunningTime == null ? 43 : $weekRunningTime.hashCode());
        final Object $monthRunningTime = this.getMonthRunningTime();
        result = result * PRIME + ($monthRunningTime == null ? 43 : $monthRunningTime.hashCode());
        final Object $yearRunningTime = this.getYearRunningTime();
        result = result * PRIME + ($yearRunningTime == null ? 43 : $yearRunningTime.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $deviceRuntimeTimeList = this.getDeviceRuntimeTimeList();
        // The child list's hashCode combines each child's hashCode, so every nested entry
        // contributes to the parent's hash.
        result = result * PRIME + ($deviceRuntimeTimeList == null ? 43 : $deviceRuntimeTimeList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Children print through their own toString, so nested entries appear inside the parent's
        // text at every level.
        return "PumpRunningTimeDTO(name=" + this.getName() + ", dayRunningTime=" + this.getDayRunningTime() + ", weekRunningTime=" + this.getWeekRunningTime() + ", monthRunningTime=" + this.getMonthRunningTime() + ", yearRunningTime=" + this.getYearRunningTime() + ", deviceRuntimeTimeList=" + this.getDeviceRuntimeTimeList() + ")";
    }
}
