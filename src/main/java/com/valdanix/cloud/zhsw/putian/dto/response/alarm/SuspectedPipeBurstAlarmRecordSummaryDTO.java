/*
 * Summary for a suspected pipe-burst alarm, pairing topology information with the count of
 * affected users; Lombok @Data supplies accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.alarm;

import com.valdanix.zhsw.znfx.dto.response.TopollogyByPointNoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SuspectedPipeBurstAlarmRecordSummaryDTO {

    @Schema(description = "拓扑结构信息")
    private TopollogyByPointNoDTO topollogyByPointNoDTO;

    @Schema(description = "影响用户数量")
    private Long influenceUserCount;

}
