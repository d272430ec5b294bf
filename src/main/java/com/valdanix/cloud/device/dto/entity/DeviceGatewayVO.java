/*
 * Models a gateway as a tree for API output. Each gateway holds its serial ports, each port holds
 * its signals, and subGateways nests more gateways of the same shape. Lombok's @Data generates the
 * accessors and value-based equals, hashCode and toString for the outer class and both nested
 * classes.
 */
package com.valdanix.cloud.device.dto.entity;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class DeviceGatewayVO {
    @Schema(description = "记录ID")
    private String id;

    @Schema(description = "网关编号")
    private String gatewayCode;

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "项目名称")
    private String projectName;

    @Schema(description = "绑定设施ID")
    private String objectId;

    @Schema(description = "绑定设施名称")
    private String objectName;

    /**
     * The list starts empty, with capacity 0, rather than null, so it can be iterated or added to
     * at once unless a setter replaces it with null.
     */
    @Schema(description = "串口")
    private List<SerialPortVO> serialPorts = new ArrayList<>(0);

    /**
     * The generated equals, hashCode and toString follow this list down recursively, so the tree
     * must not contain the same gateway inside its own subtree.
     */
    @Schema(description = "子网关")
    private List<DeviceGatewayVO> subGateways = new ArrayList<>(0);

    /**
     * Defaults to false rather than null until it is set.
     */
    @Schema(description = "是否有绑定的信号")
    private Boolean hasSelectedSignals = false;


    /**
     * Being static, a port can be built without an enclosing gateway instance.
     */
    @Data
    public static final class SerialPortVO {
        @Schema(description = "串口ID")
        private String serialPortId;

        @Schema(description = "串口类型")
        private String serialPortType;

        @Schema(description = "串口编号")
        private String serialPortCode;

        @Schema(description = "串口信号")
        private List<SerialPortSignalVO> serialPortSignals = new ArrayList<>(0);
    }

    @Data
    public static final class SerialPortSignalVO {
        @Schema(description = "串口信号ID")
        private String serialPortSignalId;

        @Schema(description = "信号值")
        private String signalValue;

        @Schema(description = "功能描述")
        private String functionDesc;

        /**
         * Defaults to false, so a new signal counts as unbound until set otherwise.
         */
        @Schema(description = "是否被绑定")
        private Boolean selected = false;
    }
}
