/*
 * Carries three list filters for a facility type tree query, and Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.entity;

import io.swagger.v3.oas.annotations.Parameter;
import lombok.Data;

import java.util.List;

@Data
public class FacilityTypeTreeQueryDTO {

    @Parameter(description = "项目IDS")
    private List<String> projectIds;
    /**
     * The strings are expected to name DeviceFacilityEnum values, but the field itself does not
     * check this.
     */
    @Parameter(description = "设施类型, DeviceFacilityEnum")
    private List<String> types;
    @Parameter(description = "设施子类型，具体设施类型相关")
    private List<String> subTypes;

}
