/*
 * Copies one drainage valve row, loaded by the log's business id, into a shared facility record.
 * upsert turns any exception from saveJcss into false plus a reason of at most 100 characters.
 * saveJcss builds the data map by reflection over JcssDrainageValveDataJsonDTO and adds a fixed
 * pointId_init flag. It sets the tenant's valve type through setFacilityType, converts the WGS84
 * location into geometry and saves.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DrainageValve;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssDrainageValveDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DrainageValveMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DrainageValveHandler implements IConsistencyHandler {

    @Resource
    DrainageValveMapper drainageValveMapper;

    @Resource
    private IJcssService iJcssService;

    private static final Logger log = LoggerFactory.getLogger(DrainageValveHandler.class);

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        // A missing row gives null here; the first access inside saveJcss then throws, and upsert
        // returns false.
        DrainageValve drainageValve = drainageValveMapper.selectById(bizId);
        try{
            this.saveJcss(drainageValve);
            return true;
        }catch (Exception e) {
            log.error("基础设施保存失败"+e.getMessage(),e);
            // Without a message, e.toString() gives the class name; the reason is then cut to 100
            // characters.
            String reason = e.getMessage() != null ? e.getMessage() : e.toString();
            consistencyLog.setReason(reason.substring(0,Math.min(reason.length(),100)));
            return false;
        }
    }

    @Override
    public String getType() {
        return "DRAINAGEVALVE";
    }

    private String saveJcss(DrainageValve drainageValve) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(drainageValve.getFacilityId());

        JcssDrainageValveDataJsonDTO dataJsonDTO = new JcssDrainageValveDataJsonDTO();
        BeanUtils.copyProperties(drainageValve,dataJsonDTO);

        // Only fields declared on JcssDrainageValveDataJsonDTO are read, and null values are
        // skipped, so the map holds just the properties that BeanUtils copied with a value.
        Field[] fields = JcssDrainageValveDataJsonDTO.class.getDeclaredFields();
        Map<String,Object> dataJsonMap = Maps.newHashMap();
        for (Field field:fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)){
                dataJsonMap.put(field.getName(),field.get(dataJsonDTO));
            }
        }
        // Added after the reflection loop, so this flag is always present and set to true whatever
        // the valve holds.
        dataJsonMap.put("pointId_init",true);
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(drainageValve.getName());
        facilityDTO.setCode(drainageValve.getCode());
        facilityDTO.setTenantId(drainageValve.getTenantId());
        facilityDTO.setDivisionId(drainageValve.getDivisionId());
        facilityDTO.setManageUnitId(drainageValve.getManageUnitId());
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(drainageValve.getTenantId(), new FacilityTypeSearchDTO());
        // Collectors.toMap throws on a repeated type code, which ends as a failed upsert.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        this.setFacilityType(facilityDTO,facilityTypeMap,FacilityTypeEnum.DRAINAGEVALVE);

        // The location logged here is converted into the facility geometry below, using the WGS84
        // coordinate system value.
        log.error("location:{}",drainageValve.getLocation());
        //处理gis相关的信息
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), drainageValve.getLocation()));

        log.error("geometryInfo:{}",facilityDTO.getGeometryInfo());
        return iJcssService.saveOrUpdateFacility(drainageValve.getTenantId(), facilityDTO);

    }

    /**
     * The type id comes from the enum name in lower case, for DRAINAGEVALVE the key drainagevalve,
     * while the type code comes from getNameByKey on the enum's key; a tenant without that type
     * code leaves the type id null.
     */
    private void setFacilityType(FacilityDTO facilityDTO, Map<String, String> facilityTypeMap,FacilityTypeEnum facilityTypeEnum){
        facilityDTO.setTypeId(facilityTypeMap.get(facilityTypeEnum.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(facilityTypeEnum.getKey()).toLowerCase());
    }
}
