/*
 * Exposes the IZhswJcssV2Service operations as a Spring service by turning each call into one HTTP
 * request to a remote service and unwrapping the reply. Each method builds its own HttpHeaders
 * carrying the header pair from VortexSdkConfig, adds tenantId and sometimes userId headers, and
 * then picks one of three transports on RestTemplateComponent: get with query parameters, postJson
 * with a JSON body, or postForm. Request data is a caller DTO converted to a fastjson JSONObject,
 * a small hand-built parameter map, or a collection passed as it is. The reply body comes back as
 * a String, is parsed with a TypeReference into RestResultDto of the expected generic type, is
 * passed to RestResultUtil.handleRestResult with one fixed message, and then its data is returned.
 * Nothing is stored between calls, and no call depends on another having run first.
 */
package com.valdanix.cloud.sdk.zhswjcssv2.remote.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.base.DataStoreDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.AnalysisQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.BusinessFileRelationDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.CommonEnumValueItemDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.DistrictDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.DistrictQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.DistrictSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.DrainageEntityDetailDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.DrainageEntityInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.EnterpriseOutletDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.EnterpriseOutletRelationDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.EnterpriseOutletRelationQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.GateStationListDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.GateStationQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineAnalysisDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineCountDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineDistrictLengthDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineHealthNewDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LinePageDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LineStatisticQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LocationRetrievalQuery;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.ManholeDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.ManholeSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.NameValueDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.OutletEnterprisesDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PointAnalysisDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PointDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PointQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PointSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PumpAttachmentDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PumpAttachmentQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PumpStationDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.PumpStationQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RawWaterLineDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RawWaterLineQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RawWaterLineSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RawWaterPointDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RawWaterPointQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RetrievalLineDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RetrievalPointDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RiverLineDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RiverLineQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RiverPointDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RiverPointQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewagePlantDetailDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewagePlantMonthDataDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewagePlantMonthDataQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewageUserInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewageUserListQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.SewageUserSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterCompanySearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterCompanyVO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSourceDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSourceQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyLineDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyLineSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyPlantDetailDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyPlantQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyPointDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WorkshopDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WorkshopEnterListDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WorkshopEnterQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.WorkshopQueryDTO;
import com.valdanix.cloud.sdk.api.service.IZhswJcssV2Service;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * Holds no per-request state. Headers and parameter maps are local to each call and the injected
 * fields are only read, so concurrent callers share nothing but the three collaborators.
 */
@Service
public class ZhswJcssV2ServiceImpl implements IZhswJcssV2Service {

