/*
 * Sewage plant summary giving the plant count and the combined treatment capacity.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "污水厂统计")
public class SewageStatiscsDTO {

    @Schema(description = "污水厂总数")
    private Integer totalCount;

    @Schema(description = "总处理能力")
    private Double supplyCapacityTotal;
}
