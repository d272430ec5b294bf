/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for both text fields.
 */
package com.valdanix.cloud.sdk.api.dto.hwv2;

import lombok.Data;

@Data
public class SystemConfigDTO {
    /**
     * 租户Id
     */
    private String tenantId;

    /**
     * 需同步设施类型
     */
    private String syncFacilityTypes;
}
