/*
 * Carries one facility together with the devices bound to it, as a mutable bean whose fields are
 * documented for Swagger through @ApiModelProperty. The outer type holds five string fields and a
 * list of nested BindingDeviceSdkVO records. Each record holds device identifiers, an install
 * location and three alarm flags. Both types pair each field with a getter and setter and build
 * equals, hashCode and toString from every field, with the outer versions reaching into the list
 * so that each element's own versions are used. No field is checked or given a default, so every
 * one starts null until set.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Instances start with all fields null. The setters store references as given, so the list passed
 * to setDevices is the same object that getDevices returns, and later changes to it show in
 * equals, hashCode and toString.
 */
public class FacilityBindingSdkVO {

    @ApiModelProperty("设施ID")
    private String facilityId;

    @ApiModelProperty("设施编号")
    private String facilityCode;

    @ApiModelProperty("设施名称")
    private String facilityName;

    @ApiModelProperty("小类")
    private String subType;

    @ApiModelProperty("小类名称")
    private String subTypeName;

    /**
     * Null and an empty list are different here: equals treats them as unequal, and hashCode uses
     * 43 for null but the list's own hash (1 for an empty List) otherwise.
     */
    @ApiModelProperty("绑定设备")
    private List<BindingDeviceSdkVO> devices ;

    public String getFacilityId() {
        return this.facilityId;
    }

    public String getFacilityCode() {
        return this.facilityCode;
    }

    public String getFacilityName() {
        return this.facilityName;
    }

    public String getSubType() {
        return this.subType;
    }

    public String getSubTypeName() {
        return this.subTypeName;
    }

