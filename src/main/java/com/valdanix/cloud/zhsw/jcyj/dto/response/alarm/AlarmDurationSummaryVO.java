/*
 * Serializable summary response pairing a Long total count with a list of AlarmDurationRangeVO
 * buckets; Lombok's all-args constructor takes the total first and the list second, following
 * field order.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 报警时长统计汇总VO
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AlarmDurationSummaryVO implements Serializable {

    @Schema(description = "总个数")
    private Long totalNum;

    @Schema(description = "报警时长范围统计列表")
    private List<AlarmDurationRangeVO> durationRangeList;
}
