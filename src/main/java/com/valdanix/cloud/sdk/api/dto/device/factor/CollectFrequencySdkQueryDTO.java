/*
 * Bundles the filters of a collection-frequency query as six sets of IDs or frequency keys; Set
 * typing collapses duplicate entries.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

/**
 * Lombok generates equals and hashCode over all six sets, so two queries with identical filters
 * compare equal.
 */
@Data
public class CollectFrequencySdkQueryDTO {
    @ApiModelProperty(value = "设备ID集合")
    private Set<String> deviceIds;
    @ApiModelProperty(value = "设备类型ID集合")
    private Set<String> deviceTypeIds;
    @ApiModelProperty(value = "监测项目ID集合")
    private Set<String> monitorItemIds;
    @ApiModelProperty(value = "监测类型ID集合")
    private Set<String> monitorTypeIds;
    @ApiModelProperty(value = "设施ID集合")
    private Set<String> facilityIds;
    @ApiModelProperty(value = "采集周期key集合")
    private Set<String> collectFrequencies;
}
