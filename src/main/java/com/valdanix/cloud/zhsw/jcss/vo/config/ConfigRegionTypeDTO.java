/*
 * Pairs a region type's code with its display name; a config uses a list of these for its related
 * regions.
 */
package com.valdanix.cloud.zhsw.jcss.vo.config;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * <p>Title: ConfigRegionTypeDTO</p>
 * <p>Description: 配置中作为关联区域的入参</p>
 */
@Data
public class ConfigRegionTypeDTO {

    @Schema(description = "类型编号")
    private String typeCode;

    @Schema(description = "类型名称")
    private String typeName;

}
