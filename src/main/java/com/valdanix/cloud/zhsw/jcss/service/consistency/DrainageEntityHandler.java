/*
 * Copies one drainage entity, found by the log's business and tenant ids, into a shared facility
 * record and reports whether the save worked. upsert loads the detail and hands it to saveJcss.
 * Any exception from the save becomes false, plus a shortened reason on the log. saveJcss fills
 * the district from the location and takes, from each of the two license lists, the license with
 * the latest end date. It then builds a field map by reflection, merges the entity's own JSON on
 * top and sends the result with the tenant's drainage-entity type id.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityLicenseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityDetailDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.IterableUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DrainageEntityHandler implements IConsistencyHandler {

    private static final Logger log = LoggerFactory.getLogger(com.valdanix.cloud.zhsw.jcss.service.consistency.DrainageEntityHandler.class);

    @Resource
    DrainageEntityService drainageEntityService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private DistrictService districtService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        String tenantId = consistencyLog.getTenantId();
        // The detail is fetched before the try block, so an exception thrown here reaches the
        // caller without a reason being set; only failures inside saveJcss are turned into false.
        DrainageEntityDetailDTO dto = drainageEntityService.detail(tenantId, bizId, null, null);
        try {
            this.saveJcss(dto);
            return true;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            // Falls back to the exception class name when there is no message, then keeps at most
            // 100 characters, so a 250-character message is stored as its first 100.
            String reason = Objects.toString(e.getMessage(), e.getClass().getName());
            consistencyLog.setReason(reason.substring(0, Math.min(reason.length(), 100)));
            return false;
        }
    }

    @Override
    public String getType() {
        return "DRAINAGEENEITY";
    }

    private String saveJcss(DrainageEntityDetailDTO dto) throws IllegalAccessException {

        // The district is looked up only when a location exists; otherwise whatever district id
        // the detail already carries is kept.
        if (Objects.nonNull(dto.getLocation())) {
            dto.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), 2, null != dto.getLocation() ? dto.getLocation().toString() : null));
            log.error("片区id：{}", dto.getDistrictId());
        }

        FacilityDTO facilityDTO = new FacilityDTO();
        DrainageEntityDataJsonDTO dataJsonDTO = new DrainageEntityDataJsonDTO();
        // Each value is the license with the latest end date, or null for an empty or null list;
        // in that case the matching start and end dates stay as BeanUtils copied them.
        DrainageEntityLicenseDTO psLicenseDTO = getNewLicense(dto.getPsLicenseList());
        DrainageEntityLicenseDTO pwLicenseDTO = getNewLicense(dto.getPwLicenseList());

        // Matching properties are copied first so the explicit setters after this line override
        // them.
        BeanUtils.copyProperties(dto, dataJsonDTO);
        if(Objects.nonNull(psLicenseDTO)){
            dataJsonDTO.setPsStartDate(psLicenseDTO.getStartDate());
            dataJsonDTO.setPsEndDate(psLicenseDTO.getEndDate());
        }
        if(Objects.nonNull(pwLicenseDTO)){
            dataJsonDTO.setPwStartDate(pwLicenseDTO.getStartDate());
            dataJsonDTO.setPwEndDate(pwLicenseDTO.getEndDate());
        }
        dataJsonDTO.setPointId(dto.getPointId());
        // The quality value is stored as text, so a value of 3 becomes "3".
        dataJsonDTO.setOutWaterQualityId(dto.getOutWaterQuality() != null ? String.valueOf(dto.getOutWaterQuality()) : null);

        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(dto.getTenantId(), new FacilityTypeSearchDTO());
        // Maps type code to type id; a repeated code makes Collectors.toMap throw, which upsert
        // reports as a failure.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));

        facilityDTO.setId(dto.getFacilityId());
        facilityDTO.setTenantId(dto.getTenantId());
        facilityDTO.setDivisionId(dto.getDivisionId());
        facilityDTO.setName(dto.getName());
        facilityDTO.setAddress(dto.getAddress());
        facilityDTO.setGeometryInfo(dto.getGeometryInfo());
        facilityDTO.setManageUnitId(dto.getManageUnitId());
        // The lookup key is the enum name in lower case, drainage_entity; if the tenant has no
        // type with that code, the type id stays null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase());

        // getDeclaredFields covers only fields declared on DrainageEntityDataJsonDTO itself, not
        // inherited ones, and null values are left out of the map.
        Field[] fields = DrainageEntityDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            field.setAccessible(true);
            if (Objects.nonNull(field.get(dataJsonDTO))) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        // The entity's own JSON is merged last, so its keys replace reflected fields of the same
        // name.
        if(StrUtil.isNotEmpty(dto.getDataJson())){
            dataJsonMap.putAll(JSONUtil.parseObj(dto.getDataJson()));
        }
        log.error(dataJsonMap.toString());
        facilityDTO.setDataJson(dataJsonMap);
        return iJcssService.saveOrUpdateFacility(dto.getTenantId(), facilityDTO);
    }

    /**
     * Sorts the given list in place by end date, newest first, and returns its head, so the
     * caller's list order changes too. Each entry needs a non-null end date, because
     * Comparator.comparing does not accept null keys.
     */
    private DrainageEntityLicenseDTO getNewLicense(List<DrainageEntityLicenseDTO> licenseList){
        if(CollUtil.isNotEmpty(licenseList)){
            licenseList.sort(Comparator.comparing(DrainageEntityLicenseDTO::getEndDate).reversed());
            return IterableUtils.first(licenseList);
        }
        return null;
    }
}
