/*
 * Carries the filters for a real-time vehicle board query: the calling tenant and user, plus
 * owning unit, a keyword matched against plate or self-assigned number, plate, online state and
 * map coordinate type.
 */
package com.valdanix.cloud.sdk.api.dto.ugv;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Because online is a Boolean wrapper, it can hold null as well as true and false.
 */
@Data
public class CarRealTimeBoardSdkQueryDTO {
    private String tenantId;
    private String userId;

    /**
     * 所属单位
     */
    @ApiModelProperty("所属单位")
    private String belongUnitId;

    /**
     * 关键字
     */
    @ApiModelProperty("关键字-车牌/自编号")
    private String keyWords;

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
