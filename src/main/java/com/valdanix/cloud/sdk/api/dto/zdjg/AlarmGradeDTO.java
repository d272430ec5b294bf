/*
 * Carries one factor's alarm grade setting (a factor id, an alarm type and a limit value) on top
 * of whatever AlarmGradeTemplateDTO holds, with Swagger annotations describing each field for the
 * API docs. Value equality comes from the hand-written equals, canEqual and hashCode, which look
 * only at the three fields declared here.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AlarmGradeDTO", description = "因子报警等级DTO")
public class AlarmGradeDTO extends AlarmGradeTemplateDTO {
    @ApiModelProperty("因子ID")
    private String factorId;

    @ApiModelProperty("报警类型")
    private String alarmType;

    /**
     * Boxed Double, so null means no limit was set; equals compares it with Double.equals, under
     * which NaN equals NaN and 0.0 differs from -0.0.
     */
    @ApiModelProperty("限定值")
    private Double limitValue;

    public String getFactorId() {
        return factorId;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public Double getLimitValue() {
        return limitValue;
    }

    public void setFactorId(String factorId) {
        this.factorId = factorId;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setLimitValue(Double limitValue) {
        this.limitValue = limitValue;
    }

    @Override
    public boolean equals(Object o) {
        // super.equals is never called, so two objects that differ only in fields inherited from
        // AlarmGradeTemplateDTO still compare equal.
        if (o == this) return true;
        if (!(o instanceof AlarmGradeDTO)) return false;
        AlarmGradeDTO other = (AlarmGradeDTO)o;
        if (!other.canEqual(this)) return false;
        Object this$factorId = getFactorId(), other$factorId = other.getFactorId();
        if (this$factorId == null ? other$factorId != null : !this$factorId.equals(other$factorId)) return false;
        Object this$alarmType = getAlarmType(), other$alarmType = other.getAlarmType();
        if (this$alarmType == null ? other$alarmType != null : !this$alarmType.equals(other$alarmType)) return false;
        Object this$limitValue = getLimitValue(), other$limitValue = other.getLimitValue();
        return !(this$limitValue == null ? other$limitValue != null : !this$limitValue.equals(other$limitValue));
    }

    /**
     * equals calls other.canEqual(this), so a subclass that overrides this to demand its own type
     * is never equal to a plain AlarmGradeDTO, in either direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AlarmGradeDTO;
    }

    /**
     * Each field folds in as result * 59 plus its hash, with 43 standing in for null; with all
     * three null: 1 -> 102 -> 6061 -> 357642.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $factorId = getFactorId();
        result = result * 59 + ($factorId == null ? 43 : $factorId.hashCode());
        Object $alarmType = getAlarmType();
        result = result * 59 + ($alarmType == null ? 43 : $alarmType.hashCode());
        Object $limitValue = getLimitValue();
        result = result * 59 + ($limitValue == null ? 43 : $limitValue.hashCode());
        return result;
    }

    public String toString() {
        return "AlarmGradeDTO(factorId=" + getFactorId() + ", alarmType=" + getAlarmType() + ", limitValue=" + getLimitValue() + ")";
    }
}
