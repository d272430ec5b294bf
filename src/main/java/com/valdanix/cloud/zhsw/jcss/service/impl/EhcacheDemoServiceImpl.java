/*
 * Keeps per-tenant values in two static in-memory maps, one holding a single string and one
 * holding a list of dictionary entries, and logs each read and write. A write replaces whatever
 * the tenant had, and a read returns null for a tenant that was never written.
 */
package com.valdanix.cloud.zhsw.jcss.service.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.dto.DictDataDTO;
import com.valdanix.cloud.zhsw.jcss.service.EhcacheDemoService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class EhcacheDemoServiceImpl implements EhcacheDemoService {

    private static final Logger log = LoggerFactory.getLogger(EhcacheDemoServiceImpl.class);

    /**
     * The maps are static, so they are shared by every instance. Concurrent maps reject null keys
     * and values, so a null tenant, or a null value on put, throws NullPointerException.
     */
    private static final Map<String, String> DB1 = Maps.newConcurrentMap();
    private static final Map<String, List<DictDataDTO>> DB2 = Maps.newConcurrentMap();

    @Override
    public void update(String tenantId, String value) {
        log.info("EhcacheDemoService：更新数据，key={},value={}",tenantId,value);
        DB1.put(tenantId, value);
    }

    @Override
    public String get(String tenantId) {
        log.info("EhcacheDemoService：查询数据，key={}",tenantId);
        return DB1.get(tenantId);
    }

    @Override
    public void updateList(String tenantId, List<DictDataDTO> value) {
        log.info("EhcacheDemoService：更新数据，key={},value={}",tenantId,value);
        DB2.put(tenantId, value);
    }

    @Override
    public List<DictDataDTO> getList(String tenantId) {
        log.info("EhcacheDemoService：查询数据，key={}",tenantId);
        // The stored list reference itself is returned, so later changes the caller makes to it
        // show up in following reads.
        return DB2.get(tenantId);
    }
}
