/*
 * Holds the query parameters for building a facility tree for one tenant, filtered by facility
 * types and their subtypes, each given as a list.
 */
package com.valdanix.cloud.device.dto.facility;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.List;

import lombok.Data;

@Data
public class FacilityTreeQueryDTO {

    @Parameter(description = "租户ID")
    private String tenantId;


    @Parameter(description = "设施类型, DeviceFacilityEnum")
    private List<String> types;

    @Parameter(description = "设施子类型，具体设施类型相关")
    private List<String> subTypes;

}
