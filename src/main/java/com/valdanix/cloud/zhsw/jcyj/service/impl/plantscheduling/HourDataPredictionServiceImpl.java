/*
 * Reads stored prediction records through the mapper and fills each one with the measured value
 * for the same hour from the factor history service, plus the gap between prediction and
 * measurement. Each query method first calls pageValidate, which checks the time range and may
 * write monitorItemCode onto the query. getHistoryData then sends that code on, so validation has
 * to run before history is fetched. getWaterQualityDevice separately lists water quality detectors
 * under sewage plants and pump stations. save and update copy DTOs onto entities for batch writes
 * through the inherited MyBatis-Plus methods.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.plantscheduling;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.HourDataPrediction;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.WaterQualityDeviceDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.prediction.WaterQualityEnum;
import com.valdanix.cloud.zhsw.jcyj.mapper.plantscheduling.HourDataPredictionMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling.HourDataPredictionService;

import java.math.BigDecimal;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 时间粒度 服务实现类
 * </p>
 */
@Service
public class HourDataPredictionServiceImpl extends ServiceImpl<HourDataPredictionMapper, HourDataPrediction> implements HourDataPredictionService {

    /**
     * Source of measured readings, queried by facility, monitor item and collect frequency over
     * the requested time range.
     */
    @Resource
    IFactorHistoryService factorHistoryService;

    /**
     * Looks up devices of one type under a set of facility IDs, for the detector listing.
     */
    @Resource
    IDeviceEntityService deviceEntityService;

    /**
     * Facility directory used to find the sewage plants and pump stations of a tenant.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * Paged variant: when the page has no rows it returns an empty DataStoreDTO with no total and
     * makes no history call. Otherwise getDTO fills the page records in place, so the returned
     * records already carry realData and dValue.
     */
    @Override
    public DataStoreDTO<DataPredictionDTO> page(DataPredictionQueryDTO query) {
        //校验必填参数
        pageValidate(query);
        //查询数据
        Page<DataPredictionDTO> dataPredictionPage = baseMapper.pageList(new Page(query.getCurrent().intValue(),query.getSize().intValue()),
                query);
        List<DataPredictionDTO> records = dataPredictionPage.getRecords();
        if(CollUtil.isEmpty(records)){
            // A page number past the last page also lands here, so the caller gets no total count
            // for it.
            return new DataStoreDTO();
        }
        //查询实时数据
        List<FactorValueLiteSdkDTO> historyData = getHistoryData(query);
        // When history is empty the records are returned with realData and dValue left unset.
        if(CollUtil.isNotEmpty(historyData)){
            getDTO(historyData, records);
        }
        return new DataStoreDTO(dataPredictionPage.getTotal(), dataPredictionPage.getRecords());
    }

    /**
     * Rejects a query with no type, start or end time, and may set monitorItemCode on the query
     * object, which the later history lookup reads.
     */
    private void pageValidate(DataPredictionQueryDTO query) {
        Assert.notNull(query.getQueryType(), "查询类型不可为空");
        Assert.notNull(query.getStartTime(), "开始时间不可为空");
        Assert.notNull(query.getEndTime(), "结束时间不可为空");
        if(1 == query.getQueryType()){
            //返回两个时间相差的天数
            long between = DateUtil.between(Date.from(query.getStartTime().atZone(ZoneId.systemDefault()).toInstant()),
                    Date.from(query.getEndTime().atZone(ZoneId.systemDefault()).toInstant()), DateUnit.DAY);
            // DateUtil.between counts whole days of the absolute gap. A 23-hour range gives 0 and
            // passes, a 24-hour range gives 1 and fails, and swapping start and end gives the same
            // result.
            Assert.isTrue(between < 1, "选择时间不可超过一天");
        }
        // The facility type is matched against the lower-cased enum name, such as pump_station.
        // Any other non-empty value still requires waterType but keeps the monitorItemCode the
        // caller sent.
        if(StrUtil.isNotEmpty(query.getFacilityType())){
            Assert.notNull(query.getWaterType(), "监测项目类型不可为空");
            if(query.getFacilityType().equals(FacilityTypeEnum.PUMP_STATION.name().toLowerCase())){
                query.setMonitorItemCode(WaterQualityEnum.getBzMonitorItemCodeByType(query.getWaterType()));
            }else if(query.getFacilityType().equals(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase())){
                query.setMonitorItemCode(WaterQualityEnum.getWscMonitorItemCodeByType(query.getWaterType()));
            }
        }
    }
    /**
     * Same flow as page without paging. An empty or null mapper result is returned as it is,
     * before any history call.
     */
    @Override
    public List<DataPredictionDTO> list(DataPredictionQueryDTO query) {
        //校验必填参数
        pageValidate(query);

        //查询数据
        List<DataPredictionDTO> dataPredictionDTOList = baseMapper.pageList(query);
        if(CollUtil.isEmpty(dataPredictionDTOList)){
            return dataPredictionDTOList;
        }
        //查询实时数据
        List<FactorValueLiteSdkDTO> historyData = getHistoryData(query);
        if(CollUtil.isNotEmpty(historyData)){
            getDTO(historyData, dataPredictionDTOList);
        }
        return dataPredictionDTOList;
    }
    /**
     * Unlike list, this fetches history before running the mapper query and calls getDTO without
     * first checking either result for emptiness.
     */
    @Override
    public List<DataPredictionDTO> listWithHis(DataPredictionQueryDTO query) {
        //校验必填参数
        pageValidate(query);
        //查询实时数据
        List<FactorValueLiteSdkDTO> historyData = getHistoryData(query);
        //查询数据
        List<DataPredictionDTO> dataPredictionDTOList = baseMapper.pageList(query);
        //数据处理
        getDTO( historyData, dataPredictionDTOList);
        return dataPredictionDTOList;
    }

