/*
 * Builds a rainfall forecast for the next twelve hours, grouped by forecast time. It overwrites
 * the query window, reads prediction rows from the mapper, and attaches rain-station geometry
 * fetched from the jcss service and matched by facility code. It then formats each row's monitor
 * time into a string and uses that string as the grouping key of the returned map.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import cn.hutool.core.date.DateUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRainfallPrediction;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemRainfallPredictionMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemRainfallPredictionService;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 降雨预测 服务实现类
 * </p>
 *
 */
@Service
public class ShowSystemRainfallPredictionServiceImpl extends ServiceImpl<ShowSystemRainfallPredictionMapper, ShowSystemRainfallPrediction> implements ShowSystemRainfallPredictionService {

    @Resource
    IJcssService jcssService;

    /**
     * Length of the forecast window in hours, counted forward from the moment of the call.
     */
    private final static Integer TIME = 12;

    @Override
    public Map<String, List<ShowSystemRainfallPrediction>> getMap(ShowSystemMonitorValueHistoryQueryDTO queryDTO) {
        // Any start or end time the caller put in queryDTO is replaced; for example, a call at
        // 08:00 queries 08:00 to 20:00, and the caller's object keeps these values afterwards.
        LocalDateTime startTime = LocalDateTime.now();
        LocalDateTime endTime = startTime.plusHours(TIME);
        queryDTO.setStartTime(startTime);
        queryDTO.setEndTime(endTime);
        // The mapper sees the overwritten window, so the caller has no way to choose another range
        // through this method.
        List<ShowSystemRainfallPrediction> list = baseMapper.getList(queryDTO);
        FacilitySearchDTO f = new FacilitySearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.RAIN_STATION.getValue());
        Collection<FacilityDTO> facilitys = jcssService.getList(queryDTO.getTenantId(), f);
        // Rain-station facilities that share a code keep the first one seen, so a duplicate code
        // does not make toMap throw.
        Map<String, FacilityDTO> map = facilitys.stream().collect(Collectors.toMap(FacilityDTO::getCode, x -> x, (x1,x2)->x1));
        list.forEach(l -> {
            l.setGeometryInfo(map.get(l.getCode())==null?null:map.get(l.getCode()).getGeometryInfo());
            // The formatted time must be set before grouping, because the group key is read from
            // this field.
            l.setTime(DateUtil.formatLocalDateTime(l.getMonitorTime()));
        });
        // groupingBy builds a HashMap by default, so the forecast times come back in no guaranteed
        // order; rows with the same formatted time share one list.
        return list.stream().collect(Collectors.groupingBy(ShowSystemRainfallPrediction::getTime));
    }
}
