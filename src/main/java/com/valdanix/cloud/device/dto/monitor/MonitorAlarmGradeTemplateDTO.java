/*
 * Holds one alarm grade entry for a monitoring item: the item's ID, a name, an alarm level, a
 * color, a limit value and a sort number, each described for the API schema. It extends
 * AbstractBaseDTO, and both equals and hashCode consult that superclass before adding the six own
 * fields, so inherited state also decides equality. toString, by contrast, prints only the six own
 * fields. The setters store whatever they get, null included, with no checks.
 */
package com.valdanix.cloud.device.dto.monitor;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description 监测项目报警等级DTO
 */
@Data
public class MonitorAlarmGradeTemplateDTO extends AbstractBaseDTO<MonitorAlarmGradeTemplateDTO> {

    /**
     * 监测项目
     */
    @Schema(description="监测项目Id")
    private String monitorItemId;

    /**
     * 名称
     */
    @Schema(description="名称")
    private String name;

    /**
     * 报警等级
     */
    @Schema(description="报警等级")
    private String alarmLevel;

    /**
     * 颜色
     */
    @Schema(description="颜色")
    private String color;

    /**
     * 限定值
     */
    @Schema(description="限定值")
    private Integer limitTime;

    /**
     * 排序号
     */
    @Schema(description="排序号")
    private Integer orderIndex;

    public String getMonitorItemId() {
        return monitorItemId;
    }

    public String getName() {
        return name;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getColor() {
        return color;
    }

    /**
     * Returns an Integer, so callers must expect null when the value was never set; unboxing a
     * null here into an int throws.
     */
    public Integer getLimitTime() {
        return limitTime;
    }

    /**
     * Nullable like the limit value, so any code that orders entries by this number has to decide
     * where null goes.
     */
    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setMonitorItemId(String monitorItemId) {
        this.monitorItemId = monitorItemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setLimitTime(Integer limitTime) {
        this.limitTime = limitTime;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    /**
     * Leaves out inherited fields, so two objects that print the same can still be unequal when
     * their superclass state differs.
     */
    @Override
    public String toString() {
        return "MonitorAlarmGradeTemplateDTO(monitorItemId=" + this.getMonitorItemId() + ", name=" + this.getName() + ", alarmLevel=" + this.getAlarmLevel() + ", color=" + this.getColor() + ", limitTime=" + this.getLimitTime() + ", orderIndex=" + this.getOrderIndex() + ")";
    }

    /**
     * Checks identity, then type, then canEqual on the other side, then the superclass's equals,
     * and only then compares fields: the two Integers first, then the four strings, each null-safe
     * so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MonitorAlarmGradeTemplateDTO)) return false;
        final MonitorAlarmGradeTemplateDTO other = (MonitorAlarmGradeTemplateDTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$limitTime = this.getLimitTime();
        final Object other$limitTime = other.getLimitTime();
        if (this$limitTime == null ? other$limitTime != null : !this$limitTime.equals(other$limitTime)) return false;
        final Object this$orderIndex = this.getOrderIndex();
        final Object other$orderIndex = other.getOrderIndex();
        if (this$orderIndex == null ? other$orderIndex != null : !this$orderIndex.equals(other$orderIndex))
            return false;
        final Object this$monitorItemId = this.getMonitorItemId();
        final Object other$monitorItemId = other.getMonitorItemId();
        if (this$monitorItemId == null ? other$monitorItemId != null : !this$monitorItemId.equals(other$monitorItemId))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$alarmLevel = this.getAlarmLevel();
        final Object other$alarmLevel = other.getAlarmLevel();
        if (this$alarmLevel == null ? other$alarmLevel != null : !this$alarmLevel.equals(other$alarmLevel))
            return false;
        final Object this$color = this.getColor();
        final Object other$color = other.getColor();
        if (this$color == null ? other$color != null : !this$color.equals(other$color)) return false;
        return true;
    }

    /**
     * The other object calls this on the current one, so a subclass that overrides it can refuse
     * equality with a plain instance and keep equals symmetric.
     */
    protected boolean canEqual(Object other) {return other instanceof MonitorAlarmGradeTemplateDTO;}

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeds the hash with the superclass hash instead of 1 so that hashing matches an equals
        // that includes the superclass; each own field then adds result*59 plus its hash, or 43
        // for null. With a superclass hash of 1 and all six fields null, the values run 102, 6061,
        // 357642, 21100921 and 1244954382, and the sixth step passes the int range and wraps to
        // 437864549.
        int result = super.hashCode();
        final Object $limitTime = this.getLimitTime();
        result = result * PRIME + ($limitTime == null ? 43 : $limitTime.hashCode());
        final Object $orderIndex = this.getOrderIndex();
        result = result * PRIME + ($orderIndex == null ? 43 : $orderIndex.hashCode());
        final Object $monitorItemId = this.getMonitorItemId();
        result = result * PRIME + ($monitorItemId == null ? 43 : $monitorItemId.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $alarmLevel = this.getAlarmLevel();
        result = result * PRIME + ($alarmLevel == null ? 43 : $alarmLevel.hashCode());
        final Object $color = this.getColor();
        result = result * PRIME + ($color == null ? 43 : $color.hashCode());
        return result;
    }
}
