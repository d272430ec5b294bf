/*
 * Holds one tenant-scoped configuration entry: a type code and name, its related region types and
 * an on/off flag.
 */
package com.valdanix.cloud.zhsw.jcss.vo.config;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * <p>Title: ZhswJcssConfigVO</p>
 * <p>Description: 项目配置信息所需属性</p>
 */
@Data
public class ZhswJcssConfigVO extends AbstractBaseTenantDTO {

    @Schema(description = "类型编号")
    private String typeCode;

    @Schema(description = "类型名称")
    private String typeName;

    @Schema(description = "关联区域")
    private List<ConfigRegionTypeDTO> regionType;

    /**
     * As a boxed Boolean, it can be null as well as true or false.
     */
    @Schema(description = "开关")
    private Boolean enableSwitch;
}
