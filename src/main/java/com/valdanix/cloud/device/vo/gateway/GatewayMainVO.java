/*
 * Data transfer object that nests one gateway's identity, project and bound facility with its
 * serial ports, each port holding its signals, and with child gateways of the same shape, so a
 * whole gateway tree travels as one object. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, and the Schema annotations describe each field for OpenAPI documentation.
 * The lists start empty rather than null, so a gateway without ports or children still returns a
 * list until a setter replaces it.
 */
package com.valdanix.cloud.device.vo.gateway;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 将网关、串口、串口信号组织成容器，即网关拆解为了三个结构
 */
@Data
public class GatewayMainVO {

    // gateway part
    @Schema(description = "记录ID")
    private String id;

    @Schema(description = "网关编号")
    private String gatewayCode;

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "项目名称")
    private String projectName;

    // binding part
    @Schema(description = "绑定设施ID")
    private String objectId;

    /**
     * Paired with objectId; together they name the facility this gateway is bound to.
     */
    @Schema(description = "绑定设施名称")
    private String objectName;

    // serial ports part
    @Schema(description = "串口")
    private List<SerialPortVO> serialPorts = new ArrayList<>(0);

    // sub gateways part
    @Schema(description = "子网关")
    private List<GatewayMainVO> subGateways = new ArrayList<>(0);

    // serial port
    @Data
    public static final class SerialPortVO {

        @Schema(description = "串口ID")
        private String serialPortId;

        @Schema(description = "串口类型")
        private String serialPortType;

        @Schema(description = "串口编号")
        private String serialPortCode;

        /**
         * Starts as an empty list of zero capacity, so a port with no signals yields an empty
         * list, not null.
         */
        @Schema(description = "串口信号")
        private List<SerialPortSignalVO> serialPortSignals = new ArrayList<>(0);
    }

    // serial port signal
    @Data
    public static final class SerialPortSignalVO {

        @Schema(description = "串口信号ID")
        private String serialPortSignalId;

        @Schema(description = "信号值")
        private String signalValue;

        @Schema(description = "功能描述")
        private String functionDesc;

    }
}
