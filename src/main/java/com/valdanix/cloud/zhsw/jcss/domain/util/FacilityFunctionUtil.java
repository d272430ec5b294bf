/*
 * Builds facility search criteria and converts generic FacilityDTO records into District, Line and
 * Point domain objects. Each converter first copies same-named bean properties with Spring
 * BeanUtils. It then reads typed attributes from the facility's dataJson map, using keys supplied
 * by the district, line and point enums, and parses numeric strings; any absent value stays null.
 * The line and point converters also build a JTS Geometry from the facility's geometry info
 * through GisSpaceUtils. returnValue is the shared lookup for line and point, while the district
 * converter repeats the same null check inline. All methods are static and keep no state.
 */
package com.valdanix.cloud.zhsw.jcss.domain.util;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.enums.dateJson.DistrictDataJsonEnum;
import com.valdanix.cloud.zhsw.jcss.enums.dateJson.LineDataJsonEnum;
import com.valdanix.cloud.zhsw.jcss.enums.dateJson.PointDataJsonEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;

public class FacilityFunctionUtil {

    /**
     * 封装查询设施对象
     */
    public static FacilitySearchDTO getSearch(String compName, String parentId, List<String> dataJsonKey,
                                              List<String> dataJsonOperator, List<String> dataJsonValue, String facilityTypeCode){
        //设施查询初始化
        FacilitySearchDTO search = new FacilitySearchDTO();
        // The type code is set even when it is null, whereas name and parent id below are set only
        // when present.
        search.setTypeCode(facilityTypeCode);
        if (Objects.nonNull(compName)) {
            search.setName(compName);
        }
        if (Objects.nonNull(parentId)) {
            // A single parent id is wrapped in a one-element set, because the search object
            // filters by a set of parent ids.
            search.setParentIds(new HashSet<>(Collections.singletonList(parentId)));
        }
        //判断动态属性查询条件是否正确
        if(dataJsonKey.size()!=dataJsonOperator.size() || dataJsonKey.size()!=dataJsonValue.size()){
            // The three dynamic-attribute lists are matched by index, so their lengths must agree.
            // For example, with 2 keys, 2 operators and 1 value, every dynamic condition is
            // dropped and only type, name and parent filters remain. The lists themselves must be
            // non-null, since size() is called on each.
            return search;
        }
        // With empty lists, extendData is left unset rather than set to an empty list.
        if (CollUtil.isNotEmpty(dataJsonKey)) {
            List<FacilityMapperDTO> extendData = new ArrayList<>();
            for (int i = 0; i < dataJsonKey.size(); i++) {
                // Entries whose value is null are skipped, and index i keeps key, operator and
                // value aligned. For keys [a, b] and values [null, "3"], only one condition, for
                // b, is produced.
                if (Objects.nonNull(dataJsonValue.get(i))) {
                    FacilityMapperDTO mapper = new FacilityMapperDTO();
                    mapper.setKey(dataJsonKey.get(i));
                    mapper.setOperator(dataJsonOperator.get(i));
                    mapper.setValue(dataJsonValue.get(i));
                    extendData.add(mapper);
                }
            }
            // If every value was null, an empty list is set here.
            search.setExtendData(extendData);
        }
        return search;
    }

    /**
     * Maps each facility to a District in the collection's iteration order. Every facility's
     * dataJson must be non-null, because map.get is called on it directly.
     */
    public static List<District> convert(Collection<FacilityDTO> facilityList) {
        return facilityList.stream().map(facility -> {
            // 初始化
            District district = new District();
            // 属性
            Map<String, Object> map = facility.getDataJson();
            // Copies readable and writable properties that share a name and compatible type, so
            // the district's id is taken from the facility.
            BeanUtils.copyProperties(facility, district);
            // Unlike the line and point converters, the district keeps the copied id and also
            // stores it as facilityId.
            district.setFacilityId(district.getId());
            // 面积
            district.setArea(Objects.nonNull(map.get(DistrictDataJsonEnum.AREA.getValue())) ? Double.parseDouble(map.get(DistrictDataJsonEnum.AREA.getValue()).toString()) : null);
            // 类型
            district.setType(Objects.nonNull(map.get(DistrictDataJsonEnum.TYPE_ID.getValue())) ? Integer.parseInt(map.get(DistrictDataJsonEnum.TYPE_ID.getValue()).toString()) : null);
            // 备注
            district.setRemark(Objects.nonNull(map.get(DistrictDataJsonEnum.REMARK.getValue())) ? map.get(DistrictDataJsonEnum.REMARK.getValue()).toString() : null);
            // 颜色
            district.setColor(Objects.nonNull(map.get(DistrictDataJsonEnum.COLOR.getValue())) ? map.get(DistrictDataJsonEnum.COLOR.getValue()).toString() : null);
            // 业务服务区层级
            district.setLevel(Objects.nonNull(map.get(DistrictDataJsonEnum.LEVEL.getValue())) ? Integer.parseInt(map.get(DistrictDataJsonEnum.LEVEL.getValue()).toString()) : null);
            // 父级编码
            district.setParentIndex(Objects.nonNull(map.get(DistrictDataJsonEnum.PARENT_INDEX.getValue())) ? map.get(DistrictDataJsonEnum.PARENT_INDEX.getValue()).toString() : null);
            // 径流系数
            district.setRunoffCoefficient(Objects.nonNull(map.get(DistrictDataJsonEnum.RUN_OFF_COEFFICIENT.getValue())) ? Double.parseDouble(map.get(DistrictDataJsonEnum.RUN_OFF_COEFFICIENT.getValue()).toString()) : null);
            // Numeric fields are parsed from toString of the stored value. Area "12.5" gives 12.5
            // and level "2" gives 2, but level "2.0" makes Integer.parseInt throw
            // NumberFormatException, which aborts the whole stream.
            return district;
        }).collect(Collectors.toList());
    }

