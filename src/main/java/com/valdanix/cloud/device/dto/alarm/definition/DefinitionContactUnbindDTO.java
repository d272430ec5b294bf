package com.valdanix.cloud.device.dto.alarm.definition;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.Set;

import lombok.Data;

/**
 * 报警定义解绑联系组/联系人DTO
 */
@Data
public class DefinitionContactUnbindDTO {

    /*** 报警定义ID ***/
    @NotBlank
    @Schema(description = "报警定义ID")
    private String definitionId;

    /*** 联系组ID集合 ***/
    @Schema(description = "联系组ID集合")
    private Set<String> contactGroupIds;

    /*** 联系人ID集合 ***/
    @Schema(description = "联系人ID集合")
    private Set<String> contactIds;
}
