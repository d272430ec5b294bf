/*
 * Pushes a river record named by a consistency log entry to the remote facility service. upsert
 * loads the river by the log's business id, merges its division links into one joined value and
 * passes it to saveJcss. saveJcss builds a FacilityDTO from four parts: a data-json map of the
 * non-null fields of a copied DTO, the basic identity fields, the tenant's type id for the river
 * type, and a WGS84 geometry from the stored location. Any exception inside upsert's try is
 * caught, logged and recorded on the log as a reason, and upsert returns false instead of
 * throwing.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.River;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssRiverDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RiverDivisionRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RiverMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.util.Arrays;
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
public class RiverHandler implements IConsistencyHandler {

    private final static Logger log = LoggerFactory.getLogger(RiverHandler.class);

    @Resource
    RiverMapper riverMapper;

    @Resource
    private RiverDivisionRelationMapper riverDivisionRelationMapper;

    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        // A missing row leaves river null, so the first call inside the try fails and is reported
        // as a false result rather than propagating.
        River river = riverMapper.selectById(bizId);
        try {
            // 多选字段
            List<String> divisionIds = riverDivisionRelationMapper.getDivisionIdsByRiverId(river.getId());
            // The joined link ids replace the river's own divisionId only when at least one link
            // exists; with no links the stored value is kept. For example, links ["a","b"] become
            // "a" + COMMA + "b".
            if (CollUtil.isNotEmpty(divisionIds)) {
                river.setDivisionId(String.join(OperationEnum.COMMA.getValue(), divisionIds));
            }

            // The string returned by the service is not used; success is judged only by the
            // absence of an exception.
            this.saveJcss(river, river.getDivisionId());
            return true;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            if (e.getMessage() != null) {
                // The reason is capped at 100 characters: a 250-character message keeps its first
                // 100. A null message leaves the reason untouched.
                consistencyLog.setReason(e.getMessage().substring(0, Math.min(e.getMessage().length(), 100)));
            }
        }
        return false;
    }

    @Override
    public String getType() {
        return "RIVER";
    }

    /**
     * Throws IllegalAccessException from the reflective field reads. Any other failure from the
     * service calls also propagates to upsert's catch.
     */
    private String saveJcss(River river, String divisionIds) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(river.getFacilityId());
        JcssRiverDataJsonDTO dataJsonDTO = new JcssRiverDataJsonDTO();
        BeanUtils.copyProperties(river, dataJsonDTO);
        // These three values are set explicitly as strings through String.valueOf. A null source
        // stays null, so the key is later left out of the map.
        dataJsonDTO.setWaterSystemId(null != river.getWaterSystem() ? String.valueOf(river.getWaterSystem()) : null);
        dataJsonDTO.setManageLevelId(null != river.getManageLevel() ? String.valueOf(river.getManageLevel()) : null);
        dataJsonDTO.setLevelId(null != river.getLevel() ? String.valueOf(river.getLevel()) : null);

        //多个行政区划特殊处理
        if (StringUtils.hasText(divisionIds)) {
            // The facility itself gets only the first id, while the data json gets the whole list
            // joined again. For example, "d1,d2" gives the facility "d1" and the data json
            // "d1,d2".
            List<String> divisionList = Arrays.asList(divisionIds.split(OperationEnum.COMMA.getValue()));
            //取第一个行政区划
            facilityDTO.setDivisionId(divisionList.get(0));
            //设置datajson行政区划
            String dataDivisionIds = StrUtil.join(OperationEnum.COMMA.getValue(), divisionList);
            dataJsonDTO.setDivisionId(dataDivisionIds);
        }

        // getDeclaredFields covers only fields declared on JcssRiverDataJsonDTO itself, not
        // inherited ones. The map keys are the Java field names, and null-valued fields are
        // omitted rather than sent as null.
        Field[] fields = JcssRiverDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(river.getName());
        facilityDTO.setAddress(river.getAddress());
        facilityDTO.setCode(river.getCode());
        facilityDTO.setTenantId(river.getTenantId());

        facilityDTO.setManageUnitId(river.getManageUnitId());
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(river.getTenantId(), new FacilityTypeSearchDTO());
        // Collectors.toMap throws IllegalStateException if two types share a code and
        // NullPointerException if an id is null. Either failure reaches upsert's catch.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // If the tenant has no type whose code equals the lower-cased enum name, typeId is set to
        // null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.RIVER.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.RIVER.getKey()).toLowerCase());

        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), river.getLocation()));

        return iJcssService.saveOrUpdateFacility(river.getTenantId(), facilityDTO);
    }
}
