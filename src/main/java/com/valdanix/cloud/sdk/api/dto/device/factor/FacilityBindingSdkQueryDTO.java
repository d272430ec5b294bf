/*
 * Holds a set of optional filter values for querying facilities and their bound monitoring
 * devices, in a form that a caller fills through setters and a consumer reads through getters.
 * Most fields are left null until set, and every other field stays null unless a setter assigns
 * it; coordinateType is the one field given a default. Value semantics come from equals, hashCode
 * and toString, which all read the same sixteen fields through their getters. equals and canEqual
 * work as a pair, so that subclasses can opt out of equality with this type.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

/**
 * 描述：设施监测关联查询对象
 *
 */
public class FacilityBindingSdkQueryDTO {
    
    /**
     * A set of facility type values; null and an empty set are different states, and equals and
     * hashCode treat them as different.
     */
    @ApiModelProperty(value = "设施类型")
    private Set<String> facilityTypes;

    @ApiModelProperty(value = "设施ID集合")
    private Set<String> facilityIds;

    @ApiModelProperty(value = "设施编号")
    private String facilityCode;

    @ApiModelProperty(value = "设施名称")
    private String facilityName;

    /**
     * A single string described as facility code or name, kept separate from the facilityCode and
     * facilityName fields; nothing here combines or splits them.
     */
    @ApiModelProperty(value = "设施编号/名称")
    private String facilityCodeAndName;

    @ApiModelProperty(value = "设施管理单位ID集合")
    private Set<String> facilityManageUnitIds;

    /**
     * Boxed Boolean, so it has three states: null, TRUE and FALSE; equals tells null apart from
     * FALSE.
     */
    @ApiModelProperty(value = "是否已绑定设备")
    private Boolean hasDevice;

    @ApiModelProperty(value = "设备类型编码")
    private Set<String> deviceTypeCodes;

    @ApiModelProperty(value = "设备类型名称")
    private String deviceTypeName;

    @ApiModelProperty(value = "监测类型ID集合")
    private Set<String> monitorTypeIds;

    @ApiModelProperty(value = "监测类型编码集合")
    private Set<String> monitorTypeCodes;

    @ApiModelProperty(value = "监测项目ID集合")
    private Set<String> monitorItemIds;

    @ApiModelProperty(value = "监测项目编码集合")
    private Set<String> monitorItemCodes;

    /**
     * Starts as the key of the baidu constant of CoordtypeEnum, so a query built without calling
     * setCoordinateType still carries a coordinate system; calling the setter with null clears it.
     */
    @ApiModelProperty(value = "坐标系")
    private String coordinateType = CoordtypeEnum.baidu.getKey();

    /**
     * Boxed like hasDevice, so null, TRUE and FALSE are three distinct values for equals and
     * hashCode.
     */
    @ApiModelProperty(value = "是否正在报警")
    private Boolean onAlarm;

    /**
     * Set of alarm type strings, stored as given by setOnAlarmTypes, with no check against
     * onAlarm.
     */
    @ApiModelProperty(value = "正在报警类型")
    private Set<String> onAlarmTypes;

    /**
     * The getters return the stored references directly, so a caller that mutates a returned set
     * changes this object's state, including its hash code.
     */
    public Set<String> getFacilityTypes() {
        return facilityTypes;
    }

    public Set<String> getFacilityIds() {
        return facilityIds;
    }

