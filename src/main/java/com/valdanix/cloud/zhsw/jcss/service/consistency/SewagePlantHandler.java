/*
 * Pushes one sewage treatment plant, found by the consistency log's business id, into the facility
 * module as a facility. upsert loads the plant through SewagePlantService and delegates to
 * saveJcss, turning any exception into a false result plus a reason of at most 100 characters on
 * the log. saveJcss copies matching plant properties into a dataJson DTO and converts several
 * coded values to strings. It then turns that DTO's non-null fields into a map and fills the
 * facility's staff, name, unit, description, photo, type, class and geometry before saving through
 * IJcssService.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlant;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.FacilityPhotoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssSewagePlantDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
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

@Service
public class SewagePlantHandler implements IConsistencyHandler {
    private static final Logger
            log = LoggerFactory.getLogger(SewagePlantHandler.class);
    @Resource
    SewagePlantService sewagePlantService;
    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        SewageTreatmentPlant sewageTreatmentPlant = sewagePlantService.getById(bizId);
        try {
            saveJcss(sewageTreatmentPlant);
            return true;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            if (e.getMessage() != null) {
                consistencyLog.setReason(e.getMessage().substring(0, Math.min(e.getMessage().length(), 100)));
            }
            return false;
        }

    }

    @Override
    public String getType() {
        return "SEWAGEPLANT";
    }

    /**
     * Returns the facility id string from saveOrUpdateFacility, which upsert ignores.
     */
    private String saveJcss(SewageTreatmentPlant sewageTreatmentPlant) throws IllegalAccessException {
        log.error("污水厂信息：" + sewageTreatmentPlant);
        FacilityDTO facilityDTO = new FacilityDTO();
        // The facility id stored on the plant is passed through, so an already-synced plant sends
        // its existing facility id.
        facilityDTO.setId(sewageTreatmentPlant.getFacilityId());
        // 用于存放dataJson的属性
        JcssSewagePlantDataJsonDTO dataJsonDTO = new JcssSewagePlantDataJsonDTO();
        // 进行1对1映射A->B 将两者相同属性值赋予到B中B为目标对象，A为参数对象
        BeanUtils.copyProperties(sewageTreatmentPlant, dataJsonDTO);
        log.error("dataJsonDTO信息：" + dataJsonDTO);

        // Each coded value is converted with String.valueOf, and a null stays null so the
        // reflection loop below leaves its key out. For example, a supply capacity of 500 is
        // stored as the string "500".
        dataJsonDTO.setSupplyCapacity(sewageTreatmentPlant.getSupplyCapacity() != null ? String.valueOf(sewageTreatmentPlant.getSupplyCapacity()) : null);
        dataJsonDTO.setSewageTreatmentLevelId(null != sewageTreatmentPlant.getDealLevel() ? String.valueOf(sewageTreatmentPlant.getDealLevel()) : null);
        dataJsonDTO.setSewageTreatmentProcessId(null != sewageTreatmentPlant.getDealProcess() ? String.valueOf(sewageTreatmentPlant.getDealProcess()) : null);
        // The water company id in dataJson is filled from the plant's water division id.
        dataJsonDTO.setWaterCompanyId(sewageTreatmentPlant.getWaterDivisionId());
        dataJsonDTO.setTypeId(null != sewageTreatmentPlant.getType() ? String.valueOf(sewageTreatmentPlant.getType()) : null);
        Field[] fields = JcssSewagePlantDataJsonDTO.class.getDeclaredFields();
        //创建map 集合存储这些属性
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        // 设施获取dataJson 的信息存入
        facilityDTO.setDataJson(dataJsonMap);

        // The plant's duty person becomes the facility's manage staff, and its introduce text
        // becomes the facility description.
        facilityDTO.setManageStaffId(sewageTreatmentPlant.getDutyPeopleId());
        facilityDTO.setName(sewageTreatmentPlant.getName());
        facilityDTO.setCode(sewageTreatmentPlant.getCode());
        facilityDTO.setTenantId(sewageTreatmentPlant.getTenantId());
        facilityDTO.setDivisionId(sewageTreatmentPlant.getDivisionId());
        facilityDTO.setManageUnitId(sewageTreatmentPlant.getManageUnitId());

        facilityDTO.setDescription(sewageTreatmentPlant.getIntroduce());
        facilityDTO.setOrderIndex(sewageTreatmentPlant.getOrderIndex());
        facilityDTO.setAddress(sewageTreatmentPlant.getAddress());

        // 图片字段
        if (StrUtil.isNotBlank(sewageTreatmentPlant.getPicId())) {
            List<FacilityPhotoDTO> photos = Lists.newArrayList();
            FacilityPhotoDTO photoDTO = new FacilityPhotoDTO();
            photoDTO.setId(sewageTreatmentPlant.getPicId());
            photoDTO.setName(null);
            // 仅支持图片
            photoDTO.setType("image/jpeg");
            photos.add(photoDTO);
            facilityDTO.setPhotoIds(JSONUtil.toJsonStr(photos));
        }

        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(sewageTreatmentPlant.getTenantId(), new FacilityTypeSearchDTO());
        // A duplicate type code among the tenant's facility types makes toMap throw
        // IllegalStateException, which upsert then records as the reason.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // If the tenant has no type whose code is the lowercased SEWAGE_PLANT name, the type id is
        // sent as null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.SEWAGE_PLANT.getKey()).toLowerCase());

        // The facility class id is always the WS key as a string, whatever the plant's own type
        // is.
        facilityDTO.setFacilityClassId(String.valueOf(WaterTypeEnum.WS.getKey()));
        // The geometry info is derived from the plant's stored location, with the coordinate type
        // given as wgs84.
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84", sewageTreatmentPlant.getLocation()));
        log.error("facilityDTO信息：" + facilityDTO);
        return iJcssService.saveOrUpdateFacility(sewageTreatmentPlant.getTenantId(), facilityDTO);
    }
}
