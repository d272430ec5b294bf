/*
 * Holds one vehicle's alarm threshold settings: speed limit in km/h, stop-time limit in minutes,
 * line-crossing distance in metres, and the area selections used for crossing, entry, exit and
 * segment or zone speeding checks.
 */
package com.valdanix.cloud.sdk.api.dto.gps.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 车辆报警的阈值配置信息表
 */
@Data
public class AlarmStrategyResponseDTO extends BaseTenantDTO {

    @ApiModelProperty(value = "车牌号")
    private String objectCode;

    @ApiModelProperty(value = "车辆id")
    private String carId;

    @ApiModelProperty(value = "超速上限 公里/小时")
    private Double speedLimit;

    @ApiModelProperty(value = "超时上限 分钟")
    private Integer stopTimeLimit;

    @ApiModelProperty(value = "越线距离 米")
    private Integer overMeterStandard;

    @ApiModelProperty(value = "越线区域")
    private String overLineSelectAreas;

    /**
     * Has no API description, unlike the neighbouring area fields.
     */
    private String overLineSelectAreaIds;

    @ApiModelProperty(value = "禁入越线区域")
    private String overAreaInSelectAreas;

    @ApiModelProperty(value = "禁出越线区域")
    private String overAreaOutSelectAreas;

    @ApiModelProperty(value = "分段超速路段")
    private String overLineSpeedSelectAreas;

    @ApiModelProperty(value = "分区超速区域")
    private String overAreaSpeedSelectAreas;



}
