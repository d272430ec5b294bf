/*
 * Models a gateway for output as a tree: each gateway holds serial ports, each port holds signals,
 * and child gateways repeat the same shape. Lombok @Data generates accessors on all three classes.
 */
package com.valdanix.cloud.device.dto.gateway;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * @Description: 网关主设备
 */
@Data
public class GatewayMainVO {

    @Schema(description = "记录ID")
    private String id;

    @Schema(description = "网关编号")
    private String gatewayCode;

    @Schema(description = "绑定设施ID")
    private String objectId;

    @Schema(description = "绑定设施名称")
    private String objectName;

    /**
     * Starts as an empty list, so a fresh object returns empty rather than null until a setter
     * replaces it.
     */
    @Schema(description = "串口")
    private List<SerialPortVO> serialPorts = new ArrayList<>(0);

    /**
     * Children nest the same type, giving a tree of any depth.
     */
    @Schema(description = "子网关")
    private List<GatewayMainVO> subGateways = new ArrayList<>(0);

    @Data
    public static final class SerialPortVO {

        @Schema(description = "串口ID")
        private String serialPortId;

        @Schema(description = "串口类型")
        private String serialPortType;

        @Schema(description = "串口编号")
        private String serialPortCode;

        /**
         * Also empty by default, like the outer lists.
         */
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
    }
}
