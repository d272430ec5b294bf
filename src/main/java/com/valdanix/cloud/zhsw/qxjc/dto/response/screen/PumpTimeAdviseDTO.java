/*
 * Pump opening-time advice for one station: facility id, station name and a list of advice data
 * entries.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 泵站开泵时间建议
 */
@Data
public class PumpTimeAdviseDTO {
    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "泵站名称")
    private String name;

    @Schema(description = "建议数据")
    private List<PumpTimeAdviseDataDTO> dataList;
}
