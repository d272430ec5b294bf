/*
 * One entry in the water supply alarm ranking: the SDK facility and its alarm count.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 供水报警排名
 */
@Data
public class WaterSupplyWarningRankDTO {
    @Schema(description = "设施")
    private FacilityDTO facility;

    @Schema(description = "报警次数")
    private Integer count;
}
