/*
 * Spring cache demo: each getter caches its result per tenant ID, and the matching update evicts
 * that tenant's entry so the next get reloads it.
 */
package com.valdanix.cloud.zhsw.tiexin.service;

import com.valdanix.cloud.sdk.api.dto.device.DictDataDTO;

import java.util.List;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;

/**
 * ehcache Demo
 */
public interface EhcacheDemoService {

    /**
     * By Spring default the eviction runs after the method returns normally, so an update that
     * throws keeps the cached value.
     */
    @CacheEvict(cacheNames = "SAMPLE_TEST1", key = "#tenantId")
    void update(String tenantId, String value);

    @Cacheable(cacheNames = "SAMPLE_TEST1", key = "#tenantId")
    String get(String tenantId);

    /**
     * Evicts only the SAMPLE_TEST2 entry, so the SAMPLE_TEST1 value stays cached.
     */
    @CacheEvict(cacheNames = "SAMPLE_TEST2", key = "#tenantId")
    void updateList(String tenantId, List<DictDataDTO> value);

    @Cacheable(cacheNames = "SAMPLE_TEST2", key = "#tenantId")
    List<DictDataDTO> getList(String tenantId);
}
