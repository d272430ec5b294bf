/*
 * Pushes one water supply point row, picked by the consistency log's business id, to the remote
 * facility service as a facility upsert. upsert reads the row through the mapper and turns any
 * exception from saveJcss into a false result with a shortened reason on the log. saveJcss builds
 * a FacilityDTO from the row and a flattened map of its extension fields. It then makes two tenant
 * lookups on the remote service, one for the type id and one for the facility class, before
 * calling saveOrUpdateFacility.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssWaterSupplyPointDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyPointMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.time.format.DateTimeFormatter;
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

/**
 * @description: 基础设施同步
 */
@Service
public class WaterSupplyPointHandler implements IConsistencyHandler {

    private static final Logger log = LoggerFactory.getLogger(WaterSupplyPointHandler.class);

    @Resource
    WaterSupplyPointMapper waterSupplyPointMapper;

    @Resource
    private IJcssService iJcssService;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        // selectById runs outside the try, so its own exceptions propagate; a null result fails
        // inside saveJcss and is reported as false.
        WaterSupplyPoint waterSupplyPoint = waterSupplyPointMapper.selectById(bizId);
        try {
            saveJcss(waterSupplyPoint);
            return true;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            String message = e.getMessage();
            // The reason is capped at 100 characters: a 300-character message keeps its first 100,
            // and a null message leaves the reason null.
            consistencyLog.setReason(message == null ? null : message.substring(0, Math.min(message.length(), 100)));
            return false;
        }
    }

    @Override
    public String getType() {
        // Constant key this handler reports through the IConsistencyHandler contract.
        return "WATERSUPPLYPOINT";
    }

    private String saveJcss(WaterSupplyPoint waterSupplyPoint) throws IllegalAccessException {
        // 保存设施
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(waterSupplyPoint.getFacilityId());
        // 设施扩展参数
        JcssWaterSupplyPointDataJsonDTO dataJsonDTO = new JcssWaterSupplyPointDataJsonDTO();
        BeanUtils.copyProperties(waterSupplyPoint, dataJsonDTO);

        // Each coded attribute is stored as its string form, so a value of 3 becomes "3"; null
        // stays null, and the field is then dropped from the map.
        dataJsonDTO.setFeatureId(Objects.nonNull(waterSupplyPoint.getFeature()) ? waterSupplyPoint.getFeature() + "" : null);
        dataJsonDTO.setAppendId(Objects.nonNull(waterSupplyPoint.getAppend()) ? waterSupplyPoint.getAppend() + "" : null);
        dataJsonDTO.setLayWayId(Objects.nonNull(waterSupplyPoint.getLayWay()) ? waterSupplyPoint.getLayWay() + "" : null);
        dataJsonDTO.setWellTextureId(Objects.nonNull(waterSupplyPoint.getWellTexture()) ? waterSupplyPoint.getWellTexture() + "" : null);
        dataJsonDTO.setWellShapeId(Objects.nonNull(waterSupplyPoint.getWellShape()) ? waterSupplyPoint.getWellShape() + "" : null);
        // When a date is present, infoTime is replaced by its ISO_LOCAL_DATE text
        // (year-month-day); otherwise this step is skipped.
        if (waterSupplyPoint.getInfoTime() != null) {
            dataJsonDTO.setInfoTime(waterSupplyPoint.getInfoTime().format(DateTimeFormatter.ISO_LOCAL_DATE));
        }

        // Only fields declared on the DTO class itself are read, and null values are skipped, so
        // the map holds just the populated extension attributes, keyed by field name.
        Field[] fields = JcssWaterSupplyPointDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            // Lets the reflective read succeed even when the field is private.
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(waterSupplyPoint.getRemark());
        facilityDTO.setDataJson(dataJsonMap);
        // The name falls back to the code only when it is null; an empty name is kept as is.
        facilityDTO.setName(Objects.isNull(waterSupplyPoint.getName()) ? waterSupplyPoint.getCode() : waterSupplyPoint.getName());
        facilityDTO.setCode(waterSupplyPoint.getCode());
        facilityDTO.setTenantId(waterSupplyPoint.getTenantId());
        facilityDTO.setManageUnitId(waterSupplyPoint.getManageUnitId());
        facilityDTO.setDivisionId(waterSupplyPoint.getDivisionId());
        // 地址
        facilityDTO.setAddress(waterSupplyPoint.getAddress());

        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(waterSupplyPoint.getTenantId(), new FacilityTypeSearchDTO());
        // A repeated type code makes toMap throw IllegalStateException, and a null id throws
        // NullPointerException; upsert reports either as a failed sync.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // The key is the lowercased constant name, "water_supply_point"; a tenant lacking it gets
        // a null type id.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.WATER_SUPPLY_POINT.getKey()).toLowerCase());
        // 坐标
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(),
                waterSupplyPoint.getLocation()));
        // 设施类别
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(waterSupplyPoint.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.WATER_SUPPLY_POINT.getKey()).toLowerCase(), "class");
        // Class parameters are keyed by paramKey; a repeated key makes toMap throw
        // IllegalStateException, which upsert reports as a failure.
        Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
        // A class list without the GS key, or an empty one, leaves all three class fields unset.
        if (CollUtil.isNotEmpty(paramMap) && paramMap.containsKey(String.valueOf(WaterTypeEnum.GS.getKey()))) {
            // The id, code and name all come from the one parameter whose key is the GS key's
            // string form.
            facilityDTO.setFacilityClassId(paramMap.get(String.valueOf(WaterTypeEnum.GS.getKey())).getId());
            facilityDTO.setFacilityClassCode(paramMap.get(String.valueOf(WaterTypeEnum.GS.getKey())).getParamKey());
            facilityDTO.setFacilityClassName(paramMap.get(String.valueOf(WaterTypeEnum.GS.getKey())).getParamValue());
        }
        // upsert ignores this return value.
        return iJcssService.saveOrUpdateFacility(waterSupplyPoint.getTenantId(), facilityDTO);
    }
}
