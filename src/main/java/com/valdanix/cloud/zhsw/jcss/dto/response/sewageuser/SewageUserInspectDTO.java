/*
 * Inspection summary for one sewage user: name, latest inspection time, whether and how often it
 * was inspected this month, and whether any problem was found.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * @Description 排水户巡检统计
 */
@Data
@Schema(description = "排水户巡检统计")
public class SewageUserInspectDTO {

    @Schema(description = "排水户名称")
    private String name;

    @Schema(description = "最近巡检时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private LocalDateTime time;

    @Schema(description = "本月是否巡检")
    private Boolean inspectionThisMonth;

    @Schema(description = "本月巡检次数")
    private Integer inspectionThisMonthTimes;

    @Schema(description = "巡检是否发生问题")
    private Boolean hsaProblem;
}
