/*
 * Pairs one facility and device with the monitoring item codes to query for them.
 * HighFrequencyQuery carries a list of these, and Lombok @Data generates the accessors and
 * equality.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.analyse;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class FacilityItemCodeQueryDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设备id")
    private String deviceId;

    @Parameter(description = "因子收集类型")
    private String collectFrequency;

    @Schema(description = "监测项目编码集合")
    private Set<String> monitorItemCodes;

}
