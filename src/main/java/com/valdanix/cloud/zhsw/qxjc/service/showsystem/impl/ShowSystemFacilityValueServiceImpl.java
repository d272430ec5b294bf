/*
 * Lists a tenant's facility value records, optionally narrowed by type, and attaches geometry to
 * rain stations and river monitors. Both facility lookups are fetched from the jcss service before
 * the mapper query. Each record then gets a type name and, when its type matches, the geometry of
 * the facility with the same code.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFacilityValue;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemFacilityValueMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemFacilityValueService;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ShowSystemFacilityValueServiceImpl extends ServiceImpl<ShowSystemFacilityValueMapper, ShowSystemFacilityValue> implements ShowSystemFacilityValueService{

    @Resource
    IJcssService jcssService;

    @Override
    public List<ShowSystemFacilityValue> getList(String tenantId, Integer type) {
        // Only these two facility types are fetched, so records of any other type end up with no
        // geometry.
        Map<String, FacilityDTO> rainStationMap = getFacility(tenantId, FacilityTypeCodeEnum.RAIN_STATION.getValue());
        Map<String, FacilityDTO> riverMonitorMap = getFacility(tenantId, FacilityTypeCodeEnum.RIVER_MONITOR.getValue());

        // The type argument goes straight to the mapper query, which applies it as the filter.
        List<ShowSystemFacilityValue> list = this.baseMapper.getList(tenantId, type);

        list.forEach(
                l ->  {
                    l.setTypeName(FacilityTypeCodeEnum.getNameByKey(l.getType()));

                    // The record type must not be null, since equals is called on it.
                    if(l.getType().equals(FacilityTypeCodeEnum.RAIN_STATION.getKey())){
                        l.setGeometryInfo(getGeometryInfo(l.getCode(), rainStationMap));
                    }else if(l.getType().equals(FacilityTypeCodeEnum.RIVER_MONITOR.getKey())){
                        l.setGeometryInfo(getGeometryInfo(l.getCode(), riverMonitorMap));
                    }
                }
        );
        return list;
    }

    /**
     * A code that is missing from the lookup gives null geometry.
     */
    private GeometryInfoDTO getGeometryInfo(String code, Map<String, FacilityDTO> map){
        return map.get(code)==null ? null : map.get(code).getGeometryInfo();
    }

    private Map<String, FacilityDTO> getFacility(String tenantId, String type){
        FacilitySearchDTO f=new FacilitySearchDTO();
        f.setTypeCode(type);
        Collection<FacilityDTO> list = jcssService.getList(tenantId, f);
        // An empty or null service result gives an empty map, so every record just gets null
        // geometry.
        if(CollUtil.isNotEmpty(list)){
            // If two facilities share a code, the first one is kept.
            return  list.stream().collect(Collectors.toMap(FacilityDTO::getCode, x->x,(x1, x2)->x1));
        }
        return new HashMap<>(2);
    }
}
