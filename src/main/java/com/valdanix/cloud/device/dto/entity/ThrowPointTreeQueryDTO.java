/*
 * Carries one list of project ID strings, documented through @Parameter and given Lombok
 * accessors.
 */
package com.valdanix.cloud.device.dto.entity;

import io.swagger.v3.oas.annotations.Parameter;
import lombok.Data;

import java.util.List;

@Data
public class ThrowPointTreeQueryDTO {
    @Parameter(description = "项目IDS")
    private List<String> projectIds;
}
