/*
 * Holds query filters for a tenant, a district and device type ids; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class JjPhotoshopQueryDTO {
    @Schema(description = "tenantId")
    private String tenantId;
    @Schema(description="片区id")
    private String districtId;
    /**
     * As a Set, it keeps each type id only once.
     */
    @ApiModelProperty("设备类型IDs")
    private Set<String> deviceTypeIds;
}