    public List<BindingDeviceSdkVO> getDevices() {
        return this.devices;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityCode(String facilityCode) {
        this.facilityCode = facilityCode;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public void setDevices(List<BindingDeviceSdkVO> devices) {
        this.devices = devices;
    }

    /**
     * Compares fields one by one through their getters in declaration order and returns false at
     * the first mismatch. Two nulls count as equal, while null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FacilityBindingSdkVO)) return false;
        final FacilityBindingSdkVO other = (FacilityBindingSdkVO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject plain FacilityBindingSdkVO instances.
        if (!other.canEqual(this)) return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId)) return false;
        final Object this$facilityCode = this.getFacilityCode();
        final Object other$facilityCode = other.getFacilityCode();
        if (this$facilityCode == null ? other$facilityCode != null : !this$facilityCode.equals(other$facilityCode))
            return false;
        final Object this$facilityName = this.getFacilityName();
        final Object other$facilityName = other.getFacilityName();
        if (this$facilityName == null ? other$facilityName != null : !this$facilityName.equals(other$facilityName))
            return false;
        final Object this$subType = this.getSubType();
        final Object other$subType = other.getSubType();
        if (this$subType == null ? other$subType != null : !this$subType.equals(other$subType)) return false;
        final Object this$subTypeName = this.getSubTypeName();
        final Object other$subTypeName = other.getSubTypeName();
        if (this$subTypeName == null ? other$subTypeName != null : !this$subTypeName.equals(other$subTypeName))
            return false;
        final Object this$devices = this.getDevices();
        final Object other$devices = other.getDevices();
        // List.equals compares size and then elements pairwise by position, so the same devices in
        // a different order make two facilities unequal. Each pair is judged by
        // BindingDeviceSdkVO.equals.
        if (this$devices == null ? other$devices != null : !this$devices.equals(other$devices)) return false;
        return true;
    }

    /**
     * Protected so subclasses can narrow it. Any field added to the class has to be added to
     * equals and hashCode alike, or equal objects could hash differently.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FacilityBindingSdkVO;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result * 59 + fieldHash, using 43 for a null field. For example,
        // with every field null the first two steps give 1*59+43 = 102 and 102*59+43 = 6061; later
        // steps overflow int and wrap, which only scrambles the value.
        final int PRIME = 59;
        int result = 1;
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $facilityCode = this.getFacilityCode();
        result = result * PRIME + ($facilityCode == null ? 43 : $facilityCode.hashCode());
        final Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        final Object $subType = this.getSubType();
        result = result * PRIME + ($subType == null ? 43 : $subType.hashCode());
        final Object $subTypeName = this.getSubTypeName();
        result = result * PRIME + ($subTypeName == null ? 43 : $subTypeName.hashCode());
        final Object $devices = this.getDevices();
        // The list's hash combines each device's hashCode in order, so changing a bound device
        // after the facility is put in a hash set or used as a map key changes this result.
        result = result * PRIME + ($devices == null ? 43 : $devices.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The devices part is rendered by the list's toString, which calls each
        // BindingDeviceSdkVO.toString; null fields print as the text null.
        return "FacilityBindingSdkVO(facilityId=" + this.getFacilityId() + ", facilityCode=" + this.getFacilityCode() + ", facilityName=" + this.getFacilityName() + ", subType=" + this.getSubType() + ", subTypeName=" + this.getSubTypeName() + ", devices=" + this.getDevices() + ")";
    }

    /**
     * A static nested class: instances hold no reference to an enclosing FacilityBindingSdkVO
     * and are created directly, e.g. new FacilityBindingSdkVO.BindingDeviceSdkVO().
     */
    public static class BindingDeviceSdkVO {

        @ApiModelProperty("设备ID")
        private String deviceId ;

        @ApiModelProperty("设备编号")
        private String deviceCode;

        @ApiModelProperty("设备名称")
        private String deviceName;

        @ApiModelProperty("物联设备ID")
        private String iotId;

        /**
         * Compared and hashed through GeometryDTO's own equals and hashCode, so equality of two
         * devices depends on how that type defines them.
         */
        @ApiModelProperty("设备安装位置")
        private GeometryDTO installLocation ;

        /**
         * The alarm flags are boxed Boolean, so each can be true, false or null, and equals treats
         * null and false as different values.
         */
        @ApiModelProperty("是否正在故障报警")
        private Boolean onFaultAlarm ;

        @ApiModelProperty("是否正在离线报警")
        private Boolean onOffLineAlarm ;

        @ApiModelProperty("是否正在因子报警")
        private Boolean onFactorAlarm ;

        public String getDeviceId() {
            return this.deviceId;
        }

        public String getDeviceCode() {
            return this.deviceCode;
        }

        public String getDeviceName() {
            return this.deviceName;
        }

        public String getIotId() {
            return this.iotId;
        }

        public GeometryDTO getInstallLocation() {
            return this.installLocation;
        }

        public Boolean getOnFaultAlarm() {
            return this.onFaultAlarm;
        }

        public Boolean getOnOffLineAlarm() {
            return this.onOffLineAlarm;
        }

        public Boolean getOnFactorAlarm() {
            return this.onFactorAlarm;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setIotId(String iotId) {
            this.iotId = iotId;
        }

        public void setInstallLocation(GeometryDTO installLocation) {
            this.installLocation = installLocation;
        }

        public void setOnFaultAlarm(Boolean onFaultAlarm) {
            this.onFaultAlarm = onFaultAlarm;
        }

        public void setOnOffLineAlarm(Boolean onOffLineAlarm) {
            this.onOffLineAlarm = onOffLineAlarm;
        }

        public void setOnFactorAlarm(Boolean onFactorAlarm) {
            this.onFactorAlarm = onFactorAlarm;
        }

        /**
         * Follows the same pattern as the outer equals across all eight fields; the Boolean and
         * GeometryDTO fields are compared with their own equals.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof FacilityBindingSdkVO.BindingDeviceSdkVO)) return false;
            final FacilityBindingSdkVO.BindingDeviceSdkVO other = (FacilityBindingSdkVO.BindingDeviceSdkVO) o;
            if (!other.canEqual(this)) return false;
            final Object this$deviceId = this.getDeviceId();
            final Object other$deviceId = other.getDeviceId();
            if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
            final Object this$deviceCode = this.getDeviceCode();
            final Object other$deviceCode = other.getDeviceCode();
            if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode))
                return false;
            final Object this$deviceName = this.getDeviceName();
            final Object other$deviceName = other.getDeviceName();
            if (this$deviceName == null ? other$deviceName != null : !this$deviceName.equals(other$deviceName))
                return false;
            final Object this$iotId = this.getIotId();
            final Object other$iotId = other.getIotId();
            if (this$iotId == null ? other$iotId != null : !this$iotId.equals(other$iotId)) return false;
            final Object this$installLocation = this.getInstallLocation();
            final Object other$installLocation = other.getInstallLocation();
            if (this$installLocation == null ? other$installLocation != null : !this$installLocation.equals(other$installLocation))
                return false;
            final Object this$onFaultAlarm = this.getOnFaultAlarm();
            final Object other$onFaultAlarm = other.getOnFaultAlarm();
            if (this$onFaultAlarm == null ? other$onFaultAlarm != null : !this$onFaultAlarm.equals(other$onFaultAlarm))
                return false;
            final Object this$onOffLineAlarm = this.getOnOffLineAlarm();
            final Object other$onOffLineAlarm = other.getOnOffLineAlarm();
            if (this$onOffLineAlarm == null ? other$onOffLineAlarm != null : !this$onOffLineAlarm.equals(other$onOffLineAlarm))
                return false;
            final Object this$onFactorAlarm = this.getOnFactorAlarm();
            final Object other$onFactorAlarm = other.getOnFactorAlarm();
            if (this$onFactorAlarm == null ? other$onFactorAlarm != null : !this$onFactorAlarm.equals(other$onFactorAlarm))
                return false;
            return true;
        }

        /**
         * Called on the other object by equals above, so a subclass overriding it can refuse
         * equality with plain BindingDeviceSdkVO instances.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof FacilityBindingSdkVO.BindingDeviceSdkVO;
        }

        @Override
        public int hashCode() {
            // Uses the same 59 and 43 folding as the outer hashCode. Boolean.hashCode gives 1231
            // for true and 1237 for false, so null, false and true each move the result
            // differently.
            final int PRIME = 59;
            int result = 1;
            final Object $deviceId = this.getDeviceId();
            result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
            final Object $deviceCode = this.getDeviceCode();
            result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
            final Object $deviceName = this.getDeviceName();
            result = result * PRIME + ($deviceName == null ? 43 : $deviceName.hashCode());
            final Object $iotId = this.getIotId();
            result = result * PRIME + ($iotId == null ? 43 : $iotId.hashCode());
            final Object $installLocation = this.getInstallLocation();
            result = result * PRIME + ($installLocation == null ? 43 : $installLocation.hashCode());
            final Object $onFaultAlarm = this.getOnFaultAlarm();
            result = result * PRIME + ($onFaultAlarm == null ? 43 : $onFaultAlarm.hashCode());
            final Object $onOffLineAlarm = this.getOnOffLineAlarm();
            result = result * PRIME + ($onOffLineAlarm == null ? 43 : $onOffLineAlarm.hashCode());
            final Object $onFactorAlarm = this.getOnFactorAlarm();
            result = result * PRIME + ($onFactorAlarm == null ? 43 : $onFactorAlarm.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // installLocation is printed through GeometryDTO's toString, and the flags print as
            // true, false or null.
            return "FacilityBindingSdkVO.BindingDeviceSdkVO(deviceId=" + this.getDeviceId() + ", deviceCode=" + this.getDeviceCode() + ", deviceName=" + this.getDeviceName() + ", iotId=" + this.getIotId() + ", installLocation=" + this.getInstallLocation() + ", onFaultAlarm=" + this.getOnFaultAlarm() + ", onOffLineAlarm=" + this.getOnOffLineAlarm() + ", onFactorAlarm=" + this.getOnFactorAlarm() + ")";
        }
    }
}
