/*
 * Two scheduled jobs rebuild per-tenant statistics in Redis, each entry kept for one day (86400
 * seconds). districtPointAndLine loads every tenant's lines and points, groups them by type and
 * then by district, and stores each group as a list. operationConfig sorts a tenant's lines into
 * bands defined by DS_COUNT rules and stores the summed length per band, once for all lines and
 * once each for the YS and WS network types. It then counts pump stations per small type into
 * PUMP_TOTAL_RATED_FLOW bands and stores those counts as JSON. Both jobs loop over the tenant list
 * from umsService and share only the injected beans and the KEY prefix.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.operation;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.ums.TenantDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.OperationConfig;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operationconfig.OperationConfigEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpStationMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictFacilityRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.OperationConfigService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.wawa.logic.DoubleLogicOpEnum;
import com.valdanix.tool.wawa.logic.ILogicOp;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 〈常量配置定时计算〉
 *
 */
@Component
public class OperationConfigJob {

    private static final Logger log = LoggerFactory.getLogger(OperationConfigJob.class);

    @Resource
    private LineMapper lineMapper;
    @Resource
    private OperationConfigService operationConfigService;
    @Resource
    RedisTemplate redisTemplate;
    @Resource
    PumpStationMapper pumpStationMapper;
    @Resource
    IUmsService umsService;
    @Resource
    DistrictFacilityRelationService districtFacilityRelationService;
    @Resource
    LineService lineService;
    @Resource
    PointService pointService;

    private final List<String> facilityTypeList = Arrays.asList(FacilityTypeCodeEnum.POINT.getValue(), FacilityTypeCodeEnum.LINE.getValue());
    /**
     * The prefix already ends in a colon and every caller appends another ":", so stored keys hold
     * "::" at this point; any reader must build exactly the same string.
     */
    private static final String KEY = "zhsw-jcss-backboot" + ":"; //key设置

    /**
     * Handles tenants one after another, lines before points. There is no try/catch, so an
     * exception from a fetch or a Redis write ends the run and skips the remaining tenants;
     * otherwise SUCCESS is returned.
     */
    @XxlJob(value = "districtPointAndLine")
    public ReturnT<String> districtPointAndLine(String param) throws ParseException {
        log.error("片区关联管点管线计算开始============" + LocalDateTime.now());
        // 获取所有租户IDList
        List<TenantDTO> tenantIdListDto = umsService.getAllTenant();
        for (TenantDTO tenantDTO : tenantIdListDto) {
            LineQueryDTO querySdk = new LineQueryDTO();
            querySdk.setTenantId(tenantDTO.getTenantId());
            List<LineDTO> lineList = lineService.sdkList(querySdk);
            // copyProperties fills same-named fields, then type is taken from networkType. A null
            // districtId becomes "district" because groupingBy throws NullPointerException on a
            // null key, so lines with no district are cached under that key.
            List<DistrictFacilityRelationDTO> list =   lineList.stream().map(a -> {
                DistrictFacilityRelationDTO d = new DistrictFacilityRelationDTO();
                BeanUtils.copyProperties(a, d);
                d.setType(a.getNetworkType());
                if(Objects.isNull(a.getDistrictId())){
                    d.setDistrictId("district");;
                }
                return d;
            }).collect(Collectors.toList());
            // Lines with no networkType are dropped here for the same reason: the next groupingBy
            // on type would reject a null key.
            list =  list.stream().filter(a->Objects.nonNull(a.getType())).collect(Collectors.toList());
            Map<Integer,List<DistrictFacilityRelationDTO>> map =   list.stream().collect(Collectors.groupingBy(DistrictFacilityRelationDTO::getType));
            map.forEach((type,typeValue)->{
                log.error("租户id为{},管线类型为{},数量为{}",tenantDTO.getTenantId(),type,typeValue.size());
                if(CollUtil.isNotEmpty(typeValue)){
                    Map<String,List<DistrictFacilityRelationDTO>> districtMap = typeValue.stream().collect(Collectors.groupingBy(DistrictFacilityRelationDTO::getDistrictId));
                    districtMap.forEach((key,value)->{
                        log.error("片区id为{},数量为{}",key,value.size());
                        // 设置key
                        String redisKey = tenantDTO.getTenantId()+":"+KEY+":"+OperationConfigEnum.DISTRICT_FACILITY_ID.getField()+":"+type+":"+"line"+":"+key;
                        // Each group list is written through the template's serializer and expires
                        // after a day, so a day without a run leaves no entry.
                        redisTemplate.opsForValue().set(redisKey, value, 24 * 60 * 60, TimeUnit.SECONDS);
                    });
                }
            });
            PointQueryDTO queryPointSdk = new PointQueryDTO();
            queryPointSdk.setTenantId(tenantDTO.getTenantId());
            List<PointDTO> pointList = pointService.sdkList(queryPointSdk);

            // Points take their type from category and their appendage from appendant. They get
            // the same "district" default and null-type filter as lines, and their keys use the
            // "point" segment instead of "line".
            List<DistrictFacilityRelationDTO> pointRelationList =  pointList.stream().map(a -> {
                DistrictFacilityRelationDTO d = new DistrictFacilityRelationDTO();
                BeanUtils.copyProperties(a, d);
                d.setType(a.getCategory());
                d.setAppendage(a.getAppendant());
                if(Objects.isNull(a.getDistrictId())){
                    d.setDistrictId("district");;
                }
                return d;
            }).collect(Collectors.toList());
            pointRelationList =  pointRelationList.stream().filter(a->Objects.nonNull(a.getType())).collect(Collectors.toList());
            Map<Integer,List<DistrictFacilityRelationDTO>> pointMap =   pointRelationList.stream().collect(Collectors.groupingBy(DistrictFacilityRelationDTO::getType));
            pointMap.forEach((type,typeValue)->{
                if(CollUtil.isNotEmpty(typeValue)){
                    log.error("租户id为{},管点类型为{},数量为{}",tenantDTO.getTenantId(),type,typeValue.size());
                    Map<String,List<DistrictFacilityRelationDTO>> districtMap = typeValue.stream().collect(Collectors.groupingBy(DistrictFacilityRelationDTO::getDistrictId));
                    districtMap.forEach((key,value)->{
                        String redisKey = tenantDTO.getTenantId()+":"+KEY+":"+OperationConfigEnum.DISTRICT_FACILITY_ID.getField()+":"+type+":"+"point"+":"+key;
                        redisTemplate.opsForValue().set(redisKey, value,  24*60*60 , TimeUnit.SECONDS);
                    });
                }
            });

        }


        log.error("片区关联管点管线计算结束============" + LocalDateTime.now());
        return ReturnT.SUCCESS;

    }

