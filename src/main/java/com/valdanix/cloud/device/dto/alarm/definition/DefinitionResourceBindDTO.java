/*
 * Pairs one alarm definition ID, which must be non-blank, with the set of resource IDs to bind to
 * it.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 报警定义绑定资源DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DefinitionResourceBindDTO {

    /**
     * Unlike the other fields, this has no validation or schema annotation.
     */
    private String tenantId;

    /*** 规则ID ***/
    @NotBlank
    @Schema(description = "报警定义ID")
    private String definitionId;

    /*** 资源ID ***/
    @Schema(description = "资源ID")
    private Set<String> resourceIds;
}
