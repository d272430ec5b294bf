/*
 * Pairs one resource ID, which must be non-blank, with the set of alarm definition IDs to bind to
 * it.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.Set;

import lombok.Data;

/**
 * 设备绑定规则DTO
 */
@Data
public class ResourceDefinitionBindDTO {

    /**
     * This has no validation or schema annotation.
     */
    private String tenantId;

    /*** 设备ID ***/
    @NotBlank
    @Schema(description = "设备ID")
    private String resourceId;

    /*** 规则ID集合 ***/
    @Schema(description = "规则ID集合")
    private Set<String> definitionIds;
}
