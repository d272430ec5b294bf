/*
 * Plain Lombok @Data holder that pairs device, model, type, factory and facility identifiers with
 * their codes or names, with no logic of its own.
 */
package com.valdanix.cloud.device.dto.entity;

import lombok.Data;

@Data
public class DeviceEntityForKafkaVO {

    private String deviceId;
    private String deviceCode;
    private String deviceModelId;
    private String deviceModelCode;
    private String deviceTypeId;
    private String deviceTypeName;
    private String factoryId;
    private String factoryName;
    private String facilityId;
    private String facilityName;
}
