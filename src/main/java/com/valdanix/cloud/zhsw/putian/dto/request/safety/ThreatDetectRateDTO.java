/*
 * Carries a threat detection rate in a request. Only a null rate is rejected, since no range or
 * digit limit is declared.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.safety;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ThreatDetectRateDTO {

    @Schema(description = "id")
    private String id;

    /**
     * BigDecimal keeps the rate exact, e.g. 0.125 stays 0.125.
     */
    @Schema(description = "检出威胁率")
    @NotNull(message = "检出威胁率不能为空")
    private BigDecimal detectRate;
}
