/*
 * Builds screen views of monitoring stations from two external services: the facility service
 * supplies a tenant's stations of one type, and the real-time factor service supplies their
 * current values. waterReal and list fetch all stations and query values for the whole id set in
 * one call. They index the replies by facility id and merge each value into a per-station DTO, and
 * detail does the same for one facility. Station id and name are copied into facilityId and
 * facilityName, and the road name is read from the station's dataJson map.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StationDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.water.WaterRealDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.water.WaterStationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.water.WaterStationDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.water.WaterFactorEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.WaterService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class WaterServiceImpl implements WaterService {

    @Resource
    private IJcssService iJcssService;

    @Resource
    private IFactorRealTimeService iFactorRealTimeService;

    @Resource
    private IFactorHistoryService iFactorHistoryService;

    /**
     * Queries rain-station facilities, using the lowercased enum name as the type code, and reads
     * the water-level factor for them. Returns null when no station is found. Returns an empty
     * list when stations exist but no value comes back, so in that case no station is listed.
     */
    @Override
    public List<WaterRealDTO> waterReal(String tenantId, String userId) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.RAIN_STATION.name().toLowerCase());
        Collection<FacilityDTO> list = iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isEmpty(list)) {
            log.error("雨量站基础设施查询为空");
            return null;
        }
        List<WaterRealDTO> dtoList = Lists.newArrayList();
        //  获取所有雨量站的实时列表
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFactorCode(WaterFactorEnum.WATER_LEVEL.getFactorCode());
        // The ids go as a set, so a station repeated in the facility list is queried once but
        // still gets a DTO for each occurrence.
        sdkDTO.setFacilityIds(list.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(tenantId, userId, sdkDTO);
        if (CollUtil.isEmpty(sdkValueList)) {
            return dtoList;
        }
        // If two values share a facility id, the first one is kept.
        Map<String, FactorValueSdkDTO> sdkValueMap = sdkValueList.stream().collect(Collectors.toMap(FactorValueSdkDTO::getFacilityId, Function.identity(), (a, b) -> a));
        // Stations with no entry in the map are still listed, only without time and value.
        for (FacilityDTO facility : list) {
            WaterRealDTO dto = new WaterRealDTO();
            BeanUtils.copyProperties(facility, dto);
            dto.setFacilityId(facility.getId());
            dto.setFacilityName(facility.getName());
            //  设置数值
            FactorValueSdkDTO factorValueSdkDTO = sdkValueMap.get(facility.getId());
            if (factorValueSdkDTO != null) {
                dto.setDataTime(factorValueSdkDTO.getTimeDesc());
                dto.setNowValue(factorValueSdkDTO.getFormatValue());
            }
            dtoList.add(dto);
        }
        return dtoList;
    }

    /**
     * Unlike waterReal, stations are listed even when the value query returns nothing, and values
     * are selected by monitor item code instead of factor code. Returns null when no water-level
     * station exists.
     */
    @Override
    public List<WaterStationDTO> list(String tenantId, String userId) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_LEVEL_STATION.name().toLowerCase());
        Collection<FacilityDTO> list = iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isEmpty(list)) {
            log.error("基础设施查询为空");
            return null;
        }
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setMonitorItemCode(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        sdkDTO.setFacilityIds(list.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(tenantId, userId, sdkDTO);
        // Left null when no value comes back; the later isNotEmpty check treats null as empty, so
        // each station then gets no value.
        Map<String, FactorValueSdkDTO> sdkValueMap = null;
        if (CollUtil.isNotEmpty(sdkValueList)) {
            sdkValueMap = sdkValueList.stream().collect(Collectors.toMap(FactorValueSdkDTO::getFacilityId, Function.identity(), (a, b) -> a));
        }
        List<WaterStationDTO> dtoList = Lists.newArrayList();
        for (FacilityDTO facility : list) {
            WaterStationDTO dto = new WaterStationDTO();
            BeanUtils.copyProperties(facility, dto);
            if (CollUtil.isNotEmpty(facility.getDataJson())) {
                // A missing roadName key gives a null road name; any other object is stored
                // through its toString.
                Object roadName = facility.getDataJson().get("roadName");
                dto.setRoadName(roadName == null ? null : roadName.toString());
            }
            dto.setFacilityId(facility.getId());
            dto.setFacilityName(facility.getName());
            if (CollUtil.isNotEmpty(sdkValueMap) && sdkValueMap.get(facility.getId()) != null) {
                FactorValueSdkDTO valueSdkDTO = sdkValueMap.get(facility.getId());
                dto.setValue(valueSdkDTO.getFormatValue());
            }
            dtoList.add(dto);
        }
        return dtoList;
    }

    /**
     * An empty facility id fails the hutool assertion with IllegalArgumentException before any
     * remote call, and an unknown facility yields null.
     */
    @Override
    public WaterStationDetailDTO detail(StationDataQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityId()), "设施id为空");
        FacilityDTO dto = iJcssService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
        if (dto == null) return null;
        WaterStationDetailDTO detailDTO = new WaterStationDetailDTO();
        BeanUtils.copyProperties(dto, detailDTO);
        detailDTO.setFacilityId(dto.getId());
        detailDTO.setFacilityName(dto.getName());
        if (CollUtil.isNotEmpty(dto.getDataJson())) {
            Object roadName = dto.getDataJson().get("roadName");
            detailDTO.setRoadName(roadName == null ? null : roadName.toString());
        }
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFactorCode(WaterFactorEnum.WATER_LEVEL.getFactorCode());
        sdkDTO.setFacilityId(queryDTO.getFacilityId());
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(queryDTO.getTenantId(), queryDTO.getUserId(), sdkDTO);
        if (CollUtil.isNotEmpty(sdkValueList)) {
            // The query targets a single facility, so the first value is taken as its reading and
            // any further entries are ignored.
            FactorValueSdkDTO valueSdkDTO = sdkValueList.get(0);
            detailDTO.setDataTime(valueSdkDTO.getTimeDesc());
            detailDTO.setValue(valueSdkDTO.getFormatValue());
        }
        return detailDTO;
    }
}
