/*
 * Pushes one pipeline line record, found by a consistency log's bizId, to the facility service as
 * a facility. upsert loads the line and looks up its start and end points by code within the
 * line's tenant. When both points have locations, it joins their coordinates into a WGS84 polyline
 * and copies geometry, address and district onto the line in memory. saveJcss then flattens the
 * line into a map of non-null data fields, resolves the facility class and type ids from the
 * service's parameter and type lists, and calls saveOrUpdateFacility. Failures inside saveJcss
 * become a false result with a shortened reason on the log, not an exception.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssLineDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLevelEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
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
public class LineHandler implements IConsistencyHandler {

    private final static Logger log = LoggerFactory.getLogger(LineHandler.class);

    @Resource
    LineMapper lineMapper;
    @Resource
    PointMapper pointMapper;
    @Resource
    private IJcssService iJcssService;

    /**
     * 修改、新增 （主业务写操作）
     *
     * @param consistencyLog
     * @return 是否成功
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();

        // If no line is found, the getStartPoint call below throws a NullPointerException outside
        // the try block. In that case upsert throws instead of returning false, and the
        // transaction rolls back on that exception.
        Line line = lineMapper.getById(bizId, false);

        //查询起始点、终止点的gis
        Point start = pointMapper.getByCode(line.getStartPoint(), line.getTenantId());
        Point end = pointMapper.getByCode(line.getEndPoint(), line.getTenantId());

        // Geometry is rebuilt only when both end points are found by code and both have a stored
        // location. Otherwise the line keeps its stored location and geometry info, and saveJcss
        // leaves the id of a missing end point (and, for the start point, the district) out of dataJson.
        if (null != start && null != end && Objects.nonNull(start.getLocation()) && Objects.nonNull(end.getLocation())) {
            //起始点gis格式转换
            start.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), start.getLocation()));

            //终止点gis格式转换
            end.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), end.getLocation()));

            //信息集组装条件
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // The polyline coordinates are the start point's coordinate string, then the SEMICOLON
            // separator, then the end point's, so the path runs from start to end.
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());

            // The type was just set to the lowercased POLYLINE name and is read back here, so the
            // category passed to getGeoLocation comes from that same enum constant.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            // Address and district both come from the start point. These updates stay in memory
            // and are read only by saveJcss; nothing in this class writes the line back through
            // lineMapper.
            line.setAddress(start.getAddress());
            line.setGeometryInfo(geometryInfoDTO);
            //起始点行政区域
            line.setDistrictId(start.getDistrictId());
        }

        // Only exceptions from saveJcss are caught. They set a reason on the log and return false,
        // so they do not reach the Transactional rollback.
        try {
            //布点
            saveJcss(line, start, end);
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            String reason = Objects.toString(e.getMessage(), "");
            // The reason keeps at most the first 100 characters: a 250-character message is cut to
            // 100, and a null message becomes an empty reason.
            consistencyLog.setReason(reason.substring(0, Math.min(reason.length(), 100)));
            return false;
        }
        return true;
    }

    /**
     * 业务表类型
     *
     * @return 业务表唯一标识
     */
    @Override
    public String getType() {
        return "LINE";
    }

    /**
     * @param line 管线
     * @param start 起始点
     * @param end 终止点
     * @return 基础设施保存结果
     */
    private String saveJcss(Line line, Point start, Point end) throws IllegalAccessException, ParseException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(line.getFacilityId());
        // 业务信息集
        JcssLineDataJsonDTO dataJsonDTO = new JcssLineDataJsonDTO();
        // copyProperties copies same-named readable properties from the line. The setters below
        // then overwrite the dictionary, date and node fields with their string or derived forms.
        BeanUtils.copyProperties(line, dataJsonDTO);
        // 特殊处理 上下游节点id
        dataJsonDTO.setStartPointId(null != start ? start.getFacilityId() : null);
        dataJsonDTO.setEndPointId(null != end ? end.getFacilityId() : null);
        // 处理字典类型
        dataJsonDTO.setNetworkTypeId(null != line.getNetworkType() ? String.valueOf(line.getNetworkType()) : null);
        dataJsonDTO.setFlowDirectionId(null != line.getFlowDirection() ? String.valueOf(line.getFlowDirection()) : null);
        dataJsonDTO.setLevelId(null != line.getLevel() ? line.getLevel() : null);
        dataJsonDTO.setLineTextureId(null != line.getLineTexture() ? String.valueOf(line.getLineTexture()) : null);
        dataJsonDTO.setLayWayId(null != line.getLayWay() ? String.valueOf(line.getLayWay()) : null);
        dataJsonDTO.setPressureTypeId(null != line.getPressureType() ? String.valueOf(line.getPressureType()) : null);
        dataJsonDTO.setSectionFormId(null != line.getSectionForm() ? String.valueOf(line.getSectionForm()) : null);
        // infoTime is sent as ISO local date text (year-month-day); a null infoTime stays null and
        // is left out.
        dataJsonDTO.setInfoTime(null != line.getInfoTime() ? line.getInfoTime().format(DateTimeFormatter.ISO_LOCAL_DATE) : null);
        dataJsonDTO.setDistrictId(null != start ? start.getDistrictId() : null);
        dataJsonDTO.setStartZ(null != line.getStartZ() ? line.getStartZ() : null);
        dataJsonDTO.setEndZ(null != line.getEndZ() ? line.getEndZ() : null);
        dataJsonDTO.setStartDeep(null != line.getStartDeep() ? line.getStartDeep() : null);
        dataJsonDTO.setEndDeep(null != line.getEndDeep() ? line.getEndDeep() : null);
        //处理等级字段
        dataJsonDTO.setLevelId(line.getLevel());
        // Level text works in three cases. A null level gives an empty string, which is non-null
        // and so is still sent. A level with no LineLevelEnum match gives null and is dropped.
        // Otherwise the enum's value is used.
        dataJsonDTO.setLevel(line.getLevel() != null ? LineLevelEnum.findByKey(line.getLevel()) == null ? null : LineLevelEnum.findByKey(line.getLevel()).getValue() : "");

        // getDeclaredFields reads only the fields declared on JcssLineDataJsonDTO itself, not
        // inherited ones. Each non-null value is stored under its Java field name, so a null field
        // is missing from the map, not sent as null.
        Field[] fields = JcssLineDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {// 过滤null值
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(line.getRemark());
        // buildTime must be yyyy-MM-dd text and is parsed in the default time zone. Blank text
        // gives null. Text that cannot be parsed throws ParseException, which upsert turns into
        // false.
        facilityDTO.setBuildDate(StrUtil.isNotBlank(line.getBuildTime()) ? new SimpleDateFormat("yyyy-MM-dd").parse(line.getBuildTime()) : null);
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(line.getCode());
        facilityDTO.setCode(line.getCode());
        facilityDTO.setTenantId(line.getTenantId());
        facilityDTO.setDivisionId(line.getDivisionId());
        facilityDTO.setManageUnitId(line.getManageUnitId());
        // 设置设施分类 = 管线类型
        line.setNetworkType(Objects.isNull(line.getNetworkType()) ? WaterTypeEnum.YS.getKey() : line.getNetworkType());
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(line.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase(), "class");
        if (CollUtil.isNotEmpty(parameterList)) {
            // Collectors.toMap throws IllegalStateException if two parameters share a key. A
            // network type with no matching key leaves the class fields unset.
            Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
            // The network type is matched against the parameter keys in its String.valueOf form,
            // e.g. type 2 looks up key "2".
            if (paramMap.containsKey(String.valueOf(line.getNetworkType()))) {
                facilityDTO.setFacilityClassId(paramMap.get(String.valueOf(line.getNetworkType())).getId());
                facilityDTO.setFacilityClassCode(paramMap.get(String.valueOf(line.getNetworkType())).getParamKey());
                facilityDTO.setFacilityClassName(paramMap.get(String.valueOf(line.getNetworkType())).getParamValue());
            }
        }

        // 设置设施类型字段
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(line.getTenantId(), new FacilityTypeSearchDTO());
        // toMap also throws on duplicate type codes. If no type has the code "line", typeId is set
        // to null.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.LINE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase());
        facilityDTO.setAddress(line.getAddress());
        // Geometry info is the polyline built in upsert, or else whatever the loaded line already
        // held.
        facilityDTO.setGeometryInfo(line.getGeometryInfo());

        // The service's returned string is passed back, but upsert ignores it and only reports
        // success or failure.
        return iJcssService.saveOrUpdateFacility(line.getTenantId(), facilityDTO);
    }
}
