/*
 * Query for device tag values within a tenant, filtered by tag type, device type IDs and facility
 * subtype codes, with the tenant fields inherited from the base DTO.
 */
package com.valdanix.cloud.device.dto.device.tag;

import com.valdanix.cloud.device.enums.device.TagTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DeviceTagValueQueryDTO  extends AbstractBaseTenantDTO {


    @Parameter(description = "标签类型")
    private String tagType;

    @Parameter(description = "设备类型ID集合")
    private Set<String> deviceTypeIds;

    @Parameter(description = "设施类型编码集合")
    private Set<String> facilitySubTypes;

    /**
     * This no-argument constructor defaults tagType to the DEVICE key, but the all-args
     * constructor sets whatever tagType it is passed, including null.
     */
    public DeviceTagValueQueryDTO() {
        this.tagType = TagTypeEnum.DEVICE.getKey();
    }
}
