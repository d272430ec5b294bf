/*
 * Pushes a locally stored point record to the remote facility service as a facility of the point
 * type. upsert loads the point by the log's business id and passes it to saveJcss. saveJcss
 * resolves the remote facility id, either stored on the point or found by searching point
 * facilities by code. It then builds a data-json map from the non-null fields of a DTO copied from
 * the point, fills class and type ids from the tenant's parameter and type lists, and saves. Any
 * failure is logged, stored on the log as a shortened reason, and reported as false.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssPointDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
public class PointHandler implements IConsistencyHandler {

    private static final Logger log = LoggerFactory.getLogger(PointHandler.class);

    @Resource
    PointMapper pointMapper;

    @Resource
    private IJcssService iJcssService;

    /**
     * Returns false both when no point exists for the business id and when saving throws. The
     * exception is caught here and never leaves the method, so it does not reach the transactional
     * rollback.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        Point point = pointMapper.getById(bizId);
        if (point == null) {
            return false;
        }
        try {
            this.saveJcss(point);
            return true ;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            // A null message falls back to the exception class name, and the reason keeps at most
            // 100 characters: a 250-character message keeps its first 100.
            String msg = StrUtil.nullToDefault(e.getMessage(), e.getClass().getName());
            consistencyLog.setReason(msg.substring(0, Math.min(msg.length(), 100)));
            return false;
        }

    }

    @Override
    public String getType() {
        return "POINT";
    }

    private String saveJcss(Point point) throws Exception {

        FacilityDTO facilityDTO = new FacilityDTO();

        // A stored facility id marks an existing remote facility. Without one, the code searches
        // point-type facilities whose name matches the point code.
        if (StrUtil.isNotBlank(point.getFacilityId())) {
            facilityDTO.setId(point.getFacilityId());
        } else {
            //通过基础设施模块名称查询所有点位信息
            FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
            searchDTO.setTypeCode(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT));
            searchDTO.setFacilityName(point.getCode());
            List<FacilitySimpleDTO> dtoList = iJcssService.simpleList(point.getTenantId(), searchDTO);
            // Collectors.toMap throws when two results share a code or an id is null; upsert
            // catches that and records it as the failure reason.
            Map<String, String> pointMap = dtoList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getCode, FacilitySimpleDTO::getId));
            // With no facility whose code equals the point code, the id stays null.
            if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(point.getCode())) {
                facilityDTO.setId(pointMap.get(point.getCode()));
            }
        }
        JcssPointDataJsonDTO dataJsonDTO = new JcssPointDataJsonDTO();
        // Properties with matching names are copied first. The three numeric codes below are then
        // stored as strings, or null when absent.
        BeanUtils.copyProperties(point, dataJsonDTO);
        // getDeclaredFields covers only fields declared on the DTO class itself, not inherited
        // ones.
        Field[] fields = JcssPointDataJsonDTO.class.getDeclaredFields();
        dataJsonDTO.setCategoryId(null != point.getCategory() ? String.valueOf(point.getCategory()) : null);
        dataJsonDTO.setAppendantId(null != point.getAppendant() ? String.valueOf(point.getAppendant()) : null);
        dataJsonDTO.setFeatureId(null != point.getFeature() ? String.valueOf(point.getFeature()) : null);
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        // Only non-null fields enter the map, keyed by Java field name, so unset values are left
        // out of the data json entirely.
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);

        // The name falls back to the code when the point has no name.
        facilityDTO.setName(Objects.isNull(point.getName()) ? point.getCode() : point.getName());
        facilityDTO.setCode(point.getCode());
        facilityDTO.setTenantId(point.getTenantId());
        facilityDTO.setDivisionId(point.getDivisionId());
        facilityDTO.setAddress(point.getAddress());
        facilityDTO.setManageUnitId(point.getManageUnitId());
        // Category defaults to the YS key only after the data json is built, so this default
        // affects the class lookup below but not the categoryId already written into the map.
        point.setCategory(Objects.isNull(point.getCategory()) ? WaterTypeEnum.YS.getKey() : point.getCategory());
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(point.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.POINT.getKey()).toLowerCase(), "class");
        // Duplicate parameter keys make toMap throw, which fails the whole sync.
        Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
        // The class is matched by the category's string form: category 2 looks up key "2". With no
        // match the class fields stay unset.
        if (CollUtil.isNotEmpty(paramMap) && paramMap.containsKey(String.valueOf(point.getCategory()))) {
            facilityDTO.setFacilityClassId(paramMap.get(String.valueOf(point.getCategory())).getId());
            facilityDTO.setFacilityClassCode(paramMap.get(String.valueOf(point.getCategory())).getParamKey());
            facilityDTO.setFacilityClassName(paramMap.get(String.valueOf(point.getCategory())).getParamValue());
        }

        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(point.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // The type id is found by the lower-cased enum constant name; a tenant without that type
        // code leaves the id null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.POINT.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.POINT.getKey()).toLowerCase());

        //位置
        facilityDTO.setAddress(point.getAddress());
        // Geometry is built from the point's location with the WGS84 coordinate system value.
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation()));

        return iJcssService.saveOrUpdateFacility(point.getTenantId(), facilityDTO);
    }
}
