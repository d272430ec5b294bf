/*
 * Holds common device fields for value rows: device id, code, name and type, a date string, an
 * order index, and facility id, name and subtype.
 */
package com.valdanix.cloud.device.dto.sdk.factor;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DeviceValueBaseDTO {

    private String deviceId;

    private String deviceCode;

    private String deviceName;

    private String deviceTypeId;

    private String deviceTypeName;

    private String date;

    /**
     * Boxed Integer, so it stays null when unset.
     */
    private Integer orderIndex;

    /**
     * 设施id
     */
    private String facilityId;

    /**
     * 设施名称
     */
    private String facilityName;

    /**
     * 设施小类code
     */
    private String facilitySubType;

    /**
     * 设施小类名称
     */
    private String facilitySubTypeName;

}
