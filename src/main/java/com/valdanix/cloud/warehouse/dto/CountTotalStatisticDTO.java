/*
 * Pairs an overall total count with a list of CountStatisticDTO entries. Lombok @Data generates
 * the accessors, equals and hashCode.
 */
package com.valdanix.cloud.warehouse.dto;

import com.valdanix.cloud.warehouse.dto.response.CountStatisticDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
public class CountTotalStatisticDTO {

    @Schema(description = "总数")
    private Long totalCount;

    @Schema(description = "统计列表")
    private List<CountStatisticDTO> countStatisticList;
}
