/*
 * Pushes a stored raw water point to the external facility service when a consistency log names
 * it. upsert loads the point by the log's business id and hands it to saveJcss. saveJcss copies
 * the point's non-null data into a data json map, fills name, code, tenant, type, geometry and
 * class fields on a FacilityDTO, and saves it through IJcssService. Any exception from the save is
 * logged, a reason of at most 100 characters goes onto the log entry, and upsert returns false.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterPoint;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssRawWaterPointDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterPointMapper;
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
public class RawWaterPointHandler implements IConsistencyHandler {
    private static final Logger log = LoggerFactory.getLogger(RawWaterPointHandler.class);
    @Resource
    RawWaterPointMapper rawWaterPointMapper;
    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String id = consistencyLog.getBizId();
        // The load sits outside the try block, so its exceptions leave upsert rather than being
        // recorded as a reason.
        RawWaterPoint rawWaterPoint = rawWaterPointMapper.getById(id);
        try {
            saveJcss(rawWaterPoint);
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            // Falls back to the exception's class name when there is no message, then keeps at
            // most 100 characters, so a 130-character message is cut to its first 100.
            String reason = Objects.toString(e.getMessage(), e.getClass().getName());
            consistencyLog.setReason(reason.substring(0, Math.min(reason.length(), 100)));
            // Returning false instead of rethrowing means the rollbackFor rule is not triggered by
            // a failed save.
            return false;
        }
        return true;
    }

    @Override
    public String getType() {
        return "RAWWATERPOINT";
    }

    private String saveJcss(RawWaterPoint rawWaterPoint) throws Exception {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(rawWaterPoint.getFacilityId());
        JcssRawWaterPointDataJsonDTO jcssRawWaterPointDataJsonDTO = new JcssRawWaterPointDataJsonDTO();
        BeanUtils.copyProperties(rawWaterPoint, jcssRawWaterPointDataJsonDTO);
        // Only fields declared on the DTO class itself are read. The two id setters below run
        // before the loop, so their values are included.
        Field[] poiFields = JcssRawWaterPointDataJsonDTO.class.getDeclaredFields();
        // Values are sent as their String.valueOf text; nulls stay null and are skipped by the
        // loop.
        jcssRawWaterPointDataJsonDTO.setAppendantId(null != rawWaterPoint.getAppendant() ? String.valueOf(rawWaterPoint.getAppendant()) : null);
        jcssRawWaterPointDataJsonDTO.setFeatureId(null != rawWaterPoint.getFeature() ? String.valueOf(rawWaterPoint.getFeature()) : null);
        Map<String, Object> dataJson = new HashMap<>(8);
        // copy every non-null field of the DTO into the data json map
        for (Field field : poiFields) {
            field.setAccessible(true);
            if (null != field.get(jcssRawWaterPointDataJsonDTO)) {
                dataJson.put(field.getName(), field.get(jcssRawWaterPointDataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJson);
        // A point without a name is sent under its code.
        facilityDTO.setName(Objects.isNull(rawWaterPoint.getName()) ? rawWaterPoint.getCode() : rawWaterPoint.getName());
        facilityDTO.setCode(rawWaterPoint.getCode());
        facilityDTO.setTenantId(rawWaterPoint.getTenantId());
        facilityDTO.setDivisionId(rawWaterPoint.getDivisionId());
        facilityDTO.setManageUnitId(rawWaterPoint.getManageUnitId());
        facilityDTO.setAddress(rawWaterPoint.getAddress());
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(rawWaterPoint.getTenantId(), new FacilityTypeSearchDTO());
        // Duplicate type codes make toMap throw, which is caught in upsert and stored as the
        // reason. A missing raw water point type leaves the type id null.
        Map<String, String> map = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(map.get(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.RAW_WATER_POINT.getKey()).toLowerCase());
        facilityDTO.setAddress(rawWaterPoint.getAddress());
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), rawWaterPoint.getLocation()));
        Collection<ParameterDTO> parameter = iJcssService.getParameterList(rawWaterPoint.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.RAW_WATER_POINT.getKey()).toLowerCase(), "class");
        // Duplicate parameter keys make toMap throw and end the save as a recorded failure.
        Map<String, ParameterDTO> paramMap = parameter.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
        ParameterDTO classParam = paramMap.get(String.valueOf(WaterTypeEnum.YUANS.getKey()));
        // Class id, code and name are set only when the YUANS entry exists; otherwise the facility
        // is saved with no class.
        if (CollUtil.isNotEmpty(paramMap) && classParam != null) {
            facilityDTO.setFacilityClassId(classParam.getId());
            facilityDTO.setFacilityClassCode(classParam.getParamKey());
            facilityDTO.setFacilityClassName(classParam.getParamValue());
        }
        return iJcssService.saveOrUpdateFacility(rawWaterPoint.getTenantId(), facilityDTO);
    }
}
