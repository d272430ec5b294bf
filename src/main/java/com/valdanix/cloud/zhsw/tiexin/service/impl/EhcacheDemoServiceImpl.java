/*
 * Keeps tenant-keyed data in two static concurrent maps held in memory: one holds one string per
 * tenant, the other a list of dictionary entries. Each update replaces the tenant's previous
 * entry, and each read logs the key and returns the stored value, or null when nothing was stored.
 */
package com.valdanix.cloud.zhsw.tiexin.service.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.DictDataDTO;
import com.valdanix.cloud.zhsw.tiexin.service.EhcacheDemoService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class EhcacheDemoServiceImpl implements EhcacheDemoService {
    private static final Logger log = LoggerFactory.getLogger(EhcacheDemoServiceImpl.class);

    /**
     * Static, so every instance of this bean shares the same data, and nothing is ever removed.
     */
    private static final Map<String, String> DB1 = Maps.newConcurrentMap();

    private static final Map<String, List<DictDataDTO>> DB2 = Maps.newConcurrentMap();


    @Override
    public void update(String tenantId, String value) {
        log.info("EhcacheDemoService：更新数据，key={},value={}", tenantId, value);
        // This is a ConcurrentHashMap, so a null tenant id or value makes the put throw
        // NullPointerException.
        DB1.put(tenantId, value);
    }

    @Override
    public String get(String tenantId) {
        log.info("EhcacheDemoService：查询数据，key={}", tenantId);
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
