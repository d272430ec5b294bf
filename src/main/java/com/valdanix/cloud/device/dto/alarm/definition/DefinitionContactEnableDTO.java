/*
 * Applies the inherited push settings to the named contacts and contact groups of one alarm
 * definition.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import com.valdanix.cloud.device.dto.alarm.contact.EnablePushDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.Set;

import lombok.Data;

@Data
public class DefinitionContactEnableDTO extends EnablePushDTO {

    @NotBlank
    @Schema(description = "报警定义ID")
    private String definitionId;

    /**
     * The sets drop duplicate IDs; neither set carries a validation constraint, so either may be
     * null.
     */
    @Schema(description = "联系人ID集合")
    private Set<String> contactIds;

    @Schema(description = "联系组ID集合")
    private Set<String> contactGroupIds;

}
