/*
 * Pairs a time, kept as plain text, with a defect level, for listing defect levels over time.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description ="缺陷信息包含时间")
public class CctvFlowThinContainTimeDTO {

    @Schema(description ="时间")
    private String time;

    @Schema(description ="缺陷等级")
    private String thinLevel;

}
