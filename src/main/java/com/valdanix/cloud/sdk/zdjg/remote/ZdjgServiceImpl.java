/*
 * Implements IZdjgService by forwarding each query to a remote HTTP service whose base address
 * comes from vortexUrlConfig.getZdjgUrl(). Apart from one delegating overload, each method follows
 * the same path: gather the arguments into a HashMap (five methods pass a search or query DTO
 * instead), POST it through restTemplateComponent to receive the body as text, parse that text
 * with fastjson into a RestResultDto of the expected payload type, and hand it to
 * RestResultUtil.handleRestResult before reading its data. A null payload becomes a new empty
 * ArrayList for list methods, an empty DataStore with a zero total for the two paged methods, and
 * null for weightSummary and getSumDataByFilter. The class keeps no mutable state of its own
 * beyond its two injected collaborators, so calls do not depend on one another and may come in any
 * order.
 */
package com.valdanix.cloud.sdk.zdjg.remote;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.zdjg.AlarmGroupSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.AlarmStatusCountDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.DeviceDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.DeviceSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.FactorFillDataDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.FactorValueDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.FactorValueLiteDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.FactorValueRealTimeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.MonitorItemDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.SelectOption;
import com.valdanix.cloud.sdk.api.dto.zdjg.SummaryDataDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.SummaryGroupByHourDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.SummaryGroupByMonthDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgBaseCommonFactoryDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmAreaDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmGroupTotalDayDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmSourceUnitDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmTransportUnitDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmWeighDataDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmWeighDataSumDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmWeightProductDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgSumDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgSumQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgSummaryGroupTotalDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgSystemCodeDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZzzInOutRecordDto;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZzzInOutRecordPageSearchDTO;
import com.valdanix.cloud.sdk.api.service.IZdjgService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean so callers obtain it through IZdjgService injection. The
 * collaborators are injected into fields, so an instance built with a plain new would leave both
 * null and fail on its first call.
 */
@Service
public class ZdjgServiceImpl implements IZdjgService {
	
    /**
     * Passed unchanged to every handleRestResult call in this class, so all endpoints report
     * through one shared prefix and editing it changes the text for every method at once.
     */
    private static final String				ERROR_MESSAGE_PREFIX					= "终端监管服务调用失败！";

