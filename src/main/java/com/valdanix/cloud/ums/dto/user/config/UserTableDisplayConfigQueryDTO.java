package com.valdanix.cloud.ums.dto.user.config;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.Parameter;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 用户表格展示配置
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserTableDisplayConfigQueryDTO extends AbstractBaseTenantDTO {

    /**
     * userId
     */
    @Parameter(description = "用户ID")
    private String userId;
    /**
     * 列表CODE
     */
    @Parameter(description = "列表CODE")
    private String tableCode;
    /**
     * 是否启用
     */
    @Parameter(description = "是否启用")
    private Boolean enable;

}
