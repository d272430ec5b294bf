/*
 * Copies one enterprise outlet, fetched by the log's business id, into a shared facility record
 * and reports success as a boolean. upsert wraps saveJcss so that any exception becomes false,
 * with a reason of at most 100 characters on the log. saveJcss copies the outlet into
 * EnterpriseOutletDataJsonDTO and turns its non-null declared fields into the data map. It sets
 * the tenant's enterprise-outlet type id, and the facility class fields when the tenant has a
 * class parameter matching the outlet category, then saves.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.EnterpriseOutletDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletService;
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
public class EnterpriseOutletHandler implements IConsistencyHandler {

    private static final Logger log = LoggerFactory.getLogger(EnterpriseOutletHandler.class);

    @Resource
    EnterpriseOutletService enterpriseOutletService;

    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        EnterpriseOutletQueryDTO queryDTO = new EnterpriseOutletQueryDTO();
        queryDTO.setId(bizId);
        // The lookup runs outside the try block, so its exceptions reach the caller without a
        // reason; a null result instead fails inside saveJcss and returns false.
        EnterpriseOutletDTO byId = enterpriseOutletService.getById(queryDTO);

        try {
            this.saveJcss(byId);
            return true;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            // Uses the class name when the exception has no message, then trims to 100 characters,
            // so a 40-character message is kept whole.
            String reason = Objects.toString(e.getMessage(), e.getClass().getName());
            consistencyLog.setReason(reason.substring(0, Math.min(reason.length(), 100)));
            return false;
        }
    }

    @Override
    public String getType() {
        return "ENTERPRISEOUTLET";
    }

    private void saveJcss(EnterpriseOutletDTO dto) throws IllegalAccessException {

        FacilityDTO facilityDTO = new FacilityDTO();
        EnterpriseOutletDataJsonDTO dataJsonDTO = new EnterpriseOutletDataJsonDTO();

        // Matching properties are copied first; the reflection loop below reads this copy, not the
        // outlet DTO.
        BeanUtils.copyProperties(dto, dataJsonDTO);
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(dto.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));

        facilityDTO.setId(dto.getFacilityId());
        facilityDTO.setTenantId(dto.getTenantId());
        facilityDTO.setDivisionId(dto.getDivisionId());
        facilityDTO.setName(dto.getName());
        facilityDTO.setCode(dto.getCode());
        facilityDTO.setGeometryInfo(dto.getGeometryInfo());
        facilityDTO.setAddress(dto.getAddress());
        // The lower-cased enum name enterprise_outlet is the type code looked up; a tenant without
        // it gets a null type id.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.ENTERPRISE_OUTLET.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.ENTERPRISE_OUTLET.name().toLowerCase());

        // Only fields declared directly on EnterpriseOutletDataJsonDTO are read, and null values
        // are dropped from the map.
        Field[] fields = EnterpriseOutletDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            field.setAccessible(true);
            if (Objects.nonNull(field.get(dataJsonDTO))) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);

        // 按企业排水口分类取设施类别参数
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(dto.getTenantId(),
            FacilityTypeEnum.getNameByKey(FacilityTypeEnum.ENTERPRISE_OUTLET.getKey()).toLowerCase(), "class");

        // An empty parameter list yields an empty map and leaves the class fields unset; a
        // repeated parameter key makes toMap throw, and upsert returns false.
        Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
        // The class fields are filled only when the tenant has a class parameter for the category.
        // The lookup key is the category as text, so category 2 looks up "2".
        ParameterDTO classParam = paramMap.get(String.valueOf(dto.getCategory()));
        if (classParam != null){
            facilityDTO.setFacilityClassId(classParam.getId());
            facilityDTO.setFacilityClassCode(classParam.getParamKey());
            facilityDTO.setFacilityClassName(classParam.getParamValue());
        }

        // The save result is discarded; upsert counts any return without an exception as success.
        iJcssService.saveOrUpdateFacility(dto.getTenantId(), facilityDTO);
    }

}
