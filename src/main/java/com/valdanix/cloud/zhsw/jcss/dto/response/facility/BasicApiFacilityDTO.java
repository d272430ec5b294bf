/*
 * Pairs a facility id with its bound devices' ids and names.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;


import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
@Schema(description = "设施及其绑定设备")
public class BasicApiFacilityDTO {

    @Schema(description = "设施id")
    private String objectId;

    @Schema(description = "绑定设备id")
    private Set<String> deviceIds;

    /**
     * A separate Set from deviceIds, so no name is tied to its id.
     */
    @Schema(description = "绑定设备名称")
    private Set<String> deviceNames;
}
