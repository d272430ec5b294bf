/*
 * Keeps district membership in step when a district's polygon changes. A Redis topic listener
 * receives each DistrictUpdateDTO and re-tests points, lines and external facilities against the
 * new polygon. updatePoints runs first: it writes or deletes point relations and returns the
 * points that lie inside. updateLines then keys those points by code and treats a line as inside
 * when its start point is among them. check does the save-or-remove work for both. Last,
 * updateJcss rewrites the districtId and districtName fields in each facility's dataJson through
 * IJcssService, for pump stations and for a set of facility types chosen by district type. No
 * state is kept between messages.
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
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.locationtech.jts.geom.Geometry;
import org.redisson.api.RTopic;
import org.redisson.api.RedissonClient;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Configuration;

/**
 * Registered as a Spring bean, so the container creates it, injects the fields below and then
 * calls subscribe.
 */
@Configuration
public class DistrictUpdateService {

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

    /**
     * Facility store that updateJcss reads from and writes back to, one facility at a time.
     */
    @Resource
    private IJcssService iJcssService;
    
    /**
     * Called once after injection. It attaches the listener, and the listener then runs for every
     * message published on the topic, outside any web request.
     */
    @PostConstruct
    public void subscribe(){
        RTopic rTopic = redissonClient.getTopic("updateDistrict");
        rTopic.addListener(DistrictUpdateDTO.class,(channel, updateDTO)->{
            String districtId = updateDTO.getId();
            Integer type = updateDTO.getType();
            String polygon = updateDTO.getPolygon();
            String tenantId = updateDTO.getTenantId();
            // Turns the hyphen/underscore path into a comma list. For example, "-1_12_34" loses
            // every "-1_" to give "12_34", then each "_" becomes "," to give "12,34". The DTO
            // carries this comma form from here on.
            String index = updateDTO.getParentIndex().replaceAll("-1_","").replaceAll("_",",");
            updateDTO.setParentIndex(index);
            updateDTO.getName();
            // A blank polygon gives nothing to test containment against, so the message changes no
            // relation or facility.
            if(StrUtil.isBlank(polygon)){
                return;
            }
            // Only points whose category matches the district type, for this tenant, are tested.
            List<Point> pointList = pointMapper.getListByCategory(type,tenantId);
            // Must run before updateLines, because lines count as inside only when their start
            // point is in the list returned here.
            List<Point> pointUpdateList = updatePoints(type, districtId, index, polygon, pointList,tenantId);
            updateLines(districtId, type, index, pointUpdateList,tenantId);

            // Pump stations are refreshed for every district type. Only YS and WS districts go on
            // to refresh further facility types.
            updateJcss(tenantId, FacilityTypeEnum.PUMP_STATION.name(), updateDTO);
            if(type.equals(DistrictTypeEnum.YS.getKey())){
                //更新雨水泵站之外的其他类型
                updateJcss(tenantId, FacilityTypeEnum.RAIN_STATION.name(), updateDTO);
                updateJcss(tenantId, FacilityTypeEnum.UNDERPASS_BRIDGE.name(), updateDTO);
                updateJcss(tenantId, FacilityTypeEnum.WATERLOGGED_POINT.name(), updateDTO);
                updateJcss(tenantId, FacilityTypeEnum.LED_BOARD.name(), updateDTO);
                updateJcss(tenantId, FacilityTypeEnum.OUTLET.name(), updateDTO);
                updateJcss(tenantId, FacilityTypeEnum.RAINWATER_PIPE_WATER_FLOW.name(), updateDTO);
                updateJcss(tenantId, FacilityTypeEnum.RAINWATER_MANHOLE_WATER_LEVEL.name(), updateDTO);
                updateJcss(tenantId, FacilityTypeEnum.RAINWATER_MANHOLE_DDL.name(), updateDTO);
                updateJcss(tenantId, FacilityTypeEnum.RAINWATER_MANHOLE_LEVEL_DDL.name(), updateDTO);
            }else if(type.equals(DistrictTypeEnum.WS.getKey())){
                //更新污水泵站之外的其他类型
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
        });
    }

    /**
     * For each facility of typeCode in the tenant, rebuilds districtId and districtName in its
     * dataJson and saves it. Facilities without geometry or dataJson, or outside the updated
     * polygon, are not saved.
     */
    private void updateJcss(String tenantId, String typeCode, DistrictUpdateDTO updateDTO) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(typeCode);
        // All facilities of this type for the tenant are fetched and tested one by one. The list
        // is not pre-filtered by location.
        Collection<FacilityDTO> facilityList = iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(facilityList)) {
            for (FacilityDTO dto : facilityList) {
                List<String> districtList = new ArrayList<>();
                List<String> districtListName = new ArrayList<>();
                Map<String, Object> dataJson = dto.getDataJson();
                // Without geometry there is nothing to test against a polygon, and without
                // dataJson there is nowhere to write the district fields.
                if(Objects.isNull(dto.getGeometryInfo()) || Objects.isNull(dataJson)){
                    continue;
                }
                // Builds a JTS geometry from the lower-cased geometry type name and the stored
                // lng/lat values, so it can be passed as WKT via toString.
                Geometry location = GisSpaceUtils.getGeoLocation(
                        GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase())
                        ,dto.getGeometryInfo().getLngLats());
                //先判断设施区域是否与面要素相交（包含）
                Boolean flag = districtService.judgePointLocation(updateDTO.getPolygon(), location.toString());
                if (!flag){
                    continue;
                }
                //保留原有所属片区中仍包含该设施的片区
                if (Objects.nonNull(dto.getDataJson()) && dto.getDataJson().containsKey("districtId") &&
                        Objects.nonNull(dataJson.get("districtId"))) {
                    // districtId is stored as a comma-joined list of district facility ids, as
                    // written below, and is handed to getByFacilityIds in that form. A listed
                    // district is kept only if it still contains the facility.
                    String s = dataJson.get("districtId").toString();
                    if (s != null && s.length() > 0) {
                        // Each previously listed district is re-tested against its own stored
                        // location. Districts that no longer contain the facility drop out of the
                        // rebuilt lists.
                        List<District> districts = districtService.getByFacilityIds(s, tenantId);
                        if (CollUtil.isNotEmpty(districts)) {
                            districts.forEach(l -> {
                                Boolean f = districtService.judgePointLocation(l.getLocation().toString(), location.toString());
                                if (f && !districtList.contains(l.getFacilityId())) {
                                    districtList.add(l.getFacilityId());
                                    districtListName.add(l.getName());
                                }
                            });
                        }
                    }
                }
                // The updated district contains the facility, so it is listed too, once.
                if (!districtList.contains(updateDTO.getFacilityId())) {
                    districtList.add(updateDTO.getFacilityId());
                    districtListName.add(updateDTO.getName());
                }
                //每次更新都是重新生成
                dataJson.put("districtId", String.join(",", districtList));
                dataJson.put("districtName", String.join(",", districtListName));
                // Set on every facility that passed the polygon test.
                dataJson.put("districtId_init",true);
                // One save call per facility that passed the polygon test. Facilities that were
                // skipped earlier keep their old district fields.
                iJcssService.saveOrUpdateFacility(tenantId, dto);
            }
        }
    }


    /**
     * Assigns gate stations of this type that lie inside the polygon to districtId. Stations
     * already on districtId are skipped, and stations outside keep their current district.
     */
    private void updateGateStationDtoList(String districtId, Integer type, String polygon,String tenantId) {
        GateStationQueryDTO gateStationQueryDTO =new GateStationQueryDTO();
        gateStationQueryDTO.setType(type);
        gateStationQueryDTO.setTenantId(tenantId);
        List<GateStationListDTO> gateStationDtoList = gateStationService.list(gateStationQueryDTO,null);
        List<GateStationSaveUpdateDTO> gateStationList = Lists.newArrayList();
        if(CollUtil.isNotEmpty(gateStationDtoList)){
            for(GateStationListDTO dto : gateStationDtoList){
                GateStationSaveUpdateDTO station = new GateStationSaveUpdateDTO();
                BeanUtils.copyProperties(dto,station);
                if(districtId.equals(dto.getDistrictId())){
                    continue;
                }
                // Stations reaching this line belong to another district or none. Their geometry
                // is rebuilt the same way updateJcss does it.
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
                //先判断闸阀数据是否与面要素相交（包含）
                Boolean flag = districtService.judgePointLocation(polygon, location.toString());
                if(!flag){
                    continue;
                }
                station.setDistrictId(districtId);
                gateStationList.add(station);
            }
        }
        // Updates are issued only after the whole scan, with one update call per collected
        // station.
        if(CollUtil.isNotEmpty(gateStationList)){
            for(GateStationSaveUpdateDTO saveUpdateDTO : gateStationList){
                gateStationService.update(saveUpdateDTO);
            }
        }
    }

    /**
     * Same flow as the gate station method, but for pump stations, which are narrowed by big type
     * and small type.
     */
    private void updatePumpStations(String districtId, Integer type, String polygon,String tenantId) {
        PumpStationQueryDTO queryDTO = new PumpStationQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setBigType(type);
        // YS narrows the query to the CQYSBZ small type and WS narrows it to WSBZ. Any other type
        // leaves the small type unset.
        if(type.equals(PumpStationBigTypeEnum.YS.getKey())){
            queryDTO.setSmallType(PumpStationSmallTypeEnum.CQYSBZ.getKey());
        }else if(type.equals(PumpStationBigTypeEnum.WS.getKey())){
            queryDTO.setSmallType(PumpStationSmallTypeEnum.WSBZ.getKey());
        }
        List<PumpStationDTO> pumpStationDTOList = pumpStationService.list(queryDTO,null);
        List<PumpStationSaveUpdateDTO> pumpStationList = Lists.newArrayList();
        if(CollUtil.isNotEmpty(pumpStationDTOList)){
            for(PumpStationDTO dto : pumpStationDTOList){
                PumpStationSaveUpdateDTO station = new PumpStationSaveUpdateDTO();
                BeanUtils.copyProperties(dto,station);
                if(districtId.equals(dto.getDistrictId())){
                    continue;
                }
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
                //先判断泵站数据是否与面要素相交（包含）
                Boolean flag = districtService.judgePointLocation(polygon, location.toString());
                if(!flag){
                    continue;
                }
                station.setDistrictId(districtId);
                pumpStationList.add(station);
            }
        }
        if(CollUtil.isNotEmpty(pumpStationList)){
            for(PumpStationSaveUpdateDTO saveUpdateDTO : pumpStationList){
                pumpStationService.update(saveUpdateDTO);
            }
        }
    }


    //更新管段
    private void updateLines(String districtId, Integer type, String index, List<Point> pointUpdateList,String tenantId) {
        // Inside points keyed by code. Collectors.toMap throws IllegalStateException if two inside
        // points share a code.
        Map<String, Point> pointMap = pointUpdateList.stream().collect(Collectors.toMap(Point::getCode, x -> x));

        // Existing LINE relations returned for this district, grouped by line id, so check can see
        // which districts each line is already tied to.
        List<DistrictFacilityRelation> list = districtFacilityRelationService.getList(type,districtId ,FacilityTypeCodeEnum.LINE.getValue(), null);
        Map<String, List<DistrictFacilityRelation>> map = list.stream().collect(Collectors.groupingBy(DistrictFacilityRelation::getFacilityId));
        List<LineDTO> lineList ;
        LineQueryDTO lineQueryDTO = new LineQueryDTO();
        lineQueryDTO.setNetworkType(type);
        lineQueryDTO.setTenantId(tenantId);
        // Every line of the network type for the tenant is examined, not only lines already
        // related to the district.
        lineList = lineService.list(lineQueryDTO, null);
        if(CollUtil.isNotEmpty(lineList)){
            for(LineDTO dto : lineList){
                // A null result means the start point is not inside the new polygon. check then
                // removes the line's existing relations instead of saving.
                Point point = pointMap.get(dto.getStartPoint());
                DistrictFacilityRelation d = new DistrictFacilityRelation();
                d.setTenantId(tenantId);
                d.setDistrictId(districtId);
                d.setDistrictIndex(index);
                d.setFacilityId(dto.getId());
                d.setFacilityType(FacilityTypeCodeEnum.LINE.getValue());
                d.setCode(dto.getCode());
                d.setAppendage(null);
                d.setLineLength(dto.getLineLength());
                d.setIsBackbone(dto.getIsBackbone());
                d.setTenantId(tenantId);
                d.setType(dto.getNetworkType());
                //todo 管段要素相交
                check(map, point, dto.getId(), d,tenantId);
            }
        }
    }

    /**
     * Reconciles one facility's relations. If it has relations and the point is inside, d is saved
     * when its district is not yet listed. With a null point, all listed relations are removed.
     * With a non-null point, each listed district whose location no longer contains the point is
     * removed. If it has no relations, d is saved only when both d and point are present.
     */
    private void check(Map<String, List<DistrictFacilityRelation>> map,Point point,String id,DistrictFacilityRelation d,String tenantId) {
        List<DistrictFacilityRelation> relations = map.get(id);
        if(CollUtil.isNotEmpty(relations)){
            List<String> strings = relations.stream().map(DistrictFacilityRelation::getDistrictId).collect(Collectors.toList());
            //已有关系但不含当前片区时保存
            if(point != null && d != null && !strings.contains(d.getDistrictId())){
                districtFacilityRelationService.save(d);
            }
            // A null point means the facility fell outside, so every relation in this group is
            // deleted for this facility id.
            if(Objects.isNull(point) && CollUtil.isNotEmpty(strings)){
                districtFacilityRelationService.removeByDistrictIds(String.join(",", strings), id);
            }
            // Looked up by district id, the same key held in the relations, unlike updateJcss,
            // which matches on facility ids.
            List<District> districts = districtService.getByIds(String.join(",", strings),tenantId);
            if(point != null && CollUtil.isNotEmpty(districts)){
                List<String> removeList = new ArrayList<>();
                districts.forEach(l->{
                    Boolean f = districtService.judgePointLocation(l.getLocation().toString(), point.getLocation().toString());
                    if(!f){
                        removeList.add(l.getId());
                    }
                });
                //剔除相同的 取差集
                if(CollUtil.isNotEmpty(removeList)){
                    //要删除的数据
                    districtFacilityRelationService.removeByDistrictIds(String.join(",",removeList),id);
                }
            }
        }else if(d != null && point != null){
            //没有关系，直接相交保存
            districtFacilityRelationService.save(d);
        }
    }

    //更新控制点
    private List<Point> updatePoints(Integer type,String districtId,String index,String polygon,List<Point> pointList,String tenantId) {
        //落在面要素内的点
        List<Point> points = new ArrayList<>();
        // Existing POINT relations returned for this district, grouped by point id for check.
        List<DistrictFacilityRelation> list = districtFacilityRelationService.getList(type,districtId ,FacilityTypeCodeEnum.POINT.getValue(), null);
        Map<String, List<DistrictFacilityRelation>> map = list.stream().collect(Collectors.groupingBy(DistrictFacilityRelation::getFacilityId));
        if (CollUtil.isNotEmpty(pointList)){
            for(Point point : pointList){
                DistrictFacilityRelation d = new DistrictFacilityRelation();
                d.setDistrictId(districtId);
                d.setTenantId(tenantId);
                d.setDistrictIndex(index);
                d.setFacilityId(point.getId());
                d.setFacilityType(FacilityTypeCodeEnum.POINT.getValue());
                d.setCode(point.getCode());
                d.setAppendage(point.getAppendant());
                // This overrides the tenant set above, so the relation and the check call both use
                // the point's own tenant.
                d.setTenantId(point.getTenantId());
                d.setType(point.getCategory());
                // judgePointLocation gets the polygon first and the point's WKT second, the same
                // argument order used everywhere in this class.
                Boolean flag = districtService.judgePointLocation(polygon, point.getLocation().toString());
                if(flag){
                    points.add(point);
                    check(map, point, point.getId(),d,d.getTenantId());
                }else{
                    // An outside point is passed with a null relation, so check can only remove
                    // stale relations for it, never add one.
                    check(map, point, point.getId(),null,d.getTenantId());
                }
            }
        }
        // Only the points inside the polygon are returned. updateLines relies on this list to
        // decide which lines are inside.
        return points;
    }
}
