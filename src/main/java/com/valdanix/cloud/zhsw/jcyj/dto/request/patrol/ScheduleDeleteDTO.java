/*
 * Delete request that names schedules by an id list plus a start and end time, which stay unparsed
 * strings.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 排班删除
 */
@Data
@Schema(description = "排班删除")
public class ScheduleDeleteDTO {

    @Schema(description = "排班ids")
    private List<String> ids;

    /**
     * No time format is fixed here, so the consumer must parse and check these strings.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
