/*
 * Declares tenant-keyed cached reads over two caches. get and getList results are cached per
 * tenantId in SAMPLE_TEST1 and SAMPLE_TEST2. update and updateList evict that tenant's entry, so
 * the next read loads again.
 */
package com.valdanix.huzhou.jcss.service;

import com.valdanix.huzhou.jcss.dto.DictDataDTO;

import java.util.List;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;

public interface EhcacheDemoService {

    @CacheEvict(cacheNames = "SAMPLE_TEST1", key = "#tenantId")
    void update(String tenantId, String test);

    @Cacheable(cacheNames = "SAMPLE_TEST1", key = "#tenantId")
    String get(String tenantId);

    @CacheEvict(cacheNames = "SAMPLE_TEST2", key = "#tenantId")
    void updateList(String tenantId, List<DictDataDTO> list);

    @Cacheable(cacheNames = "SAMPLE_TEST2", key = "#tenantId")
    List<DictDataDTO> getList(String tenantId);


}
