/*
 * Fetches main categories, subcategories and persons by id from the remote zhcg service over HTTP
 * GET and returns the decoded list. Each of the three methods follows the same sequence. It puts
 * the id set under the "ids" parameter and builds headers with the tenant id and a configured SDK
 * header pair. It then calls the zhcg base URL plus a fixed path, parses the JSON body into a
 * RestResultDto of the target list type, and passes it to RestResultUtil.handleRestResult before
 * returning its data. The URL config and REST component arrive through the constructor, while the
 * SDK config is field-injected.
 */
package com.valdanix.cloud.sdk.zhcg.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.zhcg.MainCategoryVO;
import com.valdanix.cloud.sdk.api.dto.zhcg.PersonDTO;
import com.valdanix.cloud.sdk.api.dto.zhcg.SubCategoryVO;
import com.valdanix.cloud.sdk.api.service.IZhcgService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * 智慧城管接口服务实现.
 *
 */
@Service
public class ZhcgServiceImpl implements IZhcgService {
    /**
     * Passed to every handleRestResult call, so all three endpoints share one message prefix.
     */
    private static final String ERROR_MESSAGE_PREFIX = "智慧城管调用失败！";

    private final VortexUrlConfig urlConfig;
    private final RestTemplateComponent restTemplateComponent;

    /**
     * Field-injected after construction, so it is null if the class is built with the constructor
     * outside Spring. Every method dereferences it when building headers.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    public ZhcgServiceImpl(VortexUrlConfig urlConfig, RestTemplateComponent restTemplateComponent) {
        this.urlConfig = urlConfig;
        this.restTemplateComponent = restTemplateComponent;
    }

    @Override
    public List<MainCategoryVO> getMainCategoryList(String tenantId, Set<String> ids) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("ids", ids);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // The header name and value both come from configuration rather than being fixed here.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.get(urlConfig.getRest().getUrl().getZhcg() + "/cloud/zhcg/api/v101/mainCategory/sdk/list",
                param, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type, so fastjson builds
        // MainCategoryVO elements instead of plain maps.
        RestResultDto<List<MainCategoryVO>> rebornResult =
                JSON.parseObject(result, new TypeReference<RestResultDto<List<MainCategoryVO>>>() {
                });
        // Runs before getData, so the result passes through the shared handler before any data is
        // returned.
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public List<SubCategoryVO> getSubCategoryList(String tenantId, Set<String> ids) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("ids", ids);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Same flow as the main-category call, differing only in path and element type.
        String result = restTemplateComponent.get(urlConfig.getRest().getUrl().getZhcg() + "/cloud/zhcg/api/v101/subCategory/sdk/list",
                param, String.class, httpHeaders);
        RestResultDto<List<SubCategoryVO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<SubCategoryVO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }

    @Override
    public List<PersonDTO> getPersonList(String tenantId, Set<String> ids) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("ids", ids);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Same flow again, but the elements are PersonDTO rather than a VO type.
        String result = restTemplateComponent.get(urlConfig.getRest().getUrl().getZhcg() + "/cloud/zhcg/api/v101/person/sdk/list",
                param, String.class, httpHeaders);
        RestResultDto<List<PersonDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PersonDTO>>>() {
        });
        RestResultUtil.handleRestResult(rebornResult, ERROR_MESSAGE_PREFIX);
        return rebornResult.getData();
    }
}
