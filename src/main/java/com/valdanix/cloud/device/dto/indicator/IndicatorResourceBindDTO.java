package com.valdanix.cloud.device.dto.indicator;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.Set;

import lombok.Data;

/**
 * 指标资源关联
 *
 */
@Data
public class IndicatorResourceBindDTO {

    /**
     * 租户ID
     */
    private String tenantId;

    /**
     * 指标ID
     */
    @NotBlank
    @Schema(description = "指标ID")
    private String indicatorId;

    /**
     * 资源ID
     */
    @Schema(description = "资源ID")
    private Set<String> resourceIds;

}
