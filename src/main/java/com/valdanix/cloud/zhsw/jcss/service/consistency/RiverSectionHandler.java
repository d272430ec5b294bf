/*
 * Synchronizes one river section, found by the consistency log's business id, into the facility
 * module as a facility. upsert loads the section and its start and end river points. When both
 * points carry geometry, it builds a two-point polyline location and links the section to the
 * start point's river. It then calls saveJcss, which flattens the section's non-null data fields
 * into a dataJson map, resolves the river-section facility type id for the tenant and saves
 * through IJcssService. A failure while saving becomes a false result with a shortened reason on
 * the log instead of an exception.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverSection;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssRiverSectionDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RiverSectionMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverPointService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RiverSectionHandler implements IConsistencyHandler {
    private static final Logger log = LoggerFactory.getLogger(RiverSectionHandler.class);
    @Resource
    RiverSectionMapper sectionMapper;
    @Resource
    RiverPointService riverPointService;
    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        RiverSection section = sectionMapper.getById(bizId);
        // 获取起点、终点
        RiverPointDTO start = riverPointService.getByCode(section.getStartPoint(), section.getTenantId());
        RiverPointDTO end = riverPointService.getByCode(section.getEndPoint(), section.getTenantId());
        // 这里是处理几何信息
        if (null != start && null != end && null != start.getGeometryInfo() && null != end.getGeometryInfo()) {
            // 空间对象形成帮助类：坐标类型、经纬度、坐标类别
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // The start coordinates come first, then the end coordinates, joined by the SEMICOLON
            // value, so the line runs from start to end. If a point's lngLats already holds
            // several pairs, all of them go into the line in that order.
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            // 空间对象转为location
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            section.setLocation(location);
            section.setGeometryInfo(geometryInfoDTO);
            // The river link comes only from the start point's related facility; the end point's
            // relation is not read.
            section.setRiverId(start.getRelationFacilityId());
        }
        try {
            saveJcss(section, start, end);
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
        return "RIVERSECTION";
    }

    /**
     * Returns the id string from saveOrUpdateFacility, which upsert discards. start or end may be
     * null here, and the matching point id in dataJson then stays null.
     */
    private String saveJcss(RiverSection section, RiverPointDTO start, RiverPointDTO end) throws IllegalAccessException, ParseException {
        // 设施
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(section.getFacilityId());
        // 用于存放dataJson的属性
        JcssRiverSectionDataJsonDTO dataJsonDTO = new JcssRiverSectionDataJsonDTO();
        BeanUtils.copyProperties(section, dataJsonDTO);
        dataJsonDTO.setStartPointId(null != start ? start.getFacilityId() : null);
        dataJsonDTO.setEndPointId(null != end ? end.getFacilityId() : null);
        // 获取JcssRiverSectionDataJsonDTO的属性
        Field[] fields = JcssRiverSectionDataJsonDTO.class.getDeclaredFields();
        // 创建map集合存储属性
        Map<String, Object> dataJsonMap = Maps.newHashMap();
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        // 设施的dataJson属性存入
        facilityDTO.setDataJson(dataJsonMap);
        // 设施的name，code、tenantId、divisionId、unitId存入
        facilityDTO.setName(section.getCode());
        facilityDTO.setCode(section.getCode());
        facilityDTO.setTenantId(section.getTenantId());
        facilityDTO.setDivisionId(section.getDivisionId());
        facilityDTO.setManageUnitId(section.getManageUnitId());
        // 从设施模块中获取基础设施类型列表，建立编码到id的映射
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(section.getTenantId(), new FacilityTypeSearchDTO());
        // Type codes become map keys. A duplicate code makes toMap throw IllegalStateException,
        // which upsert records as the failure reason.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // 设置设施类型的id
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.RIVER_SECTION.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.RIVER_SECTION.getKey()).toLowerCase());
        // 添加几何属性，坐标类型、坐标type、经纬度
        facilityDTO.setGeometryInfo(section.getGeometryInfo());
        // 存入设施模块
        return iJcssService.saveOrUpdateFacility(section.getTenantId(), facilityDTO);
    }
}
