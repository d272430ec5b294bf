/*
 * Keeps stored records' district assignment in step with a district polygon published on the Redis
 * topic updateDistrict. For each message, subscribe fetches points, lines, pump stations and gate
 * stations of the message's type. It tests each geometry against the polygon with
 * districtService.judgePointLocation and saves the records that pass with the district id. Points
 * go first because the codes of the matched points decide which lines change. For YS or WS
 * districts it then walks per-tenant facility lists from IJcssService and writes the district name
 * into each matching facility.
 */
package com.valdanix.huzhou.jcss.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.huzhou.jcss.domain.basic.Point;
import com.valdanix.huzhou.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.GateStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.GateStationListDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.LineDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.huzhou.jcss.enums.basic.DistrictTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.huzhou.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.huzhou.jcss.service.basic.DistrictService;
import com.valdanix.huzhou.jcss.service.basic.GateStationService;
import com.valdanix.huzhou.jcss.service.basic.LineService;
import com.valdanix.huzhou.jcss.service.basic.PointService;
import com.valdanix.huzhou.jcss.service.basic.PumpStationService;
import com.valdanix.huzhou.jcss.util.GisSpaceUtils;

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
 * Being a Spring-managed bean is what makes the container inject the fields below and run
 * subscribe once after injection.
 */
@Configuration
public class DistrictUpdateService {

    @Resource
    private RedissonClient redissonClient;
    @Resource
    private PointService pointService;
    @Resource
    private DistrictService districtService;
    @Resource
    private LineService lineService;
    @Resource
    private PumpStationService pumpStationService;
    @Resource
    private GateStationService gateStationService;
    @Resource
    private IJcssService iJcssService;

    /**
     * Registers the listener once after injection. The steps for each DistrictUpdateDTO run in
     * sequence, so an exception from any query or save stops the remaining steps for that message.
     */
    @PostConstruct
    public void subscribe() {
        RTopic rTopic = redissonClient.getTopic("updateDistrict");
        rTopic.addListener(DistrictUpdateDTO.class, (channel, updateDTO) -> {
            String id = updateDTO.getId();
            Integer type = updateDTO.getType();
            String polygon = updateDTO.getPolygon();
            String tenantId = updateDTO.getTenantId();
            // A blank polygon ends handling before any query, so nothing is reassigned for that
            // message.
            if (StrUtil.isBlank(polygon)) {
                return;
            }
            // 查询该行政区域要修改的数据
            // 节点
            List<Point> pointList = pointService.list(new LambdaQueryWrapper<Point>()
                    .eq(Point::getCategory, type));
            // The same type value is used as the point category here and as the line network type,
            // pump big type and gate type below. Only points that pass the polygon test come back,
            // and their codes feed the line step. For example, if 3 of 10 category points match,
            // only lines starting at those 3 codes are touched.
            List<Point> pointUpdateList = updatePoints(id, polygon, pointList);
            List<String> pointCodeList = pointUpdateList.stream().map(Point::getCode).collect(Collectors.toList());
            // 管线
            updateLines(id, type, polygon, pointCodeList);
            // 泵站
            updatePumpStations(id, type, polygon);
            //配套工程--闸类
            updateGateStationDtoList(id, type, polygon);
            // Facility lists are fetched per tenant, so tenantId from the message is used only in
            // this block. Any type other than the YS or WS key skips it, leaving just the four
            // steps above done.
            if (type.equals(DistrictTypeEnum.YS.getKey())) {
                //雨量
                updateJcss(tenantId,FacilityTypeEnum.RAIN_STATION.getKey(),updateDTO);
                //下沉
                updateJcss(tenantId,FacilityTypeEnum.UNDERPASS_BRIDGE.getKey(),updateDTO);
                //积水点
                updateJcss(tenantId,FacilityTypeEnum.WATERLOGGED_POINT.getKey(),updateDTO);
                updateJcss(tenantId,FacilityTypeEnum.LED_BOARD.getKey(),updateDTO);
                //排口
                updateJcss(tenantId,FacilityTypeEnum.OUTLET.getKey(),updateDTO);
                //雨水流量
                updateJcss(tenantId,FacilityTypeEnum.RAINWATER_PIPE_WATER_FLOW.getKey(),updateDTO);
                //雨水水位
                updateJcss(tenantId,FacilityTypeEnum.RAINWATER_MANHOLE_WATER_LEVEL.getKey(),updateDTO);
                //雨水丢弹簧
                updateJcss(tenantId,FacilityTypeEnum.RAINWATER_MANHOLE_DDL.getKey(),updateDTO);
                //雨水水位丢弹簧
                updateJcss(tenantId,FacilityTypeEnum.RAINWATER_MANHOLE_LEVEL_DDL.getKey(),updateDTO);
            }else if (type.equals(DistrictTypeEnum.WS.getKey())){
                //污水处理厂
                updateJcss(tenantId,FacilityTypeEnum.SEWAGE_PLANT.getKey(),updateDTO);
                //市政管道水质
                updateJcss(tenantId,FacilityTypeEnum.MUNICIPAL_PIPE_WATER_QUALITY.getKey(),updateDTO);
                //污水管道流量
                updateJcss(tenantId,FacilityTypeEnum.SEWAGE_PIPE_WATER_FLOW.getKey(),updateDTO);
                //污水水位
                updateJcss(tenantId,FacilityTypeEnum.SEWAGE_MANHOLE_WATER_LEVEL.getKey(),updateDTO);
                //污水丢弹簧
                updateJcss(tenantId,FacilityTypeEnum.SEWAGE_MANHOLE_DDL.getKey(),updateDTO);
                //污水水位丢弹簧
                updateJcss(tenantId,FacilityTypeEnum.SEWAGE_MANHOLE_LEVEL_DDL.getKey(),updateDTO);
                //大站
                updateJcss(tenantId,FacilityTypeEnum.BIG_WATER_QUALITY_STATION.getKey(),updateDTO);
                //小站
                updateJcss(tenantId,FacilityTypeEnum.SMALL_WATER_QUALITY_STATION.getKey(),updateDTO);
            }

        });
    }

