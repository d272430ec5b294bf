/*
 * Re-derives which district each facility belongs to after a district's boundary changes. run
 * first turns the parent index into a comma list. It then works in a fixed order. Checkpoints of
 * the district's category are tested against the polygon and their district relations are saved or
 * pruned. The points that fall inside are reused, keyed by code, to decide which pipe lines belong
 * to the district through their start point. Last, facilities held by IJcssService are re-tagged
 * by writing district ids into their dataJson; relation rows for points and lines are reconciled
 * through the shared check method.
 */
package com.valdanix.cloud.zhsw.jcss.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictFacilityRelation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.GateStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DistrictTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictFacilityRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.GateStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.locationtech.jts.geom.Geometry;
import org.redisson.api.RedissonClient;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Configuration;

/**
 * Spring bean whose injected services supply the points, lines, stations, districts and relation
 * rows; run is the entry point and the other methods are private helpers.
 */
@Configuration
public class DistrictUpdateJobService {

    @Resource
    private RedissonClient redissonClient;

    @Resource
    private PointService pointService;
    @Resource
    private PointMapper pointMapper;

    @Resource
    private DistrictService districtService;
    @Resource
    private DistrictFacilityRelationService districtFacilityRelationService;

    @Resource
    private LineService lineService;

    @Resource
    private PumpStationService pumpStationService;
    @Resource
    private GateStationService gateStationService;

    @Resource
    private IJcssService iJcssService;

    /**
     * Expects non-null type and parentIndex; every containment test in this class goes through
     * districtService.judgePointLocation with the polygon passed as a string.
     */
    public void run(DistrictUpdateDTO updateDTO) {
        String districtId = updateDTO.getId();
        Integer type = updateDTO.getType();
        String polygon = updateDTO.getPolygon();
        String tenantId = updateDTO.getTenantId();
        // Turns the parent index into a comma list: "-1_p1_p2" loses "-1_" to give "p1_p2", then
        // underscores become commas, giving "p1,p2". The value is written back into updateDTO
        // because updateJcss later splits it on commas.
        String index = updateDTO.getParentIndex().replaceAll("-1_", "").replaceAll("_", ",");
        updateDTO.setParentIndex(index);
        updateDTO.getName();
        // The index is rewritten before this check, so a call with a blank polygon still changes
        // updateDTO; with no polygon nothing can be tested, so no relation or facility is touched.
        if (StrUtil.isBlank(polygon)) {
            return;
        }
        //更新检查点
        List<Point> pointList = pointMapper.getListByCategory(type, tenantId);
        // Must run before updateLines, because only the points returned here, those inside the
        // polygon, let a line join the district.
        List<Point> pointUpdateList = updatePoints(districtId, index, polygon, pointList);
        //更新管道
        updateLines(districtId, type, index, pointUpdateList, tenantId);
        //更新一体化设施
        updateJcss(tenantId, FacilityTypeEnum.PUMP_STATION.name(), updateDTO);
        // Pump stations are re-tagged for every district type; the YS and WS keys each add their
        // own facility types, and any other type key adds none.
        if (type.equals(DistrictTypeEnum.YS.getKey())) {
            updateJcss(tenantId, FacilityTypeEnum.RAIN_STATION.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.UNDERPASS_BRIDGE.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.WATERLOGGED_POINT.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.LED_BOARD.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.OUTLET.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.RAINWATER_PIPE_WATER_FLOW.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.RAINWATER_MANHOLE_WATER_LEVEL.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.RAINWATER_MANHOLE_DDL.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.RAINWATER_MANHOLE_LEVEL_DDL.name(), updateDTO);
        } else if (type.equals(DistrictTypeEnum.WS.getKey())) {
            updateJcss(tenantId, FacilityTypeEnum.SEWAGE_PLANT.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.SEWERAGE_USER.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.MUNICIPAL_PIPE_WATER_QUALITY.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.SEWAGE_PIPE_WATER_FLOW.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.SEWAGE_MANHOLE_WATER_LEVEL.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.SEWAGE_MANHOLE_DDL.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.SEWAGE_MANHOLE_LEVEL_DDL.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.BIG_WATER_QUALITY_STATION.name(), updateDTO);
            updateJcss(tenantId, FacilityTypeEnum.SMALL_WATER_QUALITY_STATION.name(), updateDTO);
        }



    }

