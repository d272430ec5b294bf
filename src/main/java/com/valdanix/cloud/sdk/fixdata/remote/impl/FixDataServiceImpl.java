/*
 * Client for a remote fix-data service. Each public method checks its arguments with Spring Assert
 * and builds either form fields or a JSON body. It sends them to a path under the configured
 * fix-data base URL, with a tenantId header and a configured SDK header. It parses the JSON reply
 * with fastjson into a RestResultDto and passes that to RestResultUtil with a shared error prefix.
 * The three injected beans are the only shared state, and no public method needs another to be
 * called first.
 */
package com.valdanix.cloud.sdk.fixdata.remote.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.base.Functions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.fixdata.FixDataDTO;
import com.valdanix.cloud.sdk.api.service.IFixDataService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * 补传服务
 *
 */
@Component
public class FixDataServiceImpl implements IFixDataService {

    /**
     * Every call passes this same prefix to RestResultUtil, so failures from any endpoint of this
     * client are reported with one common tag.
     */
    private static final String ERROR_MESSAGE_PREFIX = "FIX-DATA服务调用失败！";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public Set<String> getNeedFixDays(String tenantId, String fixDataType, String uniqueSignKey) {
        Assert.hasText(tenantId, "租户ID不能为空！");
        Assert.hasText(fixDataType, "数据类型不能为空！");
        Assert.hasText(uniqueSignKey, "定时器唯一标识不能为空！");

        Map<String, String> param = Maps.newHashMap();
        param.put("fixDataType", fixDataType);
        param.put("uniqueSignKey", uniqueSignKey);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // The header name and value both come from configuration, so every request carries
        // whatever pair VortexSdkConfig supplies alongside the tenant id.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getFixdataUrl() + "/cloud/fixdata/sdk/api/getNeedFixDays",
                param, String.class, httpHeaders);
        // The reply is read as a raw String and then parsed through an anonymous TypeReference
        // subclass, which keeps the generic Set<String> type at runtime so fastjson can build the
        // nested data.
        RestResultDto<Set<String>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Set<String>>>() {
        });
        // The result is checked before getData is read, so a failed reply reaches RestResultUtil
        // first.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public void backFillFixRecord(String tenantId, String fixDataType, String uniqueSignKey, Set<String> days) {
        Assert.hasText(tenantId, "租户ID不能为空！");
        Assert.hasText(fixDataType, "数据类型不能为空！");
        Assert.hasText(uniqueSignKey, "定时器唯一标识不能为空！");
        Assert.notEmpty(days, "日期days不能为空！");

        Map<String, String> param = Maps.newHashMap();
        param.put("fixDataType", fixDataType);
        param.put("uniqueSignKey", uniqueSignKey);
        // The days are sent as one comma-joined field, so a set holding d1 and d2 becomes "d1,d2",
        // in the set's iteration order.
        param.put("days", StringUtils.join(days, ","));

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getFixdataUrl() + "/cloud/fixdata/sdk/api/backFillFixRecord",
                param, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public List<FixDataDTO> getNeedFixObjectDays(String tenantId, String fixDataType, String uniqueSignKey, Set<String> objectIds) {
        Assert.hasText(tenantId, "租户ID不能为空！");
        Assert.hasText(fixDataType, "数据类型不能为空！");
        Assert.hasText(uniqueSignKey, "定时器唯一标识不能为空！");

        Map<String, String> param = Maps.newHashMap();
        param.put("fixDataType", fixDataType);
        param.put("uniqueSignKey", uniqueSignKey);
        // A null or empty set puts null under objectIds, while a non-empty set such as {7, 9} is
        // sent as "7,9".
        param.put("objectIds", CollectionUtils.isNotEmpty(objectIds) ? StringUtils.join(objectIds, ",") : null);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getFixdataUrl() + "/cloud/fixdata/sdk/api/object/getNeedFixDays",
                param, String.class, httpHeaders);
        RestResultDto<List<FixDataDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<FixDataDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public void backFillFixObjectRecord(String tenantId, String fixDataType, String uniqueSignKey, String day, Set<String> objectIds) {
        Assert.hasText(tenantId, "租户ID不能为空！");
        Assert.hasText(fixDataType, "数据类型不能为空！");
        Assert.hasText(uniqueSignKey, "定时器唯一标识不能为空！");
        Assert.hasText(day, "回填日期不能为空！");
        Assert.notEmpty(objectIds, "补传对象IDS不能为空！");

        Map<String, String> param = Maps.newHashMap();
        param.put("fixDataType", fixDataType);
        param.put("uniqueSignKey", uniqueSignKey);
        param.put("day", day);
        param.put("objectIds", StringUtils.join(objectIds, ","));

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getFixdataUrl() + "/cloud/fixdata/sdk/api/object/backFillFixRecord",
                param, String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public void customFixSign(String tenantId, String fixDataType, List<FixDataDTO> list) {
        Assert.hasText(tenantId, "租户ID不能为空！");
        Assert.hasText(fixDataType, "数据类型不能为空！");
        Assert.notEmpty(list, "补算对象不能为空！");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // fixDataType goes into the query string by plain concatenation, while the deduplicated
        // list is posted as the JSON body.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getFixdataUrl() + "/cloud/fixdata/sdk/api/object/customFixSign" +
                        "?fixDataType=" + fixDataType,
                distinct(list), String.class, httpHeaders);
        RestResultDto<Void> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Keeps one entry per day and objectId pair; order is not kept, because the map comes from
     * Collectors.toMap.
     */
    private List<FixDataDTO> distinct(List<FixDataDTO> list) {
        // The key is day + "-" + objectId, and the merge function keeps the later element. For
        // example, (d1,A,x), (d1,A,y) and (d2,A,z) map to keys d1-A, d1-A and d2-A, leaving y and
        // z.
        Map<String, FixDataDTO> map = list.stream().collect(Collectors.toMap(v -> v.getDay() + "-" + v.getObjectId(), Functions.identity(), (o1, o2) -> o2));
        return Lists.newArrayList(map.values());
    }
}