    /**
     * Fetches every facility of one type for the tenant, turning the key into a type name with
     * FacilityTypeEnum.getNameByKey. It saves each facility whose geometry passes
     * judgePointLocation against the message polygon. Unlike the other steps it stores the
     * district's name, not its id, under districtName in the data map.
     */
    private void updateJcss(String tenantId, int typeCode, DistrictUpdateDTO updateDTO) {
        FacilitySearchDTO facilityType = new FacilitySearchDTO();
        facilityType.setTypeCode(FacilityTypeEnum.getNameByKey(typeCode));
        Collection<FacilityDTO> facilityList = iJcssService.getList(tenantId, facilityType);
        if (CollUtil.isNotEmpty(facilityList)) {
            for (FacilityDTO dto : facilityList) {
                Map<String, Object> dataJson = dto.getDataJson();
                // Facilities without geometry info are skipped and keep whatever districtName they
                // had.
                if (Objects.isNull(dto.getGeometryInfo())) {
                    continue;
                }
                // The geometry type string is lower-cased before GisCategoryEnum.findByName, and
                // the Geometry's toString text is what judgePointLocation receives, as for gate
                // and pump stations.
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
                        dto.getGeometryInfo().getLngLats());
                Boolean flag = districtService.judgePointLocation(updateDTO.getPolygon(), location.toString());
                if (!flag) {
                    continue;
                }
                dataJson.put("districtName", updateDTO.getName());
                // Each matching facility is saved by its own call, so remote saves equal the
                // number of matches.
                iJcssService.saveOrUpdateFacility(tenantId,dto);
            }
        }
    }

    /**
     * Lists gate stations whose type equals the district type and updates those whose geometry
     * passes the polygon test with the new district id. Stations that fail the test are not
     * updated, so their old district id stays.
     */
    private void updateGateStationDtoList(String id, Integer type, String polygon) {
        GateStationQueryDTO gateStationQueryDTO = new GateStationQueryDTO();
        gateStationQueryDTO.setType(type);
        List<GateStationListDTO> gateStationDtoList = gateStationService.list(gateStationQueryDTO);
        List<GateStationSaveUpdateDTO> gateStationList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(gateStationDtoList)) {
            for (GateStationListDTO dto : gateStationDtoList) {
                GateStationSaveUpdateDTO station = new GateStationSaveUpdateDTO();
                // The update DTO starts from the station's current values, and only districtId is
                // changed afterwards; copying before the geometry check just wastes an object for
                // skipped stations.
                BeanUtils.copyProperties(dto, station);
                if (Objects.isNull(dto.getGeometryInfo())) {
                    continue;
                }
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
                        dto.getGeometryInfo().getLngLats());
                Boolean flag = districtService.judgePointLocation(polygon, location.toString());
                if (!flag) {
                    continue;
                }
                station.setDistrictId(id);
                gateStationList.add(station);
            }
        }
        // Matches are collected first and saved afterwards, one update call each.
        if (CollUtil.isNotEmpty(gateStationList)) {
            for (GateStationSaveUpdateDTO saveUpdateDTO : gateStationList) {
                gateStationService.update(saveUpdateDTO);
            }
        }
    }

    /**
     * Pump stations are filtered by big type equal to the district type, plus a fixed small type
     * when that type is the YS or WS pump key. Any other type leaves small type unset, so every
     * small type under that big type is checked.
     */
    private void updatePumpStations(String id, Integer type, String polygon) {
        PumpStationQueryDTO queryDTO = new PumpStationQueryDTO();
        queryDTO.setBigType(type);
        if (type.equals(PumpStationBigTypeEnum.YS.getKey())) {
            queryDTO.setSmallType(PumpStationSmallTypeEnum.CQYSBZ.getKey());
        } else if (type.equals(PumpStationBigTypeEnum.WS.getKey())) {
            queryDTO.setSmallType(PumpStationSmallTypeEnum.WSBZ.getKey());
        }
        List<PumpStationDTO> pumpStationDTOList = pumpStationService.list(queryDTO);
        List<PumpStationSaveUpdateDTO> pumpStationList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(pumpStationDTOList)) {
            for (PumpStationDTO dto : pumpStationDTOList) {
                PumpStationSaveUpdateDTO station = new PumpStationSaveUpdateDTO();
                BeanUtils.copyProperties(dto, station);
                if (Objects.isNull(dto.getGeometryInfo())) {
                    continue;
                }
                Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
                        dto.getGeometryInfo().getLngLats());
                Boolean flag = districtService.judgePointLocation(polygon, location.toString());
                if (!flag) {
                    continue;
                }
                station.setDistrictId(id);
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
     * Lines are not tested against the polygon. A line is reassigned only when its start point
     * code is in pointCodeList, the points just matched, and it has geometry info. A line starting
     * outside the polygon keeps its district even if the rest of it lies inside.
     */
    private void updateLines(String id, Integer type, String polygon, List<String> pointCodeList) {
        LineQueryDTO lineQueryDTO = new LineQueryDTO();
        lineQueryDTO.setNetworkType(type);
        List<LineDTO> lineList = lineService.list(lineQueryDTO);
        List<LineSaveUpdateDTO> lineUpdateList = Lists.newArrayList();
        // 管线的行政区域只看起点所属区域
        if (CollUtil.isNotEmpty(lineList)) {
            for (LineDTO dto : lineList) {
                if (!pointCodeList.contains(dto.getStartPoint())) {
                    continue;
                }
                if (Objects.isNull(dto.getGeometryInfo())) {
                    continue;
                }
                LineSaveUpdateDTO line = new LineSaveUpdateDTO();
                BeanUtils.copyProperties(dto, line);
                line.setDistrictId(id);
                lineUpdateList.add(line);
            }
        }
        if (CollUtil.isNotEmpty(lineUpdateList)) {
            for (LineSaveUpdateDTO saveUpdateDTO : lineUpdateList) {
                lineService.update(saveUpdateDTO);
            }
        }
    }

    /**
     * Tests each point's location against the polygon, then stamps matches with the district id
     * and with geometry info built from the location as wgs84. It saves them and returns the
     * matched points so the caller can take their codes. Points with a null location are skipped.
     * The passed points are changed in place, so the returned list holds the same objects.
     */
    private List<Point> updatePoints(String id, String polygon, List<Point> pointList) {
        List<Point> pointUpdateList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(pointList)) {
            for (Point point : pointList) {
                if (Objects.isNull(point.getLocation())) {
                    continue;
                }
                Boolean flag = districtService.judgePointLocation(polygon, point.getLocation().toString());
                if (!flag) {
                    continue;
                }
                // Geometry info is set before the copy below so the saved DTO carries it along
                // with the district id.
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", point.getLocation());
                point.setGeometryInfo(geometryInfoDTO);
                point.setDistrictId(id);
                pointUpdateList.add(point);
            }
        }
        if (CollUtil.isNotEmpty(pointUpdateList)) {
            for (Point point : pointUpdateList) {
                PointSaveUpdateDTO updateDTO = new PointSaveUpdateDTO();
                BeanUtils.copyProperties(point, updateDTO);
                pointService.update(updateDTO);
            }
        }
        return pointUpdateList;
    }
}
