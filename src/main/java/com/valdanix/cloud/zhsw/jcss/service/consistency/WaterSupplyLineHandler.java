/*
 * Syncs one water supply line to the facility service when a consistency log entry asks for it.
 * upsert loads the line and its start and end points by code within the tenant. When both points
 * have locations, it rebuilds the line's location as a two-vertex polyline and copies the points'
 * elevations onto it. saveJcss then resolves which facility to update and reads the end points'
 * "wellDeep" values from the service. It converts coded fields to strings, turns the non-null data
 * fields into a map, and sets the type and class before saving. Exceptions thrown in saveJcss are
 * logged, stored as a shortened reason on the log entry and reported as false.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssWaterSupplyLineDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.GroundAttachmentsEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyLineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyPointMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
import org.springframework.util.StringUtils;

@Service
public class WaterSupplyLineHandler implements IConsistencyHandler {

    private static final Logger log = LoggerFactory.getLogger(WaterSupplyLineHandler.class);
    /**
     * Loads the line by the log entry's business id.
     */
    @Resource
    WaterSupplyLineMapper waterSupplyLineMapper;

    /**
     * Finds the line's end points by code within a tenant, in upsert and again for their facility
     * ids in saveJcss.
     */
    @Resource
    WaterSupplyPointMapper waterSupplyPointMapper;
    /**
     * Remote facility service: it is used for lookup, the facility and parameter lists, reading
     * point facilities and the final save.
     */
    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        WaterSupplyLine waterSupplyLine = waterSupplyLineMapper.getById(bizId);
        WaterSupplyPoint start = waterSupplyPointMapper.getByCode(waterSupplyLine.getStartPoint(), waterSupplyLine.getTenantId());
        WaterSupplyPoint end = waterSupplyPointMapper.getByCode(waterSupplyLine.getEndPoint(), waterSupplyLine.getTenantId());
        // The line geometry is rebuilt only when both end points are found by code within the
        // tenant and both have a stored location. Otherwise the line's stored location is used as-is.
        if(null != start && null != end && Objects.nonNull(start.getLocation()) && Objects.nonNull(end.getLocation())){
            // Each point's geometry info is filled from its own location, because the lngLats of
            // both are read just below.
            start.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), start.getLocation()));
            end.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), end.getLocation()));
            // 计算最终gis信息
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // Needs geometry info on both points, which is filled just above from their
            // locations. The two lngLats strings are joined with the SEMICOLON separator into
            // a two-vertex polyline, start first.
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            // The polyline type string is mapped back to its GIS category, and the joined lngLats
            // are parsed into a JTS Geometry. That geometry replaces the line's location.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            waterSupplyLine.setLocation(location);
            // Elevations are copied from the points only in this branch. Without both located
            // points, the line keeps whatever elevation values it already had.
            waterSupplyLine.setStartPointGroundElevation(start.getGroundElevation());
            waterSupplyLine.setStartPointTopElevation(start.getPointTopElevation());
            waterSupplyLine.setEndPointGroundElevation(end.getGroundElevation());
            waterSupplyLine.setEndPointTopElevation(end.getPointTopElevation());
            // The geometry info set here is not what saveJcss sends. saveJcss derives the facility
            // geometry again from location, so the location assigned above is what reaches the
            // service.
            waterSupplyLine.setGeometryInfo(geometryInfoDTO);
        }
        try {
            saveJcss(waterSupplyLine);
            return true;
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            // The stored reason keeps at most the first 100 characters of the exception message,
            // or of the exception class name when there is no message.
            String reason = Objects.toString(e.getMessage(), e.getClass().getName());
            consistencyLog.setReason(reason.substring(0,Math.min(reason.length(),100)));
        }
        return false;
    }

    @Override
    public String getType() {
        return "WATERSUPPLYLINE";
    }

    /**
     * Builds and saves the facility. It resolves the target id, fills the typed data map,
     * including depths read from the end point facilities, and sets the type and class. Each
     * lookup goes through the remote service on every call.
     */
    private String saveJcss(WaterSupplyLine waterSupplyLine) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        // The stored facility id is only a default. It is replaced below when the service finds a
        // line facility named with this line's code.
        facilityDTO.setId(waterSupplyLine.getFacilityId());
        FacilitySimpleSearchDTO searchDTO  = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT));
        searchDTO.setFacilityName(waterSupplyLine.getCode());
        // Searches facilities of the supply line type, using the line code as the facility name.
        // When several are returned, the first one's id wins. For example, a stored "f1" and
        // results [f9, f7] give id f9.
        List<FacilitySimpleDTO> list = iJcssService.simpleList(waterSupplyLine.getTenantId(), searchDTO);
        if(CollUtil.isNotEmpty(list)){
            facilityDTO.setId(list.get(0).getId());
        }
        // Facility ids of the end points are looked up by point code. An empty result is still
        // written to the data DTO, but the depth lookups below are skipped.
        String startFacilityId = waterSupplyPointMapper.getJcssFacilityId(waterSupplyLine.getStartPoint(), waterSupplyLine.getTenantId());
        String endFacilityId = waterSupplyPointMapper.getJcssFacilityId(waterSupplyLine.getEndPoint(), waterSupplyLine.getTenantId());
        JcssWaterSupplyLineDataJsonDTO dataJsonDTO = new JcssWaterSupplyLineDataJsonDTO();
        // Same-named properties are copied before the overrides below, so the explicit string
        // conversions take precedence.
        BeanUtils.copyProperties(waterSupplyLine, dataJsonDTO);
        dataJsonDTO.setStartPointId(startFacilityId);
        dataJsonDTO.setEndPointId(endFacilityId);
        // The start point facility's "wellDeep" becomes depth, and the end point's becomes
        // burialDepth. Each value is taken through toString, so 2.5 becomes "2.5". A key present
        // with a null value is skipped, as is a missing facility or an empty data map.
        if(StringUtils.hasText(startFacilityId)){
            FacilityDTO startPoint = iJcssService.get(waterSupplyLine.getTenantId(), startFacilityId);
            if (startPoint != null && CollUtil.isNotEmpty(startPoint.getDataJson())){
                if(startPoint.getDataJson().containsKey("wellDeep") && startPoint.getDataJson().get("wellDeep") != null){
                    dataJsonDTO.setDepth(startPoint.getDataJson().get("wellDeep").toString());
                }
            }
        }
        if(StringUtils.hasText(endFacilityId)){
            FacilityDTO endPoint = iJcssService.get(waterSupplyLine.getTenantId(), endFacilityId);
            if (endPoint != null && CollUtil.isNotEmpty(endPoint.getDataJson())){
                if(endPoint.getDataJson().containsKey("wellDeep") && endPoint.getDataJson().get("wellDeep") != null){
                    dataJsonDTO.setBurialDepth(endPoint.getDataJson().get("wellDeep").toString());
                }
            }
        }
        dataJsonDTO.setFlowDirectionId(null != waterSupplyLine.getFlowDirection() ? String.valueOf(waterSupplyLine.getFlowDirection()) : null);
        dataJsonDTO.setLineTextureId(null != waterSupplyLine.getLineTexture() ? String.valueOf(waterSupplyLine.getLineTexture()) : null);
        dataJsonDTO.setLayWayId(null != waterSupplyLine.getLayWay() ? String.valueOf(waterSupplyLine.getLayWay()) : null);
        // The ground attachment id is sent both as a string and as the display value of the enum
        // entry matched by that id. Both stay null when the id is null.
        dataJsonDTO.setGroundAttachmentsId(null != waterSupplyLine.getGroundAttachmentsId() ? String.valueOf(waterSupplyLine.getGroundAttachmentsId()) : null);
        dataJsonDTO.setGroundAttachmentsName(null != waterSupplyLine.getGroundAttachmentsId() ? GroundAttachmentsEnum.findByType(waterSupplyLine.getGroundAttachmentsId()).getValue() : null);
        if (waterSupplyLine.getInfoTime() != null) {
            // Only the date part is sent, in ISO yyyy-MM-dd form.
            dataJsonDTO.setInfoTime(waterSupplyLine.getInfoTime().format(DateTimeFormatter.ISO_LOCAL_DATE));
        }
        // Only fields declared on the data DTO itself are read, and null values are left out of
        // the map.
        Field[] fields = JcssWaterSupplyLineDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(waterSupplyLine.getRemark());
        facilityDTO.setDataJson(dataJsonMap);
        // Name and code are both the line code, which is also the facility name the lookup above
        // searches for.
        facilityDTO.setName(waterSupplyLine.getCode());
        facilityDTO.setCode(waterSupplyLine.getCode());
        facilityDTO.setTenantId(waterSupplyLine.getTenantId());
        facilityDTO.setDivisionId(waterSupplyLine.getDivisionId());
        facilityDTO.setManageUnitId(waterSupplyLine.getManageUnitId());
        // Duplicate type codes make toMap throw, which upsert records as the failure reason. A
        // missing line type code leaves typeId null.
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(waterSupplyLine.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream()
                .collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.WATER_SUPPLY_LINE.getKey()).toLowerCase());
        // Sent in WGS84 from location. That is the polyline rebuilt in upsert when both points
        // were located, and the line's stored location otherwise.
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), waterSupplyLine.getLocation()));
        // Fetches the "class" parameters for the supply line type name in lower case. The one
        // keyed by the GS water type key supplies the facility class id, code and name.
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(waterSupplyLine.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.WATER_SUPPLY_LINE.getKey()).toLowerCase(), "class");
        if (CollUtil.isNotEmpty(parameterList)) {
            // Duplicate parameter keys make toMap throw. Without a parameter keyed by the GS key
            // the class fields stay unset.
            Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
            if (paramMap.containsKey(String.valueOf(WaterTypeEnum.GS.getKey()))) {
                facilityDTO.setFacilityClassId(paramMap.get(String.valueOf(WaterTypeEnum.GS.getKey())).getId());
                facilityDTO.setFacilityClassCode(paramMap.get(String.valueOf(WaterTypeEnum.GS.getKey())).getParamKey());
                facilityDTO.setFacilityClassName(paramMap.get(String.valueOf(WaterTypeEnum.GS.getKey())).getParamValue());
            }
        }
        // 保存基础设施
        return iJcssService.saveOrUpdateFacility(waterSupplyLine.getTenantId(), facilityDTO);
    }
}
