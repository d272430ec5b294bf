/*
 * Implements the monitor-station lookups by forwarding each call as an HTTP GET to the remote jcss
 * service and unwrapping its JSON reply. Every method runs the same steps: it builds headers
 * holding the SDK header pair and turns the query object into a JSON object whose fields become
 * request parameters. It then calls a path under the configured jcss base URL, parses the body
 * into a RestResultDto, passes that to RestResultUtil.handleRestResult with a failure message, and
 * returns its data. The three injected beans are shared by all methods, and no state is kept
 * between calls.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.MonitorStationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.StationPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.PageDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IMonitorStationService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * MonitorStationService -> 监测站信息的实现类
 */
@Service
public class IMonitorStationServiceImpl implements IMonitorStationService {

    /**
     * Runs the GET calls; each method takes the response body as a raw String and parses it
     * itself.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;
    /**
     * Supplies the jcss base URL, and each method appends its own endpoint path to it, e.g. base +
     * "/cloud/zhsw-jcss/api/monitorStation/list".
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    /**
     * Provides the one header name and value added to every outgoing request.
     */
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    /**
     * 监测站信息，列表返回（含查询条件）
     *
     * @param queryDTO
     * @return
     */
    @Override
    public List<MonitorStationDTO> getList(MonitorStationQueryDTO queryDTO) {
        //初始化请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        // A new HttpHeaders is built on each call, so no header object is shared between requests.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        //访问远程接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/monitorStation/list",
                JSON.parseObject(JSON.toJSONString(queryDTO)),
                String.class, httpHeaders);

        //获取实际返回data()
        RestResultDto<List<MonitorStationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<MonitorStationDTO>>>() {
        }, new Feature[0]);
        // The TypeReference keeps the generic List<MonitorStationDTO> type, so elements parse as
        // DTOs and not as plain JSON objects; the wrapper is checked here before its data is read.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

        //返回数据
        return retResult.getData();
    }

    /**
     * Same flow as getList but against the idNameMapByParams endpoint.
     */
    @Override
    public Map<Integer, String> idNameMapByParams(MonitorStationQueryDTO param) {
        //初始化请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        // Same SDK header as every other request.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        //访问远程接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/monitorStation/idNameMapByParams",
                JSON.parseObject(JSON.toJSONString(param)),
                String.class, httpHeaders);

        //获取实际返回data()
        RestResultDto<Map<Integer, String>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Map<Integer, String>>>() {
        }, new Feature[0]);
        // The JSON object's string keys are converted to Integer keys because the TypeReference
        // asks for Map<Integer, String>.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

        //返回数据
        return retResult.getData();
    }

    /**
     * 搜索主键进行查找
     *
     * @param id
     * @return
     */
    @Override
    public MonitorStationDTO get(String id) {
        //初始化请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        // Headers first, then the single-parameter map for the id lookup.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        //整理搜索条件
        Map<String, Object> paramMap = Maps.newHashMap();
        // The id is wrapped in a one-entry map so it goes through the same JSON-object parameter
        // path as the DTO queries, e.g. id "12" becomes {"id":"12"}.
        paramMap.put("id", id);

        //访问远程接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/monitorStation/get",
                JSON.parseObject(JSON.toJSONString(paramMap)),
                String.class, httpHeaders);

        //获取实际返回
        RestResultDto<MonitorStationDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<MonitorStationDTO>>() {
        }, new Feature[0]);
        // The single MonitorStationDTO comes from the wrapper's data field only after this check.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

        //返回数据
        return retResult.getData();
    }

    /**
     * No paging is done here; the DTO's fields are sent as parameters, and the PageDTO comes back
     * already built by the remote endpoint.
     */
    @Override
    public PageDTO<MonitorStationDTO> page(MonitorStationQueryDTO dto) {
        //初始化请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        // Same SDK header as every other request.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        //访问远程接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/monitorStation/page",
                JSON.parseObject(JSON.toJSONString(dto)),
                String.class, httpHeaders);

        //获取实际返回data()
        RestResultDto<PageDTO<MonitorStationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<PageDTO<MonitorStationDTO>>>() {
        }, new Feature[0]);
        // The nested TypeReference lets both the PageDTO and its MonitorStationDTO contents parse
        // to their real types.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

        //返回数据
        return retResult.getData();
    }

    /**
     * This endpoint takes no filter, so null is passed where the other methods pass a parameter
     * object.
     */
    @Override
    public List<StationPointDTO> getInfoByStationPoint() {
        //初始化请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        // Same SDK header as every other request.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        //访问远程接口
        String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/monitorStation/getInfoByStationPoint",
                null,
                String.class, httpHeaders);

        //获取实际返回data()
        RestResultDto<List<StationPointDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<StationPointDTO>>>() {
        }, new Feature[0]);
        // The list of station points from the wrapper is returned as parsed once this check has
        // been passed.
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

        //返回数据
        return retResult.getData();
    }
}
