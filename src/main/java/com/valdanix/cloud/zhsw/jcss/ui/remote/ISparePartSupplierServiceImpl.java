/*
 * Fetches spare-part supplier data from the remote infrastructure service by HTTP GET and unwraps
 * the RestResultDto envelope it returns. Both methods build headers from the injected SDK config,
 * turn a parameter map into a fastjson JSONObject for the request parameters, and parse the String
 * body with a TypeReference. They then hand the envelope to RestResultUtil with a failure message
 * and return its data.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SparePartSupplierQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SparePartSupplierDetailDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.ISparePartSupplierService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * @Description: 备件供应商视图 跨工程调用接口
 */
@Service()
public class ISparePartSupplierServiceImpl implements ISparePartSupplierService {
    @Resource
    private RestTemplateComponent restTemplateComponent;

    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public SparePartSupplierDetailDTO getById(String id) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // getById sends only the SDK header, with no tenantId header added.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        // A null id is dropped by fastjson's default serialisation, so the request then carries no
        // id parameter at all.
        paramMap.put("id", id);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/sparePartSupplier/sdk/getById", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<SparePartSupplierDetailDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<SparePartSupplierDetailDTO>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<SparePartSupplierDetailDTO> list(SparePartSupplierQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The tenant is read from the query object itself, so a null query fails here with a
        // NullPointerException before any request is made.
        httpHeaders.add("tenantId", query.getTenantId());
        Map<String, Object> paramMap = Maps.newHashMap();
        // The whole query object is nested under a single "query" key instead of being spread into
        // separate parameters, and after the JSON round trip it becomes a nested JSONObject value.
        paramMap.put("query", query);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/sparePartSupplier/sdk/list", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
        RestResultDto<List<SparePartSupplierDetailDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<SparePartSupplierDetailDTO>>>(){});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
