/*
 * Alarm overview response carrying two Integer counts, with getters, setters, equals and toString
 * from Lombok's @Data.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 报警概览DTO
 *
 */
@Data
public class AlarmOverviewDTO {

    @Schema(description = "未接触报警数量")
    private Integer unReliveCount;

    @Schema(description = "今日已处理")
    private Integer todayDealCount;
}
