/*
 * Holds one collection of device ID strings, with accessors generated by Lombok.
 */
package com.valdanix.cloud.device.dto.entity;

import lombok.Data;

import java.util.Collection;

@Data
public class RelDeviceSerialPortSignalSearchDTO {

    private Collection<String> deviceIds;
}
