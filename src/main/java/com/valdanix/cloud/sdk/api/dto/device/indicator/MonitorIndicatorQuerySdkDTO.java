/*
 * Collects the filter values for a monitoring indicator query. Lombok @Data supplies the accessors
 * and equality.
 */
package com.valdanix.cloud.sdk.api.dto.device.indicator;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class MonitorIndicatorQuerySdkDTO {

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("指标名称")
    private String name;

    @ApiModelProperty("因子类型-采集周期")
    private String collectFrequency;

    /**
     * As a Set, this field holds each ID only once, so repeated IDs passed in collapse to one.
     */
    @ApiModelProperty("ID集合")
    private Set<String> ids;

    @ApiModelProperty("设施ID集合")
    private Set<String> facilityIds;

}
