/*
 * Holds the detail of one alarm record as a mutable set of nullable fields: device names and ids,
 * the alarm value and its unit, a location geometry, status and level codes with their display
 * names, a work-order flag and a list of threshold rules. Values enter only through the setters
 * and leave through the getters, and no method checks or derives anything. equals, hashCode and
 * toString each read every field through its getter, so two instances whose fields hold equal
 * values compare equal and hash alike. The Schema annotations supply the descriptions that OpenAPI
 * tooling shows for the type and for each property.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.device.alarm.RuleParamSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * @description: 报警详情弹框
 */
@Schema(description = "报警详情弹框")
public class WarningRecordDetailDTO {

    /**
     * Kept as a String, so two records match in equals only when the id text is identical.
     */
    @Schema(description = "报警记录id")
    private String warningRecordId;

    /**
     * Time is plain text that nothing here parses or checks, so the same instant written in two
     * formats makes two records unequal.
     */
    @Schema(description = "报警时间")
    private String warningRecordTime;

    /**
     * Boxed Double, so null means no value; equals treats null as equal only to null, and
     * Double.equals treats NaN as equal to NaN but 0.0 as unequal to -0.0.
     */
    @Schema(description = "报警值")
    private Double warningData;

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备编号")
    private String deviceCode;

    @Schema(description = "报警位置")
    private GeometryInfoDTO location;

    /**
     * Nothing in this class ties alarmStatus to alarmStatusName, or alarmLevel to alarmLevelName;
     * each is set on its own, so a caller changing a code has to set its name as well.
     */
    @Schema(description = "报警状态")
    private String alarmStatus;

    @Schema(description = "报警状态")
    private String alarmStatusName;

    /**
     * Boxed Boolean with three states: null, true or false. Unboxing it to boolean throws a
     * NullPointerException when it was never set.
     */
    @Schema(description = "是否创建工单")
    private Boolean isReportWorkOrder;

    @Schema(description = "报警类型")
    private String warningType;

    @Schema(description = "报警级别")
    private String alarmLevel;

    @Schema(description = "报警级别名称")
    private String alarmLevelName;

    /**
     * The list reference is stored and returned as is, so a caller's later changes to that list
     * show up in this object, in its equals and in its hashCode.
     */
    @Schema(description = "全部报警规则")
    private List<RuleParamSdkVO.ThresholdRuleDetailVO> alarmDefinition;


    @java.lang.SuppressWarnings("all")
    public String getWarningRecordId() {
        return this.warningRecordId;
    }

    @java.lang.SuppressWarnings("all")
    public String getWarningRecordTime() {
        return this.warningRecordTime;
    }

    @java.lang.SuppressWarnings("all")
    public Double getWarningData() {
        return this.warningData;
    }

    @java.lang.SuppressWarnings("all")
    public String getUnit() {
        return this.unit;
    }

    @java.lang.SuppressWarnings("all")
    public String getDeviceName() {
        return this.deviceName;
    }

    @java.lang.SuppressWarnings("all")
    public String getDeviceId() {
        return this.deviceId;
    }

    @java.lang.SuppressWarnings("all")
    public String getDeviceCode() {
        return this.deviceCode;
    }

    @java.lang.SuppressWarnings("all")
    public GeometryInfoDTO getLocation() {
        return this.location;
    }

    @java.lang.SuppressWarnings("all")
    public String getAlarmStatus() {
        return this.alarmStatus;
    }

    @java.lang.SuppressWarnings("all")
    public String getAlarmStatusName() {
        return this.alarmStatusName;
    }

    @java.lang.SuppressWarnings("all")
    public Boolean getIsReportWorkOrder() {
        return this.isReportWorkOrder;
    }

    @java.lang.SuppressWarnings("all")
    public String getWarningType() {
        return this.warningType;
    }

    @java.lang.SuppressWarnings("all")
    public String getAlarmLevel() {
        return this.alarmLevel;
    }

    @java.lang.SuppressWarnings("all")
    public String getAlarmLevelName() {
        return this.alarmLevelName;
    }

    /**
     * Returns the live list, not a copy; an unset list comes back as null.
     */
    @java.lang.SuppressWarnings("all")
    public List<RuleParamSdkVO.ThresholdRuleDetailVO> getAlarmDefinition() {
        return this.alarmDefinition;
    }

    @java.lang.SuppressWarnings("all")
    public void setWarningRecordId(final String warningRecordId) {
        this.warningRecordId = warningRecordId;
    }

    @java.lang.SuppressWarnings("all")
    public void setWarningRecordTime(final String warningRecordTime) {
        this.warningRecordTime = warningRecordTime;
    }

    @java.lang.SuppressWarnings("all")
    public void setWarningData(final Double warningData) {
        this.warningData = warningData;
    }

    @java.lang.SuppressWarnings("all")
    public void setUnit(final String unit) {
        this.unit = unit;
    }

