/*
 * Manages the net-type rows of an info, reading them through a custom mapper query and deleting
 * them by info id.
 */
package com.valdanix.huzhou.jcss.service.basic.impl.cctv;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.cctv.CctvInfoNetType;
import com.valdanix.huzhou.jcss.mapper.cctv.CctvInfoNetTypeMapper;
import com.valdanix.huzhou.jcss.service.basic.cctv.CctvInfoNetTypeService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 缺陷信息管网属性 服务实现类
 * </p>
 *
 */
@Service
public class CctvInfoNetTypeServiceImpl extends ServiceImpl<CctvInfoNetTypeMapper, CctvInfoNetType> implements CctvInfoNetTypeService {


    @Override
    public List<CctvInfoNetType> listByInfoId(String id) {
        // Uses the mapper's own query rather than a wrapper, so its filter is defined in the
        // mapper.
        return baseMapper.getListByInfoId(id);
    }

    @Override
    public void deleteByInfoId(String infoId) {
        LambdaQueryWrapper<CctvInfoNetType> wrapper = new LambdaQueryWrapper<>();
        // Matches on infoId alone, so every row of that info is deleted; zero matches is not an
        // error.
        wrapper.eq(CctvInfoNetType::getInfoId, infoId);
        remove(wrapper);
    }
}
