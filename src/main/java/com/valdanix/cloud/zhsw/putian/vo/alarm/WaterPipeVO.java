/*
 * Extends the pipe record with management unit, road, address, well depth, ground elevation and a
 * rank.
 */
package com.valdanix.cloud.zhsw.putian.vo.alarm;

import com.valdanix.zhsw.znfx.dto.response.gisanalysis.WaterPipe;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash codes use only the fields declared here, so two pipes that differ only in
 * inherited fields compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class WaterPipeVO extends WaterPipe {

    @Schema(description = "管理单位id")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    private String manageUnitName;

    @Schema(description = "道路名称")
    private String roadName;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "井底深(m)")
    private String wellDeep;

    @Schema(description = "地面高程(m)")
    private String groundElevation;

    @Schema(description = "排名")
    private Integer rank;
}
