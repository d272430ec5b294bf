/*
 * Carries a group of filter values as a mutable, serializable bean: eleven id, code, name and type
 * fields plus four time-bound strings, each with a plain getter and setter and no validation, so
 * any field may be null. Swagger reads the ApiModelProperty annotations to describe each field in
 * generated API docs. equals, hashCode and toString all read the same fifteen fields through the
 * getters in declaration order, which keeps the three in step; a field added to the class has to
 * be added to all three. Sets are shared by reference both in and out, so a caller's later edits
 * show up in the query.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

/**
 * 功能描述：监测物对象报警参数查询
 */
public class DeviceFactorAlarmInfoGroupSdkQueryDTO implements Serializable {

    @ApiModelProperty("设备ID集合")
    private Set<String> deviceIds;

    /**
     * A single code, unlike the id sets around it. Nothing ties it to deviceIds, so both can be
     * set at once and may disagree.
     */
    @ApiModelProperty("设备CODE")
    private String deviceCode;

    @ApiModelProperty("设备类型ID集合")
    private Set<String> deviceTypeIds;

    @ApiModelProperty("设施ID集合")
    private Set<String> facilityIds;

    /**
     * One name string, stored as given. equals compares it case-sensitively, so names that differ
     * only in letter case make different queries.
     */
    @ApiModelProperty("设施名称")
    private String facilityName;

    @ApiModelProperty("设施小类集合")
    private Set<String> facilitySubTypes;

    @ApiModelProperty("设备监测类型ID集合")
    private Set<String> monitorTypeIds;

    @ApiModelProperty("设备监测项目ID集合")
    private Set<String> monitorItemIds;

    @ApiModelProperty("因子ID集合")
    private Set<String> factorIds;

    /**
     * Kept apart from factorIds; nothing here keeps the two sets consistent with each other.
     */
    @ApiModelProperty("因子编码集合")
    private Set<String> factorCodes;

    @ApiModelProperty("opc编码集合")
    private Set<String> opcCodes;

    /**
     * The four time bounds are plain strings in yyyy-MM-dd HH:mm:ss form. Nothing in this class
     * parses or validates them.
     */
    @ApiModelProperty("报警开始时间-开始yyyy-MM-dd HH:mm:ss")
    private String alarmStartTimeBegin;

    /**
     * Nothing here checks that a Begin bound comes before its End bound, so a reversed or
     * half-filled pair is kept as given.
     */
    @ApiModelProperty("报警开始时间-结束yyyy-MM-dd HH:mm:ss")
    private String alarmStartTimeEnd;

    @ApiModelProperty("报警结束时间-开始yyyy-MM-dd HH:mm:ss")
    private String alarmEndTimeBegin;

    @ApiModelProperty("报警结束时间-结束yyyy-MM-dd HH:mm:ss")
    private String alarmEndTimeEnd;

