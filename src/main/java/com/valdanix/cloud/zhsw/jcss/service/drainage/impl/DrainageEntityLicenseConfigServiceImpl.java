/*
 * Stores and lists per-tenant licence alarm settings. getList passes the tenant id straight to the
 * mapper, and saveOrUpdate writes a whole batch of settings in one transaction after filling in a
 * default reminder day.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseConfig;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseConfigMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityLicenseConfigService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 排水户许可证预警设置 服务实现类
 * </p>
 *
 */
@Service
public class DrainageEntityLicenseConfigServiceImpl extends ServiceImpl<DrainageEntityLicenseConfigMapper, DrainageEntityLicenseConfig> implements DrainageEntityLicenseConfigService {

    private static final Logger log = LoggerFactory.getLogger(DrainageEntityLicenseConfigServiceImpl.class);

    /**
     * Mapper lookup of all settings for one tenant.
     */
    @Override
    public List<DrainageEntityLicenseConfig> getList(String tenantId) {
        return baseMapper.getList(tenantId);
    }

    /**
     * All rows are written or none: any exception inside the batch rolls back the rows already
     * saved.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean saveOrUpdate(List<DrainageEntityLicenseConfig> list) {
        // A null or empty list is rejected before any write, with an IllegalArgumentException from
        // the Hutool Assert.
        Assert.isTrue(CollUtil.isNotEmpty(list), "保存不能为空");
        list.forEach(l -> {
            // A missing reminder day becomes 15; values already set, including 0, are kept.
            if(Objects.isNull(l.getReminderDay())){
                l.setReminderDay(15);
            }
        });
        return saveOrUpdateBatch(list);
    }
}
