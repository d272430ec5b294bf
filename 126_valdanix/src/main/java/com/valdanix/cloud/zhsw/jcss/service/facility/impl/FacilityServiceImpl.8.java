package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import cn.hutool.core.collection.CollUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DrainageValve;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineMonitorPoint;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Manhole;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterPoint;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlant;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSource;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPlant;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.util.FacilityFunctionUtil;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineMonitorPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSourceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityParamReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DrainageValveMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.GateStationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMonitorPointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.ManholeMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpStationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterLineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterPointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSourceMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyLineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyPointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewage.SewageTreatmentPlantMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewage.WaterSupplyPlantMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.mapper.ConsistencyLogMapper;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FacilityServiceImpl implements FacilityService {

    private static final Logger log = LoggerFactory.getLogger(FacilityServiceImpl.class);

    @Resource
    private IJcssService iJcssService;

    @Resource
    private PointService pointService;

    @Resource
    private LineService lineService;

    @Resource
    private ConsistencyLogMapper consistencyLogMapper;

    @Resource
    private DistrictMapper districtMapper;
    @Resource
    private GateStationMapper gateStationMapper;
    @Resource
    private LineMapper lineMapper;
    @Resource
    private ManholeMapper manholeMapper;
    @Resource
    private PointMapper pointMapper;
    @Resource
    private PumpStationMapper pumpStationMapper;
    @Resource
    private RawWaterLineMapper rawWaterLineMapper;
    @Resource
    private RawWaterPointMapper rawWaterPointMapper;
    @Resource
    private WaterSupplyLineMapper waterSupplyLineMapper;
    @Resource
    private WaterSupplyPointMapper waterSupplyPointMapper;

    @Resource
    private LineMonitorPointMapper lineMonitorPointMapper;

    @Resource
    private SewageTreatmentPlantMapper sewageTreatmentPlantMapper;

    @Resource
    private WaterSourceMapper waterSourceMapper;

    @Resource
    private WaterSupplyPlantMapper waterSupplyPlantMapper;
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private RiverService riverService;

    @Resource
    private DrainageValveMapper drainageValveMapper;

    @Resource
    private DrainageEntityMapper drainageEntityMapper;

    @Override
    public List<FacilityInfoDTO> queryFacilityByParams(FacilityParamReqDTO req) {
        List<FacilityInfoDTO> list = new ArrayList<>();
        // One search object is reused for every type code, so the id filter applies to each query
        // and only the type code changes between calls.
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();

        if (CollUtil.isNotEmpty(req.getFacilityIds())){
            searchDTO.setIds(req.getFacilityIds());
        }


        if (CollUtil.isNotEmpty(req.getFacilityTypeCode())){

            // Results come back grouped in the order of the requested type codes; a code repeated
            // in the request adds its facilities twice.
            req.getFacilityTypeCode().forEach(typeCode ->{
                searchDTO.setTypeCode(typeCode);
                Collection<FacilityDTO> dataList = iJcssService.getList(req.getTenantId(), searchDTO);
                if (CollUtil.isNotEmpty(dataList)){
                    dataList.forEach(data ->{
                        list.add(FacilityInfoDTO.builder()
                                .facilityId(data.getId())
                                .facilityName(data.getName())
                                .facilityTypeCode(data.getTypeCode())
                                .facilityTypeName(FacilityTypeCodeEnum.getNameByValue(data.getTypeCode()))
                                .dataJson(data.getDataJson())
                                .geometryInfoDTO(data.getGeometryInfo())
                                .build());
                    });
                }
            });
        }


        return list;
    }

    /**
     * Writes one consistency log row per entity with status 0, linking the local id to the outer
     * facility id. The two timestamps come from separate clock reads, so they can differ by a few
     * microseconds.
     */
    private void saveLog(String tenantId,String type,String bizId,String outerId){
        ConsistencyLog c  = new ConsistencyLog();
        c.setTenantId(tenantId);
        c.setType(type);
        c.setBizId(bizId);
        c.setOuterId(outerId);
        c.setStatus(0);
        c.setCreateTime(LocalDateTime.now());
        c.setUpdateTime(LocalDateTime.now());
        consistencyLogMapper.insert(c);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sync(String tenantId, String facilityClassType) {
        if(facilityClassType.equals(FacilityTypeCodeEnum.DISTRICT.getValue())){
            // Each branch loads its rows on the calling thread, inside this method's transaction,
            // and only hands the log writes to the pool.
            List<District> getDistrictList = districtMapper.getDistrictList(null,null,tenantId,null,null,null,null,null);
            // The inserts run on a pool thread, so they are not part of this method's transaction
            // and may still be running after it returns. An exception there does not reach the
            // caller.
            threadPoolTaskExecutor.execute(() ->{
                getDistrictList.forEach(l -> {
                    // The type tag is stored exactly as written here and differs from the enum
                    // value, so anything reading these rows must use the same string.
                    saveLog(tenantId, "DISTRICT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.GATE_STATION.getValue())){
            GateStationQueryDTO gateStationQuery = new GateStationQueryDTO();
            gateStationQuery.setTenantId(tenantId);
            // Only the records of the returned page are logged.
            List<GateStationListDTO> gateStationList = gateStationMapper.page(PageUtils.transferSort(null),gateStationQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                gateStationList.forEach(l -> {
                    saveLog(tenantId, "GATESTATION", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.LINE.getValue())){
            LineQueryDTO lineQuery = new LineQueryDTO();
            lineQuery.setTenantId(tenantId);
            List<Line> lineList = lineMapper.page(PageUtils.transferSort(null),lineQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                lineList.forEach(l -> {
                    saveLog(tenantId, "LINE", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.LINE_MONITOR_POINT.getValue())){
            LineMonitorPointQueryDTO lineMonitorPointQuery = new LineMonitorPointQueryDTO();
            lineMonitorPointQuery.setTenantId(tenantId);
            List<LineMonitorPoint> lineMonitorPointList = lineMonitorPointMapper.page(PageUtils.transferSort(null),lineMonitorPointQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                lineMonitorPointList.forEach(l -> {
                    saveLog(tenantId, "LINEMONITORPOINT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.MANHOLE.getValue())){
            PointQueryDTO pointQuery = new PointQueryDTO();
            pointQuery.setTenantId(tenantId);
            // Manholes are queried with the point query object.
            List<Manhole> manholeList = manholeMapper.page(PageUtils.transferSort(null),pointQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                manholeList.forEach(l -> {
                    saveLog(tenantId, "MANHOLE", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.POINT.getValue())){
            PointQueryDTO pointQuery = new PointQueryDTO();
            pointQuery.setTenantId(tenantId);
            List<Point> pointList = pointMapper.page(PageUtils.transferSort(null),pointQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                pointList.forEach(l -> {
                    saveLog(tenantId, "POINT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.PUMP_STATION.getValue())){
            PumpStationQueryDTO pumpStationQuery = new PumpStationQueryDTO();
            pumpStationQuery.setTenantId(tenantId);
            // This mapper uses getPage rather than page; the records are used the same way.
            List<PumpStation> pumpStations = pumpStationMapper.getPage(PageUtils.transferSort(null),pumpStationQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                pumpStations.forEach(l -> {
                    saveLog(tenantId, "PUMPSTATION", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.RAW_WATER_LINE.getValue())){
            RawWaterLineQueryDTO rawWaterLineQuery = new RawWaterLineQueryDTO();
            rawWaterLineQuery.setTenantId(tenantId);
            List<RawWaterLine> rawWaterLineList = rawWaterLineMapper.page(PageUtils.transferSort(null),rawWaterLineQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                rawWaterLineList.forEach(l -> {
                    saveLog(tenantId, "RAWWATERLINE", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.RAW_WATER_POINT.getValue())){
            RawWaterPointQueryDTO rawWaterPointQuery = new RawWaterPointQueryDTO();
            rawWaterPointQuery.setTenantId(tenantId);
            List<RawWaterPoint> rawWaterPointList = rawWaterPointMapper.page(PageUtils.transferSort(null),rawWaterPointQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                rawWaterPointList.forEach(l -> {
                    saveLog(tenantId, "RAWWATERPOINT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.RIVER.getValue())){
            RiverQueryDTO riverQuery = new RiverQueryDTO();
            riverQuery.setTenantId(tenantId);
            // Rivers come through the service layer, so the rows are taken from getRows rather
            // than getRecords.
            List<RiverListDTO> riverList = riverService.page(riverQuery, null).getRows();
            threadPoolTaskExecutor.execute(() ->{
                riverList.forEach(l -> {
                    saveLog(tenantId, "RIVER", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.SEWAGE_PLANT.getValue())){
            SewageTreatmentPlantQueryDTO sewageTreatmentPlantQuery = new SewageTreatmentPlantQueryDTO();
            sewageTreatmentPlantQuery.setTenantId(tenantId);
            // Plants and water sources use a plain list query with no paging.
            List<SewageTreatmentPlant> sewageTreatmentPlantList = sewageTreatmentPlantMapper.list(sewageTreatmentPlantQuery);
            threadPoolTaskExecutor.execute(() ->{
                sewageTreatmentPlantList.forEach(l -> {
                    saveLog(tenantId, "SEWAGEPLANT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.WATER_RESOURCE.getValue())){
            WaterSourceQueryDTO waterSourceQuery = new WaterSourceQueryDTO();
            waterSourceQuery.setTenantId(tenantId);
            List<WaterSource> waterSourceList = waterSourceMapper.list(waterSourceQuery);
            threadPoolTaskExecutor.execute(() ->{
                waterSourceList.forEach(l -> {
                    saveLog(tenantId, "WATERSOURCE", l.getId(), l.getFacilityId());
                });

            });
        }

        if(facilityClassType.equals(FacilityTypeCodeEnum.WATER_SUPPLY_PLANT.getValue())){
            WaterSupplyPlantQueryDTO waterSupplyPlantQuery = new WaterSupplyPlantQueryDTO();
            waterSupplyPlantQuery.setTenantId(tenantId);
            List<WaterSupplyPlant> waterSupplyPlantList = waterSupplyPlantMapper.list(waterSupplyPlantQuery);
            threadPoolTaskExecutor.execute(() ->{
                waterSupplyPlantList.forEach(l -> {
                    saveLog(tenantId, "WATERSUPPLYPLANT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.WATER_SUPPLY_LINE.getValue())){
            WaterSupplyLineQueryDTO waterSupplyLineQuery = new WaterSupplyLineQueryDTO();
            waterSupplyLineQuery.setTenantId(tenantId);
            List<WaterSupplyLine> waterSupplyLineList = waterSupplyLineMapper.page(PageUtils.transferSort(null),waterSupplyLineQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                waterSupplyLineList.forEach(l -> {
                    saveLog(tenantId, "WATERSUPPLYLINE", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.WATER_SUPPLY_POINT.getValue())){
            WaterSupplyPointQueryDTO waterSupplyPointQuery = new WaterSupplyPointQueryDTO();
            waterSupplyPointQuery.setTenantId(tenantId);
            List<WaterSupplyPoint> waterSupplyPointList = waterSupplyPointMapper.page(PageUtils.transferSort(null),waterSupplyPointQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                waterSupplyPointList.forEach(l -> {
                    saveLog(tenantId, "WATERSUPPLYPOINT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.DRAINAGE_VALVE.getValue())){
            // Drainage valves and drainage entities are filtered only by tenant, through a lambda
            // query wrapper.
            LambdaQueryWrapper<DrainageValve> queryWrapper = Wrappers.lambdaQuery();
            queryWrapper.eq(DrainageValve::getTenantId,tenantId);
            List<DrainageValve> drainageValves = drainageValveMapper.selectList(queryWrapper);
            threadPoolTaskExecutor.execute(() ->{
                drainageValves.forEach(l -> {
                    saveLog(tenantId, "DRAINAGEVALVE", l.getId(), l.getFacilityId());
                });
            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.DRAINAGE_ENTITY.getValue())){
            LambdaQueryWrapper<DrainageEntity> queryWrapper = Wrappers.lambdaQuery();
            queryWrapper.eq(DrainageEntity::getTenantId,tenantId);
            List<DrainageEntity> dataList = drainageEntityMapper.selectList(queryWrapper);
            threadPoolTaskExecutor.execute(() ->{
                dataList.forEach(l -> {
                    // This tag is written with this exact spelling, and consumers must match it as
                    // is.
                    saveLog(tenantId, "DRAINAGEENEITY", l.getId(), l.getFacilityId());
                });
            });
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncJcssReborn(String tenantId, String facilityTypeCode) {
        List<FacilityDTO> list = new ArrayList<>();
        // Pages are numbered from 0 and fetched 1000 at a time, so a total of 2500 takes pages 0,
        // 1 and 2, with 1000, 1000 and 500 rows.
        int page = 0;
        int size = 1000;
        long start = System.currentTimeMillis();
        // If the first page is empty, nothing further is requested, whatever total it reports.
        com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> pages = iJcssService.getPageList(page, size, tenantId,null, facilityTypeCode,null, CoordinateSystemTypeEnum.WGS84.getValue(),null);
        if (CollUtil.isNotEmpty(pages.getRows())){
            list.addAll(pages.getRows());
            // The loop stops once the collected count reaches the total from the first response. A
            // total that later shrinks or grows is not re-read.
            while (list.size() < pages.getTotal()){
                long now = System.currentTimeMillis();
                // Logs the milliseconds spent since the previous request before each further page.
                log.error("耗时:{}",(now-start));
                start = now;
                page ++;
                com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> pagesWhile = iJcssService.getPageList(page, size, tenantId,null, facilityTypeCode,null,  CoordinateSystemTypeEnum.WGS84.getValue(),null);
                if (CollUtil.isNotEmpty(pagesWhile.getRows())){
                    list.addAll(pagesWhile.getRows());
                } else {
                    // no more rows although the total is not reached yet
                    break;
                }
            }
        }


        // All pages are held in memory before anything is saved.
        if (CollUtil.isNotEmpty(list)){
            // Only lines and points are converted and saved; other type codes are fetched and then
            // dropped.
            if (FacilityTypeCodeEnum.LINE.getValue().equals(facilityTypeCode)){
                List<Line> lines = FacilityFunctionUtil.convertLine(list);
                // Each entity is saved in its own pool task, outside this method's transaction and
                // in no fixed order. The method returns before the saves finish, and a failed save
                // does not roll back the others.
                lines.forEach(l-> threadPoolTaskExecutor.execute(() -> lineService.save(l)));
            }else if (FacilityTypeCodeEnum.POINT.getValue().equals(facilityTypeCode)){
                List<Point> points = FacilityFunctionUtil.convertPoint(list);
                points.forEach(l-> threadPoolTaskExecutor.execute(() -> pointService.save(l)));
            }
        }

    }

}
