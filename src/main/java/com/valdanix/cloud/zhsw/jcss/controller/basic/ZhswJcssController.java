/*
 * Provides batch edit and batch delete endpoints for point and line infrastructure records, and
 * pushes each edited record to the external facility service behind IJcssService. batchUpdate
 * parses a JSON patch from the request and finds the matching records, either by local id or by
 * facility id depending on zhswFlag. It applies only the patch keys that are present, stores each
 * record through its local service, then hands it to savePointJcss or saveLineJcss. Those helpers
 * build a FacilityDTO: a reflection-flattened data map, class and type ids looked up in the
 * service's parameter and facility-type lists, and geometry. When no local record matches, a bare
 * entity holding just the facility id and the patched fields is sent to the facility service
 * alone. batchDelete sends deletion to the point or line service using the same flag rule.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssLineDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssPointDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.batch.ZhswJcssDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLevelEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 智慧水务公共基础信息维护 Controller
 */
@RestController
@RequestMapping(value = "/api/zhswjcss")
@CrossOrigin
@Tag(name = "智慧水务基础设施公共操作")
public class ZhswJcssController {

    /**
     * Local line store: batchUpdate uses it for lookup and update, and batchDelete uses it for
     * deletion.
     */
    @Resource
    private LineService lineService;

    /**
     * Local point store: batchUpdate uses it for lookup and update, and batchDelete uses it for
     * deletion.
     */
    @Resource
    private PointService pointService;

    /**
     * External facility service: it supplies the "class" parameter lists and facility-type lists
     * and receives every saveOrUpdateFacility call.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * Reloads full Point entities by id in batchUpdate, and by code plus tenant when saveLineJcss
     * resolves a line's endpoints.
     */
    @Resource
    PointMapper pointMapper;

    private static final Logger logger = LoggerFactory.getLogger(ZhswJcssController.class);

