/*
 * Total flow with its update time as display text, plus pump suggestions nested as a list of
 * linked lists.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.dispatch;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.LinkedList;
import java.util.List;

import lombok.Data;

@Data
public class PumpSuggestFlowTotalDTO {

    @Schema(description = "总流量")
    private Double flowTotal;

    @Schema(description = "更新时间")
    private String timeDesc;

    @Schema(description = "建议")
    private List<LinkedList<PumpSuggestDTO>> suggest;
}