    /**
     * Maps each facility to a Line. Missing attributes stay null, except status, update type and
     * the two boolean flags, which always receive a value.
     */
    public static List<Line> convertLine(Collection<FacilityDTO> facilityList) {
        return facilityList.stream().map(facility -> {
            // 初始化
            Line line = new Line();
            // 属性
            Map<String, Object> map = facility.getDataJson();
            BeanUtils.copyProperties(facility, line);
            // 空间位置
            GeometryInfoDTO geometryInfoDTO = facility.getGeometryInfo();
            if (Objects.nonNull(geometryInfoDTO)) {
                // The geometry type name is lower-cased before the GisCategoryEnum lookup. getType
                // must be non-null whenever geometry info is present.
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
                line.setLocation(location);
            }
            // The id is cleared after the copy so the line does not reuse the facility's id, and
            // the facility's id is kept in facilityId instead. Clearing it before copyProperties
            // would be undone by the copy.
            line.setId(null);
            line.setFacilityId(facility.getId());
            // 管线类型
            String networkType = returnValue(map, LineDataJsonEnum.NETWORK_TYPE_ID.getValue());
            // Integer fields use Integer.parseInt on the looked-up string: "3" becomes 3, an
            // absent key becomes null, and a decimal string throws.
            line.setNetworkType(Objects.nonNull(networkType) ? Integer.parseInt(networkType) : null);
            // 断面形式
            String sectionForm = returnValue(map, LineDataJsonEnum.SECTIONFORM_ID.getValue());
            line.setSectionForm(Objects.nonNull(sectionForm) ? Integer.parseInt(sectionForm) : null);
            // 起点名称
            line.setStartPoint(returnValue(map, LineDataJsonEnum.START_POINT_NAME.getValue()));
            // 终点名称
            line.setEndPoint(returnValue(map, LineDataJsonEnum.END_POINT_NAME.getValue()));
            // The start and end point name keys are preferred. The plain start and end point keys
            // are read only when the corresponding name is absent.
            if (Objects.isNull(line.getStartPoint())) {
                line.setStartPoint(returnValue(map, LineDataJsonEnum.START_POINT.getValue()));
            }
            if (Objects.isNull(line.getEndPoint())) {
                line.setEndPoint(returnValue(map, LineDataJsonEnum.END_POINT.getValue()));
            }
            // 起点孔深(m)
            String startDeep = returnValue(map, LineDataJsonEnum.START_DEEP.getValue());
            // Decimal fields use Double.parseDouble, so "1.5" gives 1.5 and "2" gives 2.0.
            line.setStartDeep(Objects.nonNull(startDeep) ? Double.parseDouble(startDeep) : null);
            // 终点孔深(m)
            String endDeep = returnValue(map, LineDataJsonEnum.END_DEEP.getValue());
            line.setEndDeep(Objects.nonNull(endDeep) ? Double.parseDouble(endDeep) : null);
            // 起点管底[底(底二)高程]
            String startZ = returnValue(map, LineDataJsonEnum.START_Z.getValue());
            line.setStartZ(Objects.nonNull(startZ) ? Double.parseDouble(startZ) : null);
            // 终点管底[底(底二)高程]
            String endZ = returnValue(map, LineDataJsonEnum.END_Z.getValue());
            line.setEndZ(Objects.nonNull(endZ) ? Double.parseDouble(endZ) : null);
            // 糙率
            String roughness = returnValue(map, LineDataJsonEnum.ROUGHNESS.getValue());
            line.setRoughness(Objects.nonNull(roughness) ? Double.parseDouble(roughness) : null);
            // 敷设方式
            String layWay = returnValue(map, LineDataJsonEnum.LAY_WAY.getValue());
            line.setLayWay(Objects.nonNull(layWay) ? Integer.parseInt(layWay) : null);
            // 是否是倒虹吸
            String isInvertedSiphon = returnValue(map, LineDataJsonEnum.IS_INVERTED_SIPHON.getValue());
            // Any non-null value other than exactly "false" counts as true, and the comparison is
            // case-sensitive. So "true", "0" and "False" all give true, while an absent key gives
            // false.
            line.setIsInvertedSiphon(Objects.nonNull(isInvertedSiphon) && !"false".equals(isInvertedSiphon));
            // 水流方向id
            String flowDirection = returnValue(map, LineDataJsonEnum.FLOW_DIRECTION_ID.getValue());
            line.setFlowDirection(Objects.nonNull(flowDirection) ? Integer.parseInt(flowDirection) : null);
            // 管线质地
            String lineTexture = returnValue(map, LineDataJsonEnum.LINE_TEXTURE_ID.getValue());
            line.setLineTexture(Objects.nonNull(lineTexture) ? Integer.parseInt(lineTexture) : null);
            // 设计坡度
            String ds = returnValue(map, LineDataJsonEnum.DS.getValue());
            line.setDs(Objects.nonNull(ds) ? Double.parseDouble(ds) : null);
            // 权属单位
            line.setOwnershipUnit(returnValue(map, LineDataJsonEnum.OWNERSHIP_UNIT.getValue()));
            // 道路名称
            line.setRoadName(returnValue(map, LineDataJsonEnum.ROAD_NAME.getValue()));
            // 管线长度
            String lineLength = returnValue(map, LineDataJsonEnum.LINE_LENGTH.getValue());
            line.setLineLength(Objects.nonNull(lineLength) ? Double.parseDouble(lineLength) : null);
            // 压力类型
            String pressureType = returnValue(map, LineDataJsonEnum.PRESSURE_TYPE_ID.getValue());
            line.setPressureType(Objects.nonNull(pressureType) ? Integer.parseInt(pressureType) : null);
            // 管龄
            String lineAge = returnValue(map, LineDataJsonEnum.LINE_AGE.getValue());
            line.setLineAge(Objects.nonNull(lineAge) ? Integer.parseInt(lineAge) : null);
            // 是否重要干线
            String isBackbone = returnValue(map, LineDataJsonEnum.IS_BACKBONE.getValue());
            // The same rule applies here: only an absent value or the exact string "false" gives
            // false.
            line.setIsBackbone(Objects.nonNull(isBackbone) && !"false".equals(isBackbone));
            // 状态
            line.setStatus(1);
            // 所分的管点层级关系
            String level = returnValue(map, LineDataJsonEnum.LEVEL_ID.getValue());
            line.setLevel(Objects.nonNull(level) ? Integer.parseInt(level) : null);
            // 道路名称code
            line.setRoadId(returnValue(map, LineDataJsonEnum.ROAD_ID.getValue()));
            // 设置修改方式为默认值-系统数据
            line.setUpdateType(0);
            // Status is fixed at 1 and update type at 0 for every converted line, whatever the
            // dataJson holds.
            return line;
        }).collect(Collectors.toList());
    }

