/*
 * Plain search input with Lombok-generated accessors; the update-time bounds stay unparsed
 * strings, and any field may be null.
 */
package com.valdanix.cloud.device.dto.manager.ai.equip;

import lombok.Data;

@Data
public class DeviceAiSearchDTO {

    private Integer current;
    private Integer size;
    private String updateTimeBegin;
    private String updateTimeEnd;
    private String projectBusinessTenantId;

}
