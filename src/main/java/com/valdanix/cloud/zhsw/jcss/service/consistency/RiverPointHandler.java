/*
 * Pushes a river point named by a consistency log entry to the remote facility service. When the
 * local record has no facility id, it first looks up the remote facility id. upsert loads the
 * point and calls saveJcss. saveJcss resolves the id, copies the point into a data-json map of
 * non-null fields, fills in identity, type and WGS84 geometry, and saves. Any failure in saveJcss,
 * including a missing point, is caught in upsert, logged, stored as a reason of at most 100
 * characters, and gives false.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverPoint;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssRiverPointDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RiverPointMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RiverPointHandler implements IConsistencyHandler {

    private final static Logger log = LoggerFactory.getLogger(RiverPointHandler.class);

    @Resource
    RiverPointMapper riverPointMapper;

    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        RiverPoint point = riverPointMapper.getById(bizId);
        try {
            // A null point fails on its first use inside saveJcss, so it is reported through the
            // catch below rather than thrown.
            this.saveJcss(point);
            return true;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            if (e.getMessage() != null) {
                consistencyLog.setReason(e.getMessage().substring(0, Math.min(e.getMessage().length(), 100)));
            }
        }
        return false;
    }

    @Override
    public String getType() {
        return "RIVERPOINT";
    }

    private String saveJcss(RiverPoint point) throws Exception {
        FacilityDTO facilityDTO = new FacilityDTO();
        // A non-blank stored facility id is used as is, and no remote search is made.
        if (StrUtil.isNotBlank(point.getFacilityId())) {
            facilityDTO.setId(point.getFacilityId());
        } else {
            FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
            searchDTO.setTypeCode(FacilityTypeEnum.RIVER_POINT.name().toLowerCase(Locale.ROOT));
            // The search filters by the river-point type code and uses the point's code as the
            // facility name. Only an exact code key match below is accepted.
            searchDTO.setFacilityName(point.getCode());
            List<FacilitySimpleDTO> dtoList = iJcssService.simpleList(point.getTenantId(), searchDTO);
            // The results are keyed by code. toMap throws if two results share a code or an id is
            // null. For example, results {P1→f9, P10→f7} with point code P1 give id f9. If only
            // P10 came back, no id would be set.
            Map<String, String> pointMap = dtoList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getCode, FacilitySimpleDTO::getId));
            // When nothing matches, the id stays null on the DTO.
            if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(point.getCode())) {
                facilityDTO.setId(pointMap.get(point.getCode()));
            }
        }

        JcssRiverPointDataJsonDTO dataJsonDTO = new JcssRiverPointDataJsonDTO();
        // Same-named properties are copied from the point into the DTO, and its declared non-null
        // fields become the data-json map.
        BeanUtils.copyProperties(point, dataJsonDTO);

        Field[] fields = JcssRiverPointDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = Maps.newHashMap();
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);

        // As with lines, the point's code serves as both name and code.
        facilityDTO.setName(point.getCode());
        facilityDTO.setCode(point.getCode());
        facilityDTO.setTenantId(point.getTenantId());
        facilityDTO.setDivisionId(point.getDivisionId());
        facilityDTO.setManageUnitId(point.getManageUnitId());
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(point.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // The type id is null when the tenant defines no type whose code equals the lower-cased
        // enum name.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.RIVER_POINT.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.RIVER_POINT.getKey()).toLowerCase());

        // The geometry comes straight from the point's stored location in WGS84.
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation()));

        return iJcssService.saveOrUpdateFacility(point.getTenantId(), facilityDTO);
    }
}