    /**
     * dto.type chooses the "point" or "line" branch by an exact, case-sensitive match; any other
     * value updates nothing but still returns success. A number-parse or date-parse failure is
     * thrown out of the method and stops the loop at that record.
     */
    @Operation(summary = "修改")
    @RequestMapping(value = "batchUpdate", method = RequestMethod.POST)
    public RestResultDTO<Void> batchUpdate(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody ZhswJcssDTO dto
    ) throws Exception {
        // modify holds a JSON object; each recognised key whose value is non-null overwrites one
        // field, and absent keys leave the stored value in place.
        String modify = dto.getModify();
        JSONObject object = JSONUtil.parseObj(modify);
        if ("point".equals(dto.getType())) {
            PointQueryDTO query = new PointQueryDTO();
            query.setTenantId(tenantId);
            // zhswFlag "1" means idList holds local record ids; any other value treats them as
            // facility ids, and collecting into a set drops duplicate ids.
            if ("1".equals(dto.getZhswFlag())) {
                query.setIdList(dto.getIdList());
            } else {
                query.setFacilityIds(dto.getIdList().stream().map(String::valueOf).collect(Collectors.toSet()));
            }
            List<PointDTO> pointDTOList = pointService.list(query, null);
            if (CollectionUtil.isNotEmpty(pointDTOList)) {
                for (PointDTO pointDTO : pointDTOList) {
                    // Reloads the full entity and overlays the DTO's same-named properties on it,
                    // so entity-only fields keep their stored values while DTO fields, nulls
                    // included, replace them.
                    Point point = pointMapper.getById(pointDTO.getId());
                    BeanUtils.copyProperties(pointDTO, point);
                    if (object.get("appendant") != null) {
                        // Integer.parseInt on the value's text accepts whole numbers only: 3
                        // becomes "3" and then 3, but "3.5" or "abc" throws NumberFormatException.
                        point.setAppendant(Integer.parseInt(object.get("appendant").toString()));
                    }
                    if (object.get("feature") != null) {
                        point.setFeature(Integer.parseInt(object.get("feature").toString()));
                    }
                    if (object.get("roadId") != null) {
                        point.setRoadId(object.get("roadId").toString());
                    }
                    if (object.get("roadName") != null) {
                        point.setRoadName(object.get("roadName").toString());
                    }
                    if (object.get("manageUnitId") != null) {
                        point.setManageUnitId(object.get("manageUnitId").toString());
                    }
                    // The local store is written before the facility push; savePointJcss skips the
                    // push when the point has no facility id.
                    pointService.updateEntity(point);
                    logger.error("修改点位信息成功:" + point.getName());
                    savePointJcss(point);
                }
            } else {
                // With no local match, every id in idList is taken as a facility id, even when
                // zhswFlag is "1", and only the patched fields are sent. The tenant id is never
                // set on this bare Point.
                for (String facilityId : dto.getIdList()) {
                    Point point = new Point();
                    point.setFacilityId(facilityId);
                    if (object.get("appendant") != null) {
                        point.setAppendant(Integer.parseInt(object.get("appendant").toString()));
                    }
                    if (object.get("feature") != null) {
                        point.setFeature(Integer.parseInt(object.get("feature").toString()));
                    }
                    if (object.get("roadId") != null) {
                        point.setRoadId(object.get("roadId").toString());
                    }
                    if (object.get("roadName") != null) {
                        point.setRoadName(object.get("roadName").toString());
                    }
                    if (object.get("manageUnitId") != null) {
                        point.setManageUnitId(object.get("manageUnitId").toString());
                    }
                    // No local write happens in this branch; the bare entity goes only to the
                    // facility service.
                    savePointJcss(point);
                }
            }
        } else if ("line".equals(dto.getType())) {
            // The line branch mirrors the point branch, with its own set of patchable keys.
            LineQueryDTO query = new LineQueryDTO();
            query.setTenantId(tenantId);
            if ("1".equals(dto.getZhswFlag())) {
                query.setIdList(dto.getIdList());
            } else {
                query.setFacilityIds(dto.getIdList().stream().map(String::valueOf).collect(Collectors.toSet()));
            }
            List<LineDTO> lineDTOList = lineService.list(query, null);
            if (CollectionUtil.isNotEmpty(lineDTOList)) {
                for (LineDTO lineDTO : lineDTOList) {
                    // Unlike the point branch, the Line is built only from the LineDTO rather than
                    // reloaded through a mapper, so fields the DTO lacks stay at their defaults
                    // when updateEntity runs.
                    Line line = new Line();
                    BeanUtils.copyProperties(lineDTO, line);
                    if (object.get("sectionForm") != null) {
                        line.setSectionForm(Integer.parseInt(object.get("sectionForm").toString()));
                    }
                    if (object.get("ds") != null) {
                        // ds and roughness go through Double.valueOf, so "1.5" is accepted here,
                        // while the integer keys need whole-number text.
                        line.setDs(Double.valueOf(object.get("ds").toString()));
                    }
                    if (object.get("flowDirection") != null) {
                        line.setFlowDirection(Integer.parseInt(object.get("flowDirection").toString()));
                    }
                    if (object.get("lineTexture") != null) {
                        line.setLineTexture(Integer.parseInt(object.get("lineTexture").toString()));
                    }
                    if (object.get("pressureType") != null) {
                        line.setPressureType(Integer.parseInt(object.get("pressureType").toString()));
                    }
                    if (object.get("roughness") != null) {
                        line.setRoughness(Double.valueOf(object.get("roughness").toString()));
                    }
                    if (object.get("divisionId") != null) {
                        line.setDivisionId(object.get("divisionId").toString());
                    }
                    if (object.get("isInvertedSiphon") != null) {
                        // Only the exact text "true" sets true; any other non-null value, such as
                        // "TRUE" or "1", sets false.
                        if ("true".equals(object.get("isInvertedSiphon").toString())) {
                            line.setIsInvertedSiphon(true);
                        } else {
                            line.setIsInvertedSiphon(false);
                        }
                    }
                    if (object.get("layWay") != null) {
                        line.setLayWay(Integer.parseInt(object.get("layWay").toString()));
                    }
                    if (object.get("buildTime") != null) {
                        // buildTime is stored as raw text, but saveLineJcss later parses it as
                        // yyyy-MM-dd, so text not in that form throws ParseException after
                        // updateEntity has already stored it.
                        line.setBuildTime(object.get("buildTime").toString());
                    }
                    if (object.get("roadName") != null) {
                        line.setRoadName(object.get("roadName").toString());
                    }
                    if (object.get("roadId") != null) {
                        line.setRoadId(object.get("roadId").toString());
                    }
                    if (object.get("manageUnitId") != null) {
                        line.setManageUnitId(object.get("manageUnitId").toString());
                    }
                    if (object.get("ownershipUnit") != null) {
                        line.setOwnershipUnit(object.get("ownershipUnit").toString());
                    }
                    if (object.get("remark") != null) {
                        line.setRemark(object.get("remark").toString());
                    }
                    // Stores locally, then pushes the merged line with its endpoint-derived
                    // geometry to the facility service.
                    lineService.updateEntity(line);
                    saveLineJcss(line);
                }
            } else {
                // Fallback for unmatched ids, same as for points: a bare Line carrying only the
                // facility id and the patched fields, with no local write.
                for (String facilityId : dto.getIdList()) {
                    Line line = new Line();
                    line.setFacilityId(facilityId);
                    if (object.get("sectionForm") != null) {
                        line.setSectionForm(Integer.parseInt(object.get("sectionForm").toString()));
                    }
                    if (object.get("ds") != null) {
                        line.setDs(Double.valueOf(object.get("ds").toString()));
                    }
                    if (object.get("flowDirection") != null) {
                        line.setFlowDirection(Integer.parseInt(object.get("flowDirection").toString()));
                    }
                    if (object.get("lineTexture") != null) {
                        line.setLineTexture(Integer.parseInt(object.get("lineTexture").toString()));
                    }
                    if (object.get("pressureType") != null) {
                        line.setPressureType(Integer.parseInt(object.get("pressureType").toString()));
                    }
                    if (object.get("roughness") != null) {
                        line.setRoughness(Double.valueOf(object.get("roughness").toString()));
                    }
                    if (object.get("divisionId") != null) {
                        line.setDivisionId(object.get("divisionId").toString());
                    }
                    if (object.get("isInvertedSiphon") != null) {
                        if ("true".equals(object.get("isInvertedSiphon").toString())) {
                            line.setIsInvertedSiphon(true);
                        } else {
                            line.setIsInvertedSiphon(false);
                        }
                    }
                    if (object.get("layWay") != null) {
                        line.setLayWay(Integer.parseInt(object.get("layWay").toString()));
                    }
                    if (object.get("buildTime") != null) {
                        line.setBuildTime(object.get("buildTime").toString());
                    }
                    if (object.get("roadName") != null) {
                        line.setRoadName(object.get("roadName").toString());
                    }
                    if (object.get("roadId") != null) {
                        line.setRoadId(object.get("roadId").toString());
                    }
                    if (object.get("manageUnitId") != null) {
                        line.setManageUnitId(object.get("manageUnitId").toString());
                    }
                    if (object.get("ownershipUnit") != null) {
                        line.setOwnershipUnit(object.get("ownershipUnit").toString());
                    }
                    if (object.get("remark") != null) {
                        line.setRemark(object.get("remark").toString());
                    }
                    saveLineJcss(line);
                }
            }
        }
        // Success is reported whatever the number of records matched, including zero.
        return RestResultDTO.newSuccess(null, "更新成功");
    }

