/*
 * Carries the filters for a real-time vehicle query: tenant and user, plus owning unit, plate
 * number, online state and map coordinate type, with no keyword field unlike the board query.
 */
package com.valdanix.cloud.sdk.api.dto.ugv;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class UgvCarRealTimeSdkQueryDTO {
    private String tenantId;
    private String userId;

    /**
     * 所属单位
     */
    @ApiModelProperty("所属单位")
    private String belongUnitId;

    /**
     * 车牌号
     */
    @ApiModelProperty("车牌号")
    private String carCode;

    /**
     * 是否在线
     */
    @ApiModelProperty("是否在线")
    private Boolean online;

    /**
     * 地图类型
     */
    @ApiModelProperty("地图类型")
    private String coordType;
}
