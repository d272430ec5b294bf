/*
 * Flat device snapshot holding only strings: tenant, model, type, factory and facility IDs and
 * names. The no-args constructor and Lombok setters let serializers build it field by field.
 */
package com.valdanix.cloud.device.dto.device;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DeviceEntityForKafkaVO {

    private String tenantId;

    private String deviceId;

    private String deviceCode;

    private String deviceName;

    private String iotId;

    private String deviceModelId;

    private String deviceModelCode;

    private String deviceTypeId;

    private String deviceTypeName;

    private String factoryId;

    private String factoryName;

    private String facilityId;

    private String facilityName;

    private String facilityType;

    private String facilitySubType;

    private String facilitySubTypeName;
}
