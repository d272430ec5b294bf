/*
 * Request body with only a tenant id; Lombok supplies its getter, setter, equality and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.config;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 单位配置 查询对象（远程 companyConfig/sdk/list 的请求体）
 */
@Data
public class CompanyConfigQuery {

    @Schema(description = "租户id")
    private String tenantId;
}
