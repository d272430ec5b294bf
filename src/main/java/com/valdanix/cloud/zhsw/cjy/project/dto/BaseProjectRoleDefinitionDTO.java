package com.valdanix.cloud.zhsw.cjy.project.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 项目角色定义DTO
 */
@Data
@Schema(description = "项目角色定义DTO")
public class BaseProjectRoleDefinitionDTO {

    /**
     * 主键标识
     */
    @Schema(description = "主键标识")
    private String id;

    /**
     * 角色编码
     */
    @Schema(description = "角色编码")
    private String roleCode;

    /**
     * 角色名称
     */
    @Schema(description = "角色名称")
    private String roleName;

    /**
     * 默认勾选
     */
    @Schema(description = "默认勾选")
    private Boolean defaultChecked;

    /**
     * 排序号
     */
    @Schema(description = "排序号")
    private Integer sortNo;

    /**
     * 系统角色编码
     */
    @Schema(description = "系统角色编码")
    private String systemRoleCode;

    /**
     * 系统角色名称
     */
    @Schema(description = "系统角色名称")
    private String systemRoleName;

    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;

}
