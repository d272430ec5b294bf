/*
 * Holds a tenant's parameter-initialisation save request: tenant, request path and parameter
 * types. check() should run before use.
 */
package com.valdanix.cloud.ums.dto.basic.param;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

import org.springframework.util.Assert;

/** 
 * @Title: ParamInitSaveDTO
 * @Description: 参数初始化保存DTO
 **/
@Data
public class ParamInitSaveDTO {
    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "请求路径")
    private String url;

    @Schema(description = "保存类型")
    private List<String> parameterTypes;

    /**
     * Spring Assert throws IllegalArgumentException at the first failed rule; null, empty or
     * whitespace-only strings and a null or empty list fail.
     */
    public void check(){
        Assert.hasText(tenantId, "保存租户不能为空");
        Assert.hasText(url, "请求路径不能为空");
        Assert.notEmpty(parameterTypes, "保存类型不能为空！");
    }
}
