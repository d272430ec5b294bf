/*
 * Declares tenant lookups by code, by id, by a list of ids or for all tenants; the id-list lookup
 * returns an untyped Map<String,Object>.
 */
package com.valdanix.cloud.rap.manager.ljsy;

import com.valdanix.cloud.rap.core.dto.ljsy.TenantInfoDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.TenantSimpleInfoDTO;

import java.util.List;
import java.util.Map;

/**
 * 租户相关接口
 * - 不是sso项目，无法传递令牌的调用接口
 */
public interface ITenantWithNoSsoService {

    TenantInfoDTO getTenantByCode(String tenantCode);

    TenantInfoDTO getTenantById(String tenantId);

    Map<String,Object> getTenantCodesByIds(List<String> ids);

    List<TenantSimpleInfoDTO> getAllTenant();
}
