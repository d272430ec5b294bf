/*
 * Response shape for patrol task statistics: Integer counts of pending records, records finished
 * on time and records finished late.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class PatrolTaskStateStatisticsDTO {
    @Schema(description = "待完成数量")
    private Integer unFinishRecordCount;
    @Schema(description = "按时完成数量")
    private Integer onTimeRecordCount;
    @Schema(description = "超时完成数量")
    private Integer overTimeRecordCount;
}
