/*
 * Syncs one water source row to the facility service when a consistency log entry asks for it.
 * upsert loads the row by the entry's business id and hands it to saveJcss. saveJcss builds a
 * FacilityDTO from the row, its supply plant relations, the tenant's facility types and the row's
 * location, then calls saveOrUpdateFacility. Any exception from that work is caught in upsert: it
 * is logged, a shortened reason is written onto the log entry, and the method returns false
 * instead of throwing.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSource;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSourceSupplyPlantRelation;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.FacilityPhotoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssWaterSourceDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSourceMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSourceSupplyPlantRelationMapper;
import com.valdanix.cloud.zhsw.jcss.service.facility.WaterSupplyPlantService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class WaterSourceHandler implements IConsistencyHandler {

    private static final Logger log = LoggerFactory.getLogger(WaterSourceHandler.class);
    /**
     * Mapper that loads the water source by the business id carried on the log entry.
     */
    @Resource
    WaterSourceMapper waterSourceMapper;
    /**
     * Remote facility service: it supplies the tenant's facility type list and receives the
     * finished FacilityDTO.
     */
    @Resource
    private IJcssService iJcssService;
    @Resource
    private WaterSupplyPlantService waterSupplyPlantService;
    /**
     * Reads water source to supply plant links; their plant ids become the supplyPlantId entry of
     * the data map.
     */
    @Resource
    private WaterSourceSupplyPlantRelationMapper relationMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        // The log entry's business id is used as the water source primary key.
        WaterSource waterSource = waterSourceMapper.selectById(bizId);
        try {
            saveJcss(waterSource);
            // The string that saveJcss returns is not used; success is reported as true.
            return true;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            // The stored reason keeps at most the first 100 characters of the exception message, or of
            // the exception class name when there is no message. A 250-character message is cut to
            // 100, and a 40-character one is kept whole.
            String message = null != e.getMessage() ? e.getMessage() : e.getClass().getName();
            consistencyLog.setReason(message.substring(0,Math.min(message.length(),100)));
        }
        return false;
    }

    @Override
    public String getType() {
        return "WATERSOURCE";
    }

    /**
     * Builds the facility record in a fixed order and sends it. First the typed data map, then the
     * top-level facility fields, then the type id from the tenant's type list, and last the
     * geometry.
     */
    private String saveJcss(WaterSource waterSource) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(waterSource.getFacilityId());
        JcssWaterSourceDataJsonDTO dataJsonDTO = new JcssWaterSourceDataJsonDTO();
        // Copies same-named, type-compatible properties first. The explicit setters below then
        // override the entries that the data DTO needs as strings.
        BeanUtils.copyProperties(waterSource, dataJsonDTO);
        // A null code stays null, so the reflection loop later leaves that key out of the map.
        dataJsonDTO.setProjectScaleId(null != waterSource.getProjectScale() ? String.valueOf(waterSource.getProjectScale()) : null);
        dataJsonDTO.setQualityLevelId(null != waterSource.getQualityLevel() ? String.valueOf(waterSource.getQualityLevel()) : null);
        // The value goes through a double and has trailing zeros stripped, so 1200.50 becomes
        // "1200.5". A value of 1000 stays "1000", because the plain string form is used after
        // stripping.
        dataJsonDTO.setTotalStorageCapacity(null != waterSource.getTotalStorageCapacity() ?
                BigDecimal.valueOf(waterSource.getTotalStorageCapacity().doubleValue()).stripTrailingZeros().toPlainString() : null);
        dataJsonDTO.setAnnualAverageWaterSupply(null != waterSource.getAnnualAverageWaterSupply() ? String.valueOf(waterSource.getAnnualAverageWaterSupply()) : null);
        dataJsonDTO.setWaterSupplyPopulation(null != waterSource.getWaterSupplyPopulation() ?
                String.valueOf(waterSource.getWaterSupplyPopulation()) : null);
        // Loads the relations for only this water source id within its tenant; the third filter is
        // passed as null.
        List<WaterSourceSupplyPlantRelation> relationList = relationMapper.list(waterSource.getTenantId(), Lists.newArrayList(waterSource.getId()), null);
        // Relations replace waterSupplyIds only when at least one exists, and blank plant ids are
        // dropped. For example, plant ids "p1", "" and "p2" give [p1, p2]. With no relations, any
        // ids already on the entity are kept.
        if (CollUtil.isNotEmpty(relationList)) {
            waterSource.setWaterSupplyIds(relationList.stream().map(WaterSourceSupplyPlantRelation::getWaterSupplyPlantId)
                    .filter(StringUtils::hasText).collect(Collectors.toList()));
        }
        if (CollUtil.isNotEmpty(waterSource.getWaterSupplyIds())) {
            // Comma-joined, so [p1, p2] becomes "p1,p2".
            dataJsonDTO.setSupplyPlantId(String.join(",", waterSource.getWaterSupplyIds()));
        }
        dataJsonDTO.setWaterArea(null != waterSource.getWaterArea() ? String.valueOf(waterSource.getWaterArea()) : null);
        // getDeclaredFields returns only fields declared on JcssWaterSourceDataJsonDTO itself, not
        // inherited ones. Only non-null values are put in the map, so unset fields are absent
        // rather than mapped to null.
        Field[] fields = JcssWaterSourceDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            // Needed because the DTO fields are read directly; field.get can throw
            // IllegalAccessException, which saveJcss declares and upsert catches.
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }

        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(waterSource.getName());
        facilityDTO.setCode(waterSource.getCode());
        facilityDTO.setTenantId(waterSource.getTenantId());
        facilityDTO.setDivisionId(waterSource.getDivisionId());
        facilityDTO.setManageUnitId(waterSource.getManageUnitId());
        facilityDTO.setDescription(waterSource.getIntroduce());
        // A photo entry is sent only when fileId is not blank. It becomes a one-element JSON array
        // with the file id, a null name and type image/jpeg.
        if (StrUtil.isNotBlank(waterSource.getFileId())) {
            List<FacilityPhotoDTO> photos = Lists.newArrayList();
            FacilityPhotoDTO photoDTO = new FacilityPhotoDTO();
            photoDTO.setId(waterSource.getFileId());
            photoDTO.setName(null);
            photoDTO.setType("image/jpeg");
            photos.add(photoDTO);
            facilityDTO.setPhotoIds(JSONUtil.toJsonStr(photos));
        }
        facilityDTO.setManageStaffId(waterSource.getDutyUserId());
        facilityDTO.setOrderIndex(waterSource.getSort());
        // The tenant's full type list is fetched on every call. Collectors.toMap throws on a
        // duplicate type code, and upsert then records that failure.
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(waterSource.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream()
                .collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // The lookup key is the enum constant name in lower case. When the tenant has no type with
        // that code, typeId is set to null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.WATER_RESOURCE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.WATER_RESOURCE.getKey()).toLowerCase());
        facilityDTO.setAddress(waterSource.getAddress());
        // Geometry is derived from the stored location and sent in the WGS84 coordinate system.
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), waterSource.getLocation()));
        // 保存基础设施
        return iJcssService.saveOrUpdateFacility(waterSource.getTenantId(), facilityDTO);
    }
}
