package com.valdanix.cloud.device.dto.alarm.definition;

import com.valdanix.cloud.device.dto.alarm.contact.EnablePushDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 联系组DTO
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DefinitionContactGroupDTO extends EnablePushDTO {

    /*** 联系组ID ***/
    @NotBlank
    @Schema(description = "联系组ID")
    private String contactGroupId;
}
