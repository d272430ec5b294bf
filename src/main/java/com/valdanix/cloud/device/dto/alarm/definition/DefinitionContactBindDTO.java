/*
 * Carries one definition ID and the contacts to bind to it, with Lombok supplying accessors and
 * both constructors.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DefinitionContactBindDTO {

    private String tenantId;

    @NotBlank
    @Schema(description = "报警定义ID")
    private String definitionId;

    @Valid
    @Schema(description = "联系人列表")
    private List<DefinitionContactDTO> contacts;
}
