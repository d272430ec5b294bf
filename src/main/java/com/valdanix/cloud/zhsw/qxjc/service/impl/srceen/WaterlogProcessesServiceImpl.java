/*
 * Builds ten-minute time series for a waterlogging screen from facility records and factor
 * history. Each method looks up facilities through iJcssService, turns the "yyyy-MM-dd HH:mm:ss"
 * start and end into a query window, and reads factor history for that window from
 * iFactorHistoryService. waterDepth, rainList and rainSituation walk the window in ten-minute
 * steps, take the latest reading at or before each step, and then append one tail entry stamped at
 * the requested end with the newest reading overall. The two injected services are the only state
 * shared between calls.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.qxjc.dto.query.WaterDepthQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.HisRainfallDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.PipeFullRateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainfallSituationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.WaterDepthDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.WaterLoggingDepthDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.rainfall.RainFactorEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.water.WaterFactorEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.WaterlogProcessesService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class WaterlogProcessesServiceImpl implements WaterlogProcessesService  {

    private final static Logger log = LoggerFactory.getLogger(WaterlogProcessesServiceImpl.class);


    /**
     * Facility service: single lookups by tenant and id, and searches by type code and
     * extended-data conditions.
     */
    @Resource
    private IJcssService iJcssService;
    /**
     * Factor history service: readings for one or more facilities and one factor code inside a
     * time window.
     */
    @Resource
    private IFactorHistoryService iFactorHistoryService;

    @Override
    public List<WaterDepthDTO> waterDepth(WaterDepthQueryDTO query) throws ParseException {
        //返回结果，每10分钟取一个值
        List<WaterDepthDTO> res = Lists.newArrayList();
        //查询站点绑定的地坪高程
        FacilityDTO facilityDTO = iJcssService.get(query.getTenantId(), query.getFacilityId());
        // A station may link through the pointId in its dataJson to another facility whose
        // dataJson holds the ground elevation; without a pointId, every entry gets a null
        // elevation.
        String pointId = (String) facilityDTO.getDataJson().get("pointId");
        String groundElevation = null;
        if(null != pointId){
            FacilityDTO dto = iJcssService.get(query.getTenantId(), pointId);
            // Objects.toString with a null default keeps the elevation null, rather than the text
            // "null", when the key is absent.
            groundElevation = Objects.toString(dto.getDataJson().get("groundElevation"), null);
        }

        //查询某段时间内水位历史值
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFacilityId(query.getFacilityId());
        sdkDTO.setOpcCode(WaterFactorEnum.WATER_LEVEL.getFactorCode());
        // Created per call, so concurrent requests never share a SimpleDateFormat, which is not
        // thread-safe; a start or end not in this pattern throws ParseException to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date ss = sdf.parse(query.getStartTime());
        // The history window ends one second past the requested end; the loop bound and the tail
        // subtract that second again, so the tail is stamped at exactly the requested end.
        Date ee = new Date(sdf.parse(query.getEndTime()).getTime() + 1000);
        List<FactorValueLiteSdkDTO> sdkDTOList = iFactorHistoryService.factorValues(query.getTenantId(), ss, ee, sdkDTO);
        // With no history at all the result is an empty list, not a series of nulls, and no tail
        // entry is added.
        if(CollUtil.isEmpty(sdkDTOList)){
            log.error("因子历史数据为空:{}",query.getFacilityId());
            return res;
        }
        //遍历时间段拿对应时间点的水位值
        Date tmp = ss;
        // Example: start 10:00:00 and end 10:25:00 give ee = 10:25:01, loop steps at 10:00, 10:10
        // and 10:20, then a tail at 10:25:00, four entries in all. With end 10:20:00 the loop
        // stops after 10:10, so 10:20 appears only once, as the tail.
        while (tmp.getTime() < ee.getTime() - 1000){
            WaterDepthDTO depthDTO = new WaterDepthDTO();
            depthDTO.setGroundElevation(groundElevation);
            depthDTO.setDataTime(sdf.format(tmp));
            //过滤出小于tmp时间且距离tmp时间最小的水位值
            Date finalTmp = tmp;
            // Picks the newest reading not later than the step. Sorting timeDesc as a string
            // matches time order only because it uses the same fixed-width pattern the filter
            // parses. A step before the first reading gets a null value.
            List<FactorValueLiteSdkDTO> dtoList = sdkDTOList.stream().filter(e -> DateUtil.parse(e.getTimeDesc(), "yyyy-MM-dd HH:mm:ss").getTime() <= finalTmp.getTime())
                    .sorted(Comparator.comparing(FactorValueLiteSdkDTO::getTimeDesc).reversed()).collect(Collectors.toList());
            depthDTO.setWaterDepth(CollUtil.isNotEmpty(dtoList) ? dtoList.get(0).getValue() : null);
            // Step of 600,000 ms, that is ten minutes.
            tmp = new Date(tmp.getTime() + 1000 * 60 * 10);
            res.add(depthDTO);
        }
        WaterDepthDTO depthDTO = new WaterDepthDTO();
        depthDTO.setGroundElevation(groundElevation);
        depthDTO.setDataTime(sdf.format(new Date(ee.getTime() - 1000)));
        //取最新的水位值
        List<FactorValueLiteSdkDTO> dtoList = sdkDTOList.stream().sorted(Comparator.comparing(FactorValueLiteSdkDTO::getTimeDesc).reversed()).collect(Collectors.toList());
        depthDTO.setWaterDepth(CollUtil.isNotEmpty(dtoList) ? dtoList.get(0).getValue() : null);
        res.add(depthDTO);
        return res;
    }

    @Override
    public List<HisRainfallDataDTO> rainList(WaterDepthQueryDTO query) throws ParseException {
        //返回结果，每10分钟取一个值
        List<HisRainfallDataDTO> res = Lists.newArrayList();
        //查询某段时间内雨量计历史值
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFacilityId(query.getFacilityId());
        // Same stepping and tail as waterDepth, but on the rain factor, and with no ground
        // elevation.
        sdkDTO.setOpcCode(RainFactorEnum.RAIN_REAL_DATA.getFactorCode());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date ss = sdf.parse(query.getStartTime());
        Date ee = new Date(sdf.parse(query.getEndTime()).getTime() + 1000);
        List<FactorValueLiteSdkDTO> sdkDTOList = iFactorHistoryService.factorValues(query.getTenantId(), ss, ee, sdkDTO);
        if(CollUtil.isEmpty(sdkDTOList)){
            log.error("因子历史数据为空:{}",query.getFacilityId());
            return res;
        }
        //遍历时间段拿对应时间点的雨量值
        Date tmp = ss;
        while (tmp.getTime() < ee.getTime() - 1000){
            HisRainfallDataDTO dataDTO = new HisRainfallDataDTO();
            dataDTO.setDataTime(sdf.format(tmp));
            //过滤出小于tmp时间且距离tmp时间最小的雨量值
            Date finalTmp = tmp;
            List<FactorValueLiteSdkDTO> dtoList = sdkDTOList.stream().filter(e -> DateUtil.parse(e.getTimeDesc(), "yyyy-MM-dd HH:mm:ss").getTime() <= finalTmp.getTime())
                    .sorted(Comparator.comparing(FactorValueLiteSdkDTO::getTimeDesc).reversed()).collect(Collectors.toList());
            // The reading's value string is passed through unchanged.
            dataDTO.setDataValue(CollUtil.isNotEmpty(dtoList) ? dtoList.get(0).getValue() : null);
            tmp = new Date(tmp.getTime() + 1000 * 60 * 10);
            res.add(dataDTO);
        }
        HisRainfallDataDTO dataDTO = new HisRainfallDataDTO();
        dataDTO.setDataTime(sdf.format(new Date(ee.getTime() - 1000)));
        //取最新的雨量值
        List<FactorValueLiteSdkDTO> dtoList = sdkDTOList.stream().sorted(Comparator.comparing(FactorValueLiteSdkDTO::getTimeDesc).reversed()).collect(Collectors.toList());
        dataDTO.setDataValue(CollUtil.isNotEmpty(dtoList) ? dtoList.get(0).getValue() : null);
        res.add(dataDTO);
        return res;
    }

    @Override
    public List<RainfallSituationDTO> rainSituation(WaterDepthQueryDTO query) throws ParseException {
        //返回结果，每10分钟取一个值
        List<RainfallSituationDTO> res = Lists.newArrayList();

        //查询监测点数
        FacilitySearchDTO searchDto = new FacilitySearchDTO();
        // Type codes are the enum constant names in lower case, for example WATERLOGGED_POINT
        // becomes "waterlogged_point".
        searchDto.setTypeCode(FacilityTypeEnum.WATERLOGGED_POINT.name().toLowerCase());
        Collection<FacilityDTO> facilityList = iJcssService.getList(query.getTenantId(), searchDto);
        //查询某段时间内雨量计历史值
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        // History comes from the single query facility, while the point count covers every
        // facility of that type for the tenant and is the same on every entry.
        sdkDTO.setFacilityId(query.getFacilityId());
        sdkDTO.setOpcCode(RainFactorEnum.RAIN_REAL_DATA.getFactorCode());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date ss = sdf.parse(query.getStartTime());
        Date ee = new Date(sdf.parse(query.getEndTime()).getTime() + 1000);
        List<FactorValueLiteSdkDTO> sdkDTOList = iFactorHistoryService.factorValues(query.getTenantId(), ss, ee, sdkDTO);
        if(CollUtil.isEmpty(sdkDTOList)){
            log.error("因子历史数据为空:{}",query.getFacilityId());
            return res;
        }

        //遍历时间段拿对应时间点的雨量值 value为最大雨量，暂时用当前雨量值代替
        Date tmp = ss;
        // Per-step duration counts up in tens: the first entry gets 10, the second 20, and so on.
        long duration = 0L;
        while (tmp.getTime() < ee.getTime() - 1000){
            RainfallSituationDTO situationDTO = new RainfallSituationDTO();
            situationDTO.setDataTime(sdf.format(tmp));
            situationDTO.setWaterloggingPointCount(facilityList.size());
            //过滤出小于tmp时间且距离tmp时间最小的雨量值
            Date finalTmp = tmp;
            List<FactorValueLiteSdkDTO> dtoList = sdkDTOList.stream().filter(e -> DateUtil.parse(e.getTimeDesc(), "yyyy-MM-dd HH:mm:ss").getTime() <= finalTmp.getTime())
                    .sorted(Comparator.comparing(FactorValueLiteSdkDTO::getTimeDesc).reversed()).collect(Collectors.toList());
            situationDTO.setMaxRainfallValue(CollUtil.isNotEmpty(dtoList) ? dtoList.get(0).getValue() : null);
            // Inside the loop both the max and the total fields hold the same latest reading.
            situationDTO.setTotalRainfallValue(CollUtil.isNotEmpty(dtoList) ? dtoList.get(0).getValue() : null);
            situationDTO.setDurationTime(duration += 10);
            tmp = new Date(tmp.getTime() + 1000 * 60 * 10);
            res.add(situationDTO);
        }
        RainfallSituationDTO situationDTO = new RainfallSituationDTO();
        situationDTO.setDataTime(sdf.format(new Date(ee.getTime() - 1000)));
        situationDTO.setWaterloggingPointCount(facilityList.size());
        //取最新的雨量值，累计雨量为所有值之和
        List<FactorValueLiteSdkDTO> dtoList = sdkDTOList.stream().sorted(Comparator.comparing(FactorValueLiteSdkDTO::getTimeDesc).reversed()).collect(Collectors.toList());
        situationDTO.setMaxRainfallValue(CollUtil.isNotEmpty(dtoList) ? dtoList.get(0).getValue() : null);
        // The tail total is the sum of every reading parsed as a double, so a null or non-numeric
        // value throws. Integer readings "3" and "4" give "7.0".
        situationDTO.setTotalRainfallValue(dtoList.stream().mapToDouble(factorValueLiteSdkDTO -> Double.parseDouble(factorValueLiteSdkDTO.getValue())).sum() + "");
        // The tail takes its duration from the query, not from the counter built up in the loop.
        situationDTO.setDurationTime(query.getDurationTime());
        res.add(situationDTO);
        return res;
    }

    @Override
    public List<PipeFullRateDTO> pipeFullRate(WaterDepthQueryDTO query) throws ParseException {
        //返回结果，每10分钟取一个值
        List<PipeFullRateDTO> res = Lists.newArrayList();
        //查询打标的雨污水全部水位站
        List<FacilityDTO> stationList = Lists.newArrayList();
        //雨污检查井水位
        FacilitySearchDTO searchDto = new FacilitySearchDTO();
        // Water-level stations of both manhole types are combined. The second type's list is added
        // first.
        searchDto.setTypeCode(FacilityTypeEnum.RAINWATER_MANHOLE_WATER_LEVEL.name().toLowerCase());
        Collection<FacilityDTO> waterLevelStations = iJcssService.getList(query.getTenantId(),searchDto);
        //雨污检查井液位当量
        FacilitySearchDTO searchDto1 = new FacilitySearchDTO();
        searchDto1.setTypeCode(FacilityTypeEnum.RAINWATER_MANHOLE_LEVEL_DDL.name().toLowerCase());
        Collection<FacilityDTO> waterLevelDdlStations = iJcssService.getList(query.getTenantId(),searchDto1);
        stationList.addAll(waterLevelDdlStations);
        stationList.addAll(waterLevelStations);
        if(CollUtil.isEmpty(stationList)){
            return res;
        }
        // A set, so a facility id returned by both searches is queried only once.
        Set<String> idList = stationList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());

        //查询站点关联的管线
        List<String> pointIds = Lists.newArrayList();
        for (FacilityDTO facilityDTO : stationList) {
            // Stations whose dataJson has no pointId add no line condition.
            String pointId = (String) facilityDTO.getDataJson().get("pointId");
            if(null != pointId) {
                pointIds.add(pointId);
            }
        }
        if(CollUtil.isEmpty(pointIds)){
            return res;
        }
        FacilitySearchDTO lineSearch = new FacilitySearchDTO();
        lineSearch.setTypeCode(FacilityTypeEnum.LINE.name().toLowerCase());
        List<FacilityMapperDTO> extendDataList = Lists.newArrayList();
        // One startPointId "=" condition is built for each point id. How the service combines
        // several conditions is decided on its side.
        for (String pointId : pointIds) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey("startPointId");
            mapperDTO.setOperator("=");
            mapperDTO.setValue(pointId);
            extendDataList.add(mapperDTO);
        }
        lineSearch.setExtendData(extendDataList);
        // The method returns early at each empty stage: no stations, no point ids, no lines or no
        // history each give an empty list.
        Collection<FacilityDTO> lines = iJcssService.getList(query.getTenantId(), lineSearch);
        if(CollUtil.isEmpty(lines)){
            return res;
        }
        //查询某段时间内水位历史值
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        // A single history call covers all station ids, through facilityIds rather than the single
        // facilityId.
        sdkDTO.setFacilityIds(idList);
        sdkDTO.setOpcCode(WaterFactorEnum.WATER_LEVEL.getFactorCode());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date ss = sdf.parse(query.getStartTime());
        Date ee = new Date(sdf.parse(query.getEndTime()).getTime() + 1000);
        List<FactorValueLiteSdkDTO> sdkDTOList = iFactorHistoryService.factorValues(query.getTenantId(), ss, ee, sdkDTO);
        if(CollUtil.isEmpty(sdkDTOList)){
            log.error("因子历史数据为空:{}",query.getFacilityId());
            return res;
        }
        //按站点分组水位历史值
        Map<String, List<FactorValueLiteSdkDTO>> dataMap = sdkDTOList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));

        //遍历时间段生成各时间点
        long duration = 0L;
        Date tmp = ss;
        // Entries carry only their step time. Unlike the other series there is no tail entry at
        // the end time.
        while (tmp.getTime() < ee.getTime() - 1000){
            PipeFullRateDTO rateDTO = new PipeFullRateDTO();
            rateDTO.setDataTime(sdf.format(tmp));
            res.add(rateDTO);
            tmp = new Date(tmp.getTime() + 1000 * 60 * 10);
        }

        return res;
    }

    @Override
    public List<WaterLoggingDepthDTO> waterLoggingDepthList(WaterDepthQueryDTO query)throws ParseException  {
        //返回结果，每10分钟取一个值
        List<WaterLoggingDepthDTO> res = Lists.newArrayList();
        //查询所有水位站
        List<FacilityDTO> stationList = Lists.newArrayList();
        //雨污检查井水位
        FacilitySearchDTO searchDto = new FacilitySearchDTO();
        searchDto.setTypeCode(FacilityTypeEnum.RAINWATER_MANHOLE_WATER_LEVEL.name().toLowerCase());
        Collection<FacilityDTO> waterLevelStations = iJcssService.getList(query.getTenantId(),searchDto);
        //雨污检查井液位当量
        FacilitySearchDTO searchDto1 = new FacilitySearchDTO();
        searchDto1.setTypeCode(FacilityTypeEnum.RAINWATER_MANHOLE_LEVEL_DDL.name().toLowerCase());
        Collection<FacilityDTO> waterLevelDdlStations = iJcssService.getList(query.getTenantId(),searchDto1);
        // The station set is the same as in pipeFullRate: both manhole water-level types, with the
        // second type's list first.
        stationList.addAll(waterLevelDdlStations);
        stationList.addAll(waterLevelStations);
        if(CollUtil.isEmpty(stationList)){
            return res;
        }
        Set<String> idList = stationList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        //查询某段时间内水位历史值
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFacilityIds(idList);
        sdkDTO.setOpcCode(WaterFactorEnum.WATER_LEVEL.getFactorCode());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date ss = sdf.parse(query.getStartTime());
        Date ee = new Date(sdf.parse(query.getEndTime()).getTime() + 1000);
        List<FactorValueLiteSdkDTO> sdkDTOList = iFactorHistoryService.factorValues(query.getTenantId(), ss, ee, sdkDTO);
        if(CollUtil.isEmpty(sdkDTOList)){
            log.error("因子历史数据为空:{}",query.getFacilityId());
            // With no history, every station still comes back, with its matching bean properties
            // copied into the response and depth 0.0.
            return stationList.stream().map(x -> {
                WaterLoggingDepthDTO dto = new WaterLoggingDepthDTO();
                BeanUtils.copyProperties(x, dto);
                dto.setDepth(0.0);
                return dto;
            }).collect(Collectors.toList());
        }

        return null;
    }
}
