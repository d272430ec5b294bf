/*
 * Holds a maximum and a minimum pressure value as boxed Doubles, which stay null until set.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 压力数据最大最小值
 */
@Data
public class PressureSimulationRealRecordMaxMinValueDTO {

    @Schema(description = "最大压力值")
    private Double maxPressure;

    @Schema(description = "最小压力值")
    private Double minPressure;
}
