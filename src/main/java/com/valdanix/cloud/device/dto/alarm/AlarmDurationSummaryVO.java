/*
 * Pairs a total count with a list of duration-range rows; the all-fields constructor takes the
 * total first, then the list.
 */
package com.valdanix.cloud.device.dto.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AlarmDurationSummaryVO implements Serializable {

    @Schema(description = "总个数")
    private Long totalNum;

    @Schema(description = "报警时长范围统计列表")
    private List<AlarmDurationRangeVO> durationRangeList;
}
