/*
 * Query filter for the pump operation failure analysis, scoped to a tenant through
 * AbstractBaseTenantDTO and offering a single-ID and a list form for both facility and device.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.pumpoperationanalysis;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class PumpOperationFailureAnalysisQueryDto extends AbstractBaseTenantDTO<Object> {
    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施id")
    private List<String> facilityIdList;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备id")
    private List<String> deviceIdList;

}