    @java.lang.SuppressWarnings("all")
    public void setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
    }

    @java.lang.SuppressWarnings("all")
    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    @java.lang.SuppressWarnings("all")
    public void setDeviceCode(final String deviceCode) {
        this.deviceCode = deviceCode;
    }

    @java.lang.SuppressWarnings("all")
    public void setLocation(final GeometryInfoDTO location) {
        this.location = location;
    }

    @java.lang.SuppressWarnings("all")
    public void setAlarmStatus(final String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    @java.lang.SuppressWarnings("all")
    public void setAlarmStatusName(final String alarmStatusName) {
        this.alarmStatusName = alarmStatusName;
    }

    @java.lang.SuppressWarnings("all")
    public void setIsReportWorkOrder(final Boolean isReportWorkOrder) {
        this.isReportWorkOrder = isReportWorkOrder;
    }

    @java.lang.SuppressWarnings("all")
    public void setWarningType(final String warningType) {
        this.warningType = warningType;
    }

    @java.lang.SuppressWarnings("all")
    public void setAlarmLevel(final String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    @java.lang.SuppressWarnings("all")
    public void setAlarmLevelName(final String alarmLevelName) {
        this.alarmLevelName = alarmLevelName;
    }

    /**
     * Keeps the caller's list reference with no copy and no null check.
     */
    @java.lang.SuppressWarnings("all")
    public void setAlarmDefinition(final List<RuleParamSdkVO.ThresholdRuleDetailVO> alarmDefinition) {
        this.alarmDefinition = alarmDefinition;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final Object o) {
        // The same reference returns true before any field is read.
        if (o == this)
            return true;
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof WarningRecordDetailDTO))
            return false;
        final WarningRecordDetailDTO other = (WarningRecordDetailDTO) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain instance, which
        // keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((java.lang.Object) this))
            return false;
        // Fields are compared in this order, with the two boxed value fields first, and the first
        // mismatch returns false. A pair counts as equal when both are null or when this side's
        // equals accepts the other.
        final java.lang.Object this$warningData = this.getWarningData();
        final java.lang.Object other$warningData = other.getWarningData();
        if (this$warningData == null ? other$warningData != null : !this$warningData.equals(other$warningData))
            return false;
        final java.lang.Object this$isReportWorkOrder = this.getIsReportWorkOrder();
        final java.lang.Object other$isReportWorkOrder = other.getIsReportWorkOrder();
        if (this$isReportWorkOrder == null ? other$isReportWorkOrder != null : !this$isReportWorkOrder.equals(other$isReportWorkOrder))
            return false;
        final java.lang.Object this$warningRecordId = this.getWarningRecordId();
        final java.lang.Object other$warningRecordId = other.getWarningRecordId();
        if (this$warningRecordId == null ? other$warningRecordId != null : !this$warningRecordId.equals(other$warningRecordId))
            return false;
        final java.lang.Object this$warningRecordTime = this.getWarningRecordTime();
        final java.lang.Object other$warningRecordTime = other.getWarningRecordTime();
        if (this$warningRecordTime == null ? other$warningRecordTime != null : !this$warningRecordTime.equals(other$warningRecordTime))
            return false;
        final java.lang.Object this$unit = this.getUnit();
        final java.lang.Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit))
            return false;
        final java.lang.Object this$deviceName = this.getDeviceName();
        final java.lang.Object other$deviceName = other.getDeviceName();
        if (this$deviceName == null ? other$deviceName != null : !this$deviceName.equals(other$deviceName))
            return false;
        final java.lang.Object this$deviceId = this.getDeviceId();
        final java.lang.Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId))
            return false;
        final java.lang.Object this$deviceCode = this.getDeviceCode();
        final java.lang.Object other$deviceCode = other.getDeviceCode();
        if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode))
            return false;
        final java.lang.Object this$location = this.getLocation();
        final java.lang.Object other$location = other.getLocation();
        // Delegates to GeometryInfoDTO.equals, so whether two locations match depends on that
        // type's own equality.
        if (this$location == null ? other$location != null : !this$location.equals(other$location))
            return false;
        final java.lang.Object this$alarmStatus = this.getAlarmStatus();
        final java.lang.Object other$alarmStatus = other.getAlarmStatus();
        if (this$alarmStatus == null ? other$alarmStatus != null : !this$alarmStatus.equals(other$alarmStatus))
            return false;
        final java.lang.Object this$alarmStatusName = this.getAlarmStatusName();
        final java.lang.Object other$alarmStatusName = other.getAlarmStatusName();
        if (this$alarmStatusName == null ? other$alarmStatusName != null : !this$alarmStatusName.equals(other$alarmStatusName))
            return false;
        final java.lang.Object this$warningType = this.getWarningType();
        final java.lang.Object other$warningType = other.getWarningType();
        if (this$warningType == null ? other$warningType != null : !this$warningType.equals(other$warningType))
            return false;
        final java.lang.Object this$alarmLevel = this.getAlarmLevel();
        final java.lang.Object other$alarmLevel = other.getAlarmLevel();
        if (this$alarmLevel == null ? other$alarmLevel != null : !this$alarmLevel.equals(other$alarmLevel))
            return false;
        final java.lang.Object this$alarmLevelName = this.getAlarmLevelName();
        final java.lang.Object other$alarmLevelName = other.getAlarmLevelName();
        if (this$alarmLevelName == null ? other$alarmLevelName != null : !this$alarmLevelName.equals(other$alarmLevelName))
            return false;
        final java.lang.Object this$alarmDefinition = this.getAlarmDefinition();
        final java.lang.Object other$alarmDefinition = other.getAlarmDefinition();
        // List.equals matches element by element in order, so the same rules in a different order
        // make the records unequal.
        if (this$alarmDefinition == null ? other$alarmDefinition != null : !this$alarmDefinition.equals(other$alarmDefinition))
            return false;
        // Reached only when all fifteen fields matched.
        return true;
    }

    @java.lang.SuppressWarnings("all")
    protected boolean canEqual(final java.lang.Object other) {
        // Accepts any WarningRecordDetailDTO or subclass instance; a subclass that adds fields can
        // override this to narrow it.
        return other instanceof WarningRecordDetailDTO;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        // Each field folds in as result = result * 59 + h, with 43 used for null, and int overflow
        // wraps without error. With only warningData = 1.0 set, Double's hash of 1.0 is
        // 1072693248, so the first step gives 59 + 1072693248 = 1072693307, and each later null
        // field multiplies by 59 and adds 43.
        final int PRIME = 59;
        int result = 1;
        // Uses the same fields as equals, so equal objects hash alike. Changing any field
        // afterwards changes the hash, so an instance must not be changed while it is in a HashSet
        // or used as a HashMap key.
        final java.lang.Object $warningData = this.getWarningData();
        result = result * PRIME + ($warningData == null ? 43 : $warningData.hashCode());
        final java.lang.Object $isReportWorkOrder = this.getIsReportWorkOrder();
        result = result * PRIME + ($isReportWorkOrder == null ? 43 : $isReportWorkOrder.hashCode());
        final java.lang.Object $warningRecordId = this.getWarningRecordId();
        result = result * PRIME + ($warningRecordId == null ? 43 : $warningRecordId.hashCode());
        final java.lang.Object $warningRecordTime = this.getWarningRecordTime();
        result = result * PRIME + ($warningRecordTime == null ? 43 : $warningRecordTime.hashCode());
        final java.lang.Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final java.lang.Object $deviceName = this.getDeviceName();
        result = result * PRIME + ($deviceName == null ? 43 : $deviceName.hashCode());
        final java.lang.Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final java.lang.Object $deviceCode = this.getDeviceCode();
        result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
        final java.lang.Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final java.lang.Object $alarmStatus = this.getAlarmStatus();
        result = result * PRIME + ($alarmStatus == null ? 43 : $alarmStatus.hashCode());
        final java.lang.Object $alarmStatusName = this.getAlarmStatusName();
        result = result * PRIME + ($alarmStatusName == null ? 43 : $alarmStatusName.hashCode());
        final java.lang.Object $warningType = this.getWarningType();
        result = result * PRIME + ($warningType == null ? 43 : $warningType.hashCode());
        final java.lang.Object $alarmLevel = this.getAlarmLevel();
        result = result * PRIME + ($alarmLevel == null ? 43 : $alarmLevel.hashCode());
        final java.lang.Object $alarmLevelName = this.getAlarmLevelName();
        result = result * PRIME + ($alarmLevelName == null ? 43 : $alarmLevelName.hashCode());
        final java.lang.Object $alarmDefinition = this.getAlarmDefinition();
        result = result * PRIME + ($alarmDefinition == null ? 43 : $alarmDefinition.hashCode());
        return result;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        // Every field appears in the output, and unset fields print as null. Concatenation calls
        // toString on the location and on each rule in the list.
        return "WarningRecordDetailDTO(warningRecordId=" + this.getWarningRecordId() + ", warningRecordTime=" + this.getWarningRecordTime() + ", warningData=" + this.getWarningData() + ", unit=" + this.getUnit() + ", deviceName=" + this.getDeviceName() + ", deviceId=" + this.getDeviceId() + ", deviceCode=" + this.getDeviceCode() + ", location=" + this.getLocation() + ", alarmStatus=" + this.getAlarmStatus() + ", alarmStatusName=" + this.getAlarmStatusName() + ", isReportWorkOrder=" + this.getIsReportWorkOrder() + ", warningType=" + this.getWarningType() + ", alarmLevel=" + this.getAlarmLevel() + ", alarmLevelName=" + this.getAlarmLevelName() + ", alarmDefinition=" + this.getAlarmDefinition() + ")";
    }
}
