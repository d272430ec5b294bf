/*
 * Adds a required contact ID to the push settings inherited from EnablePushDTO.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import com.valdanix.cloud.device.dto.alarm.contact.EnablePushDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class DefinitionContactDTO extends EnablePushDTO {
    /**
     * Bean validation rejects null, empty or whitespace-only IDs.
     */
    @NotBlank
    @Schema(description = "联系人ID")
    private String contactId;
}
