/*
 * Pushes a stored raw water line to the external facility service when a consistency log names it.
 * upsert loads the line by the log's business id and finds its start and end points by code within
 * the line's tenant. When both points have a location, it rebuilds the line's geometry as a
 * two-vertex polyline from them. saveJcss then turns the line and its points into a FacilityDTO,
 * with a data json map, facility type, class parameter and geometry, and saves it through
 * IJcssService. A failed save is logged, its reason is written onto the log entry, and upsert
 * returns false instead of throwing.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterPoint;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssRawWaterLineDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterLineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterPointMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RawWaterLineHandler implements IConsistencyHandler {
    private static final Logger log = LoggerFactory.getLogger(RawWaterLineHandler.class);
    @Resource
    RawWaterLineMapper rawWaterLineMapper;
    @Resource
    RawWaterPointMapper rawWaterPointMapper;
    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String id = consistencyLog.getBizId();
        // These loads run before the try block, so an exception here leaves upsert instead of
        // being written as a reason.
        RawWaterLine rawWaterLine = rawWaterLineMapper.getById(id, false);
        // Both points are matched by the codes stored on the line and by the line's tenant. Either
        // may come back null, which saveJcss accepts by sending null point ids, codes and
        // elevations.
        RawWaterPoint start = rawWaterPointMapper.getByCode(rawWaterLine.getStartPoint(), rawWaterLine.getTenantId());
        RawWaterPoint end = rawWaterPointMapper.getByCode(rawWaterLine.getEndPoint(), rawWaterLine.getTenantId());
        // The geometry, location and address are rebuilt only when both end points exist for the
        // line's tenant and both have a stored location. Otherwise the line is saved with the
        // location it already has.
        if (null != start && null != end && Objects.nonNull(start.getLocation()) && Objects.nonNull(end.getLocation())) {
            // Each point's geometry info is derived from its stored location in WGS84; only its
            // coordinate string is used below.
            start.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), start.getLocation()));
            end.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), end.getLocation()));
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // The start coordinates come first, then the OperationEnum.SEMICOLON separator, then
            // the end coordinates. With strings S and E the vertex list is S, separator, E, so the
            // line runs from start to end.
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            // The type was stored as the lowercase POLYLINE name, so lowercasing it again and
            // passing it to GisCategoryEnum.findByName resolves it back to POLYLINE, which tells
            // getGeoLocation to build a line from the vertex list.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            rawWaterLine.setLocation(location);
            // The line takes the start point's address; the end point's address is not used.
            rawWaterLine.setAddress(start.getAddress());
            rawWaterLine.setGeometryInfo(geometryInfoDTO);
        }
        // Only the remote save is guarded, so any failure inside saveJcss, including reflection
        // and lookup errors, ends up as a recorded reason.
        try {
            saveJcss(rawWaterLine, start, end);
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            // The reason falls back to toString when the exception has no message and is cut to
            // its first 100 characters: a 250-character message keeps characters 0 to 99, and a
            // 40-character one is kept whole.
            String message = Objects.nonNull(e.getMessage()) ? e.getMessage() : e.toString();
            consistencyLog.setReason(message.substring(0, Math.min(message.length(), 100)));
            // The exception is swallowed here, so the transaction's rollbackFor rule is not
            // triggered by a failed save; the false result is what reports it.
            return false;
        }
        return true;
    }

    @Override
    public String getType() {
        return "RAWWATERLINE";
    }

    /**
     * Returns the value from saveOrUpdateFacility, which upsert does not use; the facility id sent
     * is the line's own facilityId.
     */
    private String saveJcss(RawWaterLine rawWaterLine, RawWaterPoint start, RawWaterPoint end) throws Exception {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(rawWaterLine.getFacilityId());
        JcssRawWaterLineDataJsonDTO jcssRawWaterLineDataJsonDTO = new JcssRawWaterLineDataJsonDTO();
        // Same-named properties are copied first; the point fields below then override whatever
        // the copy set.
        BeanUtils.copyProperties(rawWaterLine, jcssRawWaterLineDataJsonDTO);
        jcssRawWaterLineDataJsonDTO.setStartPointId(null != start ? start.getFacilityId() : null);
        jcssRawWaterLineDataJsonDTO.setEndPointId(null != end ? end.getFacilityId() : null);
        jcssRawWaterLineDataJsonDTO.setStartPoint(null != start ? start.getCode() : null);
        jcssRawWaterLineDataJsonDTO.setEndPoint(null != end ? end.getCode() : null);
        jcssRawWaterLineDataJsonDTO.setStartPointTopElevation(null != start ? start.getPointTopElevation() : null);
        jcssRawWaterLineDataJsonDTO.setEndPointTopElevation(null != end ? end.getPointTopElevation() : null);
        // These three values are sent as their String.valueOf text, so 3 becomes "3". A null stays
        // null and is therefore left out of the data json.
        jcssRawWaterLineDataJsonDTO.setFlowDirectionId(null != rawWaterLine.getFlowDirection() ? String.valueOf(rawWaterLine.getFlowDirection()) : null);
        jcssRawWaterLineDataJsonDTO.setLineTextureId(null != rawWaterLine.getLineTexture() ? String.valueOf(rawWaterLine.getLineTexture()) : null);
        jcssRawWaterLineDataJsonDTO.setLayWayId(null != rawWaterLine.getLayWay() ? String.valueOf(rawWaterLine.getLayWay()) : null);
        // getDeclaredFields returns only fields declared on the DTO class itself, so inherited
        // fields never reach the data json.
        Field[] poiFields = JcssRawWaterLineDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJson = new HashMap<>(8);
        // copy every non-null field of the DTO into the data json map
        for (Field field : poiFields) {
            field.setAccessible(true);
            // Skipping nulls keeps unset values out of the map rather than sending explicit nulls.
            if (null != field.get(jcssRawWaterLineDataJsonDTO)) {
                dataJson.put(field.getName(), field.get(jcssRawWaterLineDataJsonDTO));
            }
        }
        facilityDTO.setDescription(rawWaterLine.getRemark());
        facilityDTO.setDataJson(dataJson);
        // Both name and code are set to the line's code.
        facilityDTO.setName(rawWaterLine.getCode());
        facilityDTO.setCode(rawWaterLine.getCode());
        facilityDTO.setTenantId(rawWaterLine.getTenantId());
        facilityDTO.setDivisionId(rawWaterLine.getDivisionId());
        facilityDTO.setManageUnitId(rawWaterLine.getManageUnitId());
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(rawWaterLine.getTenantId(), new FacilityTypeSearchDTO());
        // Maps each type code to its id. Two types with the same code make toMap throw
        // IllegalStateException, which upsert records as the failure reason.
        Map<String, String> map = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // Looked up by the lowercase enum name; if the tenant has no such type, the type id is
        // null.
        facilityDTO.setTypeId(map.get(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.RAW_WATER_LINE.getKey()).toLowerCase());
        facilityDTO.setAddress(rawWaterLine.getAddress());
        // Uses the location rebuilt above when both points had one, otherwise the line's stored
        // location.
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), rawWaterLine.getLocation()));
        // Fetches this tenant's "class" parameters for the raw water line type. The class fields
        // are set only if the list is non-empty and has an entry whose key is the YUANS key as a
        // string.
        Collection<ParameterDTO> parameter = iJcssService.getParameterList(rawWaterLine.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.RAW_WATER_LINE.getKey()).toLowerCase(), "class");
        if (CollUtil.isNotEmpty(parameter)) {
            // Duplicate parameter keys make toMap throw, which ends the save as a recorded
            // failure.
            Map<String, ParameterDTO> paramMap = parameter.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
            ParameterDTO yuansParam = paramMap.get(String.valueOf(WaterTypeEnum.YUANS.getKey()));
            if (Objects.nonNull(yuansParam)) {
                facilityDTO.setFacilityClassId(yuansParam.getId());
                facilityDTO.setFacilityClassCode(yuansParam.getParamKey());
                facilityDTO.setFacilityClassName(yuansParam.getParamValue());
            }
        }
        return iJcssService.saveOrUpdateFacility(rawWaterLine.getTenantId(), facilityDTO);
    }
}
