/*
 * Spring caching contract: get and getList cache their result per tenant in SAMPLE_TEST1 and
 * SAMPLE_TEST2, while update and updateList evict that tenant's entry so the next read reloads.
 */
package com.valdanix.cloud.zhsw.jcss.service;

import com.valdanix.cloud.zhsw.jcss.dto.DictDataDTO;

import java.util.List;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;

/**
 * ehcache Demo
 */
public interface EhcacheDemoService {

    @CacheEvict(cacheNames = "SAMPLE_TEST1", key = "#tenantId")
    void update(String tenantId, String value);

    @Cacheable(cacheNames = "SAMPLE_TEST1", key = "#tenantId")
    String get(String tenantId);


    @CacheEvict(cacheNames = "SAMPLE_TEST2", key = "#tenantId")
    void updateList(String tenantId, List<DictDataDTO> value);

    @Cacheable(cacheNames = "SAMPLE_TEST2", key = "#tenantId")
    List<DictDataDTO> getList(String tenantId);

}
