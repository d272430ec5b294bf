/*
 * Declares the tenant lookups: by id, by code, id lists mapped to codes or names, and a list of
 * all tenants; each takes Strings or a List of id Strings.
 */
package com.valdanix.cloud.rap.manager.management;

import com.valdanix.cloud.rap.core.dto.management.tenant.TenantCodeDTO;
import com.valdanix.cloud.rap.core.dto.management.tenant.TenantDTO;
import com.valdanix.cloud.rap.core.dto.management.tenant.TenantShortDTO;

import java.util.List;
import java.util.Map;

/**
 * 商户接口
 */
public interface ITenantService {

    public TenantDTO getTenantById(String tenantId);

    /**
     * @param ids
     * @Title: getTenantCodesByIds
     * @Description: 根据租户id的List获取租户code的map
     * @return Map<String,Object> 返回类型
     */
    public Map<String, Object> getTenantCodesByIds(List<String> ids);

    /**
     * Takes a List of ids, as getTenantCodesByIds does, and returns a Map rather than a single
     * name.
     */
    public Map<String, Object> getTenantNameById(List<String> ids);

    public TenantCodeDTO getTenantByCode(String tenantCode);

    public List<TenantShortDTO> getAllTenant();

}
