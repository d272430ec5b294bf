/*
 * Builds the flood cockpit summary from the external facility service for one tenant. It counts
 * waterlogging points and sums the area values held in their JSON data. It then counts pump
 * stations whose extended attribute bigTypeId equals "1". Each request makes exactly two getList
 * calls and stores nothing.
 */
package com.valdanix.cloud.zhsw.jcss.service.flood.impl;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.response.flood.FloodBasicInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.flood.CockpitService;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;

@Service
public class CockpitServiceImpl implements CockpitService {
    /**
     * External facility service; both facility queries in basicInfo go through it.
     */
    @Resource
    private IJcssService jcssService;
    /**
     * 内涝基本情况
     *
     * @param tenantId
     * @return
     */
    @Override
    public FloodBasicInfoDTO basicInfo(String tenantId) {
        FloodBasicInfoDTO result = new FloodBasicInfoDTO();
        // Holds the total area. It stays 0 when no waterlogging point carries an area.
        Double areas = 0D;

        // 内涝点
        FacilitySearchDTO waterlogSearchDTO = new FacilitySearchDTO();
        waterlogSearchDTO.setTypeCode(FacilityTypeEnum.WATERLOG.name());
        Collection<FacilityDTO> waterLogs = jcssService.getList(tenantId, waterlogSearchDTO);
        // With no waterlogging points, the count setter is never called, so the DTO keeps its
        // default for that field.
        if (CollUtil.isNotEmpty(waterLogs)) {
            result.setWaterLogCount(waterLogs.size());
            for (FacilityDTO dto : waterLogs) {
                // Only points whose dataJson is non-empty and has an "area" key count. The value
                // goes through String.valueOf and then parseDouble, so numbers and numeric strings
                // both work, while other text throws NumberFormatException. Example: areas 1.5 and
                // "2" add up to 3.5.
                if (CollUtil.isNotEmpty(dto.getDataJson()) && dto.getDataJson().containsKey("area")) {
                    areas += Double.parseDouble(String.valueOf(dto.getDataJson().get("area")));
                }
            }
        }

        // 雨水泵站
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name());
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO facilityMapperDTO = new FacilityMapperDTO();
        // Pump stations are narrowed by an extended-data condition: bigTypeId = "1".
        facilityMapperDTO.setKey("bigTypeId");
        facilityMapperDTO.setOperator("=");
        facilityMapperDTO.setValue("1");
        extendData.add(facilityMapperDTO);
        searchDTO.setExtendData(extendData);
        Collection<FacilityDTO> rainPumpStation = jcssService.getList(tenantId, searchDTO);
        // The returned collection is used directly for the pump station count.
        result.setRainPumpStationCount(rainPumpStation.size());
        result.setWaterLogArea(areas);
        return result;
    }
}
