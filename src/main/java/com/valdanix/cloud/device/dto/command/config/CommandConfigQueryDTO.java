/*
 * Query filter for command configurations, narrowing by one device ID and a set of command keys;
 * tenant fields come from the inherited base class.
 */
package com.valdanix.cloud.device.dto.command.config;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;

/**
 * Lombok generates the accessors the query binding relies on.
 */
@Data
public class CommandConfigQueryDTO extends AbstractBaseTenantDTO {

    /**
     * 设备
     */
    @Parameter(description = "设备ID")
    private String deviceId;

    /**
     * 指令编码
     */
    @Parameter(description = "指令编码集合")
    private Set<String> commandKeys;

}
