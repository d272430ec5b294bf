/*
 * Implements the tender-binding and facility lookups by forwarding each call as an HTTP request to
 * a remote service and unwrapping the reply. Every method builds headers carrying the tenant id
 * and the configured SDK header pair, then sends either a JSON body, a form or a GET with query
 * parameters to a path under the base address from VortexUrlConfig. The raw String reply is parsed
 * with fastjson into a RestResultDto of the expected data type and checked by
 * RestResultUtil.handleRestResult with the shared prefix. Non-void methods then return its data.
 * No state is kept between calls beyond the injected beans.
 */
package com.valdanix.cloud.sdk.jcss.remote.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.SelectDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyFacilityGeoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderBindDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.xwqy.XwqyTenderStatisticsDTO;
import com.valdanix.cloud.sdk.api.enums.jcss.TenderBindTypeEnum;
import com.valdanix.cloud.sdk.jcss.remote.IXwqyJcssService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class XwqyJcssServiceImpl implements IXwqyJcssService {

    /**
     * Message prefix that every method passes to RestResultUtil.handleRestResult when checking the
     * parsed reply.
     */
    private static final String ERROR_MESSAGE_PREFIX = "基础设施服务调用失败！";

    /**
     * Supplies the base address through getRest().getUrl().getJcss(); each method appends its own
     * endpoint path to it.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Its header key and value are added to every outgoing request alongside the tenantId header.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Performs the actual postJson, postForm and get calls, each asked to return the response body
     * as a raw String for fastjson to parse.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * The whole dto is sent as the JSON body; the reply carries no data, so it is parsed only so
     * handleRestResult can inspect it.
     */
    @Override
    public void saveOrUpdateBinds(String tenantId, XwqyTenderBindDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getJcss() + "/cloud/jcss-reborn/sdk/xwqy/tenderBind/saveOrUpdateBinds",
                dto, String.class, httpHeaders);

        // The anonymous TypeReference subclass keeps the full generic type at runtime so fastjson
        // can build the nested data type; a plain class literal would lose it.
        RestResultDto<Void> rebornResult =
                JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Sent as a form post; tenderBindType must be non-null because getKey is called on it before
     * any request is made.
     */
    @Override
    public void deleteTenderBinds(String tenantId, TenderBindTypeEnum tenderBindType, Set<String> objectIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, String> param = Maps.newHashMap();
        param.put("tenderBindType", tenderBindType.getKey());
        // Object ids travel as one comma-joined string, e.g. {"a","b"} becomes "a,b" in the set's
        // iteration order; an empty set gives "" and a null set gives null.
        param.put("objectIds", StringUtils.join(objectIds, ","));

        String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getJcss() + "/cloud/jcss-reborn/sdk/xwqy/tenderBind/deleteTenderBinds",
                param, String.class, httpHeaders);

        RestResultDto<Void> rebornResult =
                JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {});
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Mirrors deleteTenderBinds but sends tender ids and returns the server's Set of bound object
     * ids unchanged, which may be null if the reply carries no data.
     */
    @Override
    public Set<String> getBindObjectIdsByTenderIds(String tenantId, TenderBindTypeEnum tenderBindType, Set<String> tenderIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, String> param = Maps.newHashMap();
        param.put("tenderBindType", tenderBindType.getKey());
        param.put("tenderIds", StringUtils.join(tenderIds, ","));

        String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getJcss() + "/cloud/jcss-reborn/sdk/xwqy/tenderBind/getBindObjectIdsByTenderIds",
                param, String.class, httpHeaders);

        RestResultDto<Set<String>> rebornResult =
                JSON.parseObject(result, new TypeReference<RestResultDto<Set<String>>>() {});
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Same form shape as deleteTenderBinds; the returned map is whatever fastjson builds from the
     * reply's data field.
     */
    @Override
    public Map<String, Set<String>> getObjectBindTenders(String tenantId, TenderBindTypeEnum tenderBindType, Set<String> objectIds) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, String> param = Maps.newHashMap();
        param.put("tenderBindType", tenderBindType.getKey());
        param.put("objectIds", StringUtils.join(objectIds, ","));

        String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getJcss() + "/cloud/jcss-reborn/sdk/xwqy/tenderBind/getObjectBindTenders",
                param, String.class, httpHeaders);

        // The type reference spells out Map<String, Set<String>> so the inner values come back as
        // sets rather than untyped JSON arrays.
        RestResultDto<Map<String, Set<String>>> rebornResult =
                JSON.parseObject(result, new TypeReference<RestResultDto<Map<String, Set<String>>>>() {});
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Sent as a GET, so the search criteria become query parameters rather than a body.
     */
    @Override
    public List<XwqyTenderSdkDTO> getXwqyTenders(String tenantId, XwqyTenderSearchDTO xwqyTenderSearchDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // Serializing the DTO to JSON and reading it back as a JSONObject turns its fields into a
        // map of query parameters; fastjson omits null fields by default, so unset criteria are
        // not sent.
        String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getJcss() + "/cloud/jcss-reborn/xwqy/tender/sdk/list",
                JSON.parseObject(JSON.toJSONString(xwqyTenderSearchDTO)), String.class, httpHeaders);

        RestResultDto<List<XwqyTenderSdkDTO>> rebornResult =
                JSON.parseObject(result, new TypeReference<RestResultDto<List<XwqyTenderSdkDTO>>>() {});
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Unlike listGeoByIds, a null or empty id set is allowed here and simply sends the request
     * without an ids parameter.
     */
    @Override
    public List<SelectDTO> listByIds(String tenantId, Set<String> ids) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, String> param = Maps.newHashMap();
        // Guards the ids parameter so that an empty set sends no parameter at all rather than an
        // empty value.
        if(CollectionUtils.isNotEmpty(ids)) {
            param.put("ids", StringUtil.fillComma(ids));
        }

        String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getJcss() + "/cloud/jcss-reborn/sdk/facility/listByIds",
                        param, String.class, httpHeaders);

        RestResultDto<List<SelectDTO>> rebornResult =
                JSON.parseObject(result, new TypeReference<RestResultDto<List<SelectDTO>>>() {});
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Requires a non-empty id set, while coordType is passed through as given, even when null.
     */
    @Override
    public List<XwqyFacilityGeoDTO> listGeoByIds(String tenantId, Set<String> ids, String coordType) {
        // Throws IllegalArgumentException with this message for a null or empty set, before any
        // headers are built or any request is sent.
        Assert.notEmpty(ids, "数据Id不能为空");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, String> param = Maps.newHashMap();
        param.put("ids", StringUtil.fillComma(ids));
        param.put("coordType", coordType);

        String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getJcss() + "/cloud/jcss-reborn/xwqy/facility/sdk/listGeoByIds",
                param, String.class, httpHeaders);

        RestResultDto<List<XwqyFacilityGeoDTO>> rebornResult =
                JSON.parseObject(result, new TypeReference<RestResultDto<List<XwqyFacilityGeoDTO>>>() {});
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * The tender id is optional; the query parameter is added only when it is non-null and
     * non-empty.
     */
    @Override
    public XwqyTenderStatisticsDTO getTenderPointCountByType(String tenantId, String tenderId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, String> param = Maps.newHashMap();
        // StringUtils.isNotEmpty is false for both null and "", so either value leads to a request
        // with no tenderId parameter.
        if(StringUtils.isNotEmpty(tenderId)) {
            param.put("tenderId", tenderId);
        }

        String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getJcss() + "/cloud/jcss-reborn/xwqy/statistics/sdk/getTenderPointCountByType",
                param, String.class, httpHeaders);

        RestResultDto<XwqyTenderStatisticsDTO> rebornResult =
                JSON.parseObject(result, new TypeReference<RestResultDto<XwqyTenderStatisticsDTO>>() {});
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    /**
     * Same request shape as getTenderPointCountByType, including the optional tenderId parameter,
     * but sent to the area-by-facility-class statistics path.
     */
    @Override
    public XwqyTenderStatisticsDTO getTenderAreaCountByFacilityClass(String tenantId, String tenderId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, String> param = Maps.newHashMap();
        if(StringUtils.isNotEmpty(tenderId)) {
            param.put("tenderId", tenderId);
        }

        String result = restTemplateComponent.get(vortexUrlConfig.getRest().getUrl().getJcss() + "/cloud/jcss-reborn/xwqy/statistics/sdk/getTenderAreaCountByFacilityClass",
                param, String.class, httpHeaders);

        RestResultDto<XwqyTenderStatisticsDTO> rebornResult =
                JSON.parseObject(result, new TypeReference<RestResultDto<XwqyTenderStatisticsDTO>>() {});
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }
}