    /**
     * Maps each facility to a Point in the same way as convertLine: copy properties, build the
     * location, clear the id and keep it as facilityId, then parse dataJson attributes.
     */
    public static List<Point> convertPoint(Collection<FacilityDTO> facilityList) {
        return facilityList.stream().map(facility -> {
            // 初始化
            Point point = new Point();
            // 属性
            Map<String, Object> map = facility.getDataJson();
            BeanUtils.copyProperties(facility, point);
            // 空间位置
            GeometryInfoDTO geometryInfoDTO = facility.getGeometryInfo();
            if (Objects.nonNull(geometryInfoDTO)) {
                // The same lower-cased geometry type lookup as for lines applies here, so geometry
                // info with a null type fails.
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
                point.setLocation(location);
            }
            // The id is cleared after the copy for the same reason as in convertLine.
            point.setId(null);
            point.setFacilityId(facility.getId());
            // 管点类型
            String category = returnValue(map, PointDataJsonEnum.CATEGORY_ID.getValue());
            // Category, appendant and feature are parsed as integers; a non-integer string throws
            // and stops the conversion of the whole collection.
            point.setCategory(Objects.nonNull(category) ? Integer.parseInt(category) : null);
            // 地面标高
            String groundElevation = returnValue(map, PointDataJsonEnum.GROUND_ELEVATION.getValue());
            point.setGroundElevation(Objects.nonNull(groundElevation) ? Double.parseDouble(groundElevation) : null);
            // 附属物
            String appendant = returnValue(map, PointDataJsonEnum.APPENDANT_ID.getValue());
            point.setAppendant(Objects.nonNull(appendant) ? Integer.parseInt(appendant) : null);
            // 性状
            String feature = returnValue(map, PointDataJsonEnum.FEATURE_ID.getValue());
            point.setFeature(Objects.nonNull(feature) ? Integer.parseInt(feature) : null);
            // 道路名称
            point.setRoadName(returnValue(map, PointDataJsonEnum.ROAD_NAME.getValue()));
            // 道路code
            point.setRoadId(returnValue(map, PointDataJsonEnum.ROAD_ID.getValue()));
            return point;
        }).collect(Collectors.toList());
    }

    /**
     * 返回map中key对应值的字符串,值为空时返回null
     */
    public static String returnValue(Map<String, Object> map, String key) {
        // Returns toString of the stored value, or null when the key is missing or maps to null. A
        // null map throws. An empty string comes back as an empty string, which the converters'
        // parseInt and parseDouble calls then reject.
        return Objects.nonNull(map.get(key)) ? map.get(key).toString() : null;
    }
}
