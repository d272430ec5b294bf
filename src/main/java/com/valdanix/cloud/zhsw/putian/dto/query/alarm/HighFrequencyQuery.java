/*
 * Holds the filter criteria for an alarm query as a plain Jackson-mapped bean: a time window,
 * trigger conditions, type and facility filters and per-facility item codes. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.alarm;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.putian.dto.query.analyse.FacilityItemCodeQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class HighFrequencyQuery {

    @Schema(description = "时间类型 三小时 1、周 2、月 3")
    private Integer timeType;

    /**
     * Kept as one string, so selecting limit and sudden-change alarms is sent as "1,2"; this class
     * does no splitting.
     */
    @Schema(description = "触发条件1-限值报警 2-突变报警 3-无实测值模拟  多个用逗号隔开")
    private String alarmCondition;

    /**
     * Both bounds are read and written as text in this pattern, without a zone offset.
     */
    @Schema(description = "开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime startTime;

    @Schema(description = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime endTime;

    @Schema(description = "监测类型编码")
    private Set<String> monitorTypeCodes;

    @Schema(description = "设施类型编码")
    private Set<String> facilityTypeCodes;

    @Schema(description = "时间列表")
    private Set<Integer> dateIntList;

    @Schema(description = "设施id集合")
    private Set<String> facilityIds;

    /**
     * Each element scopes item codes to one facility and device.
     */
    @Schema(description = "设施和监测项目编码集合")
    private List<FacilityItemCodeQueryDTO> facilityItemCodes;

    @Schema(description = "是否模拟")
    private Boolean isSimulate;

    @Schema(description = "因子收集类型")
    private String collectFrequency;

}
