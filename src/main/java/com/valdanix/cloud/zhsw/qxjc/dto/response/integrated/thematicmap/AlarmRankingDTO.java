/*
 * An entry in the thematic map alarm ranking: an asset code with its alarm count, plus the road
 * and appendant names used to label it.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 专题图--报警排名
 */
@Data
public class AlarmRankingDTO {
    @Schema(description = "编号")
    private String code;

    @Schema(description = "报警次数")
    private Integer count;

    @Schema(description = "道路名称")
    private String roadName;

    @Schema(description = "附属物名称")
    private String appendantName;
}
