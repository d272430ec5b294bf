/*
 * Pushes one valve, found by the consistency log's business id, into the facility module as a
 * facility. upsert reads the valve row and delegates to saveJcss, turning any exception into a
 * false result with a reason of at most 100 characters. saveJcss fills dataJson from the valve's
 * own texture and type ids. When the valve has a point id, it also draws the descriptive, naming,
 * ownership and location data from the linked water supply point. It then adds the photo, the
 * manage staff, the valve facility type and, when the tenant defines one, the GS facility class
 * looked up from the tenant's class parameters, and saves through IJcssService.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Valve;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.FacilityPhotoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssValveDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyPointMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.ValveService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class ValveHandler implements IConsistencyHandler {
    private static final Logger
        log = LoggerFactory.getLogger(ValveHandler.class);
    @Resource
    private ValveService valveService;
    @Resource
    WaterSupplyPointMapper waterSupplyPointMapper;
    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        // Reads the valve by primary key directly through the service's base mapper.
        Valve valve = valveService.getBaseMapper().selectById(bizId);
        try {
            saveJcss(valve);
            return true;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            if (e.getMessage() != null) {
                consistencyLog.setReason(e.getMessage().substring(0, Math.min(e.getMessage().length(), 100)));
            }
            return false;
        }

    }

    /**
     * Returns the facility id string from saveOrUpdateFacility, which upsert discards.
     */
    private String saveJcss(Valve valve) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(valve.getFacilityId());
        // 用于存放dataJson的属性
        JcssValveDataJsonDTO dataJsonDTO = new JcssValveDataJsonDTO();
        // The valve's own texture and type ids are set first. The copyProperties call below then
        // writes any same-named supply point properties into the same DTO.
        dataJsonDTO.setCoverTextureId(valve.getCoverTexture());
        dataJsonDTO.setValveTypeId(valve.getValveType());
//        通过阀门获取给水点信息
        if (StringUtils.hasText(valve.getPointId())) {
            // The valve's pointId is matched against the supply point's facility id, not its row
            // id.
            WaterSupplyPoint waterSupplyPoint = waterSupplyPointMapper.getByFacilityId(valve.getPointId());
            BeanUtils.copyProperties(waterSupplyPoint, dataJsonDTO);
            dataJsonDTO.setFeatureId(null != waterSupplyPoint.getFeature() ? String.valueOf(waterSupplyPoint.getFeature()) : null);
            dataJsonDTO.setAppendId(null != waterSupplyPoint.getAppend() ? String.valueOf(waterSupplyPoint.getAppend()) : null);
            dataJsonDTO.setLayWayId(null != waterSupplyPoint.getLayWay() ? String.valueOf(waterSupplyPoint.getLayWay()) : null);
            dataJsonDTO.setWellTextureId(null != waterSupplyPoint.getWellTexture() ? String.valueOf(waterSupplyPoint.getWellTexture()) : null);
            dataJsonDTO.setWellShapeId(null != waterSupplyPoint.getWellShape() ? String.valueOf(waterSupplyPoint.getWellShape()) : null);
            // ISO_LOCAL_DATE keeps only the date part, in yyyy-MM-dd form. A null infoTime leaves
            // the field unset, so it is absent from dataJson.
            if (waterSupplyPoint.getInfoTime() != null) {
                dataJsonDTO.setInfoTime(waterSupplyPoint.getInfoTime().format(DateTimeFormatter.ISO_LOCAL_DATE));
            }
            facilityDTO.setDescription(waterSupplyPoint.getRemark());
            // The name falls back to the code only when it is null; an empty name is kept as it
            // is.
            facilityDTO.setName(Objects.isNull(waterSupplyPoint.getName()) ? waterSupplyPoint.getCode() : waterSupplyPoint.getName());
            facilityDTO.setCode(waterSupplyPoint.getCode());
            facilityDTO.setTenantId(waterSupplyPoint.getTenantId());
            facilityDTO.setManageUnitId(waterSupplyPoint.getManageUnitId());
            facilityDTO.setDivisionId(waterSupplyPoint.getDivisionId());
            facilityDTO.setAddress(waterSupplyPoint.getAddress());
            //位置信息
            facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), waterSupplyPoint.getLocation()));
        }
        // Only non-null fields declared on JcssValveDataJsonDTO itself become dataJson entries,
        // keyed by field name.
        Field[] fields = JcssValveDataJsonDTO.class.getDeclaredFields();
        //创建map 集合存储这些属性
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        // 设施获取dataJson 的信息存入
        facilityDTO.setDataJson(dataJsonMap);
        // 图片字段
        if (StrUtil.isNotBlank(valve.getPic())) {
            List<FacilityPhotoDTO> photos = Lists.newArrayList();
            FacilityPhotoDTO photoDTO = new FacilityPhotoDTO();
            photoDTO.setId(valve.getPic());
            photoDTO.setName(null);
            // 仅支持图片
            photoDTO.setType("image/jpeg");
            photos.add(photoDTO);
            facilityDTO.setPhotoIds(JSONUtil.toJsonStr(photos));
        }
        facilityDTO.setManageStaffId(valve.getDutyPeopleId());
        facilityDTO.setManageStaffPhone(valve.getPhone());
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(valve.getTenantId(), new FacilityTypeSearchDTO());
        // A duplicate type code makes toMap throw IllegalStateException, which upsert records as
        // the reason. A missing VALVE code gives a null type id.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.VALVE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.VALVE.getKey()).toLowerCase());
        // These are the tenant's class parameters for the valve type code, keyed by paramKey. A
        // duplicate paramKey likewise makes toMap throw.
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(valve.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.VALVE.getKey()).toLowerCase(), "class");
        Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
        // With no class parameter keyed by the GS key string the class fields stay unset. Otherwise
        // id, code and name all come from that entry.
        if (CollUtil.isNotEmpty(paramMap) && paramMap.get(String.valueOf(WaterTypeEnum.GS.getKey())) != null) {
            facilityDTO.setFacilityClassId(paramMap.get(String.valueOf(WaterTypeEnum.GS.getKey())).getId());
            facilityDTO.setFacilityClassCode(paramMap.get(String.valueOf(WaterTypeEnum.GS.getKey())).getParamKey());
            facilityDTO.setFacilityClassName(paramMap.get(String.valueOf(WaterTypeEnum.GS.getKey())).getParamValue());
        }
        return iJcssService.saveOrUpdateFacility(valve.getTenantId(), facilityDTO);
    }

    @Override
    public String getType() {
        return "VALVE";
    }
}
