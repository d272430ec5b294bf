/*
 * One defect level paired with the number of times it occurs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "缺陷等级统计")
public class CctvThinLevelCountDTO {

    @Schema(description = "缺陷等级")
    private String thinLevel;

    @Schema(description = "数量")
    private Integer count;
}
