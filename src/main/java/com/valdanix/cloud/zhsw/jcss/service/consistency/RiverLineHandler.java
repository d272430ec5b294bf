/*
 * Pushes a river line to the remote facility service and derives its polyline from its two
 * endpoint records. upsert loads the line and its start and end points. When both points have a
 * location, it builds a two-vertex WGS84 polyline from them and stores it on the line as both the
 * location and the geometry info, and it takes riverId from the start point. saveJcss then maps
 * the line into a FacilityDTO, with the endpoints' facility ids in the data json and the line's
 * code used as both name and code. Failures in saveJcss are logged and recorded on the log, and
 * upsert returns false.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverPoint;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssRiverLineDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RiverLineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RiverPointMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.Collection;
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
public class RiverLineHandler implements IConsistencyHandler {

    private final static Logger log = LoggerFactory.getLogger(RiverLineHandler.class);

    @Resource
    RiverLineMapper riverLineMapper;

    @Resource
    RiverPointMapper riverPointMapper;

    @Resource
    private IJcssService iJcssService;

    /**
     * Points are looked up by code within the line's tenant. The line's geometry and riverId are
     * replaced only when both points exist and both have a stored location; otherwise the stored
     * values are saved as they are. An exception thrown before the try propagates instead of
     * returning false.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        RiverLine line = riverLineMapper.getById(bizId);

        RiverPoint start = riverPointMapper.getByCode(line.getStartPoint(), line.getTenantId());
        RiverPoint end = riverPointMapper.getByCode(line.getEndPoint(), line.getTenantId());

        if (null != start && null != end && Objects.nonNull(start.getLocation()) && Objects.nonNull(end.getLocation())) {
            // The geometry info is set on the point objects only so their coordinate strings can
            // be read; the points themselves are not saved here.
            start.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), start.getLocation()));
            end.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), end.getLocation()));

            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // The vertex string is the start point's lngLats, then the SEMICOLON separator, then
            // the end point's lngLats. This order fixes the line's direction from start to end.
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());

            // The type string is mapped back to GisCategoryEnum so that GisSpaceUtils can parse
            // the vertex string into a JTS Geometry. That Geometry replaces the line's stored
            // location.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            line.setGeometryInfo(geometryInfoDTO);
            // riverId is taken from the start point alone; the end point's relation is not
            // consulted.
            line.setRiverId(start.getRelationFacilityId());
        }
        try {
            // start or end may be null here when a code did not match. saveJcss handles that by
            // sending null endpoint ids.
            this.saveJcss(line, start, end);
            return true;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            if (e.getMessage() != null) {
                // Same rule as the other handlers: a non-null message is kept to at most 100
                // characters as the log's reason.
                consistencyLog.setReason(e.getMessage().substring(0, Math.min(e.getMessage().length(), 100)));
            }
        }
        return false;
    }

    @Override
    public String getType() {
        return "RIVERLINE";
    }

    /**
     * ParseException is declared alongside the reflective IllegalAccessException. Both, and any
     * runtime failure, are caught by upsert.
     */
    private String saveJcss(RiverLine line, RiverPoint start, RiverPoint end) throws IllegalAccessException, ParseException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(line.getFacilityId());
        JcssRiverLineDataJsonDTO dataJsonDTO = new JcssRiverLineDataJsonDTO();
        BeanUtils.copyProperties(line, dataJsonDTO);
        // The endpoints are referenced by their remote facility ids, not their local ids or codes.
        // Each is null when its point was not found.
        dataJsonDTO.setStartPointId(null != start ? start.getFacilityId() : null);
        dataJsonDTO.setEndPointId(null != end ? end.getFacilityId() : null);
        dataJsonDTO.setFlowDirectionId(null != line.getFlowDirection() ? String.valueOf(line.getFlowDirection()) : null);

        // Only fields declared directly on JcssRiverLineDataJsonDTO are read, and those holding
        // null are skipped.
        Field[] fields = JcssRiverLineDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = Maps.newHashMap();
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);

        // A line is named by its code because the name is set from the same value as the code.
        facilityDTO.setName(line.getCode());
        facilityDTO.setCode(line.getCode());
        facilityDTO.setTenantId(line.getTenantId());
        facilityDTO.setDivisionId(line.getDivisionId());
        facilityDTO.setManageUnitId(line.getManageUnitId());
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(line.getTenantId(), new FacilityTypeSearchDTO());
        // Duplicate type codes or null ids make toMap throw, and the error ends up as upsert's
        // false result.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.RIVER_LINE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.RIVER_LINE.getKey()).toLowerCase());

        // The geometry info is either the polyline just built, when both points were located, or
        // whatever the loaded line already held.
        facilityDTO.setGeometryInfo(line.getGeometryInfo());

        return iJcssService.saveOrUpdateFacility(line.getTenantId(), facilityDTO);
    }
}
