/*
 * Carries one row of a defect count keyed by defect type and level, with Lombok @Data supplying
 * its accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "缺陷类型统计DTO")
public class CctvThinCodeLevelCountDto {
    @Schema(description = "缺陷类型")
    private String thinCode;
    @Schema(description = "缺陷等级")
    private String thinLevel;
    @Schema(description = "数量")
    private Integer countNum;
}
