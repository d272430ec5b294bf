/*
 * Manages the well-position rows found in pipeline checks. getAllPage loads every row of an info
 * record, optionally filtered by well code, and pages them in memory instead of in the database.
 * The update, delete and detail methods check their argument with hutool's Assert before calling
 * the inherited MyBatis-Plus CRUD. listByInfoId runs the same query as getAllPage with no paging
 * and no well code.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl.cctv;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvMonitorWell;
import com.valdanix.cloud.zhsw.jcss.mapper.cctv.CctvMonitorWellMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvMonitorWellService;

import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 管线识别井位信息表 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class CctvMonitorWellServiceImpl extends ServiceImpl<CctvMonitorWellMapper, CctvMonitorWell> implements CctvMonitorWellService {


    @Override
    public IPage<CctvMonitorWell> getAllPage(Page<?> page, String infoId, String wellCode) {
        // Every row for the info id is loaded at once, so the cost grows with the whole result,
        // not with the page size.
        List<CctvMonitorWell> list = baseMapper.listByInfoId(infoId, wellCode);
        IPage<CctvMonitorWell> retPage = new Page<>();
        retPage.setCurrent(page.getCurrent());
        retPage.setSize(page.getSize());
        // The total is the size of the full list before slicing, so it still counts rows beyond
        // the page asked for.
        retPage.setTotal(list.size());
        // With no rows, the page is returned with its paging fields set but no records assigned.
        if (list.isEmpty()) {
            log.info("缺陷报告评估为空");
            return retPage;
        }
        //本地分页
        List<CctvMonitorWell> records = list
                .stream()
                .skip((page.getCurrent() - 1) * page.getSize())
                .limit(page.getSize())
                .collect(Collectors.toList());

        // Slice example: current=2, size=10 and 25 rows skip 10 and take rows 11 to 20. Page 3
        // would return the last 5 rows.
        retPage.setRecords(records);
        return retPage;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean updateOne(CctvMonitorWell cctvMonitorWell) {
        // hutool's Assert throws IllegalArgumentException when there is no id, so updateById
        // always has a key to match.
        Assert.isTrue(cctvMonitorWell.getId() != null, "id为空");
        CctvMonitorWell ret = new CctvMonitorWell();
        // The argument's properties are copied onto a new entity, and that copy is what gets
        // written.
        BeanUtils.copyProperties(cctvMonitorWell, ret);
        return this.updateById(ret);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(List<String> ids) {
        // A null or empty list is rejected before removeByIds is called.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        return this.removeByIds(ids);
    }

    @Override
    public CctvMonitorWell detail(String id) {
        Assert.isTrue(id != null, "id为空");
        return this.getById(id);
    }

    @Override
    public List<CctvMonitorWell> listByInfoId(String infoId) {
        // Passes null as the well code, which is the same query getAllPage runs but without
        // paging.
        return this.baseMapper.listByInfoId(infoId, null);
    }
}
