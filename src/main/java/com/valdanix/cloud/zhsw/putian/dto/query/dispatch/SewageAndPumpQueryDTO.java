/*
 * Carries the conditions for querying sewage pool and pump monitoring data: a start and end time,
 * a facility, one or several monitoring item codes, a time granularity, a collection frequency and
 * a minute gap. Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.dispatch;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 污水池介质电量查询条件
 * @ClassName SewageAndPumpQueryDTO
 */
@Data
public class SewageAndPumpQueryDTO {
    @Schema(description = "开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime startTime;

    @Schema(description = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime endTime;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "监测类型编码")
    private String monitorItemCode;

    @Schema(description = "监测类型编码集合")
    private Set<String> monitorItemCodes;

    @Schema(description = "查询时间类型 0小时 1 日 2月 3 年 4 周")
    private Integer timeType;

    @Schema(description = "因子采集周期")
    private String collectFrequency;

    /**
     * The schema default of 180 only documents the value, so the field stays null unless the
     * caller sets it.
     */
    @Schema(description = "相差分钟", defaultValue = "180")
    private Integer betweenMinutes;
}
