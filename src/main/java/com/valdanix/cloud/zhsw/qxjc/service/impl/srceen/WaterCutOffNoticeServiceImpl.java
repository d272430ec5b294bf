/*
 * Lists water cut-off notices that have not ended yet, copying each entity into a DTO by matching
 * property names. The end-time filter compares against the current time of the call, with no
 * paging or ordering.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.WaterCutOffNotice;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.WaterCutOffNoticeMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.WaterCutOffNoticeService;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 水务停水通知表 服务实现类
 * </p>
 *
 */
@Service
public class WaterCutOffNoticeServiceImpl extends ServiceImpl<WaterCutOffNoticeMapper, WaterCutOffNotice> implements WaterCutOffNoticeService {

    @Override
    public List<WaterCutOffNoticeDTO> listWaterCutOffNotice() {
        // When nothing matches, the caller gets this empty list, never null.
        List<WaterCutOffNoticeDTO> result = Lists.newArrayList();
        LambdaQueryWrapper<WaterCutOffNotice> wrapper = Wrappers.lambdaQuery(WaterCutOffNotice.class);
        // ge keeps notices whose end time is at or after now, so a notice ending exactly at the
        // call time is still returned and past ones are excluded.
        wrapper.ge(WaterCutOffNotice::getEndTime, new Date());
        List<WaterCutOffNotice> waterCutOffNotices = baseMapper.selectList(wrapper);
        for (WaterCutOffNotice waterCutOffNotice : waterCutOffNotices) {
            WaterCutOffNoticeDTO waterCutOffNoticeDTO = new WaterCutOffNoticeDTO();
            BeanUtil.copyProperties(waterCutOffNotice, waterCutOffNoticeDTO);
            result.add(waterCutOffNoticeDTO);
        }
        return result;
    }
}
