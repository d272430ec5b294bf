/*
 * Response body pairing one threshold with a list of timed FlowDataDTO inflow and outflow rows;
 * Lombok @Data generates accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Schema(description = "进出水累计流量DTO")
@Data
public class CumulativeFlowDTO {

    @Schema(description = "阈值")
    private Double threshold;

    @Schema(description = "数据集合")
    private List<FlowDataDTO> flowDataDTOList;
}
