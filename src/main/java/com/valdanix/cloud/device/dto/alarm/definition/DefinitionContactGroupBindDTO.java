/*
 * Carries a request to bind contact groups to one alarm definition, with Lombok generating the
 * accessors and both constructors; @Valid cascades checks into each group, so every contactGroupId
 * must be non-blank.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 报警定义绑定联系组DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DefinitionContactGroupBindDTO {

    /**
     * The tenant ID has no constraint or schema entry, so a null or blank value passes validation.
     */
    private String tenantId;

    /*** 报警定义ID ***/
    @NotBlank
    @Schema(description = "报警定义ID")
    private String definitionId;

    /*** 联系组列表 ***/
    @Valid
    @Schema(description = "联系组列表")
    private List<DefinitionContactGroupDTO> contactGroups;
}
