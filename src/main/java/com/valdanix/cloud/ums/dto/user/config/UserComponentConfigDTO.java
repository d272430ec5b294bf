package com.valdanix.cloud.ums.dto.user.config;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 页面相关的个性化配置
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserComponentConfigDTO extends AbstractBaseTenantDTO {

    /**
     * userId
     */
    @NotBlank
    @Size(max = 50)
    @Schema(description = "用户ID")
    private String userId;
    /**
     * 组件code
     */
    @NotBlank
    @Size(max = 50)
    @Schema(description = "组件编号")
    private String componentCode;
    /**
     * 组件名称
     */
    @NotBlank
    @Schema(description = "组件名称")
    private String componentName;
    /**
     * 配置信息json字符串
     */
    @NotBlank
    @Schema(description = "配置信息,json字符串")
    private String configInfo;
}