    /**
     * Fetches every facility of one type code for the tenant and, for each one located inside the
     * updated polygon, rewrites districtId in dataJson as a comma list and blanks districtName
     * before saving the facility. Facilities that lack geometry or dataJson, or lie outside the
     * polygon, are left as they are.
     */
    private void updateJcss(String tenantId, String typeCode, DistrictUpdateDTO updateDTO) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(typeCode);
        Collection<FacilityDTO> facilityList = iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(facilityList)) {
            for (FacilityDTO dto : facilityList) {
                List<String> districtList = new ArrayList<>();
                Map<String, Object> dataJson = dto.getDataJson();
                if (Objects.isNull(dto.getGeometryInfo()) || Objects.isNull(dataJson))
                    continue;
                // Builds a JTS geometry from the geometry type name, lower-cased for
                // GisCategoryEnum.findByName, and the coordinate list; its string form is what
                // judgePointLocation receives.
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
                Boolean flag = districtService.judgePointLocation(updateDTO.getPolygon(), location.toString());
                if (!flag) {
                    continue;
                }
                // Keeps only the previously recorded district ids whose district location still
                // contains the facility; ids that fail the test, or that getByIds does not return,
                // are dropped from the new value.
                if (Objects.nonNull(dto.getDataJson()) && dto.getDataJson().containsKey("districtId")) {
                    if (Objects.nonNull(dataJson.get("districtId"))) {
                        String s = dataJson.get("districtId").toString();
                        if (s != null && s.length() > 0) {
                            List<District> districts = districtService.getByIds(s, tenantId);
                            if (CollUtil.isNotEmpty(districts)) {
                                districts.forEach(l -> {
                                    Boolean f = districtService.judgePointLocation(l.getLocation().toString(), location.toString());
                                    if (f) {
                                        districtList.add(l.getId());
                                    }
                                });
                            }
                        }
                    }
                }
                // Every parent index entry is added, and the HashSet removes duplicates: a kept id
                // "A" plus the index "A,B" gives {A,B}, joined as "A,B" or "B,A" since set order
                // is not fixed.
                List<String> indexs = Arrays.asList(updateDTO.getParentIndex().split(","));
                districtList.addAll(indexs);
                Set<String> set = new HashSet<>(districtList);
                dataJson.put("districtId", String.join(",", set));
                dataJson.put("districtName", "");
                // A failed save is printed and skipped, so one facility does not stop the rest of
                // this list or the later type codes called from run.
                try {
                    iJcssService.saveOrUpdateFacility(tenantId, dto);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Assigns this district to gate stations of the given type whose geometry lies inside the
     * polygon, skipping stations already assigned to it, and updates them one at a time. The
     * station's districtId is replaced by this single id, not merged into a comma list as
     * updateJcss does.
     */
    private void updateGateStationDtoList(String districtId, Integer type, String polygon, String tenantId) {
        GateStationQueryDTO gateStationQueryDTO = new GateStationQueryDTO();
        gateStationQueryDTO.setType(type);
        gateStationQueryDTO.setTenantId(tenantId);
        List<GateStationListDTO> gateStationDtoList = gateStationService.list(gateStationQueryDTO, null);
        GateStationSaveUpdateDTO station;
        List<GateStationSaveUpdateDTO> gateStationList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(gateStationDtoList)) {
            for (GateStationListDTO dto : gateStationDtoList) {
                station = new GateStationSaveUpdateDTO();
                // The copy is made before the skip tests, so the save DTO carries every copied
                // field and differs from the listed station only in districtId.
                BeanUtils.copyProperties(dto, station);
                if (districtId.equals(dto.getDistrictId()))
                    continue;
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
                Boolean flag = districtService.judgePointLocation(polygon, location.toString());
                if (!flag) {
                    continue;
                }
                station.setDistrictId(districtId);
                gateStationList.add(station);
            }
        }
        if (CollUtil.isNotEmpty(gateStationList)) {
            for (GateStationSaveUpdateDTO saveUpdateDTO : gateStationList) {
                gateStationService.update(saveUpdateDTO);
            }
        }
    }

    /**
     * Follows the same flow as updateGateStationDtoList for pump stations. The big type filters
     * the query and also picks the small type: CQYSBZ for YS, WSBZ for WS. Any other key leaves
     * the small type unset.
     */
    private void updatePumpStations(String districtId, Integer type, String polygon, String tenantId) {
        PumpStationQueryDTO queryDTO = new PumpStationQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setBigType(type);
        if (type.equals(PumpStationBigTypeEnum.YS.getKey())) {
            queryDTO.setSmallType(PumpStationSmallTypeEnum.CQYSBZ.getKey());
        } else if (type.equals(PumpStationBigTypeEnum.WS.getKey())) {
            queryDTO.setSmallType(PumpStationSmallTypeEnum.WSBZ.getKey());
        }

        List<PumpStationDTO> pumpStationDTOList = pumpStationService.list(queryDTO, null);
        PumpStationSaveUpdateDTO station;
        List<PumpStationSaveUpdateDTO> pumpStationList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(pumpStationDTOList)) {
            for (PumpStationDTO dto : pumpStationDTOList) {
                station = new PumpStationSaveUpdateDTO();
                BeanUtils.copyProperties(dto, station);
                if (districtId.equals(dto.getDistrictId()))
                    continue;
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
                Boolean flag = districtService.judgePointLocation(polygon, location.toString());
                if (!flag) {
                    continue;
                }
                station.setDistrictId(districtId);
                pumpStationList.add(station);
            }
        }
        if (CollUtil.isNotEmpty(pumpStationList)) {
            for (PumpStationSaveUpdateDTO saveUpdateDTO : pumpStationList) {
                pumpStationService.update(saveUpdateDTO);
            }
        }
    }

    /**
     * Reconciles the district's line relations: each line's start point code is looked up among
     * the points inside the polygon, and check saves or removes the line's relation accordingly.
     */
    private void updateLines(String districtId, Integer type, String index, List<Point> pointUpdateList, String tenantId) {
        DistrictFacilityRelation d;
        Point point;
        // Collectors.toMap throws IllegalStateException if two of the passed points share a code,
        // so codes must be unique within pointUpdateList.
        Map<String, Point> pointMap = pointUpdateList.stream().collect(Collectors.toMap(Point::getCode, x -> x));
        List<DistrictFacilityRelation> list = districtFacilityRelationService.getList(type, districtId, FacilityTypeCodeEnum.LINE.getValue(), null);
        // Existing line relations are grouped by line id, so check can see which districts each
        // line is already linked to.
        Map<String, List<DistrictFacilityRelation>> map = list.stream().collect(Collectors.groupingBy(DistrictFacilityRelation::getFacilityId));
        LineQueryDTO lineQueryDTO = new LineQueryDTO();
        lineQueryDTO.setNetworkType(type);
        lineQueryDTO.setTenantId(tenantId);
        List<LineDTO> lineList = lineService.list(lineQueryDTO, null);
        if (CollUtil.isNotEmpty(lineList)) {
            for (LineDTO dto : lineList) {
                // a line belongs to the district when its start point does
                point = pointMap.get(dto.getStartPoint());
                // point is null when the start point lies outside the polygon or has no matching
                // code; check then removes the line's listed links instead of saving d.
                d = new DistrictFacilityRelation();
                d.setDistrictId(districtId);
                d.setDistrictIndex(index);
                d.setFacilityId(dto.getId());
                d.setFacilityType(FacilityTypeCodeEnum.LINE.getValue());
                d.setCode(dto.getCode());
                d.setAppendage(null);
                d.setLineLength(dto.getLineLength());
                d.setIsBackbone(dto.getIsBackbone());
                check(map, point, dto.getId(), d, tenantId);
            }
        }
    }

    /**
     * Reconciles the relation rows of one facility. With existing rows, d is saved only when point
     * and d are both given and d's district is not yet linked. A null point removes every listed
     * link; otherwise each listed district whose location does not contain the point is unlinked.
     * With no rows, d is saved when both are given. A null d with a point therefore only prunes.
     */
    private void check(Map<String, List<DistrictFacilityRelation>> map, Point point, String id, DistrictFacilityRelation d, String tenantId) {
        List<DistrictFacilityRelation> relations = map.get(id);
        if (CollUtil.isNotEmpty(relations)) {
            List<String> strings = relations.stream().map(DistrictFacilityRelation::getDistrictId).collect(Collectors.toList());
            if (point != null && d != null && !strings.contains(d.getDistrictId())) {
                districtFacilityRelationService.save(d);
            }
            // A null point means the facility is no longer in the district, so all of its listed
            // links are removed by district ids and facility id.
            if (Objects.isNull(point) && CollUtil.isNotEmpty(strings)) {
                districtFacilityRelationService.removeByDistrictIds(String.join(",", strings), id);
            }
            // drop relations to districts that no longer contain the point
            List<District> districts = districtService.getByIds(String.join(",", strings), tenantId);
            // Trace: a point outside the new polygon is passed with d null. If the updated
            // district's stored location matches that polygon, the district fails its containment
            // test here and that link is removed.
            if (point != null && CollUtil.isNotEmpty(districts)) {
                List<String> removeList = new ArrayList<>();
                districts.forEach(l -> {
                    Boolean f = districtService.judgePointLocation(l.getLocation().toString(), point.getLocation().toString());
                    if (!f) {
                        removeList.add(l.getId());
                    }
                });
                if (CollUtil.isNotEmpty(removeList)) {
                    districtFacilityRelationService.removeByDistrictIds(String.join(",", removeList), id);
                }
            }

        } else {
            // With no existing rows, only a non-null point together with a non-null d creates the
            // first link.
            if (d != null && point != null) {
                districtFacilityRelationService.save(d);
            }
        }
    }

    /**
     * Tests each checkpoint against the polygon. Points inside are linked to the district, and
     * check prunes stale links for points outside. The inside points are returned for updateLines.
     */
    private List<Point> updatePoints(String districtId, String index, String polygon, List<Point> pointList) {
        List<Point> points = new ArrayList<>();
        DistrictFacilityRelation d;
        List<DistrictFacilityRelation> list = districtFacilityRelationService.getList(null, districtId, FacilityTypeCodeEnum.POINT.getValue(), null);
        Map<String, List<DistrictFacilityRelation>> map = list.stream().collect(Collectors.groupingBy(DistrictFacilityRelation::getFacilityId));
        if (CollUtil.isNotEmpty(pointList)) {
            for (Point point : pointList) {
                d = new DistrictFacilityRelation();
                d.setDistrictId(districtId);
                d.setDistrictIndex(index);
                d.setFacilityId(point.getId());
                d.setFacilityType(FacilityTypeCodeEnum.POINT.getValue());
                d.setCode(point.getCode());
                // The point's appendant is copied into the relation's appendage; line relations
                // set it to null instead.
                d.setAppendage(point.getAppendant());
                Boolean flag = districtService.judgePointLocation(polygon, point.getLocation().toString());
                if (flag) {
                    points.add(point);
                    // Inside: the point is kept for the line step and d is offered to check for
                    // saving.
                    check(map, point, point.getId(), d, d.getTenantId());
                } else {
                    // Outside: d is withheld so nothing is saved, but the point is still passed so
                    // check can unlink districts that no longer contain it.
                    check(map, point, point.getId(), null, d.getTenantId());
                }
            }
        }
        // Empty when pointList is empty or no point is inside; updateLines then finds no start
        // point for any line and removes the existing line links.
        return points;
    }


}
