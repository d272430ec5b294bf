/*
 * Keeps the links between facilities and districts up to date when a district's polygon changes,
 * driven by messages on a Redisson topic. Each message gives a district, its water type, polygon,
 * tenant and parent index. The listener pages through the points and lines inside the polygon and
 * matches them by code against the stored relation rows. It saves new or changed rows, removes
 * rows whose code is gone, then rewrites the district ids and names stored in the dataJson of
 * monitoring facilities of matching kinds. The three paged loaders share one pattern: 1000-row
 * pages read until the reported total is reached or a page comes back empty.
 */
package com.valdanix.cloud.zhsw.jcss.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictFacilityRelation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DistrictTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictFacilityRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.redisson.api.RTopic;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.domain.PageRequest;

/**
 * Registered as a Spring bean, so the injected mappers and services are set before subscribe runs.
 */
@Configuration
public class DistrictUpdateOptimizeService {

    @Resource
    private RedissonClient redissonClient;

    @Resource
    private PointMapper pointMapper;

    @Resource
    private LineMapper lineMapper;

    @Resource
    private DistrictFacilityRelationService districtFacilityRelationService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private DistrictService districtService;

    @Resource
    private DistrictMapper districtMapper;

    /**
     * Water type code treated as a combined system: when a message's type equals it, mixed
     * rain-and-sewage points and lines are bound as well. The placeholder has no default, so the
     * property must be defined for the bean to start.
     */
    @Value("${CONFLUENCE_WATER_TYPE}")
    private Integer waterType;


