/*
 * Holds filters for a device tree by tenant, organisation, type and a list of company types.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.config;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "设备树查询")
public class DeviceTreeQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "组织机构id")
    private String orgId;

    @Schema(description = "类型")
    private Integer type;

    /**
     * companyTypes is a List of Strings, while type is an Integer.
     */
    @Schema(description = "单位类型")
    private List<String> companyTypes;
}