    /**
     * Returns the stored set itself rather than a copy, as every set getter here does, so a caller
     * that adds to or clears it changes this query.
     */
    public Set<String> getDeviceIds() {
        return deviceIds;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public Set<String> getDeviceTypeIds() {
        return deviceTypeIds;
    }

    public Set<String> getFacilityIds() {
        return facilityIds;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public Set<String> getFacilitySubTypes() {
        return facilitySubTypes;
    }

    public Set<String> getMonitorTypeIds() {
        return monitorTypeIds;
    }

    public Set<String> getMonitorItemIds() {
        return monitorItemIds;
    }

    public Set<String> getFactorIds() {
        return factorIds;
    }

    public Set<String> getFactorCodes() {
        return factorCodes;
    }

    public Set<String> getOpcCodes() {
        return opcCodes;
    }

    public String getAlarmStartTimeBegin() {
        return alarmStartTimeBegin;
    }

    public String getAlarmStartTimeEnd() {
        return alarmStartTimeEnd;
    }

    public String getAlarmEndTimeBegin() {
        return alarmEndTimeBegin;
    }

    public String getAlarmEndTimeEnd() {
        return alarmEndTimeEnd;
    }

    /**
     * The caller's set is stored as given, as in every set setter here. Changing that set later
     * changes this query, and also its hash if the query sits in a hash-based collection.
     */
    public void setDeviceIds(Set<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    /**
     * Strings are immutable, so unlike the set setters this one shares no changeable state with
     * the caller.
     */
    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceTypeIds(Set<String> deviceTypeIds) {
        this.deviceTypeIds = deviceTypeIds;
    }

    public void setFacilityIds(Set<String> facilityIds) {
        this.facilityIds = facilityIds;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setFacilitySubTypes(Set<String> facilitySubTypes) {
        this.facilitySubTypes = facilitySubTypes;
    }

    public void setMonitorTypeIds(Set<String> monitorTypeIds) {
        this.monitorTypeIds = monitorTypeIds;
    }

    public void setMonitorItemIds(Set<String> monitorItemIds) {
        this.monitorItemIds = monitorItemIds;
    }

    public void setFactorIds(Set<String> factorIds) {
        this.factorIds = factorIds;
    }

    public void setFactorCodes(Set<String> factorCodes) {
        this.factorCodes = factorCodes;
    }

    public void setOpcCodes(Set<String> opcCodes) {
        this.opcCodes = opcCodes;
    }

    public void setAlarmStartTimeBegin(String alarmStartTimeBegin) {
        this.alarmStartTimeBegin = alarmStartTimeBegin;
    }

    public void setAlarmStartTimeEnd(String alarmStartTimeEnd) {
        this.alarmStartTimeEnd = alarmStartTimeEnd;
    }

    public void setAlarmEndTimeBegin(String alarmEndTimeBegin) {
        this.alarmEndTimeBegin = alarmEndTimeBegin;
    }

    public void setAlarmEndTimeEnd(String alarmEndTimeEnd) {
        this.alarmEndTimeEnd = alarmEndTimeEnd;
    }

    /**
     * Two queries are equal only when all fifteen fields match. A null field equals only null, so
     * a null set and an empty set count as different.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof DeviceFactorAlarmInfoGroupSdkQueryDTO)) return false;
        // The cast cannot fail here, because the instanceof check above has already passed.
        final DeviceFactorAlarmInfoGroupSdkQueryDTO other = (DeviceFactorAlarmInfoGroupSdkQueryDTO) o;
        // The other side must accept this object through its own canEqual. So a subclass that
        // overrides canEqual is never equal to a plain instance, whichever side the call starts
        // from.
        if (!other.canEqual(this)) return false;
        // Sets compare by their elements, so the order in which ids were added does not matter.
        final Object this$deviceIds = this.getDeviceIds();
        final Object other$deviceIds = other.getDeviceIds();
        // If this side is null, the field matches only when the other side is null too; otherwise
        // the comparison is left to this side's own equals, so a null on the other side alone
        // gives false. Example: null against an empty set returns false here.
        if (this$deviceIds == null ? other$deviceIds != null : !this$deviceIds.equals(other$deviceIds)) return false;
        final Object this$deviceCode = this.getDeviceCode();
        final Object other$deviceCode = other.getDeviceCode();
        if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode))
            return false;
        final Object this$deviceTypeIds = this.getDeviceTypeIds();
        final Object other$deviceTypeIds = other.getDeviceTypeIds();
        if (this$deviceTypeIds == null ? other$deviceTypeIds != null : !this$deviceTypeIds.equals(other$deviceTypeIds))
            return false;
        final Object this$facilityIds = this.getFacilityIds();
        final Object other$facilityIds = other.getFacilityIds();
        if (this$facilityIds == null ? other$facilityIds != null : !this$facilityIds.equals(other$facilityIds))
            return false;
        final Object this$facilityName = this.getFacilityName();
        final Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName))
            return false;
        final Object this$facilitySubTypes = this.getFacilitySubTypes();
        final Object other$facilitySubTypes = other.getFacilitySubTypes();
        if (this$facilitySubTypes == null ? other$facilitySubTypes != null : !this$facilitySubTypes.equals(other$facilitySubTypes))
            return false;
        final Object this$monitorTypeIds = this.getMonitorTypeIds();
        final Object other$monitorTypeIds = other.getMonitorTypeIds();
        if (this$monitorTypeIds == null ? other$monitorTypeIds != null : !this$monitorTypeIds.equals(other$monitorTypeIds))
            return false;
        final Object this$monitorItemIds = this.getMonitorItemIds();
        final Object other$monitorItemIds = other.getMonitorItemIds();
        if (this$monitorItemIds == null ? other$monitorItemIds != null : !this$monitorItemIds.equals(other$monitorItemIds))
            return false;
        final Object this$factorIds = this.getFactorIds();
        final Object other$factorIds = other.getFactorIds();
        if (this$factorIds == null ? other$factorIds != null : !this$factorIds.equals(other$factorIds)) return false;
        final Object this$factorCodes = this.getFactorCodes();
        final Object other$factorCodes = other.getFactorCodes();
        if (this$factorCodes == null ? other$factorCodes != null : !this$factorCodes.equals(other$factorCodes))
            return false;
        final Object this$opcCodes = this.getOpcCodes();
        final Object other$opcCodes = other.getOpcCodes();
        if (this$opcCodes == null ? other$opcCodes != null : !this$opcCodes.equals(other$opcCodes)) return false;
        // Times are compared as text, so the same instant written in two different forms does not
        // match.
        final Object this$alarmStartTimeBegin = this.getAlarmStartTimeBegin();
        final Object other$alarmStartTimeBegin = other.getAlarmStartTimeBegin();
        if (this$alarmStartTimeBegin == null ? other$alarmStartTimeBegin != null : !this$alarmStartTimeBegin.equals(other$alarmStartTimeBegin))
            return false;
        final Object this$alarmStartTimeEnd = this.getAlarmStartTimeEnd();
        final Object other$alarmStartTimeEnd = other.getAlarmStartTimeEnd();
        if (this$alarmStartTimeEnd == null ? other$alarmStartTimeEnd != null : !this$alarmStartTimeEnd.equals(other$alarmStartTimeEnd))
            return false;
        final Object this$alarmEndTimeBegin = this.getAlarmEndTimeBegin();
        final Object other$alarmEndTimeBegin = other.getAlarmEndTimeBegin();
        if (this$alarmEndTimeBegin == null ? other$alarmEndTimeBegin != null : !this$alarmEndTimeBegin.equals(other$alarmEndTimeBegin))
            return false;
        final Object this$alarmEndTimeEnd = this.getAlarmEndTimeEnd();
        final Object other$alarmEndTimeEnd = other.getAlarmEndTimeEnd();
        if (this$alarmEndTimeEnd == null ? other$alarmEndTimeEnd != null : !this$alarmEndTimeEnd.equals(other$alarmEndTimeEnd))
            return false;
        // Reached only when every field compared equal; the first mismatch in declaration order
        // returns false and skips the rest.
        return true;
    }

    /**
     * A subclass that adds fields should override this together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        // True for an instance of this class or any subclass, and false for null.
        return other instanceof DeviceFactorAlarmInfoGroupSdkQueryDTO;
    }

    /**
     * This must use the same fields as equals, or equal queries may land in different hash
     * buckets.
     */
    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 plus its hash, with 43 standing for null. With
        // every field null, the first two steps give 1 * 59 + 43 = 102 and 102 * 59 + 43 = 6061.
        // Later steps overflow int and wrap silently, which does not break the hash.
        final int PRIME = 59;
        // The fold starts from 1, so even a query with every field null hashes to a fixed non-zero
        // sequence rather than to 0.
        int result = 1;
        // A set's hash is the sum of its elements' hashes, so it ignores order just as equals
        // does.
        final Object $deviceIds = this.getDeviceIds();
        result = result * PRIME + ($deviceIds == null ? 43 : $deviceIds.hashCode());
        final Object $deviceCode = this.getDeviceCode();
        // Worked example: with deviceIds null and deviceCode "A", whose String hash is 65, the
        // running value is 102 after the first step and 102 * 59 + 65 = 6083 after this one.
        result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
        final Object $deviceTypeIds = this.getDeviceTypeIds();
        result = result * PRIME + ($deviceTypeIds == null ? 43 : $deviceTypeIds.hashCode());
        final Object $facilityIds = this.getFacilityIds();
        result = result * PRIME + ($facilityIds == null ? 43 : $facilityIds.hashCode());
        final Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        final Object $facilitySubTypes = this.getFacilitySubTypes();
        result = result * PRIME + ($facilitySubTypes == null ? 43 : $facilitySubTypes.hashCode());
        final Object $monitorTypeIds = this.getMonitorTypeIds();
        result = result * PRIME + ($monitorTypeIds == null ? 43 : $monitorTypeIds.hashCode());
        final Object $monitorItemIds = this.getMonitorItemIds();
        result = result * PRIME + ($monitorItemIds == null ? 43 : $monitorItemIds.hashCode());
        final Object $factorIds = this.getFactorIds();
        result = result * PRIME + ($factorIds == null ? 43 : $factorIds.hashCode());
        final Object $factorCodes = this.getFactorCodes();
        result = result * PRIME + ($factorCodes == null ? 43 : $factorCodes.hashCode());
        final Object $opcCodes = this.getOpcCodes();
        result = result * PRIME + ($opcCodes == null ? 43 : $opcCodes.hashCode());
        final Object $alarmStartTimeBegin = this.getAlarmStartTimeBegin();
        result = result * PRIME + ($alarmStartTimeBegin == null ? 43 : $alarmStartTimeBegin.hashCode());
        final Object $alarmStartTimeEnd = this.getAlarmStartTimeEnd();
        result = result * PRIME + ($alarmStartTimeEnd == null ? 43 : $alarmStartTimeEnd.hashCode());
        final Object $alarmEndTimeBegin = this.getAlarmEndTimeBegin();
        result = result * PRIME + ($alarmEndTimeBegin == null ? 43 : $alarmEndTimeBegin.hashCode());
        final Object $alarmEndTimeEnd = this.getAlarmEndTimeEnd();
        result = result * PRIME + ($alarmEndTimeEnd == null ? 43 : $alarmEndTimeEnd.hashCode());
        // Because of the wraparound the result can be negative; that is valid for a hash code.
        return result;
    }

    /**
     * Each field is read through its getter and joined by string concatenation, so a null field
     * prints as the word null, and a set prints through its own toString, for example [a, b].
     */
    @Override
    public String toString() {
        // Sets print in their own iteration order. For a hash set this need not match the order in
        // which elements were added.
        return "DeviceFactorAlarmInfoGroupSdkQueryDTO(deviceIds=" + this.getDeviceIds() + ", deviceCode=" + this.getDeviceCode() + ", deviceTypeIds=" + this.getDeviceTypeIds() + ", facilityIds=" + this.getFacilityIds() + ", facilityName=" + this.getFacilityName() + ", facilitySubTypes=" + this.getFacilitySubTypes() + ", monitorTypeIds=" + this.getMonitorTypeIds() + ", monitorItemIds=" + this.getMonitorItemIds() + ", factorIds=" + this.getFactorIds() + ", factorCodes=" + this.getFactorCodes() + ", opcCodes=" + this.getOpcCodes() + ", alarmStartTimeBegin=" + this.getAlarmStartTimeBegin() + ", alarmStartTimeEnd=" + this.getAlarmStartTimeEnd() + ", alarmEndTimeBegin=" + this.getAlarmEndTimeBegin() + ", alarmEndTimeEnd=" + this.getAlarmEndTimeEnd() + ")";
    }

}
