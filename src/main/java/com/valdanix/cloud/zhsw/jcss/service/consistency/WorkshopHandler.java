/*
 * Pushes one workshop, picked by the consistency log's business id, to the remote facility service
 * as a facility upsert. upsert fetches the workshop through a query DTO and turns any exception
 * from saveJcss into a false result with a shortened reason on the log. saveJcss maps the workshop
 * onto a FacilityDTO, reusing its already built geometry. It looks up the type id among the
 * tenant's facility types and attaches a reflective map of the non-null extension fields.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.WorkshopDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopService;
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
public class WorkshopHandler implements IConsistencyHandler {

    private static final Logger log = LoggerFactory.getLogger(WorkshopHandler.class);

    @Resource
    WorkshopService workshopService;

    @Resource
    private IJcssService iJcssService;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        WorkshopQueryDTO queryDTO = new WorkshopQueryDTO();
        queryDTO.setId(bizId);
        // The query carries only the id; the lookup sits outside the try, so its exceptions
        // propagate.
        WorkshopDTO byId = workshopService.getById(queryDTO);
        try {
            saveJcss(byId);
            return true;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            String message = e.getMessage();
            // The reason is capped at 100 characters; a null message leaves it null.
            consistencyLog.setReason(message == null ? null : message.substring(0, Math.min(message.length(), 100)));
            return false;
        }
    }

    @Override
    public String getType() {
        // Constant key this handler reports through the IConsistencyHandler contract.
        return "WORKSHOP";
    }

    private void saveJcss(WorkshopDTO dto) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        WorkshopDataJsonDTO dataJsonDTO = new WorkshopDataJsonDTO();
        // copyProperties fills the extension DTO from same-named properties of the workshop DTO;
        // no fields are remapped afterwards.
        BeanUtils.copyProperties(dto, dataJsonDTO);
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(dto.getTenantId(), new FacilityTypeSearchDTO());
        // A repeated type code or a null id makes toMap throw, which upsert reports as a failed
        // sync.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setId(dto.getFacilityId());
        facilityDTO.setTenantId(dto.getTenantId());
        facilityDTO.setDivisionId(dto.getDivisionId());
        facilityDTO.setName(dto.getName());
        facilityDTO.setCode(dto.getCode());
        facilityDTO.setGeometryInfo(dto.getGeometryInfo());
        facilityDTO.setAddress(dto.getAddress());
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.WORKSHOP.name().toLowerCase()));
        // Both the type code sent and the key used for the id lookup are the same lowercased
        // constant name, "workshop"; a tenant without it gets a null type id.
        facilityDTO.setTypeCode(FacilityTypeEnum.WORKSHOP.name().toLowerCase());
        // Only fields declared on the DTO class itself are read, and null values are skipped.
        Field[] fields = WorkshopDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        for (Field field : fields) {
            field.setAccessible(true);
            if (Objects.nonNull(field.get(dataJsonDTO))) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        // The service's return value is discarded, so success means only that no exception was
        // thrown.
        iJcssService.saveOrUpdateFacility(dto.getTenantId(), facilityDTO);
    }

}
