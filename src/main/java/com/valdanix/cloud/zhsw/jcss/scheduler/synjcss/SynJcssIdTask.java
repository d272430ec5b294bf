/*
 * Copies remote facility ids from IJcssService onto local point, line, pump station and gate
 * station rows, matched by code. The four steps run in a fixed order and follow the same pattern.
 * Each step queries the remote simple list for one type code and loads the whole local table into
 * a code-keyed map. It then sets facilityId on every local row whose code appears remotely and
 * batch-updates those rows by primary key. The tenant comes from configuration, not from the job
 * parameter.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.synjcss;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GateStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.GateStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 同步基础设施点线泵闸id
 */
@Component
public class SynJcssIdTask {

    private static final Logger log = LoggerFactory.getLogger(SynJcssIdTask.class);

    /**
     * Tenant for all four remote queries; the param argument of synJcssId is never read.
     */
    @Value("${UMS_TENANT_ID}")
    private String tenantId;

    @Resource
    private PointService pointService;

    @Resource
    private LineService lineService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private PumpStationService pumpStationService;

    @Resource
    private GateStationService gateStationService;

    @XxlJob(value = "synJcssId")
    public ReturnT<String> synJcssId(String param) {
        // One search object is reused; only its type code is changed before each remote query.
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.POINT.name().toLowerCase());
        List<FacilitySimpleDTO> pointJcssList = iJcssService.simpleList(tenantId, searchDTO);
        // Loads every local point keyed by code. Codes must be unique, because toMap without a
        // merge function throws IllegalStateException on a repeated key, and that would stop the
        // job before any point is written.
        Map<String, Point> pointMap = pointService.list().stream().collect(Collectors.toMap(Point::getCode, Function.identity()));
        List<Point> pointUpdateList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(pointJcssList)) {
            // Remote entries with no local row of the same code are skipped. Local rows missing
            // from the remote list keep their current facilityId. A code repeated remotely updates
            // the same object twice, so the last id wins.
            for (FacilitySimpleDTO dto : pointJcssList) {
                Point point = pointMap.get(dto.getCode());
                if (null == point) {
                    continue;
                }
                // Example: a local point with code "P-01" and a remote entry with code "P-01" and
                // id "abc" ends with facilityId "abc".
                point.setFacilityId(dto.getId());
                pointUpdateList.add(point);
            }
        }
        if (CollUtil.isNotEmpty(pointUpdateList)) {
            // Only matched rows are written. This method has no catch or transaction annotation,
            // so an exception in a later step leaves these updates in place and reaches the
            // scheduler.
            pointService.updateBatchById(pointUpdateList);
        }
        // Lines follow the same match-by-code pattern, including the unique-code rule for the
        // local map.
        searchDTO.setTypeCode(FacilityTypeEnum.LINE.name().toLowerCase());
        List<FacilitySimpleDTO> lineJcssList = iJcssService.simpleList(tenantId, searchDTO);
        Map<String, Line> lineMap = lineService.list().stream().collect(Collectors.toMap(Line::getCode, Function.identity()));
        List<Line> lineUpdateList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(lineJcssList)) {
            for (FacilitySimpleDTO dto : lineJcssList) {
                Line line = lineMap.get(dto.getCode());
                if (null == line) {
                    continue;
                }
                line.setFacilityId(dto.getId());
                lineUpdateList.add(line);
            }
        }
        if (CollUtil.isNotEmpty(lineUpdateList)) {
            lineService.updateBatchById(lineUpdateList);
        }
        // Pump stations follow the same pattern.
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        List<FacilitySimpleDTO> pumpStationJcssList = iJcssService.simpleList(tenantId, searchDTO);
        Map<String, PumpStation> pumpStationMap = pumpStationService.list().stream().collect(Collectors.toMap(PumpStation::getCode, Function.identity()));
        List<PumpStation> pumpStationUpdateList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(pumpStationJcssList)) {
            for (FacilitySimpleDTO dto : pumpStationJcssList) {
                PumpStation pumpStation = pumpStationMap.get(dto.getCode());
                if (null == pumpStation) {
                    continue;
                }
                pumpStation.setFacilityId(dto.getId());
                pumpStationUpdateList.add(pumpStation);
            }
        }
        if (CollUtil.isNotEmpty(pumpStationUpdateList)) {
            pumpStationService.updateBatchById(pumpStationUpdateList);
        }
        // Gate stations follow the same pattern.
        searchDTO.setTypeCode(FacilityTypeEnum.GATE_STATION.name().toLowerCase());
        List<FacilitySimpleDTO> gateStationJcssList = iJcssService.simpleList(tenantId, searchDTO);
        Map<String, GateStation> gateStationMap = gateStationService.list().stream().collect(Collectors.toMap(GateStation::getCode, Function.identity()));
        List<GateStation> gateStationUpdateList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(gateStationJcssList)) {
            for (FacilitySimpleDTO dto : gateStationJcssList) {
                GateStation gateStation = gateStationMap.get(dto.getCode());
                if (null == gateStation) {
                    continue;
                }
                gateStation.setFacilityId(dto.getId());
                gateStationUpdateList.add(gateStation);
            }
        }
        if (CollUtil.isNotEmpty(gateStationUpdateList)) {
            gateStationService.updateBatchById(gateStationUpdateList);
        }
        // Reached only when all four steps finish without throwing.
        return ReturnT.SUCCESS;
    }
}
