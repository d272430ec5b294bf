/*
 * Returns the flood possibility records for the next twelve hours, grouped by their formatted
 * monitor time. The method overwrites the query's time window, runs the mapper query, and attaches
 * geometry from the tenant's waterlogged-point facilities matched by code. It then sets each
 * record's time string, which serves as the grouping key.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import cn.hutool.core.date.DateUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFloodPossibility;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemFloodPossibilityMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemFloodPossibilityService;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ShowSystemFloodPossibilityServiceImpl extends ServiceImpl<ShowSystemFloodPossibilityMapper, ShowSystemFloodPossibility> implements ShowSystemFloodPossibilityService {

    @Resource
    IJcssService jcssService;
    /**
     * Length in hours of the forward-looking window.
     */
    private static final Integer TIME = 12;
    
    @Override
    public Map<String, List<ShowSystemFloodPossibility>> getMap(ShowSystemMonitorValueHistoryQueryDTO query) {

        // Any start and end times already on the query are replaced. For example, a call at 08:30
        // queries 08:30 to 20:30 on the same day. The caller's query object is changed as a side
        // effect.
        LocalDateTime startTime = LocalDateTime.now();
        LocalDateTime endTime = startTime.plusHours(TIME);
        query.setStartTime(startTime);
        query.setEndTime(endTime);

        List<ShowSystemFloodPossibility> list = this.baseMapper.getList(query);

        FacilitySearchDTO f =new FacilitySearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.WATERLOGGED_POINT.getValue());
        // Waterlogged-point facilities are fetched once per call and indexed by code. Duplicate
        // codes keep the first entry.
        Collection<FacilityDTO> facilitys = jcssService.getList(query.getTenantId(), f);
        Map<String, FacilityDTO> map = facilitys.stream().collect(Collectors.toMap(FacilityDTO::getCode, x->x,(x1, x2)->x1));

        list.forEach(
                l -> {
                    // Records without a matching facility get null geometry.
                    l.setGeometryInfo(map.get(l.getCode())==null ? null : map.get(l.getCode()).getGeometryInfo());
                    //将监测时间格式化为字符串，用作分组键
                    l.setTime(DateUtil.formatLocalDateTime(l.getMonitorTime()));
                }
        );

        // Records with the same monitor time fall into one group. The map is a plain HashMap from
        // groupingBy, so the key order is not chronological.
        return list.stream().collect(Collectors.groupingBy(ShowSystemFloodPossibility::getTime));
    }
}
