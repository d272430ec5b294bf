/*
 * Holds the query parameters for listing a tenant's facilities by type and subtype, with a user
 * id. The results can be narrowed by whether a device is bound and by the bound devices' type ids.
 */
package com.valdanix.cloud.device.dto.facility;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class FacilityTypeQueryDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    @Parameter(description = "类型, jcss/person/car")
    private List<String> types;

    @Parameter(description = "设施类型，具体设施类型相关")
    private List<String> subTypes;

    /**
     * A boxed Boolean, so this filter can be left null.
     */
    @Parameter(description = "是否已绑定设备")
    private Boolean hasDevice;

    /**
     * Declared as a Set, so a repeated type id is kept only once.
     */
    @Parameter(description = "已绑定设备类型ID集合")
    private Set<String> deviceTypeIds;

    @Parameter(description = "用户ID")
    private String userId;

}
