/*
 * Loads a tenant's damaged equipment records and attaches map geometry to each one, taking it from
 * facility data fetched through the jcss service. getList first builds four code-to-facility
 * lookups, one per facility type, then reads the records from the mapper. Each record gets a
 * display type name and is matched to a lookup chosen by its type. getMap reuses getList and
 * groups the enriched records by that type name, so it depends on getList having set every name
 * first.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemDamagedEquipment;
import com.valdanix.cloud.zhsw.qxjc.enums.showsystem.DamagedEquipmentTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemDamagedEquipmentMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemDamagedEquipmentService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ShowSystemDamagedEquipmentServiceImpl extends ServiceImpl<ShowSystemDamagedEquipmentMapper, ShowSystemDamagedEquipment> implements ShowSystemDamagedEquipmentService{

    /**
     * Remote facility service; each getList call makes four calls to it, one per facility type.
     */
    @Resource
    IJcssService jcssService;

    @Override
    public Map<String, List<ShowSystemDamagedEquipment>> getMap(String tenantId) {
        // Collectors.groupingBy does not accept a null key, so every record must have a type name
        // that DamagedEquipmentTypeEnum can resolve.
        return this.getList(tenantId).stream().collect(Collectors.groupingBy(ShowSystemDamagedEquipment::getTypeName));
    }

    @Override
    public List<ShowSystemDamagedEquipment> getList(String tenantId) {
        // All four lookups are built before the query so the per-record loop only does in-memory
        // map reads instead of one remote call per record.
        Map<String, FacilityDTO> pointMap = getFacility(tenantId, FacilityTypeCodeEnum.WATERLOGGED_POINT.getValue());
        Map<String, FacilityDTO> municipalMap = getFacility(tenantId, FacilityTypeCodeEnum.MUNICIPAL_PIPE_WATER_QUALITY.getValue());
        Map<String, FacilityDTO> pumpStationMap = getFacility(tenantId, FacilityTypeCodeEnum.PUMP_STATION.getValue());
        Map<String, FacilityDTO> bridgeMap = getFacility(tenantId, FacilityTypeCodeEnum.UNDERPASS_BRIDGE.getValue());

        List<ShowSystemDamagedEquipment> list = this.baseMapper.getList(tenantId);

        list.forEach(
                l ->  {
                    l.setTypeName(DamagedEquipmentTypeEnum.getNameByKey(l.getType()));

                    // The record type must not be null here. A type matching none of the four keys
                    // keeps its geometry unset.
                    if(l.getType().equals(DamagedEquipmentTypeEnum.WATER_LOGGING_DEVICE.getKey())){
                        l.setGeometryInfo(getGeometryInfo(l.getCode(), pointMap));
                    }else if(l.getType().equals(DamagedEquipmentTypeEnum.LINE_DEVICE.getKey())){
                        l.setGeometryInfo(getGeometryInfo(l.getCode(), municipalMap));
                    }else if(l.getType().equals(DamagedEquipmentTypeEnum.PUMP_STATION_DEVICE.getKey())){
                        l.setGeometryInfo(getGeometryInfo(l.getCode(), pumpStationMap));
                    }else if(l.getType().equals(DamagedEquipmentTypeEnum.RIVER_DEVICE.getKey())){
                        // River devices are matched against the underpass bridge facilities, not a
                        // separate river facility type.
                        l.setGeometryInfo(getGeometryInfo(l.getCode(), bridgeMap));
                    }
                }
        );

        return list;
    }


    /**
     * Returns null when no facility has this code, so an unmatched record keeps a null geometry
     * rather than failing.
     */
    private GeometryInfoDTO getGeometryInfo(String code, Map<String, FacilityDTO> map){
        return map.get(code) ==null ? null : map.get(code).getGeometryInfo();
    }

    private Map<String, FacilityDTO> getFacility(String tenantId, String type){
        FacilitySearchDTO f=new FacilitySearchDTO();
        f.setTypeCode(type);
        Collection<FacilityDTO> list = jcssService.getList(tenantId, f);
        // When two facilities share a code, the merge function keeps the first one returned, so
        // duplicates do not throw.
        return  list.stream().collect(Collectors.toMap(FacilityDTO::getCode, x->x,(x1, x2)->x1));
    }
}
