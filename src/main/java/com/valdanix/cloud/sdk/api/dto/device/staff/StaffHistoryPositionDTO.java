/*
 * Adds a location description and a location mode to the base staff position.
 */
package com.valdanix.cloud.sdk.api.dto.device.staff;

import lombok.Data;

@Data
public class StaffHistoryPositionDTO extends StaffPositionBaseDTO {

    private String locationDesc;
    private String locationMode;

}
