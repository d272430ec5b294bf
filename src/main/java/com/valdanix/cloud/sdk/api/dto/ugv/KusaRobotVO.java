/*
 * Describes one robot vehicle with its code, identification number, name, plate label, device id
 * and vehicle type id.
 */
package com.valdanix.cloud.sdk.api.dto.ugv;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class KusaRobotVO {
    @ApiModelProperty("车辆代码")
    private Integer vehicleCode;

    @ApiModelProperty("车辆识别号")
    private String vin;

    @ApiModelProperty("库萨Id")
    private String kusaId;

    @ApiModelProperty("车辆名称")
    private String vehicleName;

    /**
     * The annotation notes this value is apparently not a vehicle plate.
     */
    @ApiModelProperty("牌照-目测不是车牌")
    private String licensePlate;

    @ApiModelProperty("设备Id")
    private String deviceId;

    @ApiModelProperty("车辆类型Id")
    private Long modelId;
}
