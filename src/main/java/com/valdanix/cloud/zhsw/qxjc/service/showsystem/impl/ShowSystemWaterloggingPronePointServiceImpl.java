/*
 * Pages or lists waterlogging-prone point records from the mapper, then fills in each record's
 * type name and map geometry. Geometry comes from facility lists fetched per tenant through
 * jcssService: one list for waterlogged-point facilities and one for sewage-manhole water-level
 * facilities. Both are indexed by facility code. page and getList use the same enrichment, so a
 * change to the matching rules must be made in both.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemWaterloggingPronePoint;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.showsystem.WaterAlarmTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemWaterloggingPronePointMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemWaterloggingPronePointService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ShowSystemWaterloggingPronePointServiceImpl extends ServiceImpl<ShowSystemWaterloggingPronePointMapper, ShowSystemWaterloggingPronePoint> implements ShowSystemWaterloggingPronePointService {

    /**
     * Facility lookup service; each call to page or getList makes two requests to it.
     */
    @Resource
    IJcssService jcssService;

    @Override
    public DataStoreDTO<ShowSystemWaterloggingPronePoint> page(ShowSystemMonitorValueHistoryQueryDTO query) {
        // The query's current and size are narrowed to int for the MyBatis-Plus Page; the mapper
        // applies the remaining query filters.
        IPage<ShowSystemWaterloggingPronePoint> page = this.baseMapper.page(new Page<>(query.getCurrent().intValue(), query.getSize().intValue()), query);
        // One search object is reused for both lookups, so the waterlogged-point request must run
        // before the type code is switched to the manhole type.
        FacilitySearchDTO f = new FacilitySearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.WATERLOGGED_POINT.getValue());
        Collection<FacilityDTO> pointList = this.jcssService.getList(query.getTenantId(), f);
        // If two facilities share a code, the merge function keeps the first one seen instead of
        // throwing on the duplicate key.
        Map<String, FacilityDTO> pointMap = pointList.stream().collect(Collectors.toMap(FacilityDTO::getCode, x -> x, (x1, x2) -> x1));
        f.setTypeCode(FacilityTypeCodeEnum.SEWAGE_MANHOLE_WATER_LEVEL.getValue());
        Collection<FacilityDTO> stationList = this.jcssService.getList(query.getTenantId(), f);
        Map<String, FacilityDTO> stationMap = stationList.stream().collect(Collectors.toMap(FacilityDTO::getCode, x -> x, (x1, x2) -> x1));
        page.getRecords().forEach(l -> {
            l.setTypeName(WaterAlarmTypeEnum.getNameByKey(l.getType()));
            // Waterlogging alarms take geometry from waterlogged points, and river water-level
            // alarms take it from manhole stations. Records of any other type keep whatever
            // geometry the mapper returned.
            if(l.getType() == WaterAlarmTypeEnum.WATER_LOGGING_ALARM.getKey()){
                // A code with no matching facility sets the geometry to null rather than failing.
                l.setGeometryInfo(pointMap.get(l.getCode()) == null ? null : pointMap.get(l.getCode()).getGeometryInfo());
            } else if(l.getType() == WaterAlarmTypeEnum.RIVER_WATER_LEVEL_ALARM.getKey()){
                l.setGeometryInfo(stationMap.get(l.getCode()) == null ? null : stationMap.get(l.getCode()).getGeometryInfo());
            }
        });
        // The records were changed in place, so the total still describes the unfiltered page
        // count from the query.
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }

    @Override
    public List<ShowSystemWaterloggingPronePoint> getList(ShowSystemMonitorValueHistoryQueryDTO query) {
        // Same lookup and enrichment as page, but over every matching row with no paging.
        List<ShowSystemWaterloggingPronePoint> list = this.baseMapper.getList(query);
        FacilitySearchDTO f = new FacilitySearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.WATERLOGGED_POINT.getValue());
        Collection<FacilityDTO> pointList = this.jcssService.getList(query.getTenantId(), f);
        Map<String, FacilityDTO> pointMap = pointList.stream().collect(Collectors.toMap(FacilityDTO::getCode, x -> x, (x1, x2) -> x1));
        f.setTypeCode(FacilityTypeCodeEnum.SEWAGE_MANHOLE_WATER_LEVEL.getValue());
        Collection<FacilityDTO> stationList = this.jcssService.getList(query.getTenantId(), f);
        Map<String, FacilityDTO> stationMap = stationList.stream().collect(Collectors.toMap(FacilityDTO::getCode, x -> x, (x1, x2) -> x1));
        list.forEach(l -> {
            l.setTypeName(WaterAlarmTypeEnum.getNameByKey(l.getType()));
            if(l.getType() == WaterAlarmTypeEnum.WATER_LOGGING_ALARM.getKey()){
                l.setGeometryInfo(pointMap.get(l.getCode()) == null ? null : pointMap.get(l.getCode()).getGeometryInfo());
            } else if(l.getType() == WaterAlarmTypeEnum.RIVER_WATER_LEVEL_ALARM.getKey()){
                l.setGeometryInfo(stationMap.get(l.getCode()) == null ? null : stationMap.get(l.getCode()).getGeometryInfo());
            }
        });
        return list;
    }
}
