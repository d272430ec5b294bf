/*
 * Describes, per its schema text, one alarm grade configured for a monitoring indicator: which
 * indicator it belongs to, the grade level and name, a threshold with a delay, whether it is an
 * upper or lower limit, and a formula with its type. It extends AbstractBaseTenantDTO
 * parameterized with itself, and its equals and hashCode defer to that parent before handling the
 * eight fields declared here. Values are stored as given; nothing here parses the formula or
 * checks the threshold against the alarm type.
 */
package com.valdanix.cloud.device.vo.monitor;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description="监测指标报警配置")
public class MonitorIndicatorAlarmGradeVO  extends AbstractBaseTenantDTO<MonitorIndicatorAlarmGradeVO> {

    /**
     * Links this grade to an indicator by id. Equality treats grades for different indicators as
     * different even when every other local field matches.
     */
    @Schema(description = "指标ID")
    private String indicatorId;

    /**
     * Level and name are free strings, and no ordering between levels is enforced here.
     */
    @Schema(description = "报警等级")
    private String alarmLevel;

    @Schema(description = "报警名称")
    private String alarmName;

    /**
     * Boxed, so null means no threshold is set. Double.equals makes NaN equal to NaN and 0.0
     * unequal to -0.0 when equals compares this field.
     */
    @Schema(description = "报警阈值")
    private Double threshold;

    /**
     * Integer delay, named in seconds. It is stored without validation, so zero or negative values
     * pass through.
     */
    @Schema(description = "延时")
    private Integer delayedSeconds;

    @Schema(description = "报警上限或下限")
    private String alarmType;

    /**
     * The formula type and formula strings are kept side by side and compared as raw text, so two
     * formulas that differ only in spacing are not equal.
     */
    @Schema(description = "计算公式类型")
    private String formulaType;

    @Schema(description = "计算公式")
    private String formula;

    public String getIndicatorId() {
        return this.indicatorId;
    }

    public String getAlarmLevel() {
        return this.alarmLevel;
    }

    public String getAlarmName() {
        return this.alarmName;
    }

    public Double getThreshold() {
        return this.threshold;
    }

    public Integer getDelayedSeconds() {
        return this.delayedSeconds;
    }

    public String getAlarmType() {
        return this.alarmType;
    }

    public String getFormulaType() {
        return this.formulaType;
    }

    public String getFormula() {
        return this.formula;
    }

    public void setIndicatorId(final String indicatorId) {
        this.indicatorId = indicatorId;
    }

    public void setAlarmLevel(final String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setAlarmName(final String alarmName) {
        this.alarmName = alarmName;
    }

    public void setThreshold(final Double threshold) {
        this.threshold = threshold;
    }

    public void setDelayedSeconds(final Integer delayedSeconds) {
        this.delayedSeconds = delayedSeconds;
    }

    public void setAlarmType(final String alarmType) {
        this.alarmType = alarmType;
    }

    public void setFormulaType(final String formulaType) {
        this.formulaType = formulaType;
    }

    public void setFormula(final String formula) {
        this.formula = formula;
    }

    /**
     * Lists only the fields declared here; inherited parent fields do not appear in the output.
     */
    @Override
    public String toString() {
        return "MonitorIndicatorAlarmGradeVO(indicatorId=" + this.getIndicatorId() + ", alarmLevel=" + this.getAlarmLevel() + ", alarmName=" + this.getAlarmName() + ", threshold=" + this.getThreshold() + ", delayedSeconds=" + this.getDelayedSeconds() + ", alarmType=" + this.getAlarmType() + ", formulaType=" + this.getFormulaType() + ", formula=" + this.getFormula() + ")";
    }

    /**
     * Compares in four stages: identity, instanceof, the other side's canEqual (so the check holds
     * when a subclass narrows canEqual), then super.equals for inherited state. Only after those
     * do the local fields get null-safe checks, numeric ones before strings.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorIndicatorAlarmGradeVO)) return false;
        final MonitorIndicatorAlarmGradeVO other = (MonitorIndicatorAlarmGradeVO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$threshold = this.getThreshold();
        final Object other$threshold = other.getThreshold();
        if (this$threshold == null ? other$threshold != null : !this$threshold.equals(other$threshold))
            return false;
        final Object this$delayedSeconds = this.getDelayedSeconds();
        final Object other$delayedSeconds = other.getDelayedSeconds();
        if (this$delayedSeconds == null ? other$delayedSeconds != null : !this$delayedSeconds.equals(other$delayedSeconds))
            return false;
        final Object this$indicatorId = this.getIndicatorId();
        final Object other$indicatorId = other.getIndicatorId();
        if (this$indicatorId == null ? other$indicatorId != null : !this$indicatorId.equals(other$indicatorId))
            return false;
        final Object this$alarmLevel = this.getAlarmLevel();
        final Object other$alarmLevel = other.getAlarmLevel();
        if (this$alarmLevel == null ? other$alarmLevel != null : !this$alarmLevel.equals(other$alarmLevel))
            return false;
        final Object this$alarmName = this.getAlarmName();
        final Object other$alarmName = other.getAlarmName();
        if (this$alarmName == null ? other$alarmName != null : !this$alarmName.equals(other$alarmName))
            return false;
        final Object this$alarmType = this.getAlarmType();
        final Object other$alarmType = other.getAlarmType();
        if (this$alarmType == null ? other$alarmType != null : !this$alarmType.equals(other$alarmType))
            return false;
        final Object this$formulaType = this.getFormulaType();
        final Object other$formulaType = other.getFormulaType();
        if (this$formulaType == null ? other$formulaType != null : !this$formulaType.equals(other$formulaType))
            return false;
        final Object this$formula = this.getFormula();
        final Object other$formula = other.getFormula();
        if (this$formula == null ? other$formula != null : !this$formula.equals(other$formula))
            return false;
        return true;
    }

    /**
     * Called by equals on the other object. A subclass that adds fields should override this to
     * accept only its own type; otherwise equality between parent and subclass instances would
     * stop being symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MonitorIndicatorAlarmGradeVO;
    }

    /**
     * Starts from super.hashCode(). For each of the eight local fields it then multiplies by 59
     * and adds the field's hash, or 43 for null. For example, a parent hash h and a null threshold
     * give h*59+43 as the first step.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $threshold = this.getThreshold();
        result = result * PRIME + ($threshold == null ? 43 : $threshold.hashCode());
        final Object $delayedSeconds = this.getDelayedSeconds();
        result = result * PRIME + ($delayedSeconds == null ? 43 : $delayedSeconds.hashCode());
        final Object $indicatorId = this.getIndicatorId();
        result = result * PRIME + ($indicatorId == null ? 43 : $indicatorId.hashCode());
        final Object $alarmLevel = this.getAlarmLevel();
        result = result * PRIME + ($alarmLevel == null ? 43 : $alarmLevel.hashCode());
        final Object $alarmName = this.getAlarmName();
        result = result * PRIME + ($alarmName == null ? 43 : $alarmName.hashCode());
        final Object $alarmType = this.getAlarmType();
        result = result * PRIME + ($alarmType == null ? 43 : $alarmType.hashCode());
        final Object $formulaType = this.getFormulaType();
        result = result * PRIME + ($formulaType == null ? 43 : $formulaType.hashCode());
        final Object $formula = this.getFormula();
        result = result * PRIME + ($formula == null ? 43 : $formula.hashCode());
        return result;
    }
}
