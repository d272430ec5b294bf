/*
 * A rank position paired with the total it is ranked among, both nullable Integers.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 健康度排名
 */
@Data
public class LineHealthRankDTO {
    @Schema(description = "排名")
    private Integer rank;

    @Schema(description = "总数")
    private Integer total;
}
