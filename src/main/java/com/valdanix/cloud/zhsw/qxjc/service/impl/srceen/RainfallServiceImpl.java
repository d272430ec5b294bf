/*
 * Serves rain-station data for screens by joining locally stored real-time rain rows with the
 * tenant's rain-station facilities from the facility service. rainfallReal starts from the stored
 * rows and adds each facility's name and division. list starts from the facilities and adds the
 * road name and the 30-minute value. detail builds the same station view for one facility, plus
 * its first stored real-time row. Realtime factor values are also requested from the SDK in
 * rainfallReal and detail. Several paths return null rather than an empty list when a source is
 * empty.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainRealData;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StationDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainStationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainStationDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainfallRealDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.rainfall.RainFactorEnum;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.RainRealDataMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainRealDataService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainfallService;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class RainfallServiceImpl implements RainfallService {

    private static final Logger log = LoggerFactory.getLogger(RainfallServiceImpl.class);

    @Resource
    private RainRealDataService rainRealDataService;

    @Resource
    private RainRealDataMapper rainRealDataMapper;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private IFactorHistoryService iFactorHistoryService;

    @Resource
    private IFactorRealTimeService iFactorRealTimeService;

    @Override
    public List<RainfallRealDTO> rainfallReal(String tenantId, String userId) {
        // Loads the stored real-time rows without passing any condition.
        List<RainRealData> list = rainRealDataService.list();
        if (CollUtil.isEmpty(list)) {
            log.error("无雨量站点数据");
            // Returns null, not an empty list, when there are no rows; the same holds when no
            // facilities are found below.
            return null;
        }
        // 查询基础设施
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        // The facility type code is sent as the lower-cased enum name.
        searchDTO.setTypeCode(FacilityTypeEnum.RAIN_STATION.name().toLowerCase());
        Collection<FacilityDTO> facilityList = iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isEmpty(facilityList)) {
            log.error("雨量站基础设施查询为空");
            return null;
        }
        // 拼装因子 value
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setMonitorItemCode(MonitorItemCodeEnum.W_RAIN.getKey());
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(tenantId, userId, sdkDTO);
        Map<String, FactorValueSdkDTO> factorValueMap = null;
        if (CollUtil.isNotEmpty(sdkValueList)) {
            // The merge function keeps the first value for a repeated facility id, so duplicates
            // do not make toMap throw.
            factorValueMap = sdkValueList.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getFacilityId, Function.identity(), (a, b) -> a));
        }

        // This toMap has no merge function, so two facilities with the same id would raise
        // IllegalStateException.
        Map<String, FacilityDTO> dtoMap = facilityList.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
        Map<String, FactorValueSdkDTO> finalFactorValueMap = factorValueMap;
        List<RainfallRealDTO> dtoList = list.stream().map(realData -> {
            RainfallRealDTO dto = new RainfallRealDTO();
            BeanUtils.copyProperties(realData, dto);
            // Rows whose facility id is not among the tenant's rain stations are still returned,
            // carrying only the copied properties.
            FacilityDTO facilityDTO = dtoMap.get(realData.getFacilityId());
            if (facilityDTO != null) {
                dto.setFacilityId(facilityDTO.getId());
                dto.setFacilityName(facilityDTO.getName());
                //设置所属分区
                dto.setDivisionId(facilityDTO.getDivisionId());
                dto.setDivisionName(facilityDTO.getDivisionName());
            }
            return dto;
        }).collect(Collectors.toList());
        return dtoList;
    }

    @Override
    public List<RainStationDTO> list(String tenantId) {
        // 查询基础设置信息
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.RAIN_STATION.name().toLowerCase());
        Collection<FacilityDTO> list = iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isEmpty(list)) {
            log.error("雨量站基础设施查询为空");
            return null;
        }
        // 查询雨量站数据
        List<RainRealData> rainRealDataList = rainRealDataService.list();
        Map<String, Double> realDataMap = null;
        if (CollUtil.isNotEmpty(rainRealDataList)) {
            Map<String, Double> map = new HashMap<>(16);
            for (RainRealData realData : rainRealDataList) {
                // A later row for the same facility overwrites an earlier one, so the last row in
                // list order wins.
                map.put(realData.getFacilityId(), realData.getThirtyMinuteValue());
            }
            realDataMap = map;
        }
        // 构建返回对象
        List<RainStationDTO> dtoList = Lists.newArrayList();
        // One DTO is built per facility, so stations without stored data still appear with a null
        // 30-minute value.
        for (FacilityDTO facility : list) {
            RainStationDTO dto = new RainStationDTO();
            BeanUtils.copyProperties(facility, dto);
            // 设置基础设施id
            dto.setFacilityId(facility.getId());
            // 设置基础设施名
            dto.setFacilityName(facility.getName());
            // 设置所属路段
            if (CollUtil.isNotEmpty(facility.getDataJson())) {
                // roadName comes from the facility's free-form dataJson map and is turned into
                // text with toString; a missing key leaves it null.
                Object roadName = facility.getDataJson().get("roadName");
                dto.setRoadName(roadName == null ? null : roadName.toString());
            }
            // 设置30分钟降雨量
            if (CollUtil.isNotEmpty(realDataMap)) {
                dto.setThirtyMinuteValue(realDataMap.get(facility.getId()));
            }
            dtoList.add(dto);
        }
        return dtoList;
    }

    @Override
    public RainStationDetailDTO detail(StationDataQueryDTO queryDTO) throws Exception {
        // A null or empty facility id fails fast with IllegalArgumentException before any remote
        // call.
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityId()), "设施id为空");
        FacilityDTO dto = iJcssService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
        if (dto == null) {
            log.error("该基础设施不存在:{}", queryDTO.getFacilityId());
            // An unknown facility yields null, so callers must check for null.
            return null;
        }
        RainStationDetailDTO detailDTO = new RainStationDetailDTO();
        RainStationDTO rainStationDTO = new RainStationDTO();
        BeanUtils.copyProperties(dto, rainStationDTO);
        // 设置基础设施id
        rainStationDTO.setFacilityId(dto.getId());
        // 设置基础设施名
        rainStationDTO.setFacilityName(dto.getName());
        // 设置所属路段
        if (CollUtil.isNotEmpty(dto.getDataJson())) {
            Object roadName = dto.getDataJson().get("roadName");
            rainStationDTO.setRoadName(roadName == null ? null : roadName.toString());
        }
        detailDTO.setRainStationDTO(rainStationDTO);
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        // Unlike rainfallReal, this query filters by factor code rather than by monitor item code.
        sdkDTO.setFactorCode(RainFactorEnum.RAIN_REAL_DATA.getFactorCode());
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(queryDTO.getTenantId(), queryDTO.getUserId(), sdkDTO);
        Map<String, FactorValueSdkDTO> factorValueMap = null;
        if (CollUtil.isNotEmpty(sdkValueList)) {
            factorValueMap = sdkValueList.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getFacilityId, Function.identity(), (a, b) -> a));
        }

        List<RainRealData> realDataList = rainRealDataMapper.getListByFacilityId(queryDTO.getFacilityId());
        if (CollUtil.isNotEmpty(realDataList)) {
            // Only the first row the mapper returns is used, so which row that is depends on the
            // mapper's ordering.
            RainRealData rainRealData = realDataList.get(0);
            RainfallRealDTO realDTO = new RainfallRealDTO();
            BeanUtils.copyProperties(rainRealData, realDTO);
            detailDTO.setRainfallRealDTO(realDTO);
        }
        // The real-time part stays unset when no stored row exists for the facility.
        return detailDTO;
    }
}
