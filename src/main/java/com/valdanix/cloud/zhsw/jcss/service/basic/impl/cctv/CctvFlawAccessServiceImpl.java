/*
 * Serves flaw-report assessment records on top of the MyBatis-Plus service base. Paging loads
 * every matching row through the mapper's listByInfoId and then cuts out the requested page in
 * memory. Update, delete and detail check their input with Hutool assertions before passing it to
 * the inherited ServiceImpl methods.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl.cctv;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlawAccess;
import com.valdanix.cloud.zhsw.jcss.mapper.cctv.CctvFlawAccessMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvFlawAccessService;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 缺陷报告评估 服务实现类
 * </p>
 *
 */
@Service
public class CctvFlawAccessServiceImpl extends ServiceImpl<CctvFlawAccessMapper, CctvFlawAccess> implements CctvFlawAccessService {
    private static final Logger log = LoggerFactory.getLogger(CctvFlawAccessServiceImpl.class);


    @Override
    public IPage<CctvFlawAccess> getAllPage(Page page, String infoId, String lineCode, String cctvLineCode) {
        // The mapper returns every row for these filters, so the total is the full list size and
        // paging is done below in memory rather than in SQL.
        List<CctvFlawAccess> list = baseMapper.listByInfoId(infoId, lineCode, cctvLineCode);
        IPage<CctvFlawAccess> retPage = new Page();
        retPage.setCurrent(page.getCurrent());
        retPage.setSize(page.getSize());
        retPage.setTotal(list.size());
        if (list.isEmpty()) {
            log.info("缺陷报告评估为空");
            return retPage;
        }
        // Pages count from 1: current 3 with size 10 skips 20 rows and keeps at most 10, giving
        // rows 21 to 30. A page past the end gives an empty records list while the total stays
        // set.
        List<CctvFlawAccess> records = list.stream().skip((page.getCurrent() - 1) * page.getSize()).limit(page.getSize()).collect(Collectors.toList());
        retPage.setRecords(records);
        return retPage;
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean updateAccess(CctvFlawAccess cctvFlawAccess) {
        Assert.isTrue(cctvFlawAccess.getId() != null, "id为空");
        CctvFlawAccess ret = new CctvFlawAccess();
        // The id asserted above selects the row that updateById writes from this fresh copy.
        BeanUtils.copyProperties(cctvFlawAccess, ret);
        return updateById(ret);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(List<String> ids) {
        // Hutool's Assert throws IllegalArgumentException on a null or empty list, so removeByIds
        // never gets an empty id list.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        return removeByIds(ids);
    }

    @Override
    public CctvFlawAccess detail(String id) {
        Assert.isTrue(id != null, "id为空");
        return getById(id);
    }

    @Override
    public List<CctvFlawAccess> listByInfoId(String infoId) {
        // Runs the same mapper query as getAllPage, with both line-code arguments null and no
        // paging.
        return baseMapper.listByInfoId(infoId, null, null);
    }
}
