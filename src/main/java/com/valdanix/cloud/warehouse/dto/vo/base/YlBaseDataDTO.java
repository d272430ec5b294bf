/*
 * Holds one tenant-scoped configuration entry: a key, a display name for that key and a string
 * value, with Lombok-generated accessors.
 */
package com.valdanix.cloud.warehouse.dto.vo.base;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class YlBaseDataDTO extends AbstractBaseTenantDTO {


    @Schema(description = "配置键 SystemDataEnum")
    private String configKey;

    @Schema(description = "配置键 Name")
    private String configKeyName;

    @Schema(description = "配置值")
    private String configValue;


}
