/*
 * Holds paging and filter values as a plain mutable object: a page number and size, a staff name,
 * two sets of codes and ids, and an attendance group id. Callers fill it through setters and read
 * it through getters. equals, hashCode and toString each cover all six fields.
 */
package com.valdanix.cloud.sdk.api.dto.rygl;

import java.util.Set;

/**
 * Search criteria object. Every field may be null, and equals and hashCode treat null as a value
 * of its own.
 */
public class AttendanceGroupSearch {

    /**
     * 页数
     */
    private Integer			page;
    /**
     * 显示条数
     */
    private Integer			size;
    /**
     * 员工名称
     */
    private String			staffName;
    /**
     * 用工类型编码集合
     */
    private Set<String>		employmentTypeCodes;
    /**
     * 	部门id集合
     */
    private Set<String>		unitIds;

    /** 考勤组id **/
    private String          attendanceGroupId;

    /**
     * Returns null when no page was set. Nothing here supplies a default or checks that the value
     * is positive.
     */
    public Integer getPage() {
        return this.page;
    }

    /**
     * Like page, this may be null or any Integer, including zero or a negative number.
     */
    public Integer getSize() {
        return this.size;
    }

    public String getStaffName() {
        return this.staffName;
    }

    /**
     * Returns the stored set itself, so changes made through it show up in this object's equals
     * and hashCode.
     */
    public Set<String> getEmploymentTypeCodes() {
        return this.employmentTypeCodes;
    }

    public Set<String> getUnitIds() {
        return this.unitIds;
    }

    public String getAttendanceGroupId() {
        return this.attendanceGroupId;
    }

    public void setPage(final Integer page) {
        this.page = page;
    }

    public void setSize(final Integer size) {
        this.size = size;
    }

    public void setStaffName(final String staffName) {
        this.staffName = staffName;
    }

    /**
     * The set is stored by reference. Later changes the caller makes to it alter this object's
     * equals and hashCode results.
     */
    public void setEmploymentTypeCodes(final Set<String> employmentTypeCodes) {
        this.employmentTypeCodes = employmentTypeCodes;
    }

    /**
     * Stored by reference in the same way as employmentTypeCodes, with the same effect on equals
     * and hashCode.
     */
    public void setUnitIds(final Set<String> unitIds) {
        this.unitIds = unitIds;
    }

    public void setAttendanceGroupId(final String attendanceGroupId) {
        this.attendanceGroupId = attendanceGroupId;
    }

    /**
     * The two sets are compared by content through Set.equals, so element order does not matter.
     * An empty set is not equal to a null one.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AttendanceGroupSearch)) return false;
        final AttendanceGroupSearch other = (AttendanceGroupSearch) o;
        // A subclass that overrides canEqual can refuse equality here, which keeps a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$page = this.getPage();
        final Object other$page = other.getPage();
        if (this$page == null ? other$page != null : !this$page.equals(other$page)) return false;
        final Object this$size = this.getSize();
        final Object other$size = other.getSize();
        if (this$size == null ? other$size != null : !this$size.equals(other$size)) return false;
        final Object this$staffName = this.getStaffName();
        final Object other$staffName = other.getStaffName();
        if (this$staffName == null ? other$staffName != null : !this$staffName.equals(other$staffName)) return false;
        final Object this$employmentTypeCodes = this.getEmploymentTypeCodes();
        final Object other$employmentTypeCodes = other.getEmploymentTypeCodes();
        if (this$employmentTypeCodes == null ? other$employmentTypeCodes != null : !this$employmentTypeCodes.equals(other$employmentTypeCodes))
            return false;
        final Object this$unitIds = this.getUnitIds();
        final Object other$unitIds = other.getUnitIds();
        if (this$unitIds == null ? other$unitIds != null : !this$unitIds.equals(other$unitIds)) return false;
        final Object this$attendanceGroupId = this.getAttendanceGroupId();
        final Object other$attendanceGroupId = other.getAttendanceGroupId();
        if (this$attendanceGroupId == null ? other$attendanceGroupId != null : !this$attendanceGroupId.equals(other$attendanceGroupId))
            return false;
        return true;
    }

    /**
     * Returns true for any AttendanceGroupSearch, subclasses included, unless a subclass overrides
     * it with a narrower check.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AttendanceGroupSearch;
    }

    /**
     * The result starts at 1 because no superclass state is folded in. With every field null, the
     * value is 1 * 59 + 43 = 102 after page, then 102 * 59 + 43 = 6061 after size, and so on.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $page = this.getPage();
        result = result * PRIME + ($page == null ? 43 : $page.hashCode());
        final Object $size = this.getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        final Object $staffName = this.getStaffName();
        result = result * PRIME + ($staffName == null ? 43 : $staffName.hashCode());
        final Object $employmentTypeCodes = this.getEmploymentTypeCodes();
        // Set.hashCode is the sum of the element hashes, so it ignores order just as Set.equals
        // does. An empty set adds 0 here, while null adds 43.
        result = result * PRIME + ($employmentTypeCodes == null ? 43 : $employmentTypeCodes.hashCode());
        final Object $unitIds = this.getUnitIds();
        result = result * PRIME + ($unitIds == null ? 43 : $unitIds.hashCode());
        final Object $attendanceGroupId = this.getAttendanceGroupId();
        result = result * PRIME + ($attendanceGroupId == null ? 43 : $attendanceGroupId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Sets print through their own toString, so element order follows the set implementation
        // and may differ between two objects that are equal.
        return "AttendanceGroupSearch(page=" + this.getPage() + ", size=" + this.getSize() + ", staffName=" + this.getStaffName() + ", employmentTypeCodes=" + this.getEmploymentTypeCodes() + ", unitIds=" + this.getUnitIds() + ", attendanceGroupId=" + this.getAttendanceGroupId() + ")";
    }
}
