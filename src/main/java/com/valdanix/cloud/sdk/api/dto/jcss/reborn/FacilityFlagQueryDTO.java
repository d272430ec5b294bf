/*
 * Holds optional facility flag filters: code, name, type and facility main type; Lombok @Data adds
 * accessors.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

@Data
public class FacilityFlagQueryDTO {

    private String flagCode;

    private String flagName;

    private String flagType;

    private String mainTypeCode;

}
