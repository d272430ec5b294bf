/*
 * Pushes an outlet record to the JCSS facility service when a consistency log entry names it.
 * upsert loads the Outlet by the log's business id and hands it to saveJcss. saveJcss builds a
 * FacilityDTO from it: a data-json map of its non-null fields, the tenant's facility type id, and
 * a WGS84 geometry from its location. It then sends the DTO through saveOrUpdateFacility. Any
 * exception, including one from a missing outlet, is logged and reported as false rather than
 * thrown.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Outlet;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssOutletDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.OutletMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OutletHandler implements IConsistencyHandler {

    private static final Logger log = LoggerFactory.getLogger(OutletHandler.class);

    @Resource
    OutletMapper outletMapper;
    @Resource
    private IJcssService iJcssService;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        // If no outlet has this id, outlet is null and saveJcss throws a NullPointerException at
        // dto.getId(), which the catch below turns into false.
        Outlet outlet = outletMapper.selectById(bizId);
        try {
            saveJcss(outlet);
            return true;
        } catch (Exception e) {
            // Only the exception message is logged, without the stack trace.
            log.error("基础设施保存失败" + e.getMessage());
            return false;
        }
    }

    @Override
    public String getType() {
        return "OUTLET";
    }

    private String saveJcss(Outlet dto) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(dto.getId());
        JcssOutletDataJsonDTO dataJsonDTO = new JcssOutletDataJsonDTO();
        BeanUtils.copyProperties(dto, dataJsonDTO);
        // getDeclaredFields covers only fields declared on JcssOutletDataJsonDTO itself, not
        // inherited ones.
        Field[] fields = JcssOutletDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            // Null fields are skipped, so the map holds only values the copy actually set.
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        // 基本信息
        facilityDTO.setDescription(dto.getRemark());
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(dto.getName());
        facilityDTO.setCode(dto.getCode());
        facilityDTO.setTenantId(dto.getTenantId());
        facilityDTO.setAddress(dto.getAddress());
        facilityDTO.setManageUnitId(dto.getManageUnitId());
        // 设施类型
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(dto.getTenantId(), new FacilityTypeSearchDTO());
        // Collectors.toMap throws IllegalStateException on duplicate codes, which upsert reports
        // as false. A code with no match, such as a missing lowercase outlet code, leaves typeId
        // null.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().
                collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // 设施类型和code
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.OUTLET.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.OUTLET.getKey()).toLowerCase());
        // 空间信息
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(),dto.getLocation()));

        // upsert ignores the returned string and only checks that no exception was thrown.
        return iJcssService.saveOrUpdateFacility(dto.getTenantId(), facilityDTO);
    }


}
