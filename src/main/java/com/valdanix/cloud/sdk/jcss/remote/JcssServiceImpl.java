/*
 * Forwards facility, facility-type, tender, contract, area and approval calls to a remote HTTP
 * service and maps the JSON replies back into SDK DTOs. Most methods first ask
 * CheckRebornUtil.checkJcss whether the tenant uses the jcss-reborn endpoints. If it does, they
 * build headers (usually tenantId plus the configured SDK header pair), send the request through
 * RestTemplateComponent, parse the reply text into a RestResultDto with a fastjson TypeReference,
 * pass it to RestResultUtil.handleRestResult, and only then return its data. If it does not, a few
 * methods fall back to older /cloud/jcss/api/np/v3 endpoints and convert those replies with
 * adaptor classes; the others return an empty result or null, or do nothing. Methods without the
 * check always go to the reborn endpoints.
 */
package com.valdanix.cloud.sdk.jcss.remote;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.adaptor.jcss.JcssRebornAdaptor;
import com.valdanix.cloud.sdk.api.adaptor.jcss.JcssRebornParameterAdaptor;
import com.valdanix.cloud.sdk.api.adaptor.jcss.JcssRebornTenderAdaptor;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.jcss.JcssBidSectionResponseDto;
import com.valdanix.cloud.sdk.api.dto.jcss.JcssDataResponseDto;
import com.valdanix.cloud.sdk.api.dto.jcss.JcssTenantFieldDto;
import com.valdanix.cloud.sdk.api.dto.jcss.RoadDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.contract.ContractForUpdateRelationDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.contract.ContractSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.contract.ContractVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ApprovalFacilityAuditDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ApprovalFacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ApprovalFacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ApprovalRecordDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.AreaDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.AreaSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.AreaVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ContractBriefVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityBindingDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityCountByTypeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDivisionAttributeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityFlagDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityFlagQueryDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityForDeviceDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityForDeviceSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityGisSimpleListDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapSdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySaveOrUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityStatisticsDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GarbageSubTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GarbageTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ProjectContentConfigListVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ProjectContentConfigSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.RelContractCarVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.RelContractStaffVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.SelectDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderBusinessTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderFacilityCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderFacilityTypeCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderListBriefVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TenderSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TreeDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.util.CheckRebornUtil;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.AuthUtils;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.validator.constraints.NotBlank;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class JcssServiceImpl implements IJcssService {

    /**
     * Message prefix handed to every RestResultUtil.handleRestResult call in this class, on both
     * the reborn and the older endpoint paths, so every failure this class reports goes through
     * that one call with the same prefix.
     */
    private static final String ERROR_MESSAGE_PREFIX = "基础设施服务调用失败！";

    /**
     * Supplies the remote service base URL. Some methods read it through
     * getRest().getUrl().getJcss() and others through getJcssUrl(); each endpoint path below is
     * appended directly to whichever one the method uses.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    /**
     * Provides one header name and value. Each request to a jcss-reborn path adds this pair; the
     * older np/v3 calls pass null headers and never carry it.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Performs every outbound request. The methods use get, postForm or postJson, and each call
     * asks for the body as a String so that fastjson can parse it afterwards with a full generic
     * TypeReference.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Decides per tenant whether the reborn endpoints apply. Every method that branches calls
     * checkJcss before anything else except DTO validation, so a false answer means no reborn
     * request is sent for that call.
     */
    @Autowired
    private CheckRebornUtil checkRebornUtil;

    /**
     * Convenience overload that passes a null systemCode; on the reborn path that null still goes
     * into the systemCode header, because the three-argument version adds the header without
     * checking it.
     */
    @Override
    public Collection<FacilityDTO> getList(String tenantId, FacilitySearchDTO parameter) {
        return getList(tenantId, null, parameter);
    }

    /**
     * Reborn tenants get the facility list straight from the reborn getList endpoint. Other
     * tenants get it from the older np/v3 list endpoint through loadJcssList and
     * JcssRebornAdaptor. Both paths return the same FacilityDTO shape, so callers need not know
     * which backend answered.
     */
    @Override
    public Collection<FacilityDTO> getList(String tenantId, String systemCode, FacilitySearchDTO parameter) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            // Unlike getListForSdk, this adds tenantId, systemCode and the SDK header without
            // blank checks, so a null systemCode is still added under that header name.
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add("systemCode", systemCode);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            //执行查询
            String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getRest().getUrl()
                            .getJcss() + "/cloud/jcss-reborn/sdk/facility/getList",
                    JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);

            // 结果映射
            RestResultDto<List<FacilityDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<FacilityDTO>>>() {
                    });
            // The payload is read only after handleRestResult has inspected the status, so a
            // failed call is handled by that helper rather than returning whatever data the failed
            // reply carried.
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            // Fallback for tenants that checkJcss rejects. The adaptor converts older
            // JcssDataResponseDto records into FacilityDTO so the return type matches the reborn
            // path.
            JcssRebornAdaptor adaptor = new JcssRebornAdaptor();
            // Only typeCode, name, divisionId, code and ids are carried over from
            // FacilitySearchDTO. The manage unit, class, grade and sync-time filters of the older
            // endpoint are sent as null, so they do not narrow the result here.
            Collection<JcssDataResponseDto> jcssList = this.loadJcssList(tenantId, parameter.getTypeCode(),
                    parameter.getName(), parameter.getDivisionId(), null, null,
                    null, null, parameter.getCode(), parameter.getIds());
            // The older records are stamped with the caller's coordType before adaptation,
            // presumably so the adaptor sees it. A null or blank coordType leaves each record's
            // own value untouched, because StringUtils.hasText rejects whitespace-only text.
            jcssList.forEach(jcssData -> {
                if (StringUtils.hasText(parameter.getCoordType())) {
                    jcssData.setCoordType(parameter.getCoordType());
                }
            });
            return adaptor.adaptCollection(jcssList);
        }
    }

    /**
     * Has no checkJcss branch, so every tenant goes to the reborn getTypeNum endpoint. The DTO is
     * round-tripped through fastjson into a JSONObject, which leaves out null fields by default,
     * before being posted as JSON.
     */
    @Override
    public Collection<FacilityTypeCountDTO> getTypeNum(String tenantId, FacilitySearchDTO parameter) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        //执行查询
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getRest().getUrl().getJcss()
                        + "/cloud/jcss-reborn/sdk/facility/getTypeNum", JSON.parseObject(JSON.toJSONString(parameter)),
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<List<FacilityTypeCountDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<FacilityTypeCountDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Delegates with a null systemCode, which the longer overload still adds as a header value.
     */
    @Override
    public DataStore<FacilityDTO> getPageList(Integer page, Integer size, String tenantId, String userId, String code,
                                              Boolean desensitization, String coordType, String parameters) {
        return getPageList(page, size, tenantId, null, userId, code, desensitization, coordType, parameters);
    }

    /**
     * Paged facility query by GET. Non-reborn tenants get an empty DataStore rather than a
     * fallback query, so callers cannot tell "no data" from "not on the reborn backend" by the
     * result alone.
     */
    @Override
    public DataStore<FacilityDTO> getPageList(Integer page, Integer size, String tenantId, String systemCode,
                                              String userId, String code, Boolean desensitization, String coordType, String parameters) {

        if (this.checkRebornUtil.checkJcss(tenantId)) {
            // Builds the query from loose arguments. For example, page=1 and size=20 go out as
            // page=1 and size=20 next to code, desensitization, coordType and parameters. The
            // parameters string is forwarded unparsed, and converting to a JSONObject at the call
            // drops any null entries.
            Map<String, Object> parameter = new HashMap<>(0);
            parameter.put("page", page);
            parameter.put("size", size);
            parameter.put("code", code);
            parameter.put("desensitization", desensitization);
            parameter.put("coordType", coordType);
            parameter.put("parameters", parameters);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add("userId", userId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            // Note that systemCode is added after the SDK header here; header order does not
            // change the request meaning, since each name is its own entry.
            httpHeaders.add("systemCode", systemCode);

            //执行查询
            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/sdk/facility/getPageList",
                    JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);

            // 结果映射
            RestResultDto<DataStore<FacilityDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<DataStore<FacilityDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            // Returned without any remote call, so its page content is whatever a new DataStore
            // starts with.
            return new DataStore<>();
        }

    }

    /**
     * Tender (bid section) list. Reborn tenants post the DTO as a form; others are served by the
     * older findCleaningBidSections endpoint through findTenderList and JcssRebornTenderAdaptor.
     */
    @Override
    public Collection<TenderDTO> getTenderList(String tenantId, TenderSearchDTO parameter) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            // The DTO may be null here, so userId is read with a null guard; the same guard is
            // repeated for each field on the fallback path.
            httpHeaders.add("userId", parameter == null ? null : parameter.getUserId());
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            //执行查询
            String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/sdk/tender/list", JSON.parseObject(JSON.toJSONString(parameter)),
                    String.class, httpHeaders);

            // 结果映射
            RestResultDto<List<TenderDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<TenderDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            JcssRebornTenderAdaptor jcssRebornTenderAdaptor = new JcssRebornTenderAdaptor();
            // The fallback always asks for coordinates (isNeedLngLat true). It maps tenderName to
            // name, and passes the single divisionId into the older endpoint's divisionIds
            // parameter.
            Collection<JcssBidSectionResponseDto> tenderList = this.findTenderList(tenantId,
                    parameter == null ? null : parameter.getUserId(),
                    parameter == null ? null : parameter.getTenderName(), true,
                    parameter == null ? null : parameter.getCoordType(),
                    parameter == null ? null : parameter.getDivisionId());

            return jcssRebornTenderAdaptor.adaptCollection(tenderList);
        }
    }

    /**
     * Has no tenant check; every tenant posts the contract search as a form to the reborn contract
     * list endpoint and gets the unpaged list.
     */
    @Override
    public List<ContractVO> contractList(String tenantId, ContractSearchDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss()
                        + "/cloud/jcss-reborn/contract/sdk/list", JSON.parseObject(JSON.toJSONString(dto)),
                String.class, httpHeaders);

        RestResultDto<List<ContractVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<ContractVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Same request as contractList but sent to the page endpoint, so the reply is parsed as a
     * DataStore instead of a plain list.
     */
    @Override
    public DataStore<ContractVO> contractPage(String tenantId, ContractSearchDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss()
                        + "/cloud/jcss-reborn/contract/sdk/page", JSON.parseObject(JSON.toJSONString(dto)),
                String.class, httpHeaders);

        RestResultDto<DataStore<ContractVO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<ContractVO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Reborn tenants query parameters by GET. Others read tenant field values from the older
     * endpoint and adapt them with JcssRebornParameterAdaptor into ParameterDTO.
     */
    @Override
    public Collection<ParameterDTO> getParameterList(String tenantId, String typeCode, String code) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            Map<String, String> parameter = new HashMap<>(2);
            parameter.put("typeCode", typeCode);
            parameter.put("code", code);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            //执行查询
            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/sdk/parameter/list",
                    JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);

            // 结果映射
            RestResultDto<List<ParameterDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<ParameterDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            JcssRebornParameterAdaptor parameterAdaptor = new JcssRebornParameterAdaptor();
            // Argument order matters here: code goes into the older endpoint's fieldTypeKey and
            // typeCode into jcssTenanTypeCode, and the type id is left null.
            Collection<JcssTenantFieldDto> jcssTenantFieldDtos = this.loadJcssTenantFieldList(tenantId, code, typeCode, null);
            return parameterAdaptor.adaptCollection(jcssTenantFieldDtos);
        }
    }

    /**
     * Builds an id-to-facility map. Reborn tenants reuse getList with a fixed type code; others go
     * through mapRoadByIdOld, which reads road sections from the older endpoint and turns each
     * into a FacilityDTO.
     */
    @Override
    public Map<String, FacilityDTO> mapRoadById(String tenantId, String coordType) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
            // The type code is fixed to "tr", so only facilities of that type are listed;
            // coordType is passed on so the returned geometry uses the caller's coordinate system.
            facilitySearchDTO.setTypeCode("tr");
            facilitySearchDTO.setCoordType(coordType);
            // Calls the two-argument getList, which sends a null systemCode and runs the checkJcss
            // test a second time for the same tenant.
            Collection<FacilityDTO> facilityList = this.getList(tenantId, facilitySearchDTO);
            // A null or empty list gives a fresh empty HashMap instead of reaching the stream, so
            // callers always receive a mutable map.
            if (CollectionUtils.isEmpty(facilityList)) {
                return Maps.newHashMap();
            }
            // Collectors.toMap throws IllegalStateException when two facilities share an id, so
            // the ids returned by the service must be unique for this to succeed.
            return facilityList.stream().collect(Collectors.toMap(FacilityDTO::getId, a -> a));
        } else {
            return this.mapRoadByIdOld(tenantId, coordType);
        }
    }

    /**
     * Wraps the comma-joined typeCodes into a FacilityCountByTypeQueryDTO, leaving onlyShowInGis
     * unset, and delegates to the DTO overload, which does the tenant check and the request.
     */
    @Override
    public List<FacilityTypeCountDTO> countByType(String tenantId, String typeCodes) {
        FacilityCountByTypeQueryDTO queryDTO = new FacilityCountByTypeQueryDTO();
        queryDTO.setTypeCodes(typeCodes);
        return this.countByType(tenantId, queryDTO);
    }

    /**
     * Counts facilities per division and attribute through a reborn GET. Non-reborn tenants get an
     * empty list without any request, because there is no fallback for this query.
     */
    @Override
    public List<FacilityDivisionAttributeDTO> countByDivisionAndAttr(String tenantId, String typeCode,
                                                                     String divisionId, String fieldKey) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            Map<String, String> parameter = new HashMap<>(2);
            parameter.put("typeCode", typeCode);
            parameter.put("divisionId", divisionId);
            parameter.put("fieldKey", fieldKey);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            //执行查询
            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/sdk/facility/countByDivisionAndAttr",
                    JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);

            // 结果映射
            RestResultDto<List<FacilityDivisionAttributeDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<FacilityDivisionAttributeDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return Lists.newArrayList();
        }
    }

    /**
     * Facility type list posted as JSON to the reborn endpoint. Others receive
     * Collections.emptyList(), which is immutable, unlike the mutable empty lists that several
     * other methods return.
     */
    @Override
    public Collection<FacilityTypeDTO> getFacilityTypeList(String tenantId, FacilityTypeSearchDTO parameter) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            //执行查询
            String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getRest().getUrl()
                            .getJcss() + "/cloud/jcss-reborn/sdk/facility/type/getList",
                    JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);

            // 结果映射
            RestResultDto<List<FacilityTypeDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<FacilityTypeDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Reads garbage types by id through a reborn GET. The userId header comes from AuthUtils
     * rather than from an argument.
     */
    @Override
    public List<GarbageTypeDTO> getGarbageTypeList(String tenantId, Set<String> ids) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            // The userId header is set only when AuthUtils yields non-blank text, so calls made
            // outside a user context still go out, just without that header. set is used rather
            // than add, so at most one value is sent.
            String userId = AuthUtils.getUserId();
            if (StrUtil.isNotBlank(userId)) {
                httpHeaders.set("userId", userId);
            }
            Map<String, Object> parameters = new HashMap<>(1);
            // The id set is handed to the GET as one parameter value; how a Set is spread into the
            // query string is decided by RestTemplateComponent.get.
            parameters.put("ids", ids);

            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getJcssUrl()
                            + "/cloud/jcss-reborn/sdk/garbageType/list", parameters,
                    String.class, httpHeaders);

            RestResultDto<List<GarbageTypeDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<GarbageTypeDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return new ArrayList<>(0);
        }
    }

    /**
     * Same flow as getGarbageTypeList, against the garbage sub-type endpoint, returning
     * GarbageSubTypeDTO.
     */
    @Override
    public List<GarbageSubTypeDTO> getSubGarbageTypeList(String tenantId, Set<String> ids) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            String userId = AuthUtils.getUserId();
            if (StrUtil.isNotBlank(userId)) {
                httpHeaders.set("userId", userId);
            }
            Map<String, Object> parameters = new HashMap<>(1);
            parameters.put("ids", ids);

            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getJcssUrl()
                            + "/cloud/jcss-reborn/sdk/garbageType/sub/list", parameters,
                    String.class, httpHeaders);

            RestResultDto<List<GarbageSubTypeDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<GarbageSubTypeDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return new ArrayList<>(0);
        }
    }

    /**
     * Lists tenant ids that have a given facility type. The check is run with a null tenant
     * because the question is not about one tenant, and no tenantId header is sent on either path.
     */
    @Override
    public List<String> getTenantListByTypeCode(String typeCode) {
        if (this.checkRebornUtil.checkJcss(null)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            Map<String, Object> parameters = new HashMap<>(1);
            parameters.put("typeCode", typeCode);

            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getJcssUrl()
                            + "/cloud/jcss-reborn/sdk/facility/type/getTenantList", parameters,
                    String.class, httpHeaders);

            RestResultDto<List<String>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<String>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            // Fallback calls a fixed older endpoint with no parameters and no headers, so typeCode
            // is not sent on this path and the reply does not depend on it.
            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getJcssUrl()
                            + "/cloud/jcss/api/np/v2/wcTenantIdDistinct/tenantIdsByWr", null,
                    String.class, null);

            RestResultDto<List<String>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<String>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }
    }

    /**
     * Facility statistics for a division and a time window. The time bounds are forwarded as the
     * caller's strings, unparsed, so their format must match what the remote side expects.
     */
    @Override
    public FacilityStatisticsDTO statisticsByClassType(String tenantId, String divisionId, String startTime, String endTime) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            Map<String, Object> parameters = new HashMap<>(1);
            parameters.put("divisionId", divisionId);
            parameters.put("startTime", startTime);
            parameters.put("endTime", endTime);

            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getJcssUrl()
                            + "/cloud/jcss-reborn/sdk/facility/statisticsByClassType", parameters,
                    String.class, httpHeaders);

            RestResultDto<FacilityStatisticsDTO> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<FacilityStatisticsDTO>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            // Non-reborn tenants get a newly built FacilityStatisticsDTO without any remote call,
            // rather than null.
            return new FacilityStatisticsDTO();
        }
    }

    /**
     * Creates one facility and returns the string payload of the reply. valid() runs before the
     * tenant check, so an invalid DTO is rejected even for tenants on the non-reborn path, which
     * then return null without any request.
     */
    @Override
    public String saveFacility(String tenantId, FacilitySaveOrUpdateDTO facilityDTO) {
        facilityDTO.valid();
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            // systemCode is taken from the DTO itself rather than from a separate argument.
            httpHeaders.add("systemCode", facilityDTO.getSystemCode());

            String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getJcssUrl() +
                    "/cloud/jcss-reborn/sdk/facility/save", facilityDTO, String.class, httpHeaders);

            RestResultDto<String> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<String>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return null;
        }
    }

    /**
     * Same flow as saveFacility but against the saveOrUpdate endpoint, so whether a record is
     * created or updated is left to the remote side; non-reborn tenants get null.
     */
    @Override
    public String saveOrUpdateFacility(String tenantId, FacilitySaveOrUpdateDTO facilityDTO) {
        facilityDTO.valid();
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            httpHeaders.add("systemCode", facilityDTO.getSystemCode());

            String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getJcssUrl() +
                    "/cloud/jcss-reborn/sdk/facility/saveOrUpdate", facilityDTO, String.class, httpHeaders);

            RestResultDto<String> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<String>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return null;
        }
    }

    /**
     * Delegates with a null systemCode, which the batch overload still adds as a header.
     */
    @Override
    public Map<Integer, String> saveOrUpdateFacilityBatch(String tenantId, List<FacilitySaveOrUpdateDTO> facilityDtoList) {
        return this.saveOrUpdateFacilityBatch(tenantId, null, facilityDtoList);
    }

    /**
     * Validates every element before any request is made, so one invalid DTO stops the whole batch
     * from being sent. The whole list is posted as one JSON body, and the reply is parsed as a map
     * from integer keys to strings.
     */
    @Override
    public Map<Integer, String> saveOrUpdateFacilityBatch(String tenantId, String systemCode, List<FacilitySaveOrUpdateDTO> facilityDtoList) {
        facilityDtoList.forEach(FacilitySaveOrUpdateDTO::valid);
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            httpHeaders.add("systemCode", systemCode);

            String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getJcssUrl() +
                    "/cloud/jcss-reborn/sdk/facility/saveOrUpdateBatch", facilityDtoList, String.class, httpHeaders);

            RestResultDto<Map<Integer, String>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<Map<Integer, String>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return null;
        }
    }

    /**
     * Delegates with a null coordType, which is then placed in the query parameters as null.
     */
    @Override
    public FacilityDTO get(String tenantId, String id) {
        return get(tenantId, id, null);
    }

    /**
     * Reads one facility by id through a reborn GET, with the coordinate type as a query
     * parameter. Non-reborn tenants get null, so callers must null-check the result.
     */
    @Override
    public FacilityDTO get(String tenantId, String id, String coordType) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            Map<String, Object> parameters = new HashMap<>(1);
            parameters.put("id", id);
            parameters.put("coordType", coordType);

            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/sdk/facility/getById", parameters,
                    String.class, httpHeaders);

            RestResultDto<FacilityDTO> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<FacilityDTO>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return null;
        }
    }

    /**
     * Posts the binding DTO as JSON. Non-reborn tenants return without a request, so callers get
     * no sign that nothing was saved.
     */
    @Override
    public void saveFacilityBinding(String tenantId, FacilityBindingDTO facilityBindingDTO) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getJcssUrl() +
                    "/cloud/jcss-reborn/sdk/facilityBinding/save", facilityBindingDTO, String.class, httpHeaders);

            RestResultDto<Void> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<Void>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        } else {
            return;
        }
    }

    /**
     * Id-to-name map from the reborn mapNameById endpoint. When checkJcss fails, control falls
     * through to the empty HashMap after the if block.
     */
    @Override
    public Map<String, String> mapNameById(String tenantId, FacilityMapSdkFilterDTO facilityMapSdkFilterDTO) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getJcssUrl() +
                                "/cloud/jcss-reborn/sdk/facility/mapNameById", facilityMapSdkFilterDTO,
                        String.class, httpHeaders);

            RestResultDto<Map<String, String>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<Map<String, String>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        }
        return Maps.newHashMap();
    }

    /**
     * Paged contracts for relation updates. The search DTO is passed to get as is, not converted
     * to a JSONObject first as some other GET calls do, so turning it into query parameters is
     * left to RestTemplateComponent.
     */
    @Override
    public DataStore<ContractForUpdateRelationDTO> pageContractForUpdateRelation(String tenantId,
                                                                                 ContractSearchDTO searchDTO) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/contract/sdk/pageForUpdateRelation", searchDTO,
                    String.class, httpHeaders);

            RestResultDto<DataStore<ContractForUpdateRelationDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<DataStore<ContractForUpdateRelationDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return new DataStore<>();
        }
    }

    /**
     * Adds and removes staff on one contract in a single form post; both collections go in the
     * same map, so one call can do both. Non-reborn tenants return without a request.
     */
    @Override
    public void addOrRemoveStaffToContract(String tenantId, String tenderId, String contractId, Collection<String> addStaffIds,
                                           Collection<String> removeStaffIds) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            Map<String, Object> paramMap = new HashMap<>(0);
            paramMap.put("tenderId", tenderId);
            paramMap.put("contractId", contractId);
            paramMap.put("addStaffIds", addStaffIds);
            paramMap.put("removeStaffIds", removeStaffIds);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/contract/sdk/addOrRemoveStaffToContract", paramMap,
                    String.class, httpHeaders);

            RestResultDto<Void> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<Void>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        } else {
            return;
        }
    }

    /**
     * Car counterpart of addOrRemoveStaffToContract, with the same single-request add-and-remove
     * shape and the same silent return for non-reborn tenants.
     */
    @Override
    public void addOrRemoveCarToContract(String tenantId, String tenderId, String contractId, Collection<String> addCarIds,
                                         Collection<String> removeCarIds) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            Map<String, Object> paramMap = new HashMap<>(0);
            paramMap.put("tenderId", tenderId);
            paramMap.put("contractId", contractId);
            paramMap.put("addCarIds", addCarIds);
            paramMap.put("removeCarIds", removeCarIds);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/contract/sdk/addOrRemoveCarToContract", paramMap,
                    String.class, httpHeaders);

            RestResultDto<Void> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<Void>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        } else {
            return;
        }
    }

    /**
     * Deletes facilities by posting the id collection itself as the JSON body, with the acting
     * userId sent as a header. Non-reborn tenants return without a request.
     */
    @Override
    public void deleteFacility(String tenantId, String userId, Collection<String> ids) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add("userId", userId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getJcssUrl() +
                    "/cloud/jcss-reborn/sdk/facility/delete", ids, String.class, httpHeaders);

            RestResultDto<Void> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<Void>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        } else {
            return;
        }
    }

    /**
     * 查询设施信息
     */
    private Collection<JcssDataResponseDto> loadJcssList(String tenantId,
                                                         String jcssTypeCode,
                                                         String jcssName,
                                                         String divisionId,
                                                         String manageUnitId,
                                                         String jcssClassId,
                                                         String jcssGradeId,
                                                         String syncTime,
                                                         String jcssCode,
                                                         Collection<String> ids) {
        // Keys follow the older endpoint's names (jcssTypeCode, jcssName, jcssCode), and tenantId
        // travels as a form field because these calls send no headers.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("jcssTypeCode", jcssTypeCode);
        paramMap.put("jcssName", jcssName);
        paramMap.put("divisionId", divisionId);
        paramMap.put("manageUnitId", manageUnitId);
        paramMap.put("jcssClassId", jcssClassId);
        paramMap.put("jcssGradeId", jcssGradeId);
        paramMap.put("syncTime", syncTime);
        paramMap.put("jcssCode", jcssCode);
        // ids are sent only when non-empty, joined with commas; for example ids a and b become the
        // single value "a,b". A null or empty collection leaves the parameter out, so no id filter
        // is applied.
        if (CollectionUtils.isNotEmpty(ids)) {
            paramMap.put("ids", String.join(",", ids));
        }
        // Passes null headers, so neither tenantId nor the SDK header pair is sent as a header on
        // this older endpoint.
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl()
                .getJcss() + "/cloud/jcss/api/np/v3/jcss/list", paramMap, String.class, null);
        RestResultDto<List<JcssDataResponseDto>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<JcssDataResponseDto>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }


    /**
     * 查询租户设施维度值
     */
    private Collection<JcssTenantFieldDto> loadJcssTenantFieldList(String tenantId, String fieldTypeKey,
                                                                   String jcssTenanTypeCode, String jcssTenantTypeId) {
        // Note the key spelling jcssTenanTypeCode, which must stay as written to match the field
        // name the older endpoint receives.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("fieldTypeKey", fieldTypeKey);
        paramMap.put("jcssTenanTypeCode", jcssTenanTypeCode);
        paramMap.put("jcssTenantTypeId", jcssTenantTypeId);
        // Form post to the older tenant field values endpoint with null headers; the reply goes
        // through the same handleRestResult check as the reborn calls.
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl()
                .getJcss() + "/cloud/jcss/api/np/v3/jcssTenantFieldValues/list", paramMap, String.class, null);
        RestResultDto<List<JcssTenantFieldDto>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<JcssTenantFieldDto>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }


    /**
     * 查询标段信息
     */
    private Collection<JcssBidSectionResponseDto> findTenderList(String tenantId, String userId, String name, boolean isNeedLngLat, String coordtype, String divisionIds) {
        // Builds the older bid-section query. The lower-case coordtype key and the plural
        // divisionIds key are kept because the older endpoint reads those names.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("userId", userId);
        paramMap.put("name", name);
        // A primitive boolean is stored, so this parameter is always present in the map, unlike
        // the String parameters, which may be null.
        paramMap.put("isNeedLngLat", isNeedLngLat);
        paramMap.put("coordtype", coordtype);
        paramMap.put("divisionIds", divisionIds);
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl()
                .getJcss() + "/cloud/jcss/api/np/v3/cleaningBidSection/findCleaningBidSections", paramMap, String.class, null);
        RestResultDto<List<JcssBidSectionResponseDto>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<JcssBidSectionResponseDto>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Older road-section lookup used by mapRoadById for non-reborn tenants. It starts from an
     * empty map and replaces it only when the reply has data, so an empty or null list yields an
     * empty mutable map.
     */
    public Map<String, FacilityDTO> mapRoadByIdOld(String tenantId, String coordType) {
        Map<String, FacilityDTO> returnMap = Maps.newHashMap();
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON_UTF8);
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("coordtype", coordType);

        // The request is sent with null headers, so tenant and coordinate type reach the endpoint
        // only as form fields.
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl()
                .getJcss() + "/cloud/jcss/api/np/v3/cleaningRoadSection/findCleaningRoadSections", parameters, String.class, null);
        RestResultDto<List<RoadDTO>> restResultDto = JSONObject.parseObject(result,
                new TypeReference<RestResultDto<List<RoadDTO>>>() {
                });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        List<RoadDTO> resultList = restResultDto.getData();
        if (CollectionUtils.isNotEmpty(resultList)) {
            // Each RoadDTO is converted with the same coordType the caller asked for, so every
            // geometry in the map is labelled with that one coordinate type.
            List<FacilityDTO> facilityList = resultList.stream().map(road -> this.roadToFacility(road, coordType)).collect(Collectors.toList());
            // As in mapRoadById, Collectors.toMap throws IllegalStateException if two roads map to
            // the same facility id.
            returnMap = facilityList.stream().collect(Collectors.toMap(FacilityDTO::getId, f -> f));
        }
        return returnMap;
    }

    /**
     * Turns a RoadDTO into a FacilityDTO. Properties are copied first, then geometry is set
     * separately, because the road's coordinate text lives in its own lnglats property.
     */
    private FacilityDTO roadToFacility(RoadDTO road, String coordType) {
        FacilityDTO facility = new FacilityDTO();
        // Spring BeanUtils.copyProperties copies only readable source properties that have a
        // writable target property of the same name and a compatible type; anything else is left
        // at its default.
        BeanUtils.copyProperties(road, facility);
        // The geometry is built fresh instead of copied: coordType comes from the caller and the
        // coordinates come from road.getLnglats().
        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
        geometryInfoDTO.setCoordType(coordType);
        geometryInfoDTO.setLngLats(road.getLnglats());
        facility.setGeometryInfo(geometryInfoDTO);
        return facility;
    }

    /**
     * Reads one facility type by id through a reborn GET; non-reborn tenants get null without a
     * request.
     */
    @Override
    public FacilityTypeDTO getFacilityType(String tenantId, String id) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            Map<String, Object> parameters = new HashMap<>(1);
            parameters.put("id", id);

            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/sdk/facility/type/getById", parameters,
                    String.class, httpHeaders);

            RestResultDto<FacilityTypeDTO> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<FacilityTypeDTO>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return null;
        }
    }

    /**
     * Same as getFacilityType but looks the type up by code; non-reborn tenants get null.
     */
    @Override
    public FacilityTypeDTO getFacilityTypeByCode(String tenantId, String code) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            Map<String, Object> parameters = new HashMap<>(1);
            parameters.put("code", code);

            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/sdk/facility/type/getByCode", parameters,
                    String.class, httpHeaders);

            RestResultDto<FacilityTypeDTO> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<FacilityTypeDTO>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return null;
        }
    }

    /**
     * Has no tenant check, so the paged SDK query always goes to the reborn endpoint. The filter
     * DTO is posted as JSON unchanged, so parameter must not be null because its systemCode is
     * read first.
     */
    @Override
    public DataStore<FacilityDTO> getPageForSdk(String tenantId, String userId, FacilitySdkFilterDTO parameter) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // userId and systemCode headers are added only when non-blank, so empty values are left
        // out instead of being sent as empty headers.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(parameter.getSystemCode())) {
            httpHeaders.add("systemCode", parameter.getSystemCode());
        }
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        //执行查询
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getRest().getUrl()
                        .getJcss() + "/cloud/jcss-reborn/sdk/facility/getPageForSdk", parameter,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<DataStore<FacilityDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<FacilityDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Facilities inside or near a geometry. The GeometryInfoDTO is flattened into form fields
     * (coordType, lngLats, type) next to the type, code and id filters; geometryInfoDTO is
     * dereferenced and must not be null.
     */
    @Override
    public List<FacilityGisSimpleListDTO> gisSelectList(String tenantId, GeometryInfoDTO geometryInfoDTO, Collection<String> typeIds,
                                                        Collection<String> typeCodes, Collection<String> ids, Boolean ignoreLocation) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            Map<String, Object> parameters = Maps.newHashMap();
            parameters.put("coordType", geometryInfoDTO.getCoordType());
            parameters.put("lngLats", geometryInfoDTO.getLngLats());
            parameters.put("type", geometryInfoDTO.getType());
            parameters.put("typeIds", typeIds);
            parameters.put("typeCodes", typeCodes);
            parameters.put("ids", ids);
            // A null ignoreLocation is put in the map as null; the five-argument overload always
            // passes false instead.
            parameters.put("ignoreLocation", ignoreLocation);

            String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getJcssUrl() + "/cloud/jcss-reborn/sdk/facility/gisSelectList",
                    parameters, String.class, httpHeaders);

            RestResultDto<List<FacilityGisSimpleListDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<FacilityGisSimpleListDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return new ArrayList<>(0);
        }
    }

    /**
     * Keeps the older signature by calling the full version with ignoreLocation set to false.
     */
    @Override
    public List<FacilityGisSimpleListDTO> gisSelectList(String tenantId, GeometryInfoDTO geometryInfoDTO,
                                                        Collection<String> typeIds, Collection<String> typeCodes, Collection<String> ids) {
        return this.gisSelectList(tenantId, geometryInfoDTO, typeIds, typeCodes, ids, false);
    }

    /**
     * Simple facility list posted as a form; non-reborn tenants get an empty list.
     */
    @Override
    public List<FacilitySimpleDTO> simpleList(String tenantId, FacilitySimpleSearchDTO searchDTO) {

        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            // A non-empty extendData collection is serialized to JSON text and stored in
            // extendDataStr on the caller's own DTO, so the list travels as one form field and the
            // caller's object is changed by this call.
            if (CollectionUtils.isNotEmpty(searchDTO.getExtendData())) {
                searchDTO.setExtendDataStr(JSON.toJSONString(searchDTO.getExtendData()));
            }

            String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getJcssUrl() + "/cloud/jcss-reborn/sdk/facility/simpleList",
                    searchDTO, String.class, httpHeaders);

            RestResultDto<List<FacilitySimpleDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<FacilitySimpleDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();

        } else {
            return new ArrayList<>(0);
        }


    }

    /**
     * Facility list for devices, posted as a form with the acting userId header; non-reborn
     * tenants get an empty list.
     */
    @Override
    public List<FacilityForDeviceDTO> listForDevice(String tenantId, String userId, FacilityForDeviceSearchDTO searchDTO) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add("userId", userId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getJcssUrl() + "/cloud/jcss-reborn/sdk/facility/listForDevice",
                    searchDTO, String.class, httpHeaders);

            RestResultDto<List<FacilityForDeviceDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<FacilityForDeviceDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();

        } else {
            return new ArrayList<>(0);
        }
    }

    /**
     * Paged version of listForDevice against the pageForDevice endpoint; non-reborn tenants get an
     * empty DataStore.
     */
    @Override
    public DataStore<FacilityForDeviceDTO> pageForDevice(String tenantId, String userId, FacilityForDeviceSearchDTO searchDTO) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add("userId", userId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getJcssUrl() + "/cloud/jcss-reborn/sdk/facility/pageForDevice",
                    searchDTO, String.class, httpHeaders);

            RestResultDto<DataStore<FacilityForDeviceDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<DataStore<FacilityForDeviceDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();

        } else {
            return new DataStore<>();
        }
    }

    /**
     * Posts to the same getList endpoint as getList, but with the SDK filter DTO unchanged and
     * without a tenant check. userId and systemCode headers are added only when non-blank.
     */
    @Override
    public List<FacilityDTO> getListForSdk(String tenantId, String userId, FacilitySdkFilterDTO parameter) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(parameter.getSystemCode())) {
            httpHeaders.add("systemCode", parameter.getSystemCode());
        }
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        //执行查询
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getRest().getUrl()
                        .getJcss() + "/cloud/jcss-reborn/sdk/facility/getList", parameter,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<List<FacilityDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<FacilityDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Paged counterpart of simpleList. It has the same extendData-to-extendDataStr conversion,
     * which changes the caller's DTO before the form post.
     */
    @Override
    public DataStore<FacilitySimpleDTO> simplePage(String tenantId, FacilitySimpleSearchDTO searchDTO) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            // As in simpleList, only a non-empty extendData is serialized; otherwise any
            // extendDataStr already on the DTO is sent as it is.
            if (CollectionUtils.isNotEmpty(searchDTO.getExtendData())) {
                searchDTO.setExtendDataStr(JSON.toJSONString(searchDTO.getExtendData()));
            }

            String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getJcssUrl() + "/cloud/jcss-reborn/sdk/facility/simplePage",
                    searchDTO, String.class, httpHeaders);

            RestResultDto<DataStore<FacilitySimpleDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<DataStore<FacilitySimpleDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return new DataStore<>();
        }
    }

    /**
     * Counts facilities by dynamic criteria. The extendData conversion is repeated here, so the
     * same DTO-changing side effect applies.
     */
    @Override
    public List<FacilityDynamicCountDTO> facilityDynamicCount(String tenantId, FacilityDynamicSearchDTO searchDTO) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            if (CollectionUtils.isNotEmpty(searchDTO.getExtendData())) {
                searchDTO.setExtendDataStr(JSON.toJSONString(searchDTO.getExtendData()));
            }

            String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getJcssUrl() + "/cloud/jcss-reborn/sdk/facility/facilityDynamicCount",
                    searchDTO, String.class, httpHeaders);

            RestResultDto<List<FacilityDynamicCountDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<FacilityDynamicCountDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return Lists.newArrayList();
        }
    }

    /**
     * Builds a FacilityCountByTypeQueryDTO with both the GIS-only flag and the type codes, then
     * delegates to the DTO overload.
     */
    @Override
    public List<FacilityTypeCountDTO> countByType(String tenantId, Boolean onlyShowInGis, String typeCodes) {
        FacilityCountByTypeQueryDTO queryDTO = new FacilityCountByTypeQueryDTO();
        queryDTO.setOnlyShowInGis(onlyShowInGis);
        queryDTO.setTypeCodes(typeCodes);
        return this.countByType(tenantId, queryDTO);
    }

    /**
     * Child type ids of a facility type through a reborn GET, returned as a Set; non-reborn
     * tenants get an empty HashSet.
     */
    @Override
    public Set<String> getChildTypeIds(String tenantId, String typeId) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            Map<String, Object> parameter = new HashMap<>(1);
            parameter.put("typeId", typeId);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            //执行查询
            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/sdk/facility/type/getChildTypeIds",
                    JSON.parseObject(JSON.toJSONString(parameter)), String.class, httpHeaders);

            // 结果映射
            RestResultDto<Set<String>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<Set<String>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return Sets.newHashSet();
        }
    }

    /**
     * Area writes and reads have no tenant check and always use the reborn v101 area endpoints;
     * save posts the AreaDTO as JSON.
     */
    @Override
    public void saveArea(String tenantId, AreaDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getJcssUrl() + "/cloud/jcss-reborn/api/v101/area/sdk/save",
                dto, String.class, httpHeaders);

        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Same request shape as saveArea, sent to the update endpoint.
     */
    @Override
    public void updateArea(String tenantId, AreaDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getJcssUrl() + "/cloud/jcss-reborn/api/v101/area/sdk/update",
                dto, String.class, httpHeaders);

        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * The id list is passed to postForm as the whole body rather than inside a named map, so how
     * the list is encoded is left to RestTemplateComponent.
     */
    @Override
    public void deleteArea(String tenantId, List<String> ids) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getJcssUrl() + "/cloud/jcss-reborn/api/v101/area/sdk/delete",
                ids, String.class, httpHeaders);

        RestResultDto<Void> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Void>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Fetches the area tree for the tenant given in the header.
     */
    @Override
    public TreeDTO loadAreaTree(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        // An empty parameter map is passed, so the tenantId header alone chooses the tree.
        Map<String, Object> parameters = new HashMap<>(1);

        String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl()
                        .getJcss() + "/cloud/jcss-reborn/api/v101/area/sdk/loadAreaTree", parameters,
                String.class, httpHeaders);

        RestResultDto<TreeDTO> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<TreeDTO>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Area search posted as a form; no tenant check and no fallback.
     */
    @Override
    public List<AreaVO> listArea(String tenantId, AreaSearchDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getJcssUrl() + "/cloud/jcss-reborn/api/v101/area/sdk/list",
                dto, String.class, httpHeaders);

        RestResultDto<List<AreaVO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<AreaVO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Facility approval list for a user. Non-reborn tenants get an empty list; the tenant check is
     * done in code and does not rely on the annotation.
     */
    @Override
    public List<ApprovalFacilityDTO> approvalFacilityList(@NotBlank String tenantId, String userId, ApprovalFacilitySearchDTO dto) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add("userId", userId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss() + "/cloud/jcss-reborn/sdk/facility/approval/list",
                    dto, String.class, httpHeaders);

            RestResultDto<List<ApprovalFacilityDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<ApprovalFacilityDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return Lists.newArrayList();
        }
    }

    /**
     * Approval history for one record id through a GET; non-reborn tenants get an empty list.
     */
    @Override
    public List<ApprovalRecordDTO> approvalRecordList(@NotBlank String tenantId, @NotBlank String id) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            Map<String, Object> parameters = new HashMap<>(1);
            parameters.put("id", id);

            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl().getJcss() + "/cloud/jcss-reborn/sdk/facility/approval/getApprovalRecords",
                    parameters, String.class, httpHeaders);

            RestResultDto<List<ApprovalRecordDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<ApprovalRecordDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return Lists.newArrayList();
        }
    }

    /**
     * Batch approval posted as JSON with the acting userId header.
     */
    @Override
    public void batchAuditData(@NotBlank String tenantId, @NotBlank String userId, @NotBlank ApprovalFacilityAuditDTO dto) {
        // There is no else branch: non-reborn tenants return without a request or any signal.
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add("userId", userId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getJcssUrl() + "/cloud/jcss-reborn/sdk/facility/approval/batchAuditData",
                    dto, String.class, httpHeaders);

            RestResultDto<Void> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<Void>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        }
    }

    /**
     * Unlike getPageForSdk, the systemCode header is added even when blank or null; userId is
     * still added only when non-blank. parameter must not be null.
     */
    @Override
    public DataStore<FacilityDTO> getSimplePageForSdk(String tenantId, String userId, FacilitySdkFilterDTO parameter) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        httpHeaders.add("systemCode", parameter.getSystemCode());
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        //执行查询
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getRest().getUrl()
                        .getJcss() + "/cloud/jcss-reborn/sdk/facility/getSimplePageForSdk", parameter,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<DataStore<FacilityDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<FacilityDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * List counterpart of getSimplePageForSdk, with the same header rules.
     */
    @Override
    public List<FacilityDTO> getSimpleListForSdk(String tenantId, String userId, FacilitySdkFilterDTO parameter) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        httpHeaders.add("systemCode", parameter.getSystemCode());
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        //执行查询
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getRest().getUrl()
                        .getJcss() + "/cloud/jcss-reborn/sdk/facility/getSimpleListForSdk", parameter,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<List<FacilityDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<FacilityDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Returns only facility ids for the SDK filter; the header rules match getSimplePageForSdk.
     */
    @Override
    public List<String> getIdListForSdk(String tenantId, String userId, FacilitySdkFilterDTO parameter) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        httpHeaders.add("systemCode", parameter.getSystemCode());
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        //执行查询
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getRest().getUrl()
                        .getJcss() + "/cloud/jcss-reborn/sdk/facility/getIdListForSdk", parameter,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<List<String>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<String>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Paged id-only variant, parsed as a DataStore of strings.
     */
    @Override
    public DataStore<String> getIdPageForSdk(String tenantId, String userId, FacilitySdkFilterDTO parameter) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        httpHeaders.add("systemCode", parameter.getSystemCode());
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        //执行查询
        String result = this.restTemplateComponent.postJson(this.vortexUrlConfig.getRest().getUrl()
                        .getJcss() + "/cloud/jcss-reborn/sdk/facility/getIdPageForSdk", parameter,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<DataStore<String>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<DataStore<String>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Brief tender list, optionally limited to records updated at or after a given time. No tenant
     * check is made.
     */
    @Override
    public List<TenderListBriefVO> tenderBriefList(String tenantId, Date updateTimeGe) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> parameters = new HashMap<>(1);
        // A null updateTimeGe leaves the parameter out entirely, so no time filter is sent.
        if (Objects.nonNull(updateTimeGe)) {
            // A new SimpleDateFormat is created per call because instances are not thread-safe.
            // The pattern gives a zero-padded, 24-hour date and time in the JVM default time zone,
            // so the server must read the same zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            parameters.put("updateTimeGe", sdf.format(updateTimeGe));
        }
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        //执行查询
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss()
                        + "/cloud/jcss-reborn/sdk/tender/briefList", parameters,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<List<TenderListBriefVO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<TenderListBriefVO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }


    /**
     * Contract counterpart of tenderBriefList, with the same optional time filter and the same
     * formatting rules.
     */
    @Override
    public List<ContractBriefVO> contractBriefList(String tenantId, Date updateTimeGe) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> parameters = new HashMap<>(1);
        if (Objects.nonNull(updateTimeGe)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            parameters.put("updateTimeGe", sdf.format(updateTimeGe));
        }
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        //执行查询
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss()
                        + "/cloud/jcss-reborn/contract/sdk/briefList", parameters,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<List<ContractBriefVO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<ContractBriefVO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Staff-contract relations, optionally filtered by update time and staff ids.
     */
    @Override
    public List<RelContractStaffVO> relContractStaffList(String tenantId, Date updateTimeGe,  Set<String> staffIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> parameters = new HashMap<>(1);
        if (Objects.nonNull(updateTimeGe)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            parameters.put("updateTimeGe", sdf.format(updateTimeGe));
        }
        // Staff ids are sent only when non-empty, so an empty set means no id filter rather than
        // "match none".
        if (CollectionUtils.isNotEmpty(staffIds)) {
            parameters.put("staffIds", staffIds);
        }
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        //执行查询
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss()
                        + "/cloud/jcss-reborn/contract/sdk/relContractStaffList", parameters,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<List<RelContractStaffVO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<RelContractStaffVO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Car counterpart of relContractStaffList; carIds is likewise left out when null or empty.
     */
    @Override
    public List<RelContractCarVO> relContractCarList(String tenantId, Date updateTimeGe, Set<String> carIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> parameters = new HashMap<>(1);
        if (Objects.nonNull(updateTimeGe)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            parameters.put("updateTimeGe", sdf.format(updateTimeGe));
        }
        if (CollectionUtils.isNotEmpty(carIds)) {
            parameters.put("carIds", carIds);
        }
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        //执行查询
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss()
                        + "/cloud/jcss-reborn/contract/sdk/relContractCarList", parameters,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<List<RelContractCarVO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<RelContractCarVO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Facility flag list; the query DTO is posted as a form as it is, with no tenant check.
     */
    @Override
    public List<FacilityFlagDTO> facilityFlagList(String tenantId, FacilityFlagQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        //执行查询
        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss()
                        + "/cloud/jcss-reborn/sdk/facility/flag/list", query,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<List<FacilityFlagDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<FacilityFlagDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Counts for the approval tabs of a user. The type code set is sent only when non-empty, so an
     * empty set asks for all types.
     */
    @Override
    public Map<String, Long> facilityApprovalTabCount(String tenantId, String userId, Set<String> typeCode) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        Map<String, Object> parameters = new HashMap<>(1);
        if (CollectionUtils.isNotEmpty(typeCode)) {
            parameters.put("typeCode", typeCode);
        }

        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss()
                        + "/cloud/jcss-reborn/approval/facility/sdk/tabCount", parameters,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<Map<String, Long>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Map<String, Long>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Same request as facilityApprovalTabCount but against the status-approval endpoint, so the
     * two counts come from different approval flows.
     */
    @Override
    public Map<String, Long> facilityStatusApprovalTabCount(String tenantId, String userId, Set<String> typeCode) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

        Map<String, Object> parameters = new HashMap<>(1);
        if (CollectionUtils.isNotEmpty(typeCode)) {
            parameters.put("typeCode", typeCode);
        }

        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl().getJcss()
                        + "/cloud/jcss-reborn/status/approval/facility/sdk/tabCount", parameters,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<Map<String, Long>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<Map<String, Long>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Tender business types filtered by name. The name is put into the map even when null, and no
     * tenant check is made.
     */
    @Override
    public List<TenderBusinessTypeDTO> tenderBusinessType(String tenantId, String name) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("name", name);

        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl()
                        .getJcss() + "/cloud/jcss-reborn/sdk/tender/tenderBusinessType", parameters,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<List<TenderBusinessTypeDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<TenderBusinessTypeDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Facility counts per tender. All three collections are put into the form map even when null,
     * so filtering on missing values is left to the remote side.
     */
    @Override
    public List<TenderFacilityCountDTO> tenderFacilityCount(String tenantId, String userId, Collection<String> ids,
                                                            Collection<String> facilityTypeCodes, Set<String> facilityIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("ids", ids);
        parameters.put("facilityTypeCodes", facilityTypeCodes);
        parameters.put("facilityIds", facilityIds);

        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl()
                        .getJcss() + "/cloud/jcss-reborn/sdk/tender/tenderFacilityCount", parameters,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<List<TenderFacilityCountDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<TenderFacilityCountDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Same as tenderFacilityCount without the facility id filter, returning counts per facility
     * type.
     */
    @Override
    public List<TenderFacilityTypeCountDTO> tenderFacilityTypeCount(String tenantId, String userId, Collection<String> ids,
                                                                    Collection<String> facilityTypeCodes) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("ids", ids);
        parameters.put("facilityTypeCodes", facilityTypeCodes);

        String result = this.restTemplateComponent.postForm(this.vortexUrlConfig.getRest().getUrl()
                        .getJcss() + "/cloud/jcss-reborn/sdk/tender/tenderFacilityTypeCount", parameters,
                String.class, httpHeaders);

        // 结果映射
        RestResultDto<List<TenderFacilityTypeCountDTO>> rebornResult = JSON.parseObject(result,
                new TypeReference<RestResultDto<List<TenderFacilityTypeCountDTO>>>() {
                });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Overload that does the actual count request; both simpler countByType overloads end here.
     * The query DTO becomes GET parameters after the fastjson round trip, which drops null fields.
     * Non-reborn tenants get an empty list.
     */
    @Override
    public List<FacilityTypeCountDTO> countByType(String tenantId, FacilityCountByTypeQueryDTO queryDTO) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            //执行查询
            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/sdk/facility/countByType",
                    JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);

            // 结果映射
            RestResultDto<List<FacilityTypeCountDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<FacilityTypeCountDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return Lists.newArrayList();
        }
    }

    /**
     * Project content configuration list through a GET with the DTO passed as is; non-reborn
     * tenants get an empty list.
     */
    @Override
    public List<ProjectContentConfigListVO> projectContentList(String tenantId,
                                                               ProjectContentConfigSearchDTO searchDTO) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());

            //执行查询
            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/sdk/projectContentConfig/list",
                    searchDTO, String.class, httpHeaders);

            // 结果映射
            RestResultDto<List<ProjectContentConfigListVO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<ProjectContentConfigListVO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return Lists.newArrayList();
        }
    }

    /**
     * Creates facility types from a template identified by systemCode and code. The request is a
     * GET, and non-reborn tenants return without a request because there is no else branch.
     */
    @Override
    public void createFacilityTypeByTemplate(String tenantId, String userId, String systemCode, String code) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add("userId", userId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            Map<String, Object> parameters = Maps.newHashMap();
            parameters.put("systemCode", systemCode);
            parameters.put("code", code);

            //执行查询
            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl().getJcss()
                            + "/cloud/jcss-reborn/sdk/facility/type/createFacilityTypeByTemplate",
                    parameters, String.class, httpHeaders);

            // 结果映射
            RestResultDto<Void> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<Void>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        }
    }

    /**
     * Parent chain of a facility as select options. containSelf decides on the remote side whether
     * the starting facility is included; non-reborn tenants get an empty list.
     */
    @Override
    public List<SelectDTO> parentList(String tenantId, String id, Boolean containSelf) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            Map<String, Object> parameters = Maps.newHashMap();
            parameters.put("id", id);
            parameters.put("containSelf", containSelf);

            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl()
                            .getJcss() + "/cloud/jcss-reborn/sdk/facility/parentList", parameters,
                    String.class, httpHeaders);

            // 结果映射
            RestResultDto<List<SelectDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<SelectDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return Lists.newArrayList();
        }
    }

    /**
     * Child facilities of one parent with geometry in the requested coordinate type; non-reborn
     * tenants get an empty list.
     */
    @Override
    public List<FacilityDTO> listByParentId(String tenantId, String parentId, String coordType) {
        if (this.checkRebornUtil.checkJcss(tenantId)) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("tenantId", tenantId);
            httpHeaders.add(this.vortexSdkConfig.getHeaderKey(), this.vortexSdkConfig.getHeaderValue());
            Map<String, Object> parameters = Maps.newHashMap();
            parameters.put("parentId", parentId);
            parameters.put("coordType", coordType);

            String result = this.restTemplateComponent.get(this.vortexUrlConfig.getRest().getUrl()
                            .getJcss() + "/cloud/jcss-reborn/sdk/facility/listByParentId", parameters,
                    String.class, httpHeaders);

            // 结果映射
            RestResultDto<List<FacilityDTO>> rebornResult = JSON.parseObject(result,
                    new TypeReference<RestResultDto<List<FacilityDTO>>>() {
                    });
            RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
            return rebornResult.getData();
        } else {
            return Lists.newArrayList();
        }
    }


}