    /**
     * Runs once after injection; the listener added here then handles every later message on the
     * topic, apart from the thread that published it.
     */
    @PostConstruct
    public void subscribe() {
        RTopic rTopic = redissonClient.getTopic("updateDistrictOpt");
        rTopic.addListener(DistrictUpdateDTO.class, (channel, updateDTO) -> {
            //新的汇流区的区域polygon
            String districtId = updateDTO.getId();
            Integer type = updateDTO.getType();
            String polygon = updateDTO.getPolygon();
            String tenantId = updateDTO.getTenantId();
            // Turns the underscore-joined parent index into a comma list, first dropping each
            // "-1_" segment; for example "-1_12_34" becomes "12_34" and then "12,34". The result
            // is written back to the DTO, so updateJcss receives the comma form too.
            String index = updateDTO.getParentIndex().replaceAll("-1_", "").replaceAll("_", ",");
            String facilityId = updateDTO.getFacilityId();
            updateDTO.setParentIndex(index);
            String name = updateDTO.getName();
            // A blank polygon ends handling before any query or write, so neither relation rows
            // nor monitoring facilities change.
            if (StrUtil.isBlank(polygon)) {
                return;
            }
            //查询旧的绑定对象关系
            List<DistrictFacilityRelation> oldPoint = getObjectByFacilityType(districtId, FacilityTypeCodeEnum.POINT.getValue());
            // Old rows are keyed by code; if two share a code the merge keeps the first, so only
            // that one is reused for an update, though both escape deletion while the code is
            // still present.
            Map<String, DistrictFacilityRelation> mapOldPoint = oldPoint.stream().collect(Collectors.toMap(DistrictFacilityRelation::
                    getCode, x -> x, (x1, x2) -> x1));
            List<DistrictFacilityRelation> oldLine = getObjectByFacilityType(districtId, FacilityTypeCodeEnum.LINE.getValue());
            Map<String, DistrictFacilityRelation> mapOldLine = oldLine.stream().collect(Collectors.toMap(DistrictFacilityRelation::
                    getCode, x -> x, (x1, x2) -> x1));
            //查询 新汇流区polygon中的点信息
            List<Point> newPoint = getbindingPoint(tenantId, polygon, type);
            //如果合流制 同时查询雨污混流点
            if (waterType.equals(type)) {
                // Mixed-flow points are appended after the type's own points, so in the code map
                // built next a point from the type's own query wins over a mixed-flow point with
                // the same code.
                newPoint.addAll(getbindingPoint(tenantId, polygon, Integer.valueOf(WaterTypeEnum.YWHL.getKey())));
            }
            // Only the keys are used: they decide which old point rows are deleted.
            Map<String, Point> mapNewPoint = newPoint.stream().collect(Collectors.toMap(Point::getCode, x -> x, (x1, x2) -> x1));
            //查询 新汇流区polygon中的线信息
            List<Line> newLine = getbindingLine(tenantId, polygon, type);
            //如果合流制 同时查询雨污混流线
            if (waterType.equals(type)) {
                newLine.addAll(getbindingLine(tenantId, polygon, Integer.valueOf(WaterTypeEnum.YWHL.getKey())));
            }
            Map<String, Line> mapNewLine = newLine.stream().collect(Collectors.toMap(Line::getCode, x -> x, (x1, x2) -> x1));
            List<DistrictFacilityRelation> addOrUpdate = new ArrayList<>();
            List<String> deleteStrings = new ArrayList<>();
            //更新点设施绑定的汇流区信息
            newPoint.forEach(l -> {
                // Each new point yields one relation. A reused old row keeps its id, district and
                // code, so saveOrUpdateBatch updates it. A fresh row has no id set and is
                // inserted.
                DistrictFacilityRelation d;
                //如果集合有数据并且code存在 更新已有关系
                if (CollUtil.isNotEmpty(mapOldPoint) && mapOldPoint.containsKey(l.getCode())) {
                    d = mapOldPoint.get(l.getCode());
                    d.setDistrictIndex(index);
                    d.setFacilityId(l.getFacilityId());
                } else {
                    // Only new rows get division, facility type and code; reused rows keep the
                    // values already stored.
                    d = new DistrictFacilityRelation();
                    d.setDistrictId(districtId);
                    d.setDistrictIndex(index);
                    d.setFacilityId(l.getFacilityId());
                    d.setDivisionId(l.getDivisionId());
                    d.setFacilityType(FacilityTypeCodeEnum.POINT.getValue());
                    d.setCode(l.getCode());
                }
                // These fields are refreshed on reused and new rows alike, so an existing binding
                // picks up the current district name and facility id.
                d.setAppendage(l.getAppendant());
                d.setType(l.getCategory());
                d.setDistrictName(name);
                d.setDistrictFacilityId(facilityId);
                addOrUpdate.add(d);
            });
            //更新线设施绑定的汇流区信息
            newLine.forEach(l -> {
                // Same matching for lines, here copying length, backbone flag and network type
                // into each row.
                DistrictFacilityRelation d;
                //如果集合有数据并且code存在 更新已有关系
                if (CollUtil.isNotEmpty(mapOldLine) && mapOldLine.containsKey(l.getCode())) {
                    d = mapOldLine.get(l.getCode());
                    d.setDistrictIndex(index);
                    d.setFacilityId(l.getFacilityId());
                } else {
                    d = new DistrictFacilityRelation();
                    d.setDistrictId(districtId);
                    d.setDistrictIndex(index);
                    d.setFacilityId(l.getFacilityId());
                    d.setDivisionId(l.getDivisionId());
                    d.setFacilityType(FacilityTypeCodeEnum.LINE.getValue());
                    d.setCode(l.getCode());
                }
                d.setLineLength(l.getLineLength());
                d.setIsBackbone(l.getIsBackbone());
                d.setType(l.getNetworkType());
                d.setDistrictName(name);
                d.setDistrictFacilityId(facilityId);
                addOrUpdate.add(d);
            });
            //清除完成该汇流区polygon无该点信息
            oldPoint.forEach(l -> {
                // An old row is dropped when no point now inside the polygon has its code;
                // matching is by code alone, so a point whose facilityId changed keeps its row.
                if (!mapNewPoint.containsKey(l.getCode())) {
                    deleteStrings.add(l.getId());
                }
            });
            //清除完成该汇流区polygon无该线信息
            oldLine.forEach(l -> {
                if (!mapNewLine.containsKey(l.getCode())) {
                    deleteStrings.add(l.getId());
                }
            });
            // Deletion happens only inside this branch: when the polygon holds no points or lines
            // at all, nothing is saved and the old rows stay.
            if (CollUtil.isNotEmpty(addOrUpdate)) {
                districtFacilityRelationService.saveOrUpdateBatch(addOrUpdate);
                districtFacilityRelationService.removeByIds(deleteStrings);
            }
            //更新监测设施的所属汇流区信息
            updateJcssClass(tenantId, updateDTO, type);

        });
    }

