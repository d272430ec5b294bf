/*
 * Topology view of a pressure point with its upstream supply plant and booster pump station, each
 * a FacilityDataDTO, plus a flag for whether scheduling already happened.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DataTopologyDTO {
    @Schema(description = "上游供水厂详情")
    private FacilityDataDTO supplyPlantDetail;

    @Schema(description = "上游加压泵站详情")
    private FacilityDataDTO gsPumpStationDetail;

    @Schema(description = "管网压力点详情")
    private FacilityDataDTO pointDetail;

    @Schema(description = "是否已经调度过")
    private Boolean hasScheduled;
}
