/*
 * One report row under a row key, holding consumption figures in a flat map or, for several
 * facilities, a map of such maps. Neither map is initialised, so both may be null.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.Data;

@Data
@Schema(description = "泵站日耗电行数据")
public class PumpStationPowerConsumptionRowDTO {

    @Schema(description = "行号")
    private String rowKey;

    @Schema(description = "数据")
    private Map<String, PumpStationPowerConsumptionDTO> dataMap;

    @Schema(description = "多设施数据")
    private Map<String, Map<String, PumpStationPowerConsumptionDTO>> multiDataMap;
}
