/*
 * Adds monitor type and monitor item ID, code and name to the inherited DeviceObjectDTO fields for
 * a binding request.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import lombok.Data;

/**
 * 设备/设施绑定监测点参数
 */
@Data
public class DeviceMonitorBindDTO extends DeviceObjectDTO {

    private String monitorTypeId;
    private String monitorTypeCode;
    private String monitorTypeName;
    private String monitorItemId;
    private String monitorItemCode;
    private String monitorItemName;

}
