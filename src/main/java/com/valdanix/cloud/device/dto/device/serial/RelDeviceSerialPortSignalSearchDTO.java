/*
 * Search filter that limits device and serial port signal relations to the given device IDs.
 */
package com.valdanix.cloud.device.dto.device.serial;

import java.util.Collection;

import lombok.Data;

@Data
public class RelDeviceSerialPortSignalSearchDTO {

    private Collection<String> deviceIds;

}