    public String getFacilityCode() {
        return facilityCode;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getFacilityCodeAndName() {
        return facilityCodeAndName;
    }

    public Set<String> getFacilityManageUnitIds() {
        return facilityManageUnitIds;
    }

    public Boolean getHasDevice() {
        return hasDevice;
    }

    public Set<String> getDeviceTypeCodes() {
        return deviceTypeCodes;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public Set<String> getMonitorTypeIds() {
        return monitorTypeIds;
    }

    public Set<String> getMonitorTypeCodes() {
        return monitorTypeCodes;
    }

    public Set<String> getMonitorItemIds() {
        return monitorItemIds;
    }

    public Set<String> getMonitorItemCodes() {
        return monitorItemCodes;
    }

    public String getCoordinateType() {
        return coordinateType;
    }

    public Boolean getOnAlarm() {
        return onAlarm;
    }

    public Set<String> getOnAlarmTypes() {
        return onAlarmTypes;
    }

    /**
     * The setters store the argument reference without copying or validating it, so later changes
     * the caller makes to the passed set show through this object.
     */
    public void setFacilityTypes(Set<String> facilityTypes) {
        this.facilityTypes = facilityTypes;
    }

    public void setFacilityIds(Set<String> facilityIds) {
        this.facilityIds = facilityIds;
    }

    public void setFacilityCode(String facilityCode) {
        this.facilityCode = facilityCode;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setFacilityCodeAndName(String facilityCodeAndName) {
        this.facilityCodeAndName = facilityCodeAndName;
    }

    public void setFacilityManageUnitIds(Set<String> facilityManageUnitIds) {
        this.facilityManageUnitIds = facilityManageUnitIds;
    }

    public void setHasDevice(Boolean hasDevice) {
        this.hasDevice = hasDevice;
    }

    public void setDeviceTypeCodes(Set<String> deviceTypeCodes) {
        this.deviceTypeCodes = deviceTypeCodes;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setMonitorTypeIds(Set<String> monitorTypeIds) {
        this.monitorTypeIds = monitorTypeIds;
    }

    public void setMonitorTypeCodes(Set<String> monitorTypeCodes) {
        this.monitorTypeCodes = monitorTypeCodes;
    }

    public void setMonitorItemIds(Set<String> monitorItemIds) {
        this.monitorItemIds = monitorItemIds;
    }

    public void setMonitorItemCodes(Set<String> monitorItemCodes) {
        this.monitorItemCodes = monitorItemCodes;
    }

    /**
     * Overwrites the baidu default; passing null leaves the field null, which equals, hashCode and
     * toString all handle.
     */
    public void setCoordinateType(String coordinateType) {
        this.coordinateType = coordinateType;
    }

    public void setOnAlarm(Boolean onAlarm) {
        this.onAlarm = onAlarm;
    }

    public void setOnAlarmTypes(Set<String> onAlarmTypes) {
        this.onAlarmTypes = onAlarmTypes;
    }

    /**
     * Compares the two objects field by field in declaration order and returns false at the first
     * field that differs; two objects are equal only when all sixteen fields match, with null
     * matching only null.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: the same instance is always equal to itself without reading any
        // field.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof FacilityBindingSdkQueryDTO)) return false;
        final FacilityBindingSdkQueryDTO other = (FacilityBindingSdkQueryDTO) o;
        // Asks the other object whether it accepts this type; a subclass that overrides canEqual
        // can return false here, which keeps equals symmetric when only one side is a subclass.
        if (!other.canEqual(this)) return false;
        final Object this$facilityTypes = this.getFacilityTypes();
        final Object other$facilityTypes = other.getFacilityTypes();
        // Sets are compared by their own equals, which for java.util.Set means same elements
        // regardless of order or set implementation, so a HashSet and a TreeSet holding the same
        // strings match.
        if (this$facilityTypes == null ? other$facilityTypes != null : !this$facilityTypes.equals(other$facilityTypes))
            return false;
        final Object this$facilityIds = this.getFacilityIds();
        final Object other$facilityIds = other.getFacilityIds();
        if (this$facilityIds == null ? other$facilityIds != null : !this$facilityIds.equals(other$facilityIds))
            return false;
        final Object this$facilityCode = this.getFacilityCode();
        final Object other$facilityCode = other.getFacilityCode();
        if (this$facilityCode == null ? other$facilityCode != null : !this$facilityCode.equals(other$facilityCode))
            return false;
        final Object this$facilityName = this.getFacilityName();
        final Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName))
            return false;
        final Object this$facilityCodeAndName = this.getFacilityCodeAndName();
        final Object other$facilityCodeAndName = other.getFacilityCodeAndName();
        if (this$facilityCodeAndName == null ? other$facilityCodeAndName != null : !this$facilityCodeAndName.equals(other$facilityCodeAndName))
            return false;
        final Object this$facilityManageUnitIds = this.getFacilityManageUnitIds();
        final Object other$facilityManageUnitIds = other.getFacilityManageUnitIds();
        if (this$facilityManageUnitIds == null ? other$facilityManageUnitIds != null : !this$facilityManageUnitIds.equals(other$facilityManageUnitIds))
            return false;
        final Object this$hasDevice = this.getHasDevice();
        final Object other$hasDevice = other.getHasDevice();
        // Boolean.equals compares the wrapped values, so two separate TRUE instances match, while
        // null matches only null.
        if (this$hasDevice == null ? other$hasDevice != null : !this$hasDevice.equals(other$hasDevice)) return false;
        final Object this$deviceTypeCodes = this.getDeviceTypeCodes();
        final Object other$deviceTypeCodes = other.getDeviceTypeCodes();
        if (this$deviceTypeCodes == null ? other$deviceTypeCodes != null : !this$deviceTypeCodes.equals(other$deviceTypeCodes))
            return false;
        final Object this$deviceTypeName = this.getDeviceTypeName();
        final Object other$deviceTypeName = other.getDeviceTypeName();
        if (this$deviceTypeName == null ? other$deviceTypeName != null : !this$deviceTypeName.equals(other$deviceTypeName))
            return false;
        final Object this$monitorTypeIds = this.getMonitorTypeIds();
        final Object other$monitorTypeIds = other.getMonitorTypeIds();
        if (this$monitorTypeIds == null ? other$monitorTypeIds != null : !this$monitorTypeIds.equals(other$monitorTypeIds))
            return false;
        final Object this$monitorTypeCodes = this.getMonitorTypeCodes();
        final Object other$monitorTypeCodes = other.getMonitorTypeCodes();
        if (this$monitorTypeCodes == null ? other$monitorTypeCodes != null : !this$monitorTypeCodes.equals(other$monitorTypeCodes))
            return false;
        final Object this$monitorItemIds = this.getMonitorItemIds();
        final Object other$monitorItemIds = other.getMonitorItemIds();
        if (this$monitorItemIds == null ? other$monitorItemIds != null : !this$monitorItemIds.equals(other$monitorItemIds))
            return false;
        final Object this$monitorItemCodes = this.getMonitorItemCodes();
        final Object other$monitorItemCodes = other.getMonitorItemCodes();
        if (this$monitorItemCodes == null ? other$monitorItemCodes != null : !this$monitorItemCodes.equals(other$monitorItemCodes))
            return false;
        final Object this$coordinateType = this.getCoordinateType();
        final Object other$coordinateType = other.getCoordinateType();
        // The coordinate type takes part in equality like every other field, so two queries that
        // differ only in coordinate system are not equal.
        if (this$coordinateType == null ? other$coordinateType != null : !this$coordinateType.equals(other$coordinateType))
            return false;
        final Object this$onAlarm = this.getOnAlarm();
        final Object other$onAlarm = other.getOnAlarm();
        if (this$onAlarm == null ? other$onAlarm != null : !this$onAlarm.equals(other$onAlarm)) return false;
        final Object this$onAlarmTypes = this.getOnAlarmTypes();
        final Object other$onAlarmTypes = other.getOnAlarmTypes();
        if (this$onAlarmTypes == null ? other$onAlarmTypes != null : !this$onAlarmTypes.equals(other$onAlarmTypes))
            return false;
        // Reached only after every field compared equal.
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass that adds fields should
     * override this together with equals so that equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FacilityBindingSdkQueryDTO;
    }

    /**
     * Folds the hash of each field, in the same order and over the same fields as equals, into a
     * running int, so equal objects always produce equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step computes result = result * 59 + fieldHash, with int overflow wrapping
        // silently.
        final int PRIME = 59;
        int result = 1;
        final Object $facilityTypes = this.getFacilityTypes();
        // A null field adds 43 instead of a hash; for example, starting from 1 with two null
        // fields, the steps give 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
        result = result * PRIME + ($facilityTypes == null ? 43 : $facilityTypes.hashCode());
        final Object $facilityIds = this.getFacilityIds();
        result = result * PRIME + ($facilityIds == null ? 43 : $facilityIds.hashCode());
        final Object $facilityCode = this.getFacilityCode();
        result = result * PRIME + ($facilityCode == null ? 43 : $facilityCode.hashCode());
        final Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        final Object $facilityCodeAndName = this.getFacilityCodeAndName();
        result = result * PRIME + ($facilityCodeAndName == null ? 43 : $facilityCodeAndName.hashCode());
        final Object $facilityManageUnitIds = this.getFacilityManageUnitIds();
        result = result * PRIME + ($facilityManageUnitIds == null ? 43 : $facilityManageUnitIds.hashCode());
        final Object $hasDevice = this.getHasDevice();
        result = result * PRIME + ($hasDevice == null ? 43 : $hasDevice.hashCode());
        final Object $deviceTypeCodes = this.getDeviceTypeCodes();
        result = result * PRIME + ($deviceTypeCodes == null ? 43 : $deviceTypeCodes.hashCode());
        final Object $deviceTypeName = this.getDeviceTypeName();
        result = result * PRIME + ($deviceTypeName == null ? 43 : $deviceTypeName.hashCode());
        final Object $monitorTypeIds = this.getMonitorTypeIds();
        result = result * PRIME + ($monitorTypeIds == null ? 43 : $monitorTypeIds.hashCode());
        final Object $monitorTypeCodes = this.getMonitorTypeCodes();
        result = result * PRIME + ($monitorTypeCodes == null ? 43 : $monitorTypeCodes.hashCode());
        final Object $monitorItemIds = this.getMonitorItemIds();
        result = result * PRIME + ($monitorItemIds == null ? 43 : $monitorItemIds.hashCode());
        final Object $monitorItemCodes = this.getMonitorItemCodes();
        result = result * PRIME + ($monitorItemCodes == null ? 43 : $monitorItemCodes.hashCode());
        final Object $coordinateType = this.getCoordinateType();
        result = result * PRIME + ($coordinateType == null ? 43 : $coordinateType.hashCode());
        final Object $onAlarm = this.getOnAlarm();
        result = result * PRIME + ($onAlarm == null ? 43 : $onAlarm.hashCode());
        final Object $onAlarmTypes = this.getOnAlarmTypes();
        result = result * PRIME + ($onAlarmTypes == null ? 43 : $onAlarmTypes.hashCode());
        // Because the fields are mutable and the sets are held by reference, this value changes
        // when any field or held set changes, so an instance should not be changed while it sits
        // in a hash-based collection.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in declaration order; null fields print as "null", and
        // sets print through their own toString, so element order follows the set's iteration
        // order.
        return "FacilityBindingSdkQueryDTO(facilityTypes=" + this.getFacilityTypes() + ", facilityIds=" + this.getFacilityIds() + ", facilityCode=" + this.getFacilityCode() + ", facilityName=" + this.getFacilityName() + ", facilityCodeAndName=" + this.getFacilityCodeAndName() + ", facilityManageUnitIds=" + this.getFacilityManageUnitIds() + ", hasDevice=" + this.getHasDevice() + ", deviceTypeCodes=" + this.getDeviceTypeCodes() + ", deviceTypeName=" + this.getDeviceTypeName() + ", monitorTypeIds=" + this.getMonitorTypeIds() + ", monitorTypeCodes=" + this.getMonitorTypeCodes() + ", monitorItemIds=" + this.getMonitorItemIds() + ", monitorItemCodes=" + this.getMonitorItemCodes() + ", coordinateType=" + this.getCoordinateType() + ", onAlarm=" + this.getOnAlarm() + ", onAlarmTypes=" + this.getOnAlarmTypes() + ")";
    }
}