    /**
     * Source of the base address; getZdjgUrl() is read on each call and joined to a path that
     * starts with a slash by plain string concatenation, with nothing cached in this class.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
	
	/**
	 * Performs all HTTP traffic. Every endpoint here goes through postForm except
	 * getSumDataByFilter, which uses postJson. String.class asks for the raw body as text, which
	 * each method then parses itself so it can supply a generic TypeReference. The last argument
	 * is either null or an HttpHeaders carrying tenantId.
	 */
	@Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public List<ZdjgLmGroupTotalDayDTO> zdjgLmGroupTotalDayStatistics(String tenantId, String dateValueStart,
            String dateValueEnd, String groupTotalTypeCode, Collection<String> disposeUnitCodes,
            Collection<String> groupItemName1s, Collection<String> groupItemName2s, Collection<String> groupItemName3s,
            Collection<String> groupItemName4s){
        // The four groupItemName collections and disposeUnitCodes go into the map as collection
        // objects, not pre-joined strings, so their encoding in the form is left to postForm. A
        // HashMap accepts null values, so an absent filter is stored under its key as null rather
        // than dropped.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("dateValueStart", dateValueStart);
        parameters.put("dateValueEnd", dateValueEnd);
        parameters.put("groupTotalTypeCode", groupTotalTypeCode);
        parameters.put("disposeUnitCodes", disposeUnitCodes);
        parameters.put("groupItemName1s", groupItemName1s);
        parameters.put("groupItemName2s", groupItemName2s);
        parameters.put("groupItemName3s", groupItemName3s);
        parameters.put("groupItemName4s", groupItemName4s);
        
        // Passing null as the headers argument means this call sends no tenantId header; the
        // tenant travels only in the form parameters.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl() + "/cloud/zd/lm/api/cp/statistics/zdjgLmGroupTotalDayStatistics.smvc", parameters, String.class, null);
        // The anonymous TypeReference subclass keeps the full generic type
        // RestResultDto<List<ZdjgLmGroupTotalDayDTO>> at runtime; with a plain class token
        // fastjson could not know the element type and the list items would not be built as the
        // DTO.
        RestResultDto<List<ZdjgLmGroupTotalDayDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<ZdjgLmGroupTotalDayDTO>>>(){});
        // The result is checked before its data is read, so a failed response is dealt with by
        // handleRestResult first and the payload below is only looked at afterwards.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null payload is turned into a fresh, mutable empty list, so callers can iterate or add
        // to the result without a null check; a new list is created on each call, so nothing is
        // shared between callers.
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<ZdjgSummaryGroupTotalDTO> sumTotalTypeDataGroupByGroupDisposeUnitCodeColumn1Column2(String tenantId,
            String groupCode, Set<String> disposeUnitCode, String groupColumn1, String groupColumn2,
            LocalDate startDate, LocalDate endDate){
        
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("groupCode", groupCode);
        // The whole Set goes under the singular key disposeUnitCode; the argument name and key are
        // kept as they stand.
        parameters.put("disposeUnitCode", disposeUnitCode);
        parameters.put("groupColumn1", groupColumn1);
        parameters.put("groupColumn2", groupColumn2);
        // LocalDate.format with yyyy-MM-dd pads month and day to two digits, so day 5 of month 3
        // in a four-digit year ends in -03-05. The values are sent under startTime and endTime
        // although they hold dates only. A null startDate or endDate throws NullPointerException
        // here, before any request is made.
        parameters.put("startTime", startDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        parameters.put("endTime", endDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        
        // Same service prefix as the group-total call but a different endpoint family; the
        // response is a list of ZdjgSummaryGroupTotalDTO, empty rather than null when the service
        // returns no data.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl() + "/cloud/zd/lm/api/np/weighSummary/sumTotalTypeDataGroupByGroupDisposeUnitCodeColumn1Column2.smvc", parameters, String.class, null);
        RestResultDto<List<ZdjgSummaryGroupTotalDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<ZdjgSummaryGroupTotalDTO>>>(){});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<SummaryGroupByMonthDTO> summaryDataGroupByMonth(String tenantId, String disposeUnitCode,
            String startMonth, String endMonth, String summaryType, String productName){
        // startMonth and endMonth are forwarded as the caller's strings with no parsing or
        // formatting here, so their format is whatever the remote endpoint accepts.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("disposeUnitCode", disposeUnitCode);
        parameters.put("startMonth", startMonth);
        parameters.put("endMonth", endMonth);
        parameters.put("summaryType", summaryType);
        parameters.put("productName", productName);
        
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl() + "/cloud/zd/lm/api/np/weighSummary/summaryDataGroupByMonth.smvc", parameters, String.class, null);
        RestResultDto<List<SummaryGroupByMonthDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<SummaryGroupByMonthDTO>>>(){});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<SummaryGroupByMonthDTO> summaryDataGroupByMonth(String tenantId, String disposeUnitCode,
            String startMonth, String endMonth){
        // Delegates to the six-argument overload with summaryType and productName set to null, so
        // it reaches the same endpoint with both keys present in the map but holding null.
        return summaryDataGroupByMonth(tenantId, disposeUnitCode, startMonth, endMonth, null, null);
    }

    @Override
    public List<SummaryDataDTO> summaryList(String tenantId, String startDate, String endDate, String summaryType){
        // This overload never puts a productName key in the map, whereas the five-argument form
        // below always does, even when its value is null; both post to the same summaryList
        // endpoint and parse the same DTO list.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("startDate", startDate);
        parameters.put("endDate", endDate);
        parameters.put("summaryType", summaryType);
        
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl() + "/cloud/zd/lm/api/np/weighSummary/summaryList.smvc", parameters, String.class, null);
        RestResultDto<List<SummaryDataDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<SummaryDataDTO>>>(){});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<SummaryDataDTO> summaryList(String tenantId, String startDate, String endDate, String summaryType,
            String productName){
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("startDate", startDate);
        parameters.put("endDate", endDate);
        parameters.put("summaryType", summaryType);
        // productName is the only value this overload adds on top of the four-argument
        // summaryList.
        parameters.put("productName", productName);
        
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl() + "/cloud/zd/lm/api/np/weighSummary/summaryList.smvc", parameters, String.class, null);
        RestResultDto<List<SummaryDataDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<SummaryDataDTO>>>(){});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<SummaryGroupByHourDTO> summaryDataGroupByHour(String tenantId, String disposeUnitCode, String startTime,
            String endTime){
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("disposeUnitCode", disposeUnitCode);
        // Unlike sumTotalTypeDataGroupByGroupDisposeUnitCodeColumn1Column2, which formats
        // LocalDate values, startTime and endTime here are strings passed through untouched.
        parameters.put("startTime", startTime);
        parameters.put("endTime", endTime);
        
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl() + "/cloud/zd/lm/api/np/weighSummary/summaryDataGroupByHour.smvc", parameters, String.class, null);
    
        // Parsing, result checking and the empty-list fallback match the other list methods; only
        // the element type SummaryGroupByHourDTO differs.
        RestResultDto<List<SummaryGroupByHourDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<SummaryGroupByHourDTO>>>(){});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<FactorFillDataDTO> fillDataList(String tenantId, String startFillDateTime, String endFillDateTime,
            String factoryId, String monitorTypeCode, String monitorItemCode, String collectFrequency){
        Map<String, Object> parameters = Maps.newHashMap();
        // Seven filters are sent under the same names as the arguments; factoryId and the monitor
        // codes are plain strings, so any multi-value encoding must already be done by the caller.
        parameters.put("tenantId", tenantId);
        parameters.put("startFillDateTime", startFillDateTime);
        parameters.put("endFillDateTime", endFillDateTime);
        parameters.put("factoryId", factoryId);
        parameters.put("monitorTypeCode", monitorTypeCode);
        parameters.put("monitorItemCode", monitorItemCode);
        parameters.put("collectFrequency", collectFrequency);
        
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl() + "/cloud/zd/jg/api/cp/fillData/fillDataList.smvc", parameters, String.class, null);
        RestResultDto<List<FactorFillDataDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<FactorFillDataDTO>>>(){});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<FactorFillDataDTO> fillDataListFilter(String tenantId, String startFillDateTime, String endFillDateTime,
            String factoryId, String monitorTypeCode, String monitorItemCode, String collectFrequency){
        // Builds exactly the same parameter map as fillDataList; the two methods differ only in
        // the endpoint path, fillDataListFilter instead of fillDataList, so any new filter must be
        // added to both if they are meant to stay aligned.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("startFillDateTime", startFillDateTime);
        parameters.put("endFillDateTime", endFillDateTime);
        parameters.put("factoryId", factoryId);
        parameters.put("monitorTypeCode", monitorTypeCode);
        parameters.put("monitorItemCode", monitorItemCode);
        parameters.put("collectFrequency", collectFrequency);
        
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl() + "/cloud/zd/jg/api/cp/fillData/fillDataListFilter.smvc", parameters, String.class, null);
        RestResultDto<List<FactorFillDataDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<FactorFillDataDTO>>>(){});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<FactorValueLiteDTO> factorValues(String tenantId, String startDateTime, String endDateTime,
            String collectFrequency, String factoryId, String deviceId, String monitorTypeIds, String monitorTypeCodes,
            String monitorItemIds, String monitorItemCodes){
        // The ids and codes for monitor types and items arrive as single strings rather than
        // collections, so a caller sending several values must combine them into one string before
        // calling.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("startDateTime", startDateTime);
        parameters.put("endDateTime", endDateTime);
        parameters.put("collectFrequency", collectFrequency);
        parameters.put("factoryId", factoryId);
        parameters.put("deviceId", deviceId);
        parameters.put("monitorTypeIds", monitorTypeIds);
        parameters.put("monitorTypeCodes", monitorTypeCodes);
        parameters.put("monitorItemIds", monitorItemIds);
        parameters.put("monitorItemCodes", monitorItemCodes);
        
        // Reads from the historyValue endpoint and returns FactorValueLiteDTO items, whereas
        // realTimeFactorValues reads realTimeValue and returns FactorValueDTO.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl() + "/cloud/zd/jg/api/np/historyValue/factorValues.smvc", parameters, String.class, null);
        RestResultDto<List<FactorValueLiteDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<FactorValueLiteDTO>>>(){});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<ZdjgBaseCommonFactoryDTO> commonFactoryList(String tenantId, String factoryTypeCode){
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("factoryTypeCode", factoryTypeCode);
        
        // tenantId is sent twice, once as a form parameter above and once as a request header
        // here; this and the three DTO-based calls at the end of the class are the only ones that
        // set the header.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl() + "/cloud/zd/base/api/np/commonFactory/list.smvc", parameters, String.class, httpHeaders);
        RestResultDto<List<ZdjgBaseCommonFactoryDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<ZdjgBaseCommonFactoryDTO>>>(){});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<SelectOption> factorySelectOption(String tenantId, String userId, String factoryTypeCode,
            String divisionIds, String typeCode, String isControlPermission){
        // isControlPermission is a String and is sent exactly as given, with no conversion to a
        // boolean here. No header is passed for this call.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("userId", userId);
        parameters.put("factoryTypeCode", factoryTypeCode);
        parameters.put("divisionIds", divisionIds);
        parameters.put("typeCode", typeCode);
        parameters.put("isControlPermission", isControlPermission);
        
        // The URL is split across two lines only for layout; it is still the base address followed
        // by the select.smvc path.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/base/api/np/commonFactory/select.smvc", parameters, String.class, null);
        RestResultDto<List<SelectOption>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<SelectOption>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public ZdjgLmWeighDataSumDTO weightSummary(String tenantId, String userId, String factoryTypeCode, String startTime,
            String endTime, Integer page, Integer rows, String sort, String order, String no, String disposeUnitCode,
            String carNo, String transportUnit, String sourceUnit, String area, String productToWhere,
            String productName, String dataSource, String dataOperate, String transportCode, String dataStatus,
            String operator, Double netWeight, String matchTypeCode, boolean isMatch)
    {
        // Carries paging (page, rows), sorting (sort, order) and a long list of weigh-data filters
        // to the summary endpoint. page and rows are boxed Integers, so either may be null and is
        // then sent as a null map value.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("userId", userId);
        parameters.put("factoryTypeCode", factoryTypeCode);
        parameters.put("startTime", startTime);
        parameters.put("endTime", endTime);
        parameters.put("page", page);
        parameters.put("rows", rows);
        parameters.put("sort", sort);
        parameters.put("order", order);
        parameters.put("no", no);
        parameters.put("disposeUnitCode", disposeUnitCode);
        parameters.put("carNo", carNo);
        parameters.put("transportUnit", transportUnit);
        parameters.put("sourceUnit", sourceUnit);
        parameters.put("area", area);
        parameters.put("productToWhere", productToWhere);
        parameters.put("productName", productName);
        parameters.put("dataSource", dataSource);
        parameters.put("dataOperate", dataOperate);
        parameters.put("transportCode", transportCode);
        parameters.put("dataStatus", dataStatus);
        parameters.put("operator", operator);
        // netWeight is a boxed Double and may be null, but isMatch is a primitive boolean, so it
        // is autoboxed and always sent as true or false; there is no way for a caller to leave it
        // unset.
        parameters.put("netWeight", netWeight);
        parameters.put("matchTypeCode", matchTypeCode);
        parameters.put("isMatch", isMatch);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/lm/api/cp/zdjgLmWeighData/summary.smvc", parameters, String.class, null);

        RestResultDto<ZdjgLmWeighDataSumDTO> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<ZdjgLmWeighDataSumDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return null;
        }
        return restResultDto.getData();
    }

    @Override
    public List<MonitorItemDTO> monitorItemList(String tenantId, String code, String codes, String name,
            String monitorTypeId, String monitorTypeCodes){
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("code", code);
        parameters.put("codes", codes);
        parameters.put("name", name);
        parameters.put("monitorTypeId", monitorTypeId);
        parameters.put("monitorTypeCodes", monitorTypeCodes);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl() + "/cloud/zd/jg/api/np/monitorItem/list.smvc", parameters, String.class, null);
        RestResultDto<List<MonitorItemDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<MonitorItemDTO>>>(){});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<ZdjgLmWeightProductDTO> productNameList(String tenantId, String name, String type){
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("name", name);
        parameters.put("type", type);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl() + "/cloud/zd/lm//api/np/weightProduct/list.smvc", parameters, String.class, null);
        RestResultDto<List<ZdjgLmWeightProductDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<ZdjgLmWeightProductDTO>>>(){});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<ZdjgLmWeighDataDTO> zdjgLmWeighDataList(String tenantId, String userId, String factoryTypeCode,
            String startTime, String endTime, String sort, String order, String no, String disposeUnitCode,
            String carNo, String carCodes, String transportUnit, String sourceUnit, String area, String transportCode,
            String productToWhere, String productName, String dataSource, String dataOperate, String dataStatus,
            String operator, Double netWeight, String matchTypeCode, boolean isMatch)
    {
        // The filters largely mirror weightSummary, but this list has no page or rows and adds
        // carCodes. The signature also orders its arguments differently: transportCode comes right
        // after area here but after dataOperate in weightSummary. All of these are Strings, so
        // swapping them in a call would still compile.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("userId", userId);
        parameters.put("factoryTypeCode", factoryTypeCode);
        parameters.put("startTime", startTime);
        parameters.put("endTime", endTime);
        parameters.put("sort", sort);
        parameters.put("order", order);
        parameters.put("no", no);
        parameters.put("disposeUnitCode", disposeUnitCode);
        parameters.put("carNo", carNo);
        parameters.put("carCodes", carCodes);
        parameters.put("transportUnit", transportUnit);
        parameters.put("sourceUnit", sourceUnit);
        parameters.put("area", area);
        parameters.put("transportCode", transportCode);
        parameters.put("productToWhere", productToWhere);
        parameters.put("productName", productName);
        parameters.put("dataSource", dataSource);
        parameters.put("dataOperate", dataOperate);
        parameters.put("dataStatus", dataStatus);
        parameters.put("operator", operator);
        parameters.put("netWeight", netWeight);
        parameters.put("matchTypeCode", matchTypeCode);
        // As in weightSummary, the primitive isMatch is always present in the request.
        parameters.put("isMatch", isMatch);
        // Posts to the np list endpoint rather than the cp summary path used by weightSummary, and
        // returns every matching row in one list.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/lm/api/np/zdjgLmWeighData/list.smvc", parameters, String.class, null);

        RestResultDto<List<ZdjgLmWeighDataDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<ZdjgLmWeighDataDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<ZzzInOutRecordDto> zzzInOutRecordList(String tenantId, String userId, String lifeTransitId,
            String carCode, String carCodes, String carClassId, Integer beenMatch, String startInDateTime,
            String endInDateTime)
    {
        // beenMatch is a boxed Integer and may be null, unlike the primitive isMatch flag on the
        // weigh-data calls.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("userId", userId);
        parameters.put("lifeTransitId", lifeTransitId);
        parameters.put("carCode", carCode);
        parameters.put("carCodes", carCodes);
        parameters.put("carClassId", carClassId);
        parameters.put("beenMatch", beenMatch);
        parameters.put("startInDateTime", startInDateTime);
        parameters.put("endInDateTime", endInDateTime);
        // Posts to list.smvc and returns every match, whereas both zzzInOutRecordPage overloads
        // post to pageList.smvc and return one page wrapped in a DataStore.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/lm/api/np/zdjgInOutRecord/list.smvc", parameters, String.class, null);

        RestResultDto<List<ZzzInOutRecordDto>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<ZzzInOutRecordDto>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public DataStore<ZzzInOutRecordDto> zzzInOutRecordPage(Integer page, Integer rows, String sort, String order,
            String tenantId, String userId, String lifeTransitId, String carCode, String carInnerCode,
            Integer beenMatch, String startInDateTime, String endInDateTime){
        // The paging values come first in this signature and go into the map next to the filters.
        // This overload sends carInnerCode, where zzzInOutRecordList sends carCodes and
        // carClassId.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("page", page);
        parameters.put("rows", rows);
        parameters.put("sort", sort);
        parameters.put("order", order);
        parameters.put("tenantId", tenantId);
        parameters.put("userId", userId);
        parameters.put("lifeTransitId", lifeTransitId);
        parameters.put("carCode", carCode);
        parameters.put("carInnerCode", carInnerCode);
        parameters.put("beenMatch", beenMatch);
        parameters.put("startInDateTime", startInDateTime);
        parameters.put("endInDateTime", endInDateTime);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/lm/api/np/zdjgInOutRecord/pageList.smvc", parameters, String.class, null);

        RestResultDto<DataStore<ZzzInOutRecordDto>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<DataStore<ZzzInOutRecordDto>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            // With no payload, an empty DataStore with a long zero total and an empty list is
            // returned instead of null, so callers can read both the count and the rows without a
            // null check.
            return new DataStore<ZzzInOutRecordDto>(0l, Lists.newArrayList());
        }
        return restResultDto.getData();
    }

    @Override
    public DataStore<ZzzInOutRecordDto> zzzInOutRecordPage(ZzzInOutRecordPageSearchDTO searchDTO) {
        // Same pageList endpoint as the map-based overload, but the search DTO is handed to
        // postForm as is, so the fields sent are those of ZzzInOutRecordPageSearchDTO rather than
        // a map built here.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/lm/api/np/zdjgInOutRecord/pageList.smvc", searchDTO, String.class, null);

        RestResultDto<DataStore<ZzzInOutRecordDto>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<DataStore<ZzzInOutRecordDto>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            // Gives the same empty-page fallback as the other overload, so callers see identical
            // results whichever overload they use.
            return new DataStore<ZzzInOutRecordDto>(0l, Lists.newArrayList());
        }
        return restResultDto.getData();
    }
    
    @Override
    public ZdjgSumDTO getSumDataByFilter(ZdjgSumQueryDTO query){
        // The only method that uses postJson, so the query object is sent as a JSON body rather
        // than form fields; any field added to ZdjgSumQueryDTO reaches the service only through
        // that serialization.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/lm/api/np/weighSummary/getSumDataByFilter.smvc", query, String.class, null);

        RestResultDto<ZdjgSumDTO> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<ZdjgSumDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Like weightSummary, the single-object result comes back as null when the service returns
        // no data.
        if (Objects.isNull(restResultDto.getData())) {
            return null;
        }
        return restResultDto.getData();
    }

    @Override
    public List<String> getAreaByDivisionIds(String tenantId, String divisionIds){
        // divisionIds is a single string forwarded unchanged, so several ids must be combined by
        // the caller.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("divisionIds", divisionIds);

        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/lm/api/np/area/getAreaByDivisionId.smvc", parameters, String.class, null);

        // The payload is a list of plain strings, so the TypeReference targets List<String> and no
        // DTO mapping is involved.
        RestResultDto<List<String>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<String>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<ZdjgSystemCodeDTO> getSystemCodes(){
        // The map stays empty on purpose: this is the only call that builds no parameters, sends
        // no tenant in either a form field or a header, and relies on the endpoint needing no
        // input.
        Map<String, Object> parameters = Maps.newHashMap();

        // The path is under the base commonParameterConfig area, not under the lm or jg paths used
        // by most other calls.
        String result = restTemplateComponent.postForm(
                vortexUrlConfig.getZdjgUrl() + "/cloud/zd/base/api/np/commonParameterConfig/getSystemCodes.smvc",
                parameters, String.class, null);
        RestResultDto<List<ZdjgSystemCodeDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<ZdjgSystemCodeDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<ZdjgLmAreaDTO> getAreaList(String tenantId)
    {
        // getAreaList, getSourceUnitList and getTransportUnitList share one shape: tenantId as the
        // only form parameter, no header, and a cp path ending in sdk/list.smvc.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);

        // Only the area segment of the path and the DTO type set this apart from the source-unit
        // and transport-unit lists below.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/lm/api/cp/area/sdk/list.smvc", parameters, String.class, null);

        RestResultDto<List<ZdjgLmAreaDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<ZdjgLmAreaDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<ZdjgLmSourceUnitDTO> getSourceUnitList(String tenantId)
    {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);

        // Reads source units with the same request and fallback as getAreaList; only the path and
        // ZdjgLmSourceUnitDTO differ.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/lm/api/cp/zdjgLmSourceUnit/sdk/list.smvc", parameters, String.class, null);

        RestResultDto<List<ZdjgLmSourceUnitDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<ZdjgLmSourceUnitDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<ZdjgLmTransportUnitDTO> getTransportUnitList(String tenantId)
    {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);

        // Reads transport units in the same pattern; an empty or missing payload becomes an empty
        // list.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/lm/api/cp/zdjgLmTransportUnit/sdk/list.smvc", parameters, String.class, null);

        RestResultDto<List<ZdjgLmTransportUnitDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<ZdjgLmTransportUnitDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<SummaryDataDTO> sumDataByDate(String tenantId,String startDate, String endDate,
            String productName,String disposeUnitCode){
        // The signature takes productName before disposeUnitCode while the map is filled in the
        // other order; key order in a HashMap has no effect on the request.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("startDate", startDate);
        parameters.put("endDate", endDate);
        parameters.put("disposeUnitCode", disposeUnitCode);
        parameters.put("productName", productName);
        // Returns SummaryDataDTO items, the same type as summaryList, but from the separate
        // sumDataByDate endpoint.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/lm/api/np/weighSummary/sumDataByDate.smvc", parameters, String.class, null);
        
        RestResultDto<List<SummaryDataDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<SummaryDataDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    /**
     * The search DTO is posted as the form body, as in zzzInOutRecordPage; the tenant goes in the
     * tenantId header, as in commonFactoryList.
     */
    @Override
    public List<DeviceDTO> deviceList(String tenantId, DeviceSearchDTO deviceSearchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/jg/api/np/device/list.smvc", deviceSearchDTO, String.class, httpHeaders);
        RestResultDto<List<DeviceDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<DeviceDTO>>>() {});
        // As in the other list methods, the result is checked before its payload is read, and a
        // null payload becomes an empty list.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<AlarmStatusCountDTO> alarmGroup(String tenantId, AlarmGroupSearchDTO alarmGroupSearchDTO) {
        // Follows the same request shape as deviceList: the tenant goes only in the header, and
        // alarmGroupSearchDTO supplies every other field.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/jg/api/np/alarm/group.smvc", alarmGroupSearchDTO, String.class, httpHeaders);
        // The payload is parsed as AlarmStatusCountDTO items; a null payload gives an empty list,
        // not null.
        RestResultDto<List<AlarmStatusCountDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<AlarmStatusCountDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }

    @Override
    public List<FactorValueDTO> realTimeFactorValues(String tenantId, FactorValueRealTimeSearchDTO realTimeSearchDTO) {
        // The tenant is sent only as a header here; the realTimeSearchDTO is posted as the rest of
        // the request.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // Reads the realTimeValue endpoint and returns full FactorValueDTO items, in contrast to
        // factorValues, which reads historyValue and returns FactorValueLiteDTO.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZdjgUrl()
                + "/cloud/zd/jg/api/np/realTimeValue/factorValues.smvc", realTimeSearchDTO, String.class, httpHeaders);
        RestResultDto<List<FactorValueDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<FactorValueDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        if (Objects.isNull(restResultDto.getData())) {
            return Lists.newArrayList();
        }
        return restResultDto.getData();
    }
}
