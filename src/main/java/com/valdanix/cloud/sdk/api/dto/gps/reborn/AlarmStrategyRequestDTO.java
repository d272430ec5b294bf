/*
 * Carries a batch of plate numbers together with a map from alarm type to that type's list of
 * strategy entries.
 */
package com.valdanix.cloud.sdk.api.dto.gps.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class AlarmStrategyRequestDTO extends BaseTenantDTO {


    @ApiModelProperty(value = "车牌号")
    private List<String> objectCodes;

    @ApiModelProperty(value = "报警类型-报警类型配置映射")
    private Map<String, List<AlarmStrategyDTO>> alarmStrategyMap;



}