    /**
     * zhswFlag "1" deletes by local ids, and any other value deletes by facility ids; an unknown
     * type deletes nothing and still reports success.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "batchDelete", method = RequestMethod.POST)
    public RestResultDTO<Void> batchDelete(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody ZhswJcssDTO dto
    ) {
        if ("1".equals(dto.getZhswFlag())) {
            if ("point".equals(dto.getType())) {
                pointService.deleteById(dto.getIdList(), tenantId, userId);
            } else if ("line".equals(dto.getType())) {
                // The line deletions take the user id first followed by two nulls; the tenant id
                // is not passed to them.
                lineService.deleteById(dto.getIdList(), userId,null,null);
            }
        } else {
            if ("point".equals(dto.getType())) {
                pointService.deleteByFacilityIds(dto.getIdList(), tenantId, userId);
            } else if ("line".equals(dto.getType())) {
                lineService.deleteByFacilityIds(dto.getIdList(), userId,null,null);
            }
        }
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * 基础设施公共接口保存点的方法
     *
     * @param point 点实体
     * @throws Exception 异常
     */
    private String savePointJcss(Point point) throws Exception {
        // Returns null without any remote call when the facility id is null, empty or whitespace;
        // otherwise it returns the string from saveOrUpdateFacility.
        FacilityDTO facilityDTO = new FacilityDTO();
        if (StrUtil.isBlank(point.getFacilityId())) {
            return null;
        }
        facilityDTO.setId(point.getFacilityId());
        JcssPointDataJsonDTO dataJsonDTO = new JcssPointDataJsonDTO();
        // Copies same-named properties from the point, then replaces the three id fields with the
        // string form of their integer codes, e.g. appendant 2 becomes "2".
        BeanUtils.copyProperties(point, dataJsonDTO);
        // Only fields declared directly on JcssPointDataJsonDTO are read. setAccessible allows
        // reading private fields, and null values are left out of the map instead of being sent as
        // null.
        Field[] fields = JcssPointDataJsonDTO.class.getDeclaredFields();
        // 分类
        dataJsonDTO.setCategoryId(null != point.getCategory() ? String.valueOf(point.getCategory()) : null);
        dataJsonDTO.setAppendantId(null != point.getAppendant() ? String.valueOf(point.getAppendant()) : null);
        dataJsonDTO.setFeatureId(null != point.getFeature() ? String.valueOf(point.getFeature()) : null);
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        // Uses the code as the name only when the name is null; an empty name is kept.
        facilityDTO.setName(Objects.isNull(point.getName()) ? point.getCode() : point.getName());
        facilityDTO.setCode(point.getCode());
        facilityDTO.setTenantId(point.getTenantId());
        facilityDTO.setDivisionId(point.getDivisionId());
        facilityDTO.setAddress(point.getAddress());
        facilityDTO.setManageUnitId(point.getManageUnitId());
        // 资产分类
        point.setCategory(Objects.isNull(point.getCategory()) ? WaterTypeEnum.YS.getKey() : point.getCategory());
        // The category default is applied after the data map is built, so a null category stays
        // out of dataJson while the class lookup below uses the default YS key. The default is
        // also written back onto the caller's point.
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(point.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.POINT.getKey()).toLowerCase(), "class");
        // Collectors.toMap throws IllegalStateException if two parameters share a paramKey.
        Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
        // The class id, code and name are set only when the category's string form is one of the
        // parameter keys; otherwise they stay unset.
        if (CollUtil.isNotEmpty(paramMap) && paramMap.containsKey(String.valueOf(point.getCategory()))) {
            // 分类id
            facilityDTO.setFacilityClassId(paramMap.get(String.valueOf(point.getCategory())).getId());
            // 分类code
            facilityDTO.setFacilityClassCode(paramMap.get(String.valueOf(point.getCategory())).getParamKey());
            // 分类value
            facilityDTO.setFacilityClassName(paramMap.get(String.valueOf(point.getCategory())).getParamValue());
        }
        // Maps facility-type code to id; a duplicate code makes toMap throw. The type id is looked
        // up by the enum constant name lowercased, while the type code comes from getNameByKey.
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(point.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // 点位类型ID
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.POINT.name().toLowerCase()));
        // 资产code
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.POINT.getKey()).toLowerCase());
        facilityDTO.setAddress(point.getAddress());
        // Geometry is built from the point's stored location and labelled with the WGS84
        // coordinate type.
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation()));
        // 基础设施公共接口保存点
        return iJcssService.saveOrUpdateFacility(point.getTenantId(), facilityDTO);
    }


    /**
     * 基础设施公共接口保存线的方法
     * <p>
     * 转换起点、终点
     * 转换起点、终点对应的geometryInfoDTO
     * 起点id、末点id取自点位的设施id
     *
     * @param line 线实体
     * @throws IllegalAccessException 异常
     * @throws ParseException         异常
     */
    private String saveLineJcss(Line line) throws IllegalAccessException, ParseException {

        // Same guard as for points: a blank facility id returns null and nothing is sent.
        FacilityDTO facilityDTO = new FacilityDTO();
        if (StrUtil.isBlank(line.getFacilityId())) {
            return null;
        }
        // startPoint and endPoint hold point codes, which are resolved within the line's tenant.
        Point start = pointMapper.getByCode(line.getStartPoint(), line.getTenantId());
        Point end = pointMapper.getByCode(line.getEndPoint(), line.getTenantId());

        // Geometry is rebuilt only when both endpoints exist and have locations; otherwise the
        // line's existing geometry info is sent unchanged, which is null for the bare fallback
        // Line.
        if (null != start && null != end && Objects.nonNull(start.getLocation()) && Objects.nonNull(end.getLocation())) {
            // 起点, 转换geometryInfo 为 WGS84
            start.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), start.getLocation()));

            // 终点
            end.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), end.getLocation()));

            //末点转线
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // Builds a two-vertex polyline by joining the start and end coordinate text with the
            // OperationEnum.SEMICOLON separator.
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            // Converts the joined coordinates back to a JTS Geometry so that the line's location
            // matches the geometry info it sends.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            // Address and district come from the start point only.
            line.setAddress(start.getAddress());
            line.setGeometryInfo(geometryInfoDTO);
            line.setDistrictId(start.getDistrictId());
        }
        facilityDTO.setId(line.getFacilityId());
        JcssLineDataJsonDTO dataJsonDTO = new JcssLineDataJsonDTO();
        BeanUtils.copyProperties(line, dataJsonDTO);
        // The data map carries the endpoints' facility ids, not their codes; each is null when
        // that endpoint was not found, but set even if the endpoint has no location.
        dataJsonDTO.setStartPointId(null != start ? start.getFacilityId() : null);
        dataJsonDTO.setEndPointId(null != end ? end.getFacilityId() : null);
        // 网路类型
        dataJsonDTO.setNetworkTypeId(null != line.getNetworkType() ? String.valueOf(line.getNetworkType()) : null);
        // 流向
        dataJsonDTO.setFlowDirectionId(null != line.getFlowDirection() ? String.valueOf(line.getFlowDirection()) : null);
        // 等级id
        dataJsonDTO.setLevelId(null != line.getLevel() ? line.getLevel() : null);
        // 管线质地
        dataJsonDTO.setLineTextureId(null != line.getLineTexture() ? String.valueOf(line.getLineTexture()) : null);
        // 敷设方式id
        dataJsonDTO.setLayWayId(null != line.getLayWay() ? String.valueOf(line.getLayWay()) : null);
        // 压力类型
        dataJsonDTO.setPressureTypeId(null != line.getPressureType() ? String.valueOf(line.getPressureType()) : null);
        // 断面形式id
        dataJsonDTO.setSectionFormId(null != line.getSectionForm() ? String.valueOf(line.getSectionForm()) : null);
        // 数据标记时间
        dataJsonDTO.setInfoTime(null != line.getInfoTime() ? line.getInfoTime().format(DateTimeFormatter.ISO_LOCAL_DATE) : null);
        // 街道
        dataJsonDTO.setDistrictId(null != start ? start.getDistrictId() : null);
        dataJsonDTO.setStartZ(null != line.getStartZ() ? line.getStartZ() : null);// 起点高程
        dataJsonDTO.setEndZ(null != line.getEndZ() ? line.getEndZ() : null);// 终点高程
        dataJsonDTO.setStartDeep(null != line.getStartDeep() ? line.getStartDeep() : null);// 起点埋深
        dataJsonDTO.setEndDeep(null != line.getEndDeep() ? line.getEndDeep() : null);// 终点埋深
        // levelId carries the raw level, and the next line maps it through LineLevelEnum. A null
        // level gives an empty string, which is non-null and so stays in the map; an unknown key
        // gives null and is dropped; a known key gives its enum value.
        dataJsonDTO.setLevelId(line.getLevel());//等级id
        //等级 level转换
        dataJsonDTO.setLevel(line.getLevel() != null ? LineLevelEnum.findByKey(line.getLevel()) == null ? null : LineLevelEnum.findByKey(line.getLevel()).getValue() : "");
        // Same reflective flattening as for points: only declared non-null fields go into the map.
        Field[] fields = JcssLineDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(line.getRemark());
        // A blank buildTime leaves the build date null; text that is not in yyyy-MM-dd form throws
        // ParseException out of batchUpdate.
        facilityDTO.setBuildDate(StrUtil.isNotBlank(line.getBuildTime()) ? new SimpleDateFormat("yyyy-MM-dd").parse(line.getBuildTime()) : null);
        facilityDTO.setDataJson(dataJsonMap);
        // Lines always use the code as the name, unlike points, which prefer the name.
        facilityDTO.setName(line.getCode());
        facilityDTO.setCode(line.getCode());
        facilityDTO.setTenantId(line.getTenantId());
        facilityDTO.setDivisionId(line.getDivisionId());
        facilityDTO.setManageUnitId(line.getManageUnitId());
        // 网路类型
        line.setNetworkType(Objects.isNull(line.getNetworkType()) ? WaterTypeEnum.YS.getKey() : line.getNetworkType());
        // The network type default is applied after networkTypeId was computed, so a null type
        // stays out of dataJson but YS is used for the class lookup and written back onto the
        // line.
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(line.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase(), "class");
        // The anyMatch check guarantees the key exists before the map lookups; duplicate paramKeys
        // still make toMap throw.
        if (CollUtil.isNotEmpty(parameterList) && parameterList.stream().anyMatch(p -> Objects.equals(String.valueOf(line.getNetworkType()), p.getParamKey()))) {
            Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
            // 分类id
            facilityDTO.setFacilityClassId(paramMap.get(String.valueOf(line.getNetworkType())).getId());
            // 分类code
            facilityDTO.setFacilityClassCode(paramMap.get(String.valueOf(line.getNetworkType())).getParamKey());
            // 分类value
            facilityDTO.setFacilityClassName(paramMap.get(String.valueOf(line.getNetworkType())).getParamValue());
        }
        // The type lookup works as for points, but by the line constant name.
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(line.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // 线类型ID
        facilityDTO.setTypeId(facilityTypeMap.get((FacilityTypeEnum.LINE).name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase());
        facilityDTO.setAddress(line.getAddress());
        // Sends either the polyline rebuilt above or whatever geometry info the line already had.
        facilityDTO.setGeometryInfo(line.getGeometryInfo());
        // 基础设施公共接口保存线
        return iJcssService.saveOrUpdateFacility(line.getTenantId(), facilityDTO);
    }

}
