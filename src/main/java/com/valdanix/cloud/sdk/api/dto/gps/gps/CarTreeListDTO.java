/*
 * Represents one car in a tree listing, with its id, plate, class, video flag, online status,
 * sub-status and business type.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CarTreeListDTO {
    @ApiModelProperty(value = "车辆Id")
    private String carId;

    @ApiModelProperty(value = "车牌")
    private String carCode;

    @ApiModelProperty(value = "车辆类型Id")
    private String carClassId;

    @ApiModelProperty(value = "是否有视频")
    private Boolean hasVideo;

    @ApiModelProperty(value = "在线状态")
    private String carStatus;

    @ApiModelProperty(value = "在线状态-子状态")
    private String carSubStatus;

    @ApiModelProperty(value = "业务类型")
    private String actionType;
}
