/*
 * Adds gateway details to the device entity view fields it inherits, with accessors generated by
 * Lombok.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class DeviceEntityBasicInfoVO extends DeviceEntityVO{

    @ApiModelProperty("网关信息")
    private DeviceGatewayVO deviceGateway;
}
