/*
 * Turns a water-level trend into a pump instruction. WaterLevelStatusEnum implements it per
 * constant.
 */
package com.valdanix.cloud.zhsw.qxjc.enums;

/**
 * <p>Title:IDispatchInstruction</p >
 * <p>Description: 调度指令接口，指令统一接口</p >
 * 水位状态枚举做调度指令实现类
 */
public interface IDispatchInstruction {

    SchedulingInstructionEnum getInstruction(WaterLevelTrendStatusEnum trendStatus);
}
