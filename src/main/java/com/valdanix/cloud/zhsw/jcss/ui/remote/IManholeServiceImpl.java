/*
 * Forwards manhole queries and writes to a remote infrastructure service over HTTP and unwraps its
 * replies. Every method builds headers carrying the configured SDK key and value. It then turns
 * its argument into a JSON object, calls a path under the configured base URL and parses the reply
 * text into a RestResultDto of the expected type. That result goes to RestResultUtil with one
 * fixed failure message. The write methods and getByCode also send the caller's tenant id as a
 * header, while sdkList does not.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.ManholeSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ManholeDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IManholeService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IManholeServiceImpl implements IManholeService {

    /**
     * Performs the HTTP calls; it is always asked for a String reply, so parsing into DTOs happens
     * in this class.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;
    /**
     * Supplies the base URL that every endpoint path is appended to.
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    /**
     * Supplies the header name and value added to every request.
     */
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<ManholeDTO> sdkList(PointQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query bean is serialized and parsed back so the component receives a fastjson
        // JSONObject, which by fastjson's default omits null properties.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/manhole/sdk/list",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        // The anonymous TypeReference keeps the generic List<ManholeDTO> type, so elements come
        // back as ManholeDTO rather than plain JSON objects.
        RestResultDto<List<ManholeDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<ManholeDTO>>>(){});
        // The result is handed to the utility before its data is read, so the caller only gets
        // data that has passed that check.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public void save(String tenantId, ManholeSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/manhole/sdk/save",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // The String payload is parsed only so it can be checked; nothing is returned to the
        // caller.
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    @Override
    public void saveNew(String tenantId, ManholeSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // Same flow as save, differing only in the endpoint path.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/manhole/sdk/saveNew",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    @Override
    public void update(String tenantId, ManholeSaveUpdateDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/manhole/sdk/update",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
    }

    @Override
    public ManholeDTO getByCode(String tenantId, String code) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // The code is the only parameter; it is wrapped in a map and converted like the request
        // bodies so the GET call receives a JSON object as well.
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("code",code);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss//api/manhole/sdk/getByCode",
                JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<ManholeDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<ManholeDTO>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        // Returns the data of the checked result, typed as a single ManholeDTO.
        return retResult.getData();
    }
}
