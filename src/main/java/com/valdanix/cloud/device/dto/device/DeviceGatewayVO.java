/*
 * Describes a gateway as a tree: each gateway holds serial ports, each port holds its signals, and
 * sub-gateways repeat the same shape. Constructors start lists empty and flags false, so a freshly
 * built node never returns null from these getters, though Lombok setters can still assign null.
 */
package com.valdanix.cloud.device.dto.device;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DeviceGatewayVO {

    @Schema(description = "记录ID")
    private String id;

    @Schema(description = "网关编号")
    private String gatewayCode;

    @Schema(description = "绑定设施ID")
    private String objectId;

    @Schema(description = "绑定设施名称")
    private String objectName;

    @Schema(description = "串口")
    private List<SerialPortVO> serialPorts;

    /**
     * Each child is itself a DeviceGatewayVO, so the structure nests to any depth.
     */
    @Schema(description = "子网关")
    private List<DeviceGatewayVO> subGateways;

    /**
     * Starts false here; nothing in this class derives it from the signals' selected flags.
     */
    @Schema(description = "是否有绑定的信号")
    private Boolean hasSelectedSignals;

    /**
     * Zero-capacity lists keep empty nodes cheap until items are added.
     */
    public DeviceGatewayVO() {
        this.serialPorts = new ArrayList<>(0);
        this.subGateways = new ArrayList<>(0);
        this.hasSelectedSignals = false;
    }


    /**
     * 串口
     * */

    @Data
    public static final class SerialPortVO {

        @Schema(description = "串口ID")
        private String serialPortId;

        @Schema(description = "串口类型")
        private String serialPortType;

        @Schema(description = "串口编号")
        private String serialPortCode;

        @Schema(description = "串口信号")
        private List<SerialPortSignalVO> serialPortSignals;

        public SerialPortVO() {
            this.serialPortSignals = new ArrayList<>(0);
        }
    }

    /**
     * 串口信号
     */

    @Data
    public static final class SerialPortSignalVO {

        @Schema(description = "串口信号ID")
        private String serialPortSignalId;

        @Schema(description = "信号值")
        private String signalValue;

        @Schema(description = "功能描述")
        private String functionDesc;

        @Schema(description = "是否被绑定")
        private Boolean selected;

        /**
         * A new signal starts unbound until it is marked selected.
         */
        public SerialPortSignalVO() {
            this.selected = false;
        }

    }
}