    @Override
    public List<WaterQualityDeviceDTO> getWaterQualityDevice(String tenantId,String name) {
        // Sewage plant detectors are added before pump station detectors, and this order carries
        // through to the output.
        List<WaterQualityDeviceDTO> result = Lists.newArrayList();
        //查询污水厂水质监测仪
        List<DeviceEntityVO> wsc = getWsc(tenantId);
        //查询抽泵站水质检测仪
        List<DeviceEntityVO> bz = getPump(tenantId);
        if(CollUtil.isNotEmpty(wsc)){
            getResult(result, wsc, FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        }
        if(CollUtil.isNotEmpty(bz)){
            getResult(result, bz, FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        }
        if(StrUtil.isNotEmpty(name)){
            // The name filter is a case-sensitive substring match on deviceName, which holds the
            // device code. distinct relies on the equals of WaterQualityDeviceDTO.
            return result.stream().distinct().filter(x -> x.getDeviceName().contains(name)).collect(Collectors.toList());
        }
        return result.stream().distinct().collect(Collectors.toList());
    }

    /**
     * Appends one DTO per device to the shared result list, tagging each with the facility type
     * the caller passes, since DeviceEntityVO is not read for it.
     */
    private void getResult(List<WaterQualityDeviceDTO> result, List<DeviceEntityVO> wsc,String facilityType) {
        for (DeviceEntityVO deviceEntityVO : wsc) {
            WaterQualityDeviceDTO waterQualityDeviceDTO = new WaterQualityDeviceDTO();
            waterQualityDeviceDTO.setDeviceId(deviceEntityVO.getId());
            // The device code, not a display name, becomes deviceName, so the name search in
            // getWaterQualityDevice matches codes.
            waterQualityDeviceDTO.setDeviceName(deviceEntityVO.getCode());
            waterQualityDeviceDTO.setFacilityId(deviceEntityVO.getFacilityId());
            waterQualityDeviceDTO.setFacilityType(facilityType);
            result.add(waterQualityDeviceDTO);
        }
    }

    /**
     * Two-step lookup: sewage plant facilities of the tenant, then water quality detectors under
     * their IDs. It returns an empty list, not null, when either step finds nothing.
     */
    private List<DeviceEntityVO> getWsc(String tenantId) {
        //1.查询污水厂基础设施
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        Collection<FacilityDTO> sewagePlantList = iJcssService.getList(tenantId, searchDTO);
        if(CollUtil.isEmpty(sewagePlantList)){
            log.error("污水厂基础设施为空");
            return Lists.newArrayList();
        }
        //2.查询污水厂下所有设备
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        // Facility IDs go into a set, so an ID listed twice is sent once.
        entityQueryDTO.setObjectIds(sewagePlantList.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        entityQueryDTO.setDeviceTypeId(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, entityQueryDTO);
        if(CollUtil.isEmpty(deviceList)){
            log.error("污水厂下设备为空");
            return Lists.newArrayList();
        }
        return deviceList;
    }

    /**
     * This looks up the sewage pump station facilities of the tenant and returns the water quality
     * detectors under them. It returns an empty list, not null, when either lookup is empty.
     */
    private List<DeviceEntityVO> getPump(String tenantId) {
        //1.查询泵站基础设施
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        // The extra condition bigTypeId = WS key is passed as a key, operator and value entry in
        // extendData, narrowing pump stations beyond the type code.
        List<FacilityMapperDTO> queryList = Lists.newArrayList();
        FacilityMapperDTO query = new FacilityMapperDTO();
        query.setKey("bigTypeId");
        query.setOperator("=");
        query.setValue(PumpStationBigTypeEnum.WS.getKey());
        queryList.add(query);
        searchDTO.setExtendData(queryList);
        Collection<FacilityDTO> pumpList = iJcssService.getList(tenantId, searchDTO);
        if(CollUtil.isEmpty(pumpList)){
            log.error("泵站基础设施为空");
            return Lists.newArrayList();
        }
        //2.查询泵站下所有设备
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        entityQueryDTO.setObjectIds(pumpList.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        entityQueryDTO.setDeviceTypeId(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, entityQueryDTO);
        if(CollUtil.isEmpty(deviceList)){
            log.error("泵站下设备为空");
            return Lists.newArrayList();
        }
        return deviceList;
    }

    /**
     * Rewrites each 19-character timeDesc of the form yyyy-MM-dd HH:mm:ss to the top of its hour,
     * so 10:37:15 becomes 10:00:00, and then groups readings by that key. The history items are
     * changed in place.
     */
    private void getDTO(List<FactorValueLiteSdkDTO> historyData, List<DataPredictionDTO> dataPredictionDTOList) {
        //处理时间数据，按照每小时分组
        historyData.stream().filter(x -> StrUtil.isNotEmpty(x.getTimeDesc()))
                .filter(x -> x.getTimeDesc().length() == 19).
                forEach(x -> x.setTimeDesc(
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00:00")
                                .format(DateUtil.parseLocalDateTime(x.getTimeDesc()))));
        //按照时间分组
        Map<String, List<FactorValueLiteSdkDTO>> timeDataListMap = historyData.stream().collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));

        for (DataPredictionDTO dataPredictionDTO : dataPredictionDTOList) {
            // Each prediction's dataTime is cut to the same hour format, so it can only match
            // readings of that hour. Daily readings carry 00:00:00 and match only midnight
            // predictions.
            String format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00:00").format(dataPredictionDTO.getDataTime());
            if(timeDataListMap.containsKey(format)){
                List<FactorValueLiteSdkDTO> factorValueLiteSdkList = timeDataListMap.get(format);
                if(CollUtil.isNotEmpty(factorValueLiteSdkList)){
                    Double predictionData = dataPredictionDTO.getPredictionData();
                    // Only the first reading of the hour is used, in the order returned by the
                    // history service. A blank value gives realData null and leaves dValue unset.
                    FactorValueLiteSdkDTO factorValueLiteSdkDTO = factorValueLiteSdkList.get(0);
                    Double realData  = StrUtil.isNotEmpty(factorValueLiteSdkDTO.getValue()) ?
                            Double.parseDouble(factorValueLiteSdkDTO.getValue()) : null;
                    dataPredictionDTO.setRealData(realData);
                    if(Objects.nonNull(realData)){
                        // dValue is prediction minus real, rounded half up to 2 places. For
                        // example, 7.5 - 2.125 = 5.375 gives 5.38, and a reading above the
                        // prediction gives a negative value.
                        dataPredictionDTO.setDValue(new BigDecimal(predictionData - realData).setScale(2,
                                BigDecimal.ROUND_HALF_UP).doubleValue());
                    }
                }
            }
        }
    }

    /**
     * Builds the history query from the validated query. The device type filter is added only when
     * waterType is set, and monitorItemCode only when validation or the caller filled it.
     */
    private List<FactorValueLiteSdkDTO> getHistoryData(DataPredictionQueryDTO query) {

        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityId(query.getFacilityId());
        if(Objects.nonNull(query.getWaterType())){
            sdkDto.setDeviceTypeId(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        }
        if(StrUtil.isNotEmpty(query.getMonitorItemCode())){
            sdkDto.setMonitorItemCode(query.getMonitorItemCode());
        }
        // Type 1 asks for hourly readings and every other type asks for daily ones. The times are
        // converted to Date in the system default zone, matching pageValidate.
        if(1 == query.getQueryType()){
            sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.HOUR_COLLECT.getKey());
        }else{
            sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.DAY_COLLECT.getKey());
        }
        //若是外部传入采集频率则调用该采集频率
        if(StrUtil.isNotEmpty(query.getCollectFrequency())){
            sdkDto.setCollectFrequency(query.getCollectFrequency());
        }
        List<FactorValueLiteSdkDTO> factorHisPro = factorHistoryService.factorValues(query.getTenantId(),
                Date.from(query.getStartTime().atZone(ZoneId.systemDefault()).toInstant()),
                Date.from(query.getEndTime().atZone(ZoneId.systemDefault()).toInstant()), sdkDto);
        // For type 2, daily readings get " 00:00:00" appended, so a yyyy-MM-dd value becomes 19
        // characters and gets hour-normalized in getDTO. Readings for other non-hourly types keep
        // their original timeDesc.
        if(CollUtil.isNotEmpty(factorHisPro) && 2 ==query.getQueryType()){
            for(FactorValueLiteSdkDTO x : factorHisPro){
                x.setTimeDesc(x.getTimeDesc() + " 00:00:00");
            }
            return factorHisPro;
        }
        return factorHisPro;
    }

    @Override
    public Boolean save(List<DataPredictionDTO> dataList) {
        List<HourDataPrediction> saveList = Lists.newArrayList();
        for(DataPredictionDTO dataPredictionDTO : dataList){
            HourDataPrediction hourDataPrediction= new HourDataPrediction();
            BeanUtil.copyProperties(dataPredictionDTO, hourDataPrediction);
            saveList.add(hourDataPrediction);
        }
        return saveBatch(saveList);
    }

    @Override
    public Boolean update(List<DataPredictionDTO> dataList) {
        List<HourDataPrediction> updateList = Lists.newArrayList();
        for(DataPredictionDTO dataPredictionDTO : dataList){
            HourDataPrediction hourDataPrediction= new HourDataPrediction();
            BeanUtil.copyProperties(dataPredictionDTO, hourDataPrediction);
            updateList.add(hourDataPrediction);
        }
        return updateBatchById(updateList);
    }

}
