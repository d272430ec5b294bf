/*
 * Describes a gateway as a tree for API output, where each gateway holds its serial ports, each
 * port holds its signals, and sub-gateways repeat the same shape. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class DeviceGatewayVO {

    @ApiModelProperty("记录ID")
    private String id;
    @ApiModelProperty("网关编号")
    private String gatewayCode;
    @ApiModelProperty("租户ID")
    private String tenantId;
    @ApiModelProperty("绑定设施ID")
    private String objectId;
    @ApiModelProperty("绑定设施名称")
    private String objectName;
    /**
     * Starts as an empty list rather than null, so a gateway with no ports can be iterated without
     * a null check.
     */
    @ApiModelProperty("串口")
    private List<SerialPortVO> serialPorts = new ArrayList<>(0);
    /**
     * Sub-gateways use this same type, so the tree can be any depth.
     */
    @ApiModelProperty("子网关")
    private List<DeviceGatewayVO> subGateways = new ArrayList<>(0);
    /**
     * Defaults to false until a caller sets it.
     */
    @ApiModelProperty("是否有绑定的信号")
    private Boolean hasSelectedSignals = false;

    @Data
    public static final class SerialPortVO {
        @ApiModelProperty("串口ID")
        private String serialPortId;
        @ApiModelProperty("串口类型")
        private String serialPortType;
        @ApiModelProperty("串口编号")
        private String serialPortCode;
        @ApiModelProperty("串口信号")
        private List<SerialPortSignalVO> serialPortSignals = new ArrayList<>(0);
    }

    @Data
    public static final class SerialPortSignalVO {
        @ApiModelProperty("串口信号ID")
        private String serialPortSignalId;
        @ApiModelProperty("信号值")
        private String signalValue;
        @ApiModelProperty("功能描述")
        private String functionDesc;
        @ApiModelProperty("是否被绑定")
        private Boolean selected = false;
    }
}
