/*
 * Pages, updates, deletes and fetches monitor-well rows. getAllPage loads every row that matches
 * the info id and the well code, then pages the result in memory rather than in SQL. Writes run in
 * transactions that roll back on any exception, and hutool Assert checks reject missing ids before
 * any database call.
 */
package com.valdanix.huzhou.jcss.service.basic.impl.cctv;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.cctv.CctvMonitorWell;
import com.valdanix.huzhou.jcss.mapper.cctv.CctvMonitorWellMapper;
import com.valdanix.huzhou.jcss.service.basic.cctv.CctvMonitorWellService;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 检查井表 服务实现类
 * </p>
 *
 */
@Service
public class CctvMonitorWellServiceImpl extends ServiceImpl<CctvMonitorWellMapper, CctvMonitorWell> implements CctvMonitorWellService {

    private static final Logger log = LoggerFactory.getLogger(CctvMonitorWellServiceImpl.class);

    @Override
    public IPage<CctvMonitorWell> getAllPage(Page<?> page, String infoId, String wellCode) {
            // The full result is loaded, so the total always equals the number of matching rows.
            List<CctvMonitorWell> list = baseMapper.listByInfoId(infoId, wellCode);
            IPage<CctvMonitorWell> retPage = new Page<>();
            retPage.setCurrent(page.getCurrent());
            retPage.setSize(page.getSize());
            // The total is set before the empty check, so an empty result still returns the
            // requested page and size with a total of zero.
            retPage.setTotal(list.size());
            if (list.isEmpty()) {
                log.info("缺陷报告评估为空");
                return retPage;
            }
            // Uses one-based pages: current 2 and size 10 skip 10 rows and keep rows 11 to 20.
            List<CctvMonitorWell> records = list.stream().skip((page.getCurrent() - 1) * page.getSize())
                    .limit(page.getSize()).collect(Collectors.toList());
            retPage.setRecords(records);
            return retPage;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean updateOne(CctvMonitorWell cctvMonitorWell) {
            Assert.isTrue(cctvMonitorWell.getId() != null, "id为空");
            CctvMonitorWell ret = new CctvMonitorWell();
            // The update uses a copy of the incoming bean rather than the caller's object.
            BeanUtils.copyProperties(cctvMonitorWell, ret);
            return updateById(ret);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(List<String> ids) {
            // A null or empty list fails here with IllegalArgumentException before removeByIds
            // runs.
            Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
            return removeByIds(ids);
    }

    @Override
    public CctvMonitorWell detail(String id) {
            Assert.isTrue(id != null, "id为空");
            return getById(id);
    }

    @Override
    public List<CctvMonitorWell> listByInfoId(String infoId) {
        // Passes null as the well code to the same mapper query that getAllPage uses.
        return baseMapper.listByInfoId(infoId, null);
    }

}