    //更新jcss
    private void updateJcssClass(String tenantId, DistrictUpdateDTO polygon, Integer type) {
        // Pump stations are rebound for every district type. YS adds the rain-side kinds and WS
        // the sewage-side kinds; any other type touches only pump stations. Each kind is a
        // separate full fetch and scan in updateJcss.
        updateJcss(tenantId, FacilityTypeEnum.PUMP_STATION.name(), polygon);
        //雨水 雨量站
        if (type.equals(DistrictTypeEnum.YS.getKey())) {
            updateJcss(tenantId, FacilityTypeEnum.RAIN_STATION.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.UNDERPASS_BRIDGE.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.WATERLOGGED_POINT.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.LED_BOARD.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.OUTLET.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.RAINWATER_PIPE_WATER_FLOW.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.RAINWATER_MANHOLE_WATER_LEVEL.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.RAINWATER_MANHOLE_DDL.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.RAINWATER_MANHOLE_LEVEL_DDL.name(), polygon);
         //污水 污水厂
        } else if (type.equals(DistrictTypeEnum.WS.getKey())) {
            updateJcss(tenantId, FacilityTypeEnum.SEWAGE_PLANT.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.SEWERAGE_USER.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.MUNICIPAL_PIPE_WATER_QUALITY.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.SEWAGE_PIPE_WATER_FLOW.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.SEWAGE_MANHOLE_WATER_LEVEL.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.SEWAGE_MANHOLE_DDL.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.SEWAGE_MANHOLE_LEVEL_DDL.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.BIG_WATER_QUALITY_STATION.name(), polygon);
            updateJcss(tenantId, FacilityTypeEnum.SMALL_WATER_QUALITY_STATION.name(), polygon);
        }
    }

