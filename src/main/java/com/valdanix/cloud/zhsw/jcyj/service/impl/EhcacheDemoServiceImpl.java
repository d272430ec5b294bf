/*
 * Keeps per-tenant data in two static concurrent in-memory maps, one holding a string and one
 * holding a DictDataDTO list, and logs each call. Updates replace what the tenant had, and a get
 * for a tenant never updated returns null. Because the maps are static, all instances share them,
 * and the data lasts only as long as the JVM.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.device.dto.common.DictDataDTO;
import com.valdanix.cloud.zhsw.jcyj.service.EhcacheDemoService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component, so it is injected wherever EhcacheDemoService is required.
 */
@Component
public class EhcacheDemoServiceImpl implements EhcacheDemoService {
    private static final Logger log = LoggerFactory.getLogger(EhcacheDemoServiceImpl.class);

    /**
     * Maps tenant id to value; ConcurrentHashMap allows concurrent access without locking but
     * rejects null keys and values.
     */
    private static final Map<String, String> DB1 = Maps.newConcurrentMap();
    /**
     * Stores each list reference as given, so caller changes made later show up in getList.
     */
    private static final Map<String, List<DictDataDTO>> DB2 = Maps.newConcurrentMap();

    @Override
    public void update(String tenantId, String value) {
        log.info("EhcacheDemoService：更新数据，key={},value={}", tenantId, value);
        // Overwrites any earlier value; a null tenantId or value throws NullPointerException.
        DB1.put(tenantId, value);
    }

    @Override
    public String get(String tenantId) {
        log.info("EhcacheDemoService：查询数据，key={}", tenantId);
        // Returns null when the tenant was never updated.
        return DB1.get(tenantId);
    }

    @Override
    public void updateList(String tenantId, List<DictDataDTO> value) {
        log.info("EhcacheDemoService：更新数据，key={},value={}", tenantId, value);
        DB2.put(tenantId, value);
    }

    @Override
    public List<DictDataDTO> getList(String tenantId) {
        log.info("EhcacheDemoService：查询数据，key={}", tenantId);
        return DB2.get(tenantId);
    }

}
