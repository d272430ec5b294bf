/*
 * Response holder pairing an average load rate with per-factory entries; Lombok generates its
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
@Schema(description = "末端治理")
public class EndTreatmentDTO {

    /**
     * Stays null until a setter assigns it.
     */
    @Schema(description = "负荷率")
    private BigDecimal loadRateAvg;

    @Schema(description = "污水厂列表")
    private List<EndTreatmentFactoryDTO> factoryList;
}
