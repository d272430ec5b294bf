/*
 * Returns the online counts of the last seven days for one tenant as time/value pairs, reading
 * rows from the mapper and turning each count into text.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewagePlantDailyOnline;
import com.valdanix.cloud.zhsw.jcss.dto.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.SewagePlantDailyOnlineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.SewagePlantDailyOnlineService;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;

@Service
public class SewagePlantDailyOnlineServiceImpl extends ServiceImpl<SewagePlantDailyOnlineMapper, SewagePlantDailyOnline> implements SewagePlantDailyOnlineService {


    @Override
    public List<CommonTimeValueDTO> getWeekOnline(String tenantId) {
        List<CommonTimeValueDTO> res = Lists.newArrayList();
        LocalDateTime end = LocalDateTime.now();
        // The window runs from exactly one week before now up to now, so the start keeps the
        // current time of day; which rows fall at the edges is decided by the mapper query.
        LocalDateTime start = end.minusWeeks(1);
        List<SewagePlantDailyOnline> onlines = baseMapper.getWeekList(tenantId, start, end);
        // A null or empty mapper result gives a new empty list instead of null.
        if (CollUtil.isEmpty(onlines)) {
            return res;
        }
        // Points keep the order in which the mapper returns rows.
        return onlines.stream().map(x -> {
            CommonTimeValueDTO dto = new CommonTimeValueDTO();
            dto.setTime(x.getTime());
            dto.setValue(String.valueOf(x.getOnlineCount()));
            return dto;
        }).collect(Collectors.toList());
    }
}