    /**
     * For each facility of one type code whose location meets the district polygon, rebuilds its
     * district lists and saves it back. Earlier districts that still pass judgePointLocation are
     * kept, and the updated district is added if absent.
     */
    private void updateJcss(String tenantId, String typeCode, DistrictUpdateDTO updateDTO) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(typeCode);
        // The search sets only the type code, with no location, so every facility of that type is
        // tested against the polygon below.
        Collection<FacilityDTO> facilityList = iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(facilityList)) {
            for (FacilityDTO dto : facilityList) {
                List<String> districtList = new ArrayList<>();
                List<String> districtListName = new ArrayList<>();
                //原区域（所属汇流区/管段）
                Map<String, Object> dataJson = dto.getDataJson();
                // Facilities without geometry cannot be tested against the polygon, and without
                // dataJson there is nowhere to write the district fields.
                if (Objects.isNull(dto.getGeometryInfo()) || Objects.isNull(dataJson)) {
                    continue;
                }
                // The geometry type is lowercased to look up the GIS category before the
                // coordinates become a JTS geometry; its toString gives the WKT text passed to the
                // database checks.
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
                // The database check returns an integer; zero means the polygon and the location
                // do not meet.
                Integer t = districtMapper.judgeLocationInteger(updateDTO.getPolygon(), location.toString());
                //不相交则跳过
                if (t == 0) {
                    continue;
                }
                //原区域包含此区域
                if (Objects.nonNull(dto.getDataJson()) && dto.getDataJson().containsKey("districtId")) {
                    if (Objects.nonNull(dataJson.get("districtId"))) {
                        String s = dataJson.get("districtId").toString();
                        if (s != null && s.length() > 0) {
                            // The stored districtId value is a comma-joined list of district
                            // facility ids, as written below.
                            List<District> districts = districtService.getByFacilityIds(s, tenantId);
                            if (CollUtil.isNotEmpty(districts)) {
                                districts.forEach(l -> {
                                    // Each listed district is checked again against its stored
                                    // location, so districts that no longer cover the facility
                                    // drop out. Ids stay unique, and each name is added at the
                                    // same position as its id.
                                    Boolean f = districtService.judgePointLocation(l.getLocation().toString(), location.toString());
                                    if (f && !districtList.contains(l.getFacilityId())) {
                                        districtList.add(l.getFacilityId());
                                        districtListName.add(l.getName());
                                    }
                                });
                            }
                        }
                    }
                }
                //更新此区域
                // Added only when not already listed, so each id appears once, beside its name.
                if (!districtList.contains(updateDTO.getFacilityId())) {
                    districtList.add(updateDTO.getFacilityId());
                    districtListName.add(updateDTO.getName());
                }
                if (CollUtil.isNotEmpty(districtList)) {
                    // Both fields are rewritten in full, replacing the earlier values, and
                    // districtId_init is set to true each time before the same DTO, holding the
                    // changed map, is saved.
                    dataJson.put("districtId", String.join(",", districtList));
                    dataJson.put("districtName", String.join(",", districtListName));
                    dataJson.put("districtId_init", true);
                    iJcssService.saveOrUpdateFacility(tenantId, dto);
                }

            }
        }

    }


    //根据 polygon,管道类型 查询线
    private List<Line> getbindingLine(String tenantId, String polygon, Integer type) {
        // Collects every line for the tenant that matches the location filter and network type,
        // using zero-based pages of 1000. With a total of 2300 it reads pages 0, 1 and 2, getting
        // 1000, 1000 and 300 rows, and stops once 2300 are held. If the first page is empty, the
        // result is empty whatever the total.
        List<Line> list = new ArrayList<>();
        LineQueryDTO query = new LineQueryDTO();
        query.setTenantId(tenantId);
        query.setLocation(polygon);
        query.setNetworkType(type);
        int page = 0;
        int size = 1000;
        // PageUtils turns the Spring page request into the page object the MyBatis-Plus mapper
        // takes.
        IPage<Line> lines = lineMapper.page(PageUtils.transferPage(PageRequest.of(page, size)), query);
        if (CollUtil.isNotEmpty(lines.getRecords())) {
            list.addAll(lines.getRecords());
            while (list.size() < lines.getTotal()) {
                page++;
                IPage<Line> whileLines = lineMapper.page(PageUtils.transferPage(PageRequest.of(page, size)), query);
                if (CollUtil.isNotEmpty(whileLines.getRecords())) {
                    list.addAll(whileLines.getRecords());
                } else {
                    // An empty page ends the loop, so a total larger than the rows really returned
                    // cannot keep it requesting pages.
                    break;
                }
            }
        }

        return list;
    }

    //根据 polygon,管道类型 查询点
    private List<Point> getbindingPoint(String tenantId, String polygon, Integer type) {
        // Same paging as the line loader, filtering points by category instead of network type.
        // The returned list can be changed, so the caller can append mixed-flow points to it.
        List<Point> list = new ArrayList<>();
        PointQueryDTO query = new PointQueryDTO();
        query.setTenantId(tenantId);
        query.setLocation(polygon);
        query.setCategory(type);
        int page = 0;
        int size = 1000;
        IPage<Point> points = pointMapper.page(PageUtils.transferPage(PageRequest.of(page, size)), query);
        if (CollUtil.isNotEmpty(points.getRecords())) {
            list.addAll(points.getRecords());
            while (list.size() < points.getTotal()) {
                page++;
                IPage<Point> whilePoints = pointMapper.page(PageUtils.transferPage(PageRequest.of(page, size)), query);
                if (CollUtil.isNotEmpty(whilePoints.getRecords())) {
                    list.addAll(whilePoints.getRecords());
                } else {
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Loads every stored relation row of one facility type for the district, with the same
     * 1000-row paging and stop rules; the other two filters of the service's page method are
     * passed as null.
     */
    private List<DistrictFacilityRelation> getObjectByFacilityType(String districtId, String facilityType) {
        List<DistrictFacilityRelation> list = new ArrayList<>();
        int page = 0;
        int size = 1000;
        DataStoreDTO<DistrictFacilityRelation> dto =
                districtFacilityRelationService.page(null, districtId, facilityType, null, PageRequest.of(page, size));
        if (CollUtil.isNotEmpty(dto.getRows())) {
            list.addAll(dto.getRows());
            while (list.size() < dto.getTotal()) {
                page++;
                DataStoreDTO<DistrictFacilityRelation> whileDto =
                        districtFacilityRelationService.page(null, districtId, facilityType, null, PageRequest.of(page, size));
                if (CollUtil.isNotEmpty(whileDto.getRows())) {
                    list.addAll(whileDto.getRows());
                } else {
                    break;
                }

            }
        }
        return list;
    }
}
