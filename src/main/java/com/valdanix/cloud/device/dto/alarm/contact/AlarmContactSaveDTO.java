/*
 * Holds the input for saving an alarm contact, with Lombok's @Data generating accessors, equals,
 * hashCode and toString.
 */
package com.valdanix.cloud.device.dto.alarm.contact;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * @Description: 联系人新增入参
 *
 */
@Data
public class AlarmContactSaveDTO {

    /**
     * Unlike the two fields below, tenantId and id carry no validation constraints.
     */
    private String tenantId;

    private String id;

    @Schema(description = "姓名")
    @NotBlank
    @Size(max = 50)
    private String contactName;

    @Schema(description = "UMS用户ID")
    @NotBlank
    @Size(max = 50)
    private String umsUserId;
}
