/*
 * One historical run-state span of a pump-station subsidiary device, with start, end and duration.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.runstatus;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

@Data
@Schema(description = "泵站附属设施运行历史状态")
public class BzzSubsidiaryRunHisStatusDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "状态")
    private String status;

    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    @Schema(description = "结束时间")
    private LocalDateTime endTime;

    /**
     * Not derived from startTime and endTime here, and its unit is not fixed by this class.
     */
    @Schema(description = "时长")
    private Long duration;
}
