/*
 * Describes one computed factor statistic: the factor, its fill time, calculation window and
 * record count, the value, alarm state and max/min/avg.
 */
package com.valdanix.cloud.device.dto.mongo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

import org.springframework.data.annotation.Id;

@Data
public class FactorDataBase {

    /**
     * Spring Data maps this field to the stored document's identifier.
     */
    @Id
    private String id;

    @Schema(description = "因子ID")
    private String factorId;

    /**
     * Each date is written in GMT+8, so an instant at 00:30 UTC appears with time 08:30:00.
     */
    @Schema(description = "统计时间")
    @JsonFormat(timezone = "GMT+8", pattern="yyyy-MM-dd HH:mm:ss")
    private Date fillTime;

    @Schema(description = "计算开始时间")
    @JsonFormat(timezone = "GMT+8", pattern="yyyy-MM-dd HH:mm:ss")
    private Date calStartTime;

    @Schema(description = "计算结束时间")
    @JsonFormat(timezone = "GMT+8", pattern="yyyy-MM-dd HH:mm:ss")
    private Date calEndTime;

    @Schema(description = "计算数据记录数")
    private Integer calDataNums;

    /**
     * Kept as text, unlike the Double max, min and average fields.
     */
    @Schema(description = "计算值")
    private String dataValue;

    @Schema(description = "是否报警")
    private Boolean beenAlarm;

    @Schema(description = "报警等级id")
    private String alarmGradeId;

    @Schema(description = "最大值")
    private Double factorMaxValue;

    @Schema(description = "最小值")
    private Double factorMinValue;

    @Schema(description = "平均值")
    private Double factorAvgValue;


}
