/*
 * Pushes one water supply plant record, picked by the consistency log's business id, to the remote
 * facility service as a facility upsert. upsert loads the record, passes it to saveJcss, and turns
 * any exception into a false result with a shortened reason on the log. saveJcss builds a
 * FacilityDTO from the record, a flattened map of its extension fields, the first linked photo
 * file, the tenant's facility type id and WGS84 geometry, then calls saveOrUpdateFacility. The
 * handler keeps no state beyond its injected services.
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
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPlant;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.FacilityPhotoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssWaterSupplyPlantDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.facility.WaterSupplyPlantService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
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

/**
 * @description: 基础设施同步
 */
@Service
public class WaterSupplyPlantHandler implements IConsistencyHandler {

    private static final Logger log = LoggerFactory.getLogger(WaterSupplyPlantHandler.class);

    @Resource
    WaterSupplyPlantService waterSupplyPlantService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private BusinessFileRelationService businessFileRelationService;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean upsert(ConsistencyLog consistencyLog) {
        // The lookup sits outside the try, so an exception thrown by getById itself propagates
        // instead of becoming a false result.
        String bizId = consistencyLog.getBizId();
        WaterSupplyPlant waterSupplyPlant = waterSupplyPlantService.getById(bizId);
        // A missing record reaches saveJcss as null and fails on its first dereference inside this
        // try, so it is reported as false rather than thrown.
        try {
            saveJcss(waterSupplyPlant);
            return true;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            String message = e.getMessage();
            // The reason keeps at most 100 characters: a 250-character message is cut to its first
            // 100, a 40-character one is kept whole, and a null message leaves the reason null.
            consistencyLog.setReason(message == null ? null : message.substring(0, Math.min(message.length(), 100)));
            return false;
        }
    }

    @Override
    public String getType() {
        // Constant key this handler reports through the IConsistencyHandler contract.
        return "WATERSUPPLYPLANT";
    }

    private String saveJcss(WaterSupplyPlant waterSupplyPlant) throws IllegalAccessException {
        // 保存设施
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(waterSupplyPlant.getFacilityId());
        // 设施扩展参数
        JcssWaterSupplyPlantDataJsonDTO dataJsonDTO = new JcssWaterSupplyPlantDataJsonDTO();
        // copyProperties fills same-named, type-compatible properties; the three setters below
        // cover fields whose names differ between the entity and the DTO.
        BeanUtils.copyProperties(waterSupplyPlant, dataJsonDTO);

        dataJsonDTO.setDaySupplyWater(waterSupplyPlant.getSupplyCapacity());
        dataJsonDTO.setWaterCompanyId(waterSupplyPlant.getWaterDivisionId());
        // Status becomes its decimal string, so 2 becomes "2"; a null status stays null and is
        // later left out of the map.
        dataJsonDTO.setStatusId(Objects.nonNull(waterSupplyPlant.getStatus()) ? waterSupplyPlant.getStatus() + "" : null);

        // getDeclaredFields covers only fields declared on the DTO class itself, not inherited
        // ones; each non-null value is stored under its Java field name.
        Field[] fields = JcssWaterSupplyPlantDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            // Lets the reflective read succeed even when the field is private.
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(waterSupplyPlant.getName());
        facilityDTO.setCode(waterSupplyPlant.getCode());
        facilityDTO.setTenantId(waterSupplyPlant.getTenantId());
        facilityDTO.setDivisionId(waterSupplyPlant.getDivisionId());
        // 管理单位id
        facilityDTO.setManageUnitId(waterSupplyPlant.getManageUnitId());
        // 描述
        facilityDTO.setDescription(waterSupplyPlant.getIntroduce());
        facilityDTO.setOrderIndex(waterSupplyPlant.getOrderIndex());
        // 地址
        facilityDTO.setAddress(waterSupplyPlant.getAddress());

        // 基础设施 照片
        BusinessFileRelationQueryDTO query = new BusinessFileRelationQueryDTO();
        query.setBusinessId(waterSupplyPlant.getId());
        query.setBusinessType(BusinessFileRelationTypeEnum.GSC.getKey());
        // Only the first relation is used; when the list is empty, the picId already on the record
        // is kept.
        List<BusinessFileRelationDTO> files = businessFileRelationService.getList(query);
        if (CollUtil.isNotEmpty(files)) {
            waterSupplyPlant.setPicId(files.get(0).getCloudFileId());
        }
        if (StrUtil.isNotBlank(waterSupplyPlant.getPicId())) {
            List<FacilityPhotoDTO> photos = Lists.newArrayList();
            FacilityPhotoDTO photoDTO = new FacilityPhotoDTO();
            photoDTO.setId(waterSupplyPlant.getPicId());
            photoDTO.setName(null);
            // The single photo is serialized as a one-element JSON array with a null name and a
            // fixed image/jpeg type, whatever the file is.
            photoDTO.setType("image/jpeg");
            photos.add(photoDTO);
            facilityDTO.setPhotoIds(JSONUtil.toJsonStr(photos));
        }
        // 养护负责人
        facilityDTO.setManageStaffId(waterSupplyPlant.getDutyPeopleId());

        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(waterSupplyPlant.getTenantId(), new FacilityTypeSearchDTO());
        // Maps type code to type id; toMap throws IllegalStateException on a repeated code and
        // NullPointerException on a null id, and upsert reports either as a failed sync.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // The lookup key is the lowercased constant name, "water_supply_plant"; a tenant without
        // that code yields a null type id rather than an error.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.WATER_SUPPLY_PLANT.getKey()).toLowerCase());
        // 坐标
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84", waterSupplyPlant.getLocation()));


        // The class id is the GS key as a string, set without consulting the tenant's class
        // parameters.
        facilityDTO.setFacilityClassId(String.valueOf(WaterTypeEnum.GS.getKey()));

        // The returned value goes back to upsert, which ignores it.
        return iJcssService.saveOrUpdateFacility(waterSupplyPlant.getTenantId(), facilityDTO);

    }
}
