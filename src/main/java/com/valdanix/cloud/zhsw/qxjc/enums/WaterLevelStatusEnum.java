/*
 * Turns a pump station's water-level status and its trend into a scheduling instruction. Each of
 * the five statuses overrides getInstruction from IDispatchInstruction with its own decision
 * table. getEnumByAlias maps a Chinese alias to a status, which then takes a
 * WaterLevelTrendStatusEnum. Comparisons use ==, so a null trend never throws and falls through to
 * each table's last branch.
 */
package com.valdanix.cloud.zhsw.qxjc.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 水位状态枚举  泵站水位状态
 *
 */
public enum WaterLevelStatusEnum implements IDispatchInstruction{

    /**
     * Overflow opens the pump whatever the trend, null included.
     */
    OVERFLOW("溢出"){
        @Override
        public SchedulingInstructionEnum getInstruction(WaterLevelTrendStatusEnum trendStatus) {
            return SchedulingInstructionEnum.OPEN;
        }
    }, HIGH("高"){
        @Override
        public SchedulingInstructionEnum getInstruction(WaterLevelTrendStatusEnum trendStatus) {
            // A high level opens on a rising or unchanged trend. A falling or null trend gives the
            // optional instruction.
            if (trendStatus== WaterLevelTrendStatusEnum.UNCHANGED|| trendStatus== WaterLevelTrendStatusEnum.ASC){
                return SchedulingInstructionEnum.OPEN;
            }
            return SchedulingInstructionEnum.CAN_OPEN_OR_NOT;
        }
    }, LITTLE_HIGH("偏高"){
        @Override
        public SchedulingInstructionEnum getInstruction(WaterLevelTrendStatusEnum trendStatus) {
            // Rising opens, unchanged is optional, and falling or null means do not open. NORMAL
            // below applies exactly the same table.
            if (trendStatus== WaterLevelTrendStatusEnum.ASC){
                return SchedulingInstructionEnum.OPEN;
            }
            if (trendStatus== WaterLevelTrendStatusEnum.UNCHANGED){
                return SchedulingInstructionEnum.CAN_OPEN_OR_NOT;
            }
            return SchedulingInstructionEnum.NOT_OPEN;
        }
    }, NORMAL("正常"){
        @Override
        public SchedulingInstructionEnum getInstruction(WaterLevelTrendStatusEnum trendStatus) {
            if (trendStatus== WaterLevelTrendStatusEnum.ASC){
                return SchedulingInstructionEnum.OPEN;
            }
            if (trendStatus== WaterLevelTrendStatusEnum.UNCHANGED){
                return SchedulingInstructionEnum.CAN_OPEN_OR_NOT;
            }
            return SchedulingInstructionEnum.NOT_OPEN;
        }
    }, LOW("低"){
        @Override
        public SchedulingInstructionEnum getInstruction(WaterLevelTrendStatusEnum trendStatus) {
            // A low level never opens the pump. A rising trend gives NOT_OPEN; any other trend,
            // null included, lets the upstream station open.
            if (trendStatus== WaterLevelTrendStatusEnum.ASC){
                return SchedulingInstructionEnum.NOT_OPEN;
            }
            return SchedulingInstructionEnum.NOT_OPEN_BUT_HIGH_OPEN;
        }
    };


    private final String alias;

    WaterLevelStatusEnum(String alias) {
        this.alias = alias;
    }

    public static WaterLevelStatusEnum getEnumByAlias(String alias) {
        WaterLevelStatusEnum waterLevelStatusEnum = null;
        for (WaterLevelStatusEnum value : WaterLevelStatusEnum.values()) {
            // A blank or null alias matches nothing and yields null. The loop has no break, so a
            // later match would replace an earlier one; the aliases are distinct, so at most one
            // matches. For example, "偏高" gives LITTLE_HIGH.
            if (!StringUtils.isBlank(alias) && value.getAlias().equals(alias)) {
                waterLevelStatusEnum = value;
            }
        }
        return waterLevelStatusEnum;
    }

    public String getAlias() {
        return alias;
    }

}