    /**
     * Writes the three ds caches for each tenant before the pump caches. An unknown rule operation
     * or a failed call throws and ends the run for all later tenants.
     */
    @XxlJob(value = "operationConfig")
    public ReturnT<String> operationConfig(String param) throws ParseException {
        log.info("常量配置计算开始============" + LocalDateTime.now());
        // 获取所有租户IDList
        List<TenantDTO> tenantIdListDto = umsService.getAllTenant();
        List<String> tenantIdList = tenantIdListDto.stream().map(TenantDTO::getTenantId).collect(Collectors.toList());
        for (String tenantId : tenantIdList) {
            List<CommonEnumValueItemDTO> list = Lists.newArrayList();
            List<CommonEnumValueItemDTO> ysList = Lists.newArrayList();
            List<CommonEnumValueItemDTO> wsList = Lists.newArrayList();
            // When this returns no lines, the three lists stay empty but are still written below,
            // replacing the previous run's values with empty lists.
            List<Line> lineList = lineMapper.pipeDsAnalyze(tenantId);
            if (CollUtil.isNotEmpty(lineList)) {
                List<OperationConfig> p = operationConfigService.getList(tenantId, OperationConfigEnum.DS_COUNT.getField());
                // With no ds rules p is empty, so the ds lists stay empty and the pump counts below
                // are still computed on this run.
                // LinkedHashMap keeps the rule order, so the cached list follows the order of p.
                // Every rule key is present, so a rule that matched no lines still yields a value
                // of 0.0.
                Map<String, List<Line>> map = Maps.newLinkedHashMap();
                p.forEach(l -> map.put(l.getKey(), Lists.newArrayList()));
                // Rules are tried in the order of p and only the first match takes the line. A
                // line whose ds passes both the second and the third rule is counted only under
                // the second.
                lineList.forEach(line -> {
                    for (OperationConfig op : p) {
                        // Enum valueOf throws IllegalArgumentException if the stored operation
                        // name matches no constant.
                        ILogicOp<Double> dop = DoubleLogicOpEnum.valueOf(op.getOperation());
                        if (dop.check(line.getDs(), op.getValue())) {
                            map.get(op.getKey()).add(line);
                            break;
                        }
                    }
                });

                for (Map.Entry<String, List<Line>> entry : map.entrySet()) {
                    // All three lists get one entry per rule key in the same order, so index i
                    // refers to the same band in each list.
                    list.add(getFilterValue(entry.getValue(), entry.getKey(), null));
                    ysList.add(getFilterValue(entry.getValue(), entry.getKey(), WaterTypeEnum.YS.getKey()));
                    wsList.add(getFilterValue(entry.getValue(), entry.getKey(), WaterTypeEnum.WS.getKey()));
                }
            }
            // No separator is put between the field and tenantId. The YS and WS variants add ":"
            // and the water type key.
            redisTemplate.opsForValue().set(KEY + ":" + OperationConfigEnum.DS_COUNT.getField() + (tenantId), list, 24 * 60 * 60, TimeUnit.SECONDS);
            redisTemplate.opsForValue().set(KEY + ":" + OperationConfigEnum.DS_COUNT.getField() + (tenantId) + ":" + WaterTypeEnum.YS.getKey(), ysList, 24 * 60 * 60, TimeUnit.SECONDS);
            redisTemplate.opsForValue().set(KEY + ":" + OperationConfigEnum.DS_COUNT.getField() + (tenantId) + ":" + WaterTypeEnum.WS.getKey(), wsList, 24 * 60 * 60, TimeUnit.SECONDS);

            List<PumpStation> pumpStations = pumpStationMapper.getTotalRatedFlowInfo(tenantId, null);
            Map<Integer, List<PumpStation>> pumpMap = pumpStations.stream().collect(Collectors.groupingBy(PumpStation::getSmallType));
            List<OperationConfig> p = operationConfigService.getList(tenantId, OperationConfigEnum.PUMP_TOTAL_RATED_FLOW.getField());
            // With no pump rules, this tenant's pump entries are not rewritten and expire on their
            // own. The ds caches above have already been stored.
            if (CollUtil.isEmpty(p)) {
                continue;
            }
            pumpMap.forEach((key, value) -> {
                List<PumpStation> pumps = value;
                // Every rule key starts at 0, so an empty band still appears. HashMap iteration
                // order, not rule order, decides the order of the stored list.
                Map<String, Integer> pumpValueMap = new HashMap<>(8);
                p.forEach(l -> pumpValueMap.put(l.getKey(), 0));
                if (CollUtil.isNotEmpty(pumps)) {
                    // The counting happens inside peek; collect is the terminal step that makes it
                    // run, and its result is discarded.
                    pumps.stream().peek(e -> {
                        Double flowRateTotal = e.getTotalRatedFlow();
                        for (OperationConfig op : p) {
                            ILogicOp<Double> dop = DoubleLogicOpEnum.valueOf(op.getOperation());
                            if (dop.check(flowRateTotal, op.getValue())) {
                                // As with lines, each pump station is counted only under the first
                                // rule its total rated flow passes.
                                pumpValueMap.put(op.getKey(), pumpValueMap.get(op.getKey()) + 1);
                                break;
                            }
                        }
                    }).collect(Collectors.toList());
                }
                List<CommonCountValueDTO> result = Lists.newArrayList();
                pumpValueMap.forEach((key1, value1) -> {
                    CommonCountValueDTO c = new CommonCountValueDTO();
                    c.setValue(key1);
                    c.setCount(value1);
                    result.add(c);
                });
                List<CommonCountValueDTO> dtoList = result.stream().map(e -> {
                    // The percent comes from DoubleUtils.getTwoValueCompare on the count and the
                    // group size. The size is at least 1, because groupingBy never creates an
                    // empty group.
                    e.setPercent(DoubleUtils.getTwoValueCompare((double) e.getCount(), (double) pumps.size()));
                    return e;
                }).collect(Collectors.toList());
                // Unlike the ds caches, this value is stored as a JSON string, so readers must
                // parse it. The key ends in ":smallType:" followed by the smallType value.
                redisTemplate.opsForValue().set(KEY + ":" + OperationConfigEnum.PUMP_TOTAL_RATED_FLOW.getField() + (tenantId) + ":smallType:" + key, JSONObject.toJSONString(dtoList), 24 * 60 * 60, TimeUnit.SECONDS);
            });

        }
        log.info("常量配置计算结束============" + LocalDateTime.now());
        return ReturnT.SUCCESS;
    }

    /**
     * Builds one band entry: the band key plus the summed line length divided by 1000 and rounded
     * to two decimals, optionally restricted to one network type.
     */
    private CommonEnumValueItemDTO getFilterValue(List<Line> list, String key, Integer netWorkType) {
        CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
        dto.setKey(key);
        if (Objects.nonNull(netWorkType)) {
            // A null netWorkType skips the filter, so the sum covers every line in the band.
            list = list.stream().filter(a -> a.getNetworkType().equals(netWorkType)).collect(Collectors.toList());
        }
        // Lines with a null length add nothing instead of failing the unboxing.
        double sum = list.stream().filter(a -> !Objects.isNull(a.getLineLength())).mapToDouble(Line::getLineLength).sum();
        // HALF_UP rounding at two decimals: lengths 1000 and 255 sum to 1255, which divides to
        // 1.255 and is stored as 1.26.
        sum = BigDecimal.valueOf(sum / 1000).setScale(2, RoundingMode.HALF_UP).doubleValue();
        dto.setValue(sum);
        return dto;
    }

}
