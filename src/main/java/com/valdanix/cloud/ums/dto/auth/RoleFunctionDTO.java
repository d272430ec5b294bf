package com.valdanix.cloud.ums.dto.auth;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * <p>
 * 角色-功能
 * </p>
 *
 */
@Data
public class RoleFunctionDTO {

    /**
     * 角色ID
     */
    @Schema(description = "角色ID")
    private String roleId;

    /**
     * 功能ID
     */
    @Schema(description = "功能ID")
    private String functionId;

    /**
     * 功能编码
     */
    @Schema(description = "功能编码")
    private String functionCode;

}
