/*
 * Carries one facility's water and electricity figures (water supplied, total power used and
 * per-unit distribution consumption) with Lombok @Data accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class WaterElecDataDTO {
    @Schema(description = "设施id")
    private String id;

    @Schema(description = "设施名称")
    private String name;

    @Schema(description = "供水量")
    private Double outWatertotal;

    @Schema(description = "总耗电量")
    private Double electricTotal;

    @Schema(description = "配水单耗")
    private Double waterTotal;

    /**
     * Starts at 0, while the Double figures above stay null until set.
     */
    @Schema(description = "是否存在数据")
    private Integer dataFlag = 0;
}
