/*
 * Response object pairing one facility with its pipe-burst alarm count and latest burst time, and
 * its xc patrol count and latest xc patrol time.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.alarm;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class HighFrequencyObjectDTO {

    @Schema(description = "设施数据")
    private FacilityDTO facility;

    /**
     * Boxed Integer, so an unset count stays null rather than zero.
     */
    @Schema(description = "历史爆管次数")
    private Integer pipeBurstAlarmCount;

    @Schema(description = "最近爆管时间")
    private LocalDateTime lastPipeBurstAlarmTime;


    @Schema(description = "历史巡查次数")
    private Integer xcPatrolCount;

    @Schema(description = "最近爆管时间")
    private LocalDateTime lastXcPatrolTime;
}