    /**
     * Carries out every HTTP exchange in this class. String.class is passed on every call, so each
     * response body arrives as raw text and is parsed here rather than in the component.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;

    /**
     * getZhswJcssV2() gives the base address that every path below is appended to by plain
     * concatenation. Because every path begins with a slash, a configured base that ends in a
     * slash would produce a double slash.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    /**
     * Supplies the header name and value added to every request. Both come from configuration and
     * are read again on each call, never cached here.
     */
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Posts the point query as JSON to point/sdk/pagePoint and returns a DataStore of PointDTO.
     * Most other paged methods here return DataStoreDTO instead. No tenantId header is added, so
     * any tenant scoping has to travel in the dto's own fields.
     */
    @Override
    public DataStore<PointDTO> pagePoint(PointQueryDTO dto) {
        // A new HttpHeaders per call keeps headers from leaking between requests. Every method
        // here follows this pattern.
        final HttpHeaders httpHeaders = new HttpHeaders();
        // HttpHeaders.add appends a value rather than replacing one, so each header name is added
        // only once per request.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The dto is serialized with fastjson and parsed back into a JSONObject, which is a Map,
        // so the transport receives plain key/value data. Under fastjson's default settings null
        // properties are not written, so unset filters are left out of the body rather than sent
        // as null.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/point/sdk/pagePoint", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type, so the data field is
        // built as DataStore<PointDTO> rather than as generic JSON objects. Every method uses the
        // same construct for its own result type.
        RestResultDto<DataStore<PointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<PointDTO>>>() {
        });
        // The envelope is handed to RestResultUtil.handleRestResult before its data is read, so a
        // failed reply is handled there with the fixed message instead of flowing on to the caller
        // as data. The same message string is used throughout the class.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        // Returns only the payload and discards the envelope. Whatever the server put in data,
        // including null, reaches the caller unchanged.
        return retResult.getData();
    }

    /**
     * Posts a LineQueryDTO to line/sdk/countByDivision and returns a list of LineCountDTO. It
     * differs from countByDistrict only in the path. Both take the same query type and parse into
     * the same result type.
     */
    @Override
    public List<LineCountDTO> countByDivision(LineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/countByDivision", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<LineCountDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineCountDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Same request shape as countByDivision but aimed at line/sdk/countByDistrict. No tenant
     * header is sent, so any tenant filter must be set on the query itself.
     */
    @Override
    public List<LineCountDTO> countByDistrict(LineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/countByDistrict", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<LineCountDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineCountDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the line query to line/sdk/countNew. The reply's data is parsed as a single LineDTO
     * rather than as a list of counts.
     */
    @Override
    public LineDTO countNew(LineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/countNew", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<LineDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LineDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to line/sdk/getCodesByOrgId with tenantId as a header and orgId as the only
     * query parameter. The result is parsed into a Set, so any duplicate codes in the reply
     * collapse to one entry.
     */
    @Override
    public Set<String> getLineCodesByOrgId(String tenantId, String orgId) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // The one-entry map goes through the same fastjson round trip as the DTOs. A null orgId is
        // therefore dropped from the parameters rather than sent as an empty value.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("orgId", orgId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getCodesByOrgId", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<Set<String>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Set<String>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the line query to line/sdk/list and returns the full list without paging. The shape is
     * the same as getLineBasicList, which targets getBasicList instead.
     */
    @Override
    public List<LineDTO> lineSdkList(LineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the line query to line/sdk/getBasicList. The result type is List<LineDTO>, the same as
     * lineSdkList, so the two differ only in which endpoint fills the fields.
     */
    @Override
    public List<LineDTO> getLineBasicList(LineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getBasicList", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the line query to line/sdk/pageLine and parses the data as LinePageDTO<LineDTO>.
     * linePage takes the same query and result type but targets line/sdk/page.
     */
    @Override
    public LinePageDTO<LineDTO> pageLine(LineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/pageLine", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<LinePageDTO<LineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LinePageDTO<LineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts to line/sdk/page, the sibling endpoint of pageLine. Paging fields have to be on the
     * LineQueryDTO, because nothing here adds page or size values.
     */
    @Override
    public LinePageDTO<LineDTO> linePage(LineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/page", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<LinePageDTO<LineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LinePageDTO<LineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to line/sdk/getByCode with the tenant in a header and the code as the only
     * query parameter. A code the server does not know comes back as whatever data the envelope
     * holds, possibly null.
     */
    @Override
    public LineDTO getLineByCode(String tenantId, String code) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getByCode", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<LineDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LineDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts to line/sdk/listDistrictLineLength. The tenantId header is read from
     * query.getTenantId(), so a null query fails with NullPointerException before any request is
     * made. The tenant is also sent inside the body.
     */
    @Override
    public List<LineDistrictLengthDTO> listDistrictLineLength(LineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/listDistrictLineLength", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<LineDistrictLengthDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineDistrictLengthDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the line query to line/sdk/getLineLength and returns the boxed Double from data.
     * Callers that unbox it must allow for null.
     */
    @Override
    public Double getLineLength(LineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getLineLength", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<Double> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Double>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts an AnalysisQueryDTO to line/sdk/getFacilityIdByCode and returns the facility ids as
     * strings. No tenant header is added, unlike getRawWaterLineAnalysisByCodes, which takes the
     * same query type.
     */
    @Override
    public List<String> getLineFacilityIdByCode(AnalysisQueryDTO queryDTO) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getFacilityIdByCode", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<String>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<String>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to line/sdk/getHealthNewParam with the tenant as a header and lineCode as the
     * only parameter. It returns a list of LineHealthNewDTO for that single code.
     */
    @Override
    public List<LineHealthNewDTO> getLineHealthNewParam(String tenantId, String lineCode) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("lineCode", lineCode);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getHealthNewParam", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<List<LineHealthNewDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineHealthNewDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to line/sdk/getByFacilityId with the tenant header and facilityId parameter.
     * getLineByFacilityId sends exactly the same request to the same path.
     */
    @Override
    public LineDTO getLineFacilityId(String tenantId, String facilityId) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityId", facilityId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getByFacilityId", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<LineDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LineDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Same path, headers and parameter as getLineFacilityId. The reply is parsed as one LineDTO.
     */
    @Override
    public LineDTO getLineByFacilityId(String tenantId, String facilityId) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityId", facilityId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getByFacilityId", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<LineDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LineDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the point query to point/sdk/list and returns every match as a list. pagePoint takes
     * the same query type and returns a paged DataStore instead.
     */
    @Override
    public List<PointDTO> pointSdkList(PointQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/point/sdk/list", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<PointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to point/sdk/getByRelationFacilityId with only the SDK header and no tenant
     * header. Lookup depends entirely on the relationFacilityId parameter.
     */
    @Override
    public PointDTO getPointByRelationFacilityId(String relationFacilityId) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("relationFacilityId", relationFacilityId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/point/sdk/getByRelationFacilityId", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to point/sdk/getByCode. The parameter order is code first, then tenantId, the
     * reverse of getLineByCode, so positional callers must match it.
     */
    @Override
    public PointDTO getPointByCode(String code, String tenantId) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/point/sdk/getByCode", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to facility/sdk/getFacilityIdNameMap with two parameters. A null
     * belongFacilityId is dropped in the fastjson round trip, so only facilityTypeCode is sent.
     * The tenantId header is added before the SDK header, which is harmless since the names
     * differ.
     */
    @Override
    public List<CommonEnumValueItemDTO> getFacilityIdNameMap(String tenantId, String facilityTypeCode, String belongFacilityId) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityTypeCode", facilityTypeCode);
        paramMap.put("belongFacilityId", belongFacilityId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/facility/sdk/getFacilityIdNameMap", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<List<CommonEnumValueItemDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonEnumValueItemDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends the relation query through postForm to businessFileRelation/sdk/list. The count and
     * deleteByParams methods take the same query type but use postJson, so the encodings differ
     * within this group.
     */
    @Override
    public List<BusinessFileRelationDTO> businessFileRelationList(BusinessFileRelationQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/businessFileRelation/sdk/list", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<BusinessFileRelationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<BusinessFileRelationDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the relation query as JSON to businessFileRelation/sdk/count. The result is a boxed
     * Integer and may be null if the envelope carries no data.
     */
    @Override
    public Integer businessFileRelationCount(BusinessFileRelationQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/businessFileRelation/sdk/count", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<Integer> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Integer>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the relation query to businessFileRelation/sdk/deleteByParams and returns the server's
     * Boolean. Which rows go is decided server side from whichever query fields survive
     * serialization, since null filters are not written.
     */
    @Override
    public Boolean deleteBusinessFileRelationByParams(BusinessFileRelationQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/businessFileRelation/sdk/deleteByParams", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts one relation to businessFileRelation/sdk/save, with the tenantId header read from the
     * dto. A null dto fails with NullPointerException on that read before any request.
     */
    @Override
    public Boolean saveBusinessFileRelation(BusinessFileRelationDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dto.getTenantId());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/businessFileRelation/sdk/save", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts one relation to businessFileRelation/sdk/update. The tenant header comes from the dto
     * itself, as in saveBusinessFileRelation.
     */
    @Override
    public Boolean updateBusinessFileRelation(BusinessFileRelationDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dto.getTenantId());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/businessFileRelation/sdk/update", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts a batch of relations to businessFileRelation/sdk/saveList. The tenantId header is
     * taken from the first element only, so the list must be non-empty (get(0) throws
     * IndexOutOfBoundsException otherwise) and the whole batch is sent under that one tenant.
     */
    @Override
    public Boolean saveBusinessFileRelationList(List<BusinessFileRelationDTO> dtoList) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dtoList.get(0).getTenantId());
        // Unlike the single-object methods, the list is passed to postJson as it is rather than
        // through a fastjson round trip, so its serialization is left to the component.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/businessFileRelation/sdk/saveList", dtoList, String.class, httpHeaders);
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the district query to district/sdk/districtTree with the tenantId header taken from
     * the query. A null query throws before the request is made.
     */
    @Override
    public List<DistrictDTO> districtTree(DistrictQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/district/sdk/districtTree", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<DistrictDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<DistrictDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Same headers and body as districtTree but aimed at district/sdk/districtSdkList. The result
     * type is again List<DistrictDTO>.
     */
    @Override
    public List<DistrictDTO> districtSdkList(DistrictQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", query.getTenantId());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/district/sdk/districtSdkList", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<DistrictDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<DistrictDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends the district query through postForm to district/sdk/page, with tenantId and userId
     * passed as headers from the explicit arguments rather than taken from the query.
     */
    @Override
    public DataStoreDTO<DistrictDTO> districtSdkPage(String tenantId, String userId, DistrictQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/district/sdk/page", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<DataStoreDTO<DistrictDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<DistrictDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to district/sdk/getById with only the SDK header and the id parameter. No
     * tenant header is sent.
     */
    @Override
    public DistrictDTO getDistrictById(String id) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/district/sdk/getById", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<DistrictDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DistrictDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the save dto to district/sdk/save with the tenant header from the dto. The returned
     * String is whatever the server placed in data.
     */
    @Override
    public String saveDistrict(DistrictSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dto.getTenantId());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/district/sdk/save", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts to district/sdk/update. Its headers and body are built exactly as in saveDistrict, and
     * its String result is returned to the caller.
     */
    @Override
    public String updateDistrict(DistrictSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dto.getTenantId());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/district/sdk/update", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to district/sdk/getByFacilityId with only the SDK header and the facilityId
     * parameter.
     */
    @Override
    public DistrictDTO getDistrictByFacilityId(String facilityId) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityId", facilityId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/district/sdk/getByFacilityId", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<DistrictDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DistrictDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the district query to district/sdk/getDistrictList and parses name/value pairs. Unlike
     * districtTree, it adds no tenant header even though it takes the same query type.
     */
    @Override
    public List<NameValueDTO> getDistrictList(DistrictQueryDTO queryDTO) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/district/sdk/getDistrictList", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<NameValueDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<NameValueDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the pump station query as JSON to pumpStation/sdk/list. No tenant header is added, so
     * tenant filtering depends on the dto's fields.
     */
    @Override
    public List<PumpStationDTO> pumpStationSdkList(PumpStationQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/pumpStation/sdk/list", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<PumpStationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PumpStationDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends the pump station query through postForm to pumpStation/sdk/page, with tenant and user
     * as headers from the explicit arguments.
     */
    @Override
    public DataStoreDTO<PumpStationDTO> pumpStationSdkPage(String tenantId, String userId, PumpStationQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/pumpStation/sdk/page", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<DataStoreDTO<PumpStationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<PumpStationDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the raw water line query as JSON to rawWaterLine/sdk/list and returns the unpaged
     * list.
     */
    @Override
    public List<RawWaterLineDTO> rawWaterLineList(RawWaterLineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<RawWaterLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RawWaterLineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends the query through postForm to rawWaterLine/sdk/page with tenant and user headers. The
     * data is parsed as LinePageDTO rather than DataStoreDTO, matching the line page methods.
     */
    @Override
    public LinePageDTO<RawWaterLineDTO> rawWaterLinePage(String tenantId, String userId, RawWaterLineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/page", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<LinePageDTO<RawWaterLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LinePageDTO<RawWaterLineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the water supply line query as JSON to waterSupply/line/sdk/list with only the SDK
     * header.
     */
    @Override
    public List<WaterSupplyLineDTO> getWaterSupplyLineList(WaterSupplyLineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<WaterSupplyLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterSupplyLineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the query to waterSupply/line/sdk/page with tenant and user headers. It uses postJson,
     * whereas rawWaterLinePage sends its query as a form.
     */
    @Override
    public LinePageDTO<WaterSupplyLineDTO> getWaterSupplyLinePage(String tenantId, String userId, WaterSupplyLineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/page", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<LinePageDTO<WaterSupplyLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LinePageDTO<WaterSupplyLineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts to drainageEntity/sdk/sampleList with the tenant header read from the dto, so a null
     * dto throws before any request.
     */
    @Override
    public List<DrainageEntityInfoDTO> drainageEntitySdkList(DrainageEntityPageQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", dto.getTenantId());
        // A missing permission flag is filled with false on the caller's own dto, so the change is
        // visible after return. It is set before serialization so the body carries an explicit
        // false instead of dropping the field as null.
        if (dto.getNeedPermissionFiltering() == null) {
            dto.setNeedPermissionFiltering(false);
        }
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/drainageEntity/sdk/sampleList", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<DrainageEntityInfoDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<DrainageEntityInfoDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends the drainage entity query through postForm to drainageEntity/sdk/page with tenant and
     * user headers from the arguments. The null permission flag is defaulted to false on the
     * caller's dto first, as in the list variant.
     */
    @Override
    public DataStoreDTO<DrainageEntityInfoDTO> drainageEntitySdkPage(String tenantId, String userId, DrainageEntityPageQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        if (dto.getNeedPermissionFiltering() == null) {
            dto.setNeedPermissionFiltering(false);
        }
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/drainageEntity/sdk/page", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<DataStoreDTO<DrainageEntityInfoDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<DrainageEntityInfoDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to drainageEntity/sdk/detail. Here tenantId travels as a query parameter next
     * to id and facilityId, not as a header.
     */
    @Override
    public DrainageEntityDetailDTO getDrainageEntityDetail(String tenantId, String id, String facilityId, Boolean desensitization) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("id", id);
        paramMap.put("facilityId", facilityId);
        // The boxed flag is put as is. If it is null, the fastjson round trip drops it and the
        // parameter is absent, which leaves the choice to the server.
        paramMap.put("desensitization", desensitization);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/drainageEntity/sdk/detail", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<DrainageEntityDetailDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DrainageEntityDetailDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the sewage user query as JSON to sewageUser/sdk/sewageUserList with tenant and user
     * headers added before the SDK header.
     */
    @Override
    public List<SewageUserInfoDTO> sewageUserListSdk(String tenantId, String userId, SewageUserListQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/sewageUser/sdk/sewageUserList", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<SewageUserInfoDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<SewageUserInfoDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts to sewageUser/sdk/saveNew with tenant and user headers. The envelope is checked, but
     * its String data is not returned, so callers learn only whether the check passed.
     */
    @Override
    public void saveNew(String tenantId, String userId, SewageUserSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/sewageUser/sdk/saveNew", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Issues a GET to waterSupply/point/sdk/getAnalysisByCode with the tenant header and a single
     * code parameter, and returns one PointAnalysisDTO.
     */
    @Override
    public PointAnalysisDTO getWaterSupplyPointAnalysisByCode(String tenantId, String code) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/point/sdk/getAnalysisByCode", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointAnalysisDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointAnalysisDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Same request shape as getWaterSupplyPointAnalysisByCode, but aimed at
     * rawWaterPoint/sdk/getAnalysisByCode.
     */
    @Override
    public PointAnalysisDTO getRawWaterPointAnalysisByCode(String tenantId, String code) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterPoint/sdk/getAnalysisByCode", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointAnalysisDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointAnalysisDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the analysis query as JSON to line/sdk/getAnalysisByCodes for several codes at once.
     * No tenant header is added here.
     */
    @Override
    public List<LineAnalysisDTO> getLineAnalysisByCodes(AnalysisQueryDTO queryDTO) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getAnalysisByCodes", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<LineAnalysisDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineAnalysisDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to line/sdk/getAnalysisByCode for one code with the tenant header. The batch
     * form is getLineAnalysisByCodes.
     */
    @Override
    public LineAnalysisDTO getLineAnalysisByCode(String tenantId, String code) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getAnalysisByCode", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<LineAnalysisDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LineAnalysisDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to rawWaterLine/sdk/getAnalysisByCode for one code, with the tenant as a
     * header.
     */
    @Override
    public LineAnalysisDTO getRawWaterLineAnalysisByCode(String tenantId, String code) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/getAnalysisByCode", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<LineAnalysisDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LineAnalysisDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts to rawWaterLine/sdk/getAnalysisByCodes. Unlike the line and water supply batch
     * versions, it also copies queryDTO.getTenantId() into a header, so a null queryDTO throws
     * here.
     */
    @Override
    public List<LineAnalysisDTO> getRawWaterLineAnalysisByCodes(AnalysisQueryDTO queryDTO) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/getAnalysisByCodes", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<LineAnalysisDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineAnalysisDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the analysis query to waterSupply/line/sdk/getAnalysisByCodes with only the SDK
     * header. The list holds one LineAnalysisDTO per match returned.
     */
    @Override
    public List<LineAnalysisDTO> getWaterSupplyLineAnalysisByCodes(AnalysisQueryDTO queryDTO) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAnalysisByCodes", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<LineAnalysisDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineAnalysisDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the same query type to waterSupply/line/sdk/getAnalysisByStartCodes. Which codes the
     * server matches against is decided by that endpoint, not here.
     */
    @Override
    public List<LineAnalysisDTO> getWaterSupplyLineAnalysisByStartCodes(AnalysisQueryDTO queryDTO) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAnalysisByStartCodes", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<LineAnalysisDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineAnalysisDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to waterSupply/line/sdk/getAnalysisByCode for a single code under the tenant
     * header.
     */
    @Override
    public LineAnalysisDTO getWaterSupplyLineAnalysisByCode(String tenantId, String code) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAnalysisByCode", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<LineAnalysisDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LineAnalysisDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to point/sdk/getAnalysisByCode with the tenant header and one code, and returns
     * a PointAnalysisDTO.
     */
    @Override
    public PointAnalysisDTO getPointAnalysisByCode(String tenantId, String code) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", code);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/point/sdk/getAnalysisByCode", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointAnalysisDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointAnalysisDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the water supply point query as JSON to waterSupply/point/sdk/list with only the SDK
     * header.
     */
    @Override
    public List<WaterSupplyPointDTO> waterSupplyPointSdkList(WaterSupplyPointQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/point/sdk/list", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<WaterSupplyPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterSupplyPointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Builds form parameters by hand from the query bean and the Pageable, then posts them to
     * waterSupply/point/sdk/page. It is the only method that reads Spring paging values and sends
     * them as separate fields.
     */
    @Override
    public DataStoreDTO<WaterSupplyPointDTO> waterSupplyPointSdkPage(Pageable page, String tenantId, String userId, WaterSupplyPointQueryDTO query) {
        String url = "/cloud/zhsw-jcss/api/waterSupply/point/sdk/page";
        Map<String, Object> paramMap = Maps.newHashMap();
        // hutool's beanToMap with these flags keeps camelCase property names and skips null
        // properties. A null query simply contributes no fields.
        if (Objects.nonNull(query)) {
            paramMap.putAll(BeanUtil.beanToMap(query, false, true));
        }
        // A null Pageable adds no paging fields. Otherwise both a zero-based and a one-based page
        // number are sent. For example, page 2 of size 20 yields page=2, size=20 and current=3.
        if (Objects.nonNull(page)) {
            paramMap.put("page", page.getPageNumber());
            paramMap.put("size", page.getPageSize());
            paramMap.put("current", page.getPageNumber() + 1);
        }
        // Put after the query fields, so this tenantId overrides any tenantId property from the
        // query. Because this map is not round-tripped through fastjson, a null tenantId stays in
        // it as a null value.
        paramMap.put("tenantId", tenantId);
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // userId is sent only when StrUtil.isNotBlank holds, so null, empty or whitespace-only
        // values produce no header.
        if (StrUtil.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        // The map is passed to postForm directly, without the JSON round trip the other methods
        // use.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswJcssV2() + url, paramMap, String.class, httpHeaders);
        RestResultDto<DataStoreDTO<WaterSupplyPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<WaterSupplyPointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to point/sdk/getDetailByFacilityId with only the SDK header and the facilityId
     * parameter.
     */
    @Override
    public PointDTO getPointDetailByFacilityId(String facilityId) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityId", facilityId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/point/sdk/getDetailByFacilityId", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PointDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PointDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the workshop enterprise query to workshopEnter/sdk/getOutletEnterprises with the
     * tenant header read from the dto. A null dto throws before sending.
     */
    @Override
    public OutletEnterprisesDTO getOutletEnterprises(WorkshopEnterQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dto.getTenantId());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/workshopEnter/sdk/getOutletEnterprises", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<OutletEnterprisesDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<OutletEnterprisesDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to workshop/sdk/list, with the query's non-null fields turned into query
     * parameters and the tenant supplied separately as a header.
     */
    @Override
    public List<WorkshopDTO> getWorkshopList(String tenantId, WorkshopQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/workshop/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<WorkshopDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WorkshopDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the query to workshopEnter/sdk/enterList. The tenant header comes from the explicit
     * argument, not from queryDTO as in getOutletEnterprises.
     */
    @Override
    public List<WorkshopEnterListDTO> getWorkshopEnterList(String tenantId, WorkshopEnterQueryDTO queryDTO) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/workshopEnter/sdk/enterList", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<WorkshopEnterListDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WorkshopEnterListDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the river line query as JSON to riverLine/sdk/list with only the SDK header.
     */
    @Override
    public List<RiverLineDTO> riverLineSdkList(RiverLineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/riverLine/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<RiverLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RiverLineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the river point query as JSON to riverPoint/sdk/list with only the SDK header.
     */
    @Override
    public List<RiverPointDTO> riverPointSdkList(RiverPointQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/riverPoint/sdk/list", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<RiverPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RiverPointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the raw water point query as JSON to rawWaterPoint/sdk/list and returns the unpaged
     * list.
     */
    @Override
    public List<RawWaterPointDTO> rawWaterPointSdkList(RawWaterPointQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterPoint/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<RawWaterPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RawWaterPointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts a pump station query to pumpStation/sdk/analysisList. It shares its argument and
     * result types with pumpStationSdkList and getPumpStationSimpleList and differs only in path.
     */
    @Override
    public List<PumpStationDTO> pumpAnalysisList(PumpStationQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/pumpStation/sdk/analysisList", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<PumpStationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PumpStationDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to line/sdk/getByStartPoint with the tenant header and pointCode, returning
     * every line the server matches as a list.
     */
    @Override
    public List<LineDTO> getLineByStartPoint(String tenantId, String pointCode) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("pointCode", pointCode);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getByStartPoint", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Mirror of getLineByStartPoint aimed at line/sdk/getByEndPoint, with the same tenant header
     * and pointCode parameter.
     */
    @Override
    public List<LineDTO> getLineByEndPoint(String tenantId, String pointCode) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("pointCode", pointCode);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getByEndPoint", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the pump station query to pumpStation/sdk/getSimpleList with only the SDK header.
     */
    @Override
    public List<PumpStationDTO> getPumpStationSimpleList(PumpStationQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/pumpStation/sdk/getSimpleList", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<PumpStationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PumpStationDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts a PointQueryDTO to manhole/sdk/list. Manholes are queried with the same query type as
     * points, but parsed as ManholeDTO.
     */
    @Override
    public List<ManholeDTO> getManholeSdkList(PointQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/manhole/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<ManholeDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<ManholeDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends a PointQueryDTO through postForm to manhole/sdk/page with tenant and user headers from
     * the arguments, and returns a DataStoreDTO of ManholeDTO.
     */
    @Override
    public DataStoreDTO<ManholeDTO> getManholeSdkPage(String tenantId, String userId, PointQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/manhole/sdk/page", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<DataStoreDTO<ManholeDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<ManholeDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the dto to sewagePlant/sdk/saveNew under the tenant header. It takes the same
     * SewageUserSaveUpdateDTO type as the sewage user methods, and the String in data is not
     * returned.
     */
    @Override
    public void saveSewagePlant(String tenantId, SewageUserSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/sewagePlant/sdk/saveNew", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Posts the dto to sewagePlant/sdk/update under the tenant header. It returns nothing beyond
     * completing the envelope check.
     */
    @Override
    public void updateSewagePlant(String tenantId, SewageUserSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/sewagePlant/sdk/update", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Posts the id collection itself as the JSON body to sewagePlant/sdk/delete, with tenant and
     * user headers. The collection goes straight to postJson without the fastjson round trip.
     */
    @Override
    public void deleteSewagePlant(String tenantId, String userId, Collection<String> ids) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/sewagePlant/sdk/delete", ids, String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Posts the search dto to gsdd/waterCompany/sdk/list under the tenant header and parses
     * WaterCompanyVO items.
     */
    @Override
    public List<WaterCompanyVO> waterCompanyList(String tenantId, WaterCompanySearchDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/gsdd/waterCompany/sdk/list", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<WaterCompanyVO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterCompanyVO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to sewagePlantMonthData/sdk/list, sending the dto's non-null fields as query
     * parameters and tenant and user as headers.
     */
    @Override
    public List<SewagePlantMonthDataDTO> getSewagePlantMonthDataList(String tenantId, String userId, SewagePlantMonthDataQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/sewagePlantMonthData/sdk/list", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<SewagePlantMonthDataDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<SewagePlantMonthDataDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends the plant query through postForm to sewagePlant/sdk/page with tenant and user headers,
     * and returns a DataStoreDTO of SewagePlantDetailDTO.
     */
    @Override
    public DataStoreDTO<SewagePlantDetailDTO> sewagePlantPage(String tenantId, String userId, SewageTreatmentPlantQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/sewagePlant/sdk/page", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<DataStoreDTO<SewagePlantDetailDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<SewagePlantDetailDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Uses the same form encoding and headers as sewagePlantPage but targets sewagePlant/sdk/list,
     * which returns a plain list.
     */
    @Override
    public List<SewagePlantDetailDTO> sewagePlantList(String tenantId, String userId, SewageTreatmentPlantQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/sewagePlant/sdk/list", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<SewagePlantDetailDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<SewagePlantDetailDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the relation query to workshop/sdk/getEnterpriseOutletRelationList with only the SDK
     * header.
     */
    @Override
    public List<EnterpriseOutletRelationDTO> getEnterpriseOutletRelationList(EnterpriseOutletRelationQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/workshop/sdk/getEnterpriseOutletRelationList", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<EnterpriseOutletRelationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<EnterpriseOutletRelationDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts to enterpriseOutlet/sdk/getOutlets with the tenant header read from the query, so a
     * null query throws before the request.
     */
    @Override
    public List<EnterpriseOutletDTO> getEnterpriseOutlets(EnterpriseOutletQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", query.getTenantId());
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/enterpriseOutlet/sdk/getOutlets", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<EnterpriseOutletDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<EnterpriseOutletDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the gate station query as JSON to gateStation/sdk/list with only the SDK header.
     */
    @Override
    public List<GateStationListDTO> getGateStationSimpleList(GateStationQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/gateStation/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<GateStationListDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<GateStationListDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends the gate station query through postForm to gateStation/sdk/page with tenant and user
     * headers from the arguments.
     */
    @Override
    public DataStoreDTO<GateStationListDTO> getGateStationSimplePage(String tenantId, String userId, GateStationQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/gateStation/sdk/page", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<DataStoreDTO<GateStationListDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<GateStationListDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to pumpStation/sdk/getByFacilityIdSdk with only the SDK header and the
     * facilityId parameter, and returns one PumpStationDTO.
     */
    @Override
    public PumpStationDTO getPumpStationByFacilityIdSdk(String facilityId) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("facilityId", facilityId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/pumpStation/sdk/getByFacilityIdSdk", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<PumpStationDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PumpStationDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the attachment query to pumpAttachment/sdk/list with the tenant header from the dto.
     */
    @Override
    public List<PumpAttachmentDTO> listPumpAttachment(PumpAttachmentQueryDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dto.getTenantId());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/pumpAttachment/sdk/list", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<PumpAttachmentDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PumpAttachmentDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts to sewageUser/sdk/update with tenant and user headers. The dto's tenantType is
     * defaulted before serialization, and the envelope's data is discarded.
     */
    @Override
    public void updateSewageUser(String tenantId, String userId, SewageUserSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        // A missing tenantType is set to 1 on the caller's dto, so the caller sees the change. It
        // happens before serialization, so the body always carries a tenantType value.
        if (dto.getTenantType() == null) {
            dto.setTenantType(1);
        }
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/sewageUser/sdk/update", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Issues a GET to line/sdk/getTenantIdList with no filters, returning the tenant ids listed in
     * data.
     */
    @Override
    public List<String> getTenantIdList() {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // null is passed as the parameter argument, so this request has no query parameters at
        // all.
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getTenantIdList", null, String.class, httpHeaders);
        RestResultDto<List<String>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<String>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the line dto to line/sdk/save with tenant and user headers, and returns nothing beyond
     * the envelope check.
     */
    @Override
    public void saveLine(String tenantId, String userId, LineSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/save", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Posts the line dto to line/sdk/update. Headers and body are built as in saveLine, and
     * nothing is returned.
     */
    @Override
    public void updateLine(String tenantId, String userId, LineSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/update", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Posts the line query to line/sdk/lineAnalyzeList with only the SDK header and returns
     * LineDTO items.
     */
    @Override
    public List<LineDTO> lineAnalyzeList(LineQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/lineAnalyzeList", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts a LineStatisticQueryDTO to line/sdk/getStatisticByType. The reply's data is parsed as
     * LineDTO items rather than a dedicated statistic type.
     */
    @Override
    public List<LineDTO> getLineStatisticByType(LineStatisticQueryDTO queryDTO) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/getStatisticByType", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<LineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the point dto to point/sdk/save with only the tenant header added. No user header is
     * sent, unlike the line save.
     */
    @Override
    public void savePoint(String tenantId, PointSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/point/sdk/save", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Posts the point dto to point/sdk/update under the tenant header, and discards the envelope's
     * data after the check.
     */
    @Override
    public void updatePoint(String tenantId, PointSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/point/sdk/update", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Issues a GET to waterSupplyPlant/sdk/list with the query's fields as parameters and the
     * tenant header.
     */
    @Override
    public List<WaterSupplyPlantDetailDTO> listWaterSupplyPlant(String tenantId, String userId, WaterSupplyPlantQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupplyPlant/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<WaterSupplyPlantDetailDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterSupplyPlantDetailDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends the plant query through postForm to waterSupplyPlant/sdk/page with tenant and user
     * headers, and returns a DataStoreDTO of WaterSupplyPlantDetailDTO.
     */
    @Override
    public DataStoreDTO<WaterSupplyPlantDetailDTO> waterSupplyPlantPage(String tenantId, String userId, WaterSupplyPlantQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupplyPlant/sdk/page", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<DataStoreDTO<WaterSupplyPlantDetailDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<WaterSupplyPlantDetailDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the manhole dto to manhole/sdk/saveNew under the tenant header. Nothing is returned
     * after the envelope check.
     */
    @Override
    public void saveManhole(String tenantId, ManholeSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/manhole/sdk/saveNew", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Posts the analysis query to waterSupply/line/sdk/getAnalysisByPointCodes with only the SDK
     * header, returning line analyses matched by point codes.
     */
    @Override
    public List<LineAnalysisDTO> getWaterSupplyLineAnalysisByPointCodes(AnalysisQueryDTO queryDTO) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAnalysisByPointCodes", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<LineAnalysisDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineAnalysisDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Sends the water source query through postForm to waterSource/sdk/page with tenant and user
     * headers.
     */
    @Override
    public DataStoreDTO<WaterSourceDTO> waterSourcePage(String tenantId, String userId, WaterSourceQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSource/sdk/page", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<DataStoreDTO<WaterSourceDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<WaterSourceDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the water source query as JSON to waterSource/sdk/list. No tenant header is sent,
     * unlike waterSourcePage.
     */
    @Override
    public List<WaterSourceDTO> waterSourceList(WaterSourceQueryDTO query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSource/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<WaterSourceDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterSourceDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to district/sdk/facilityIdNameMap under the tenant header and parses the data
     * as a String-to-String map.
     */
    @Override
    public Map<String, String> getDistrictFacilityIdNameMap(String tenantId) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // The map stays empty, so the parameter argument is an empty JSONObject rather than null
        // as in getTenantIdList.
        Map<String, Object> paramMap = Maps.newHashMap();
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/district/sdk/facilityIdNameMap", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<Map<String, String>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, String>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the line dto to waterSupply/line/sdk/save with tenant and user headers, and returns
     * the String placed in data.
     */
    @Override
    public String waterSupplyLineSave(String tenantId, String userId, WaterSupplyLineSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/save", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the same dto type to waterSupply/line/sdk/saveNew. Only the path differs from
     * waterSupplyLineSave.
     */
    @Override
    public String waterSupplyLineSaveNew(String tenantId, String userId, WaterSupplyLineSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/saveNew", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the dto to waterSupply/line/sdk/update with tenant and user headers, and returns the
     * server's String.
     */
    @Override
    public String waterSupplyLineUpdate(String tenantId, String userId, WaterSupplyLineSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/update", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the point dto to waterSupply/point/sdk/save with only the tenant header, and returns
     * the String from data.
     */
    @Override
    public String waterSupplyPointSave(String tenantId, WaterSupplyPointSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/point/sdk/save", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the point dto to waterSupply/point/sdk/update. Unlike the save, it also sends the user
     * header.
     */
    @Override
    public String waterSupplyPointUpdate(String tenantId, String userId, WaterSupplyPointSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/point/sdk/update", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the raw water line dto to rawWaterLine/sdk/save with tenant and user headers, and
     * returns the server's String.
     */
    @Override
    public String rawWaterLineSave(String tenantId, String userId, RawWaterLineSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/save", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts to rawWaterLine/sdk/saveNew. Headers and body match rawWaterLineSave; only the path
     * differs.
     */
    @Override
    public String rawWaterLineSaveNew(String tenantId, String userId, RawWaterLineSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/saveNew", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the raw water line dto to rawWaterLine/sdk/update and returns the String from data.
     */
    @Override
    public String rawWaterLineUpdate(String tenantId, String userId, RawWaterLineSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/update", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the raw water point dto to rawWaterPoint/sdk/save under the tenant header alone.
     */
    @Override
    public String rawWaterPointSave(String tenantId, RawWaterPointSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterPoint/sdk/save", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the raw water point dto to rawWaterPoint/sdk/update with tenant and user headers.
     */
    @Override
    public String rawWaterPointUpdate(String tenantId, String userId, RawWaterPointSaveUpdateDTO dto) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterPoint/sdk/update", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Posts the facility id collection itself as the JSON body to
     * rawWaterPoint/sdk/deleteByFacilityIds. No result is returned after the envelope check.
     */
    @Override
    public void rawWaterPointDeleteByFacilityIds(String tenantId, String userId, Collection<String> facilityIds) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterPoint/sdk/deleteByFacilityIds", facilityIds, String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Sends the facility id collection unchanged as the body to
     * rawWaterLine/sdk/deleteByFacilityIds, under tenant and user headers.
     */
    @Override
    public void rawWaterLineDeleteByFacilityIds(String tenantId, String userId, Collection<String> facilityIds) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/deleteByFacilityIds", facilityIds, String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Posts the facility ids to waterSupply/point/sdk/deleteByFacilityIds, following the raw water
     * delete pattern.
     */
    @Override
    public void waterSupplyPointDeleteByFacilityIds(String tenantId, String userId, Collection<String> facilityIds) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/point/sdk/deleteByFacilityIds", facilityIds, String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Posts the collection to waterSupply/line/sdk/delete. Here the values are ids rather than
     * facility ids, so callers must pass the matching kind.
     */
    @Override
    public void waterSupplyLineDelete(String tenantId, String userId, Collection<String> ids) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/delete", ids, String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Posts the facility ids as the JSON body to point/sdk/deleteByFacilityIds, with tenant and
     * user headers.
     */
    @Override
    public void pointDeleteByFacilityIds(String tenantId, String userId, Collection<String> facilityIds) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/point/sdk/deleteByFacilityIds", facilityIds, String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Posts the facility ids to line/sdk/deleteByFacilityIds. The envelope is checked, and nothing
     * is returned.
     */
    @Override
    public void lineDeleteByFacilityIds(String tenantId, String userId, Collection<String> facilityIds) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/deleteByFacilityIds", facilityIds, String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    /**
     * Issues a GET to line/sdk/locationRetrieval, sending the location query's non-null fields as
     * parameters under the tenant header.
     */
    @Override
    public List<RetrievalLineDTO> lineLocationRetrieval(String tenantId, String userId, LocationRetrievalQuery query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/line/sdk/locationRetrieval", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<RetrievalLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RetrievalLineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Same request shape as lineLocationRetrieval, aimed at
     * waterSupply/line/sdk/locationRetrieval.
     */
    @Override
    public List<RetrievalLineDTO> waterSupplyLineLocationRetrieval(String tenantId, String userId, LocationRetrievalQuery query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/locationRetrieval", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<RetrievalLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RetrievalLineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues the location GET against rawWaterLine/sdk/locationRetrieval and parses
     * RetrievalLineDTO items.
     */
    @Override
    public List<RetrievalLineDTO> rawWaterLineLocationRetrieval(String tenantId, String userId, LocationRetrievalQuery query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterLine/sdk/locationRetrieval", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<RetrievalLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RetrievalLineDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Issues a GET to point/sdk/locationRetrieval with the query as parameters. The result is
     * RetrievalPointDTO rather than the line type.
     */
    @Override
    public List<RetrievalPointDTO> pointLocationRetrieval(String tenantId, String userId, LocationRetrievalQuery query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/point/sdk/locationRetrieval", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<RetrievalPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RetrievalPointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Point retrieval against waterSupply/point/sdk/locationRetrieval under the tenant header.
     */
    @Override
    public List<RetrievalPointDTO> waterSupplyPointLocationRetrieval(String tenantId, String userId, LocationRetrievalQuery query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/waterSupply/point/sdk/locationRetrieval", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<RetrievalPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RetrievalPointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    /**
     * Point retrieval against rawWaterPoint/sdk/locationRetrieval, with the query fields as
     * parameters and the tenant as a header.
     */
    @Override
    public List<RetrievalPointDTO> rawWaterPointLocationRetrieval(String tenantId, String userId, LocationRetrievalQuery query) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.get(vortexUrlConfig.getZhswJcssV2() + "/cloud/zhsw-jcss/api/rawWaterPoint/sdk/locationRetrieval", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<RetrievalPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<RetrievalPointDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
