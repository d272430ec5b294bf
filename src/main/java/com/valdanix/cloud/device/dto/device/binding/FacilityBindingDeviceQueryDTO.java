/*
 * Carries the criteria for querying devices bound to facilities; it holds state only, and Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.device.dto.device.binding;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;

@Data
public class FacilityBindingDeviceQueryDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    @Parameter(description = "用户ID")
    private String userId;

    @Parameter(description = "设备编号")
    private String deviceCode;

    @Parameter(description = "设备名称")
    private String deviceName;

    @Parameter(description = "设备类型ID集合")
    private Set<String> deviceTypeIds;

    @Parameter(description = "设施ID集合")
    private Set<String> facilityIds;

    /**
     * A boxed Boolean, so null is a third value apart from true and false.
     */
    @Parameter(description = "是否绑定有效期内")
    private Boolean onBinding;

}
