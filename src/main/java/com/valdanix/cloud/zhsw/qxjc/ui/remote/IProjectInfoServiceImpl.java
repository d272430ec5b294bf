/*
 * Fetches a list of project records from a remote service over HTTP and returns them as typed
 * DTOs. The query is turned into a JSON map and sent with an SDK header on a GET request. The
 * response string is then parsed into a wrapped result and checked before its data is returned.
 */
package com.valdanix.cloud.zhsw.qxjc.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.qxjc.dto.query.project.ProjectInfoQuery;
import com.valdanix.cloud.zhsw.qxjc.dto.response.project.ProjectInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.ui.api.IProjectInfoService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IProjectInfoServiceImpl implements IProjectInfoService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<ProjectInfoDTO> list(ProjectInfoQuery query) {

        HttpHeaders httpHeaders = new HttpHeaders();
        // Headers are built on each call, so the configured SDK key and value pair is read afresh
        // for every request.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // Serialising the query and parsing it back gives a JSONObject, a map of its fields, for
        // the GET call. The URL is the configured base plus a fixed path, so a base ending in a
        // slash would give a double slash.
        String result = restTemplateComponent.get(zhswUrlConfig.getQxjcUrl() + "/cloud/zhsw-qxjc/api/project/info/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        // The anonymous TypeReference keeps the generic type, so data parses into ProjectInfoDTO
        // items rather than plain JSON objects.
        RestResultDto<List<ProjectInfoDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<ProjectInfoDTO>>>() {
        });
        // The wrapped result is checked with this message before its data is returned.
        RestResultUtil.handleRestResult(retResult, "大屏服务调用失败！");
        // The list comes back as parsed from the response's data field.
        return retResult.getData();
    }
}
