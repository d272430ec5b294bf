/*
 * Copies one gate station row, loaded by the log's business id, into a shared facility record.
 * upsert wraps saveJcss and turns any exception into false, with a reason of at most 100
 * characters. saveJcss copies the station into JcssGateStationDataJsonDTO and builds a map of its
 * non-null declared fields. It sets the name, code, tenant and the tenant's gate-station type id.
 * It defaults the category before looking up a facility class parameter, then converts the WGS84
 * location into geometry and saves.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GateStation;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssGateStationDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.GateStationMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class GateStationHandler implements IConsistencyHandler {

    private static final Logger log = LoggerFactory.getLogger(GateStationHandler.class);

    @Resource
    GateStationMapper gateStationMapper;

    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        // A missing row is null; station.toString() in saveJcss then throws, which upsert reports
        // as a failure.
        GateStation station = gateStationMapper.selectById(bizId);
        try{
            this.saveJcss(station);
            return true;
        }catch (Exception e) {
            log.error("基础设施保存失败"+e.getMessage(),e);
            // The class name is used when there is no message, and at most the first 100
            // characters are kept.
            String reason = Objects.toString(e.getMessage(), e.getClass().getName());
            consistencyLog.setReason(reason.substring(0, Math.min(reason.length(), 100)));
            return false;
        }
    }

    @Override
    public String getType() {
        return "GATESTATION";
    }

    private String saveJcss(GateStation station) throws IllegalAccessException {
        log.error("闸站信息：" + station.toString());

        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(station.getFacilityId());

        JcssGateStationDataJsonDTO dataJsonDTO = new JcssGateStationDataJsonDTO();
        BeanUtils.copyProperties(station,dataJsonDTO);
        // The type is stored as text, so type 5 becomes "5"; the river and category assignments
        // copy the values unchanged, null included.
        dataJsonDTO.setTypeId(null != station.getType() ? String.valueOf(station.getType()) : null);
        dataJsonDTO.setRiverId(null == station.getRiverId() ? null : station.getRiverId());
        dataJsonDTO.setCategoryId(null == station.getCategory() ? null : station.getCategory());

        // Only fields declared on JcssGateStationDataJsonDTO are read, and nulls are skipped. The
        // map is built before the category default below, so a missing category stays absent from
        // the data map.
        Field[] fields = JcssGateStationDataJsonDTO.class.getDeclaredFields();
        Map<String,Object> dataJsonMap = new HashMap<>(8);
        for (Field field:fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)){
                dataJsonMap.put(field.getName(),field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        // A station without a name is saved under its code.
        facilityDTO.setName(Objects.isNull(station.getName()) ? station.getCode() : station.getName());
        facilityDTO.setCode(station.getCode());
        facilityDTO.setTenantId(station.getTenantId());
        facilityDTO.setDivisionId(station.getDivisionId());
        facilityDTO.setManageUnitId(station.getManageUnitId());
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(station.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // The type id is looked up by the lower-cased enum name, gate_station; a tenant without
        // that code leaves it null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.GATE_STATION.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.GATE_STATION.getKey()).toLowerCase());

        // 雨污水标识
        station.setCategory(Objects.isNull(station.getCategory()) ? WaterTypeEnum.YS.getKey() : station.getCategory().intValue());
        // The category was just defaulted to the YS water type key when null, so the class lookup
        // below always has a category, unlike the data map built earlier; the default changes only
        // the in-memory station.
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(station.getTenantId(),
            FacilityTypeEnum.getNameByKey(FacilityTypeEnum.GATE_STATION.getKey()).toLowerCase(), "class");

        // The class fields are set only when a class parameter exists for the category as text.
        // Duplicate parameter keys make toMap throw.
        if (CollUtil.isNotEmpty(parameterList)){
            Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
            ParameterDTO classParam = paramMap.get(String.valueOf(station.getCategory()));
            if (null != classParam) {
                facilityDTO.setFacilityClassId(classParam.getId());
                facilityDTO.setFacilityClassCode(classParam.getParamKey());
                facilityDTO.setFacilityClassName(classParam.getParamValue());
            }
        }

        facilityDTO.setAddress(station.getAddress());
        //处理gis相关的信息
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), station.getLocation()));
        // If the geometry built above is null, this toString call throws and the station is
        // reported as failed.
        log.error("闸站定位信息为：" + facilityDTO.getGeometryInfo().toString());
        // Returns the remote save result, which upsert does not inspect.
        return iJcssService.saveOrUpdateFacility(station.getTenantId(), facilityDTO);

    }

}
