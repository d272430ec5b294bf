package com.valdanix.cloud.ums.dto.basic.system;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * description: 租户系统DTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CloudSystemDTO extends AbstractBaseTenantDTO {

    /**
     * 系统编号
     */
    @NotBlank
    @Size(max = 50)
    @Schema(description = "系统编码")
    private String systemCode;

    /**
     * 系统名称
     */
    @NotBlank
    @Size(max = 50)
    @Schema(description = "系统名称")
    private String systemName;

    /**
     * 站点（包含ip端口等）
     */
    @Size(max = 200)
    @Schema(description = "站点（包含ip端口等）")
    private String website;
  

    /**
     * 系统类型
     */
    @NotNull
    @Schema(description = "系统类型")
    private Integer systemType;


    /**
     * 欢迎页
     */
    @Schema(description = "欢迎页")
    private String welcomePage;

    /**
     * 排序号
     */
    @Schema(description = "排序号")
    private Integer orderIndex;


    /**
     * 图标
     */
    @Schema(description = "图标")
    private String icon ;

    /**
     * 系统类型名称
     */
    @Schema(description = "系统类型名称")
    private String systemTypeName;


}
