package com.valdanix.cloud.ums.reborn.service;

import java.util.Set;

/**
 * 用户权限缓存服务接口层
 *
 */
public interface IUserAuthCacheService {
    /**
     * 刷新用户权限缓存
     * @param tenantIds 租户ID集合
     */
    void refreshUserAuth(Set<String> tenantIds);
}
