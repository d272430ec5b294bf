/*
 * Adds a ums user ID to the push settings inherited from EnablePushDTO.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import com.valdanix.cloud.device.dto.alarm.contact.EnablePushDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DefinitionContactDetailBO extends EnablePushDTO {

    @Schema(description = "ums用户ID")
    private String umsUserId;
}
