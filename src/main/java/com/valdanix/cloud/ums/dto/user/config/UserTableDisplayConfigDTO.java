package com.valdanix.cloud.ums.dto.user.config;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 用户表格展示配置
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserTableDisplayConfigDTO extends AbstractBaseTenantDTO {

    /**
     * userId
     */
    @NotBlank
    @Size(max = 50)
    @Schema(description = "用户ID")
    private String userId;
    /**
     * 配置名称
     */
    @Schema(description = "配置名称")
    private String name;
    /**
     * 列表CODE
     */
    @NotBlank
    @Size(max = 50)
    @Schema(description = "列表CODE")
    private String tableCode;
    /**
     * 前固定列数量
     */
    @Schema(description = "前固定列数量")
    private Integer beforeFixedColumnNum;
    /**
     * 后固定列数量
     */
    @Schema(description = "后固定列数量")
    private Integer afterFixedColumnNum;
    /**
     * 是否启用
     */
    @Schema(description = "是否启用")
    private Boolean enable;
    /**
     * 展示字段json字符串
     */
    @Schema(description = "展示字段json字符串")
    private String showColumns;
}
