/*
 * Carries one alarm record of a monitoring indicator: the indicator it belongs to, the alarm type,
 * start and end instants, the grade that fired (id, level, name, and whether it is an upper or
 * lower limit), the status, the measured value, the threshold and a delay in seconds. The two
 * instants travel as text in the pattern yyyy-MM-dd HH:mm:ss, through fastjson via the field
 * annotations and through Jackson with the GMT+8 zone. Equality and hashing cover all twelve
 * fields of this class, on top of whatever the tenant base class compares.
 */
package com.valdanix.cloud.device.dto.monitor;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

/**
 * 监测指标报警信息
 */
@Schema(description = "监测指标报警信息")
public class MonitorIndicatorAlarmInfoDTO extends AbstractBaseTenantDTO<MonitorIndicatorAlarmInfoDTO> {

    /**
     * 指标ID
     */
    @Schema(description = "指标ID")
    private String indicatorId;

    /**
     * 报警类型
     */
    @Schema(description = "报警类型")
    private String alarmType;

    /**
     * 报警开始时间
     */
    @Schema(description = "报警开始时间")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmStartTime;
    /**
     * 报警结束时间
     */
    @Schema(description = "报警结束时间")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmEndTime;

    /**
     * 报警等级ID
     */
    @Schema(description = "报警等级ID")
    private String alarmGradeId;
    /**
     * 报警等级级别
     */
    @Schema(description = "报警等级级别")
    private String alarmGradeLevel;
    /**
     * 报警等级名称
     */
    @Schema(description = "报警等级名称")
    private String alarmGradeName;
    /**
     * 报警等级类型:上限或下限
     */
    @Schema(description = "报警等级类型:上限或下限")
    private String alarmGradeType;
    /**
     * 报警状态
     */
    @Schema(description = "报警状态")
    private String alarmStatus;
    /**
     * 报警值
     */
    @Schema(description = "报警值")
    private Double alarmData;
    /**
     * 阈值
     */
    @Schema(description = "阈值")
    private Double threshold;
    /**
     * 延时
     */
    @Schema(description = "延时")
    private Integer delayedSeconds;


