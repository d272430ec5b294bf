/*
 * Bundles optional filters for looking up gateways; Lombok @Data generates accessors.
 */
package com.valdanix.cloud.device.dto.gateway;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Collection;

import lombok.Data;

/**
 * @Title: GatewayMainSearchDTO
 * @Description: 网关主设备搜索DTO
 */
@Data
public class GatewayMainSearchDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    /**
     * Accepts any Collection, such as a list or set.
     */
    @Parameter(description = "ID集合")
    private Collection<String> ids;

    /**
     * Boxed Boolean, so it may be left null, which differs from false.
     */
    @Parameter(description = "是否主网关, true生效")
    private Boolean mainGateway;

    @Parameter(description = "网关编号")
    private String gatewayCode;

    @Parameter(description = "设施ID")
    private String objectId;
}
