/*
 * Holds a base flow value and a night-time minimum flow as nullable Doubles, with Lombok-generated
 * accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class FlowDTO {
    @Schema(description = "基准流量值")
    private Double baseFlow;

    @Schema(description = "夜间最小流量")
    private Double minFlow;

}