    /**
     * Accessors and mutators do no checks, so any field may be null. The Date getters return the
     * stored object itself, so changing a returned Date changes this DTO.
     */
    public String getIndicatorId() {
        return indicatorId;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public Date getAlarmStartTime() {
        return alarmStartTime;
    }

    public Date getAlarmEndTime() {
        return alarmEndTime;
    }

    public String getAlarmGradeId() {
        return alarmGradeId;
    }

    public String getAlarmGradeLevel() {
        return alarmGradeLevel;
    }

    public String getAlarmGradeName() {
        return alarmGradeName;
    }

    public String getAlarmGradeType() {
        return alarmGradeType;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public Double getAlarmData() {
        return alarmData;
    }

    public Double getThreshold() {
        return threshold;
    }

    public Integer getDelayedSeconds() {
        return delayedSeconds;
    }

    public void setIndicatorId(String indicatorId) {
        this.indicatorId = indicatorId;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    /**
     * Jackson sees the JsonFormat on both the field and this setter for the same property. Both
     * use the same pattern and GMT+8 zone, so incoming text is read as GMT+8 wall-clock time no
     * matter what the server's default zone is.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setAlarmStartTime(Date alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
    }

    /**
     * The end time uses the same pattern and zone as the start time, so both ends of one alarm are
     * read in the same zone and can be compared directly.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setAlarmEndTime(Date alarmEndTime) {
        this.alarmEndTime = alarmEndTime;
    }

    public void setAlarmGradeId(String alarmGradeId) {
        this.alarmGradeId = alarmGradeId;
    }

    public void setAlarmGradeLevel(String alarmGradeLevel) {
        this.alarmGradeLevel = alarmGradeLevel;
    }

    public void setAlarmGradeName(String alarmGradeName) {
        this.alarmGradeName = alarmGradeName;
    }

    public void setAlarmGradeType(String alarmGradeType) {
        this.alarmGradeType = alarmGradeType;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setAlarmData(Double alarmData) {
        this.alarmData = alarmData;
    }

    public void setThreshold(Double threshold) {
        this.threshold = threshold;
    }

    public void setDelayedSeconds(Integer delayedSeconds) {
        this.delayedSeconds = delayedSeconds;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and null values print as the word null. Dates are
        // printed by Date.toString in the JVM default zone, not in the JSON pattern, so log text
        // can differ from the serialized form.
        return "MonitorIndicatorAlarmInfoDTO(indicatorId=" + this.getIndicatorId() + ", alarmType=" + this.getAlarmType() + ", alarmStartTime=" + this.getAlarmStartTime() + ", alarmEndTime=" + this.getAlarmEndTime() + ", alarmGradeId=" + this.getAlarmGradeId() + ", alarmGradeLevel=" + this.getAlarmGradeLevel() + ", alarmGradeName=" + this.getAlarmGradeName() + ", alarmGradeType=" + this.getAlarmGradeType() + ", alarmStatus=" + this.getAlarmStatus() + ", alarmData=" + this.getAlarmData() + ", threshold=" + this.getThreshold() + ", delayedSeconds=" + this.getDelayedSeconds() + ")";
    }

    /**
     * Two records are equal only if the other object is this type, agrees through canEqual, passes
     * the base-class equals, and matches on every one of the twelve fields. Two nulls in the same
     * field count as equal. A null on only one side makes the records unequal.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorIndicatorAlarmInfoDTO)) return false;
        final MonitorIndicatorAlarmInfoDTO other = (MonitorIndicatorAlarmInfoDTO) o;
        // The check is made from the other object's side. A subclass that overrides canEqual
        // therefore refuses to equal a plain instance in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        // Base-class state is compared here as well, so two records with identical alarm fields
        // can still be unequal if that state differs.
        if (!super.equals(o)) return false;
        // Double.equals compares bit patterns. Two NaN alarm values are therefore equal, while 0.0
        // and -0.0 are not, unlike the == operator.
        final Object this$alarmData = this.getAlarmData();
        final Object other$alarmData = other.getAlarmData();
        if (this$alarmData == null ? other$alarmData != null : !this$alarmData.equals(other$alarmData))
            return false;
        final Object this$threshold = this.getThreshold();
        final Object other$threshold = other.getThreshold();
        if (this$threshold == null ? other$threshold != null : !this$threshold.equals(other$threshold)) return false;
        final Object this$delayedSeconds = this.getDelayedSeconds();
        final Object other$delayedSeconds = other.getDelayedSeconds();
        if (this$delayedSeconds == null ? other$delayedSeconds != null : !this$delayedSeconds.equals(other$delayedSeconds))
            return false;
        final Object this$indicatorId = this.getIndicatorId();
        final Object other$indicatorId = other.getIndicatorId();
        if (this$indicatorId == null ? other$indicatorId != null : !this$indicatorId.equals(other$indicatorId))
            return false;
        final Object this$alarmType = this.getAlarmType();
        final Object other$alarmType = other.getAlarmType();
        if (this$alarmType == null ? other$alarmType != null : !this$alarmType.equals(other$alarmType)) return false;
        final Object this$alarmStartTime = this.getAlarmStartTime();
        final Object other$alarmStartTime = other.getAlarmStartTime();
        if (this$alarmStartTime == null ? other$alarmStartTime != null : !this$alarmStartTime.equals(other$alarmStartTime))
            return false;
        final Object this$alarmEndTime = this.getAlarmEndTime();
        final Object other$alarmEndTime = other.getAlarmEndTime();
        if (this$alarmEndTime == null ? other$alarmEndTime != null : !this$alarmEndTime.equals(other$alarmEndTime))
            return false;
        final Object this$alarmGradeId = this.getAlarmGradeId();
        final Object other$alarmGradeId = other.getAlarmGradeId();
        if (this$alarmGradeId == null ? other$alarmGradeId != null : !this$alarmGradeId.equals(other$alarmGradeId))
            return false;
        final Object this$alarmGradeLevel = this.getAlarmGradeLevel();
        final Object other$alarmGradeLevel = other.getAlarmGradeLevel();
        if (this$alarmGradeLevel == null ? other$alarmGradeLevel != null : !this$alarmGradeLevel.equals(other$alarmGradeLevel))
            return false;
        final Object this$alarmGradeName = this.getAlarmGradeName();
        final Object other$alarmGradeName = other.getAlarmGradeName();
        if (this$alarmGradeName == null ? other$alarmGradeName != null : !this$alarmGradeName.equals(other$alarmGradeName))
            return false;
        final Object this$alarmGradeType = this.getAlarmGradeType();
        final Object other$alarmGradeType = other.getAlarmGradeType();
        if (this$alarmGradeType == null ? other$alarmGradeType != null : !this$alarmGradeType.equals(other$alarmGradeType))
            return false;
        final Object this$alarmStatus = this.getAlarmStatus();
        final Object other$alarmStatus = other.getAlarmStatus();
        if (this$alarmStatus == null ? other$alarmStatus != null : !this$alarmStatus.equals(other$alarmStatus))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass with extra fields should override
     * it so that it refuses plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MonitorIndicatorAlarmInfoDTO;
    }

    /**
     * Each step multiplies the running value by 59 and adds the field's hash, or 43 when the field
     * is null. The fields are taken in the same order equals checks them, so equal records always
     * hash alike.
     */
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts from the base-class hash, which matches the base-class check inside
        // equals.
        int result = super.hashCode();
        final Object $alarmData = this.getAlarmData();
        // Worked example: with a base hash of 1 and a null alarmData, the value becomes 1*59+43 =
        // 102. A null threshold then gives 102*59+43 = 6061. Later steps overflow int and wrap
        // silently, which is harmless for hashing.
        result = result * PRIME + ($alarmData == null ? 43 : $alarmData.hashCode());
        final Object $threshold = this.getThreshold();
        result = result * PRIME + ($threshold == null ? 43 : $threshold.hashCode());
        final Object $delayedSeconds = this.getDelayedSeconds();
        result = result * PRIME + ($delayedSeconds == null ? 43 : $delayedSeconds.hashCode());
        final Object $indicatorId = this.getIndicatorId();
        result = result * PRIME + ($indicatorId == null ? 43 : $indicatorId.hashCode());
        final Object $alarmType = this.getAlarmType();
        result = result * PRIME + ($alarmType == null ? 43 : $alarmType.hashCode());
        final Object $alarmStartTime = this.getAlarmStartTime();
        result = result * PRIME + ($alarmStartTime == null ? 43 : $alarmStartTime.hashCode());
        final Object $alarmEndTime = this.getAlarmEndTime();
        result = result * PRIME + ($alarmEndTime == null ? 43 : $alarmEndTime.hashCode());
        final Object $alarmGradeId = this.getAlarmGradeId();
        result = result * PRIME + ($alarmGradeId == null ? 43 : $alarmGradeId.hashCode());
        final Object $alarmGradeLevel = this.getAlarmGradeLevel();
        result = result * PRIME + ($alarmGradeLevel == null ? 43 : $alarmGradeLevel.hashCode());
        final Object $alarmGradeName = this.getAlarmGradeName();
        result = result * PRIME + ($alarmGradeName == null ? 43 : $alarmGradeName.hashCode());
        final Object $alarmGradeType = this.getAlarmGradeType();
        result = result * PRIME + ($alarmGradeType == null ? 43 : $alarmGradeType.hashCode());
        final Object $alarmStatus = this.getAlarmStatus();
        result = result * PRIME + ($alarmStatus == null ? 43 : $alarmStatus.hashCode());
        return result;
    }
}
