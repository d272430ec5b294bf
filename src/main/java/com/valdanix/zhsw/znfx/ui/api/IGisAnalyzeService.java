/*
 * Feign client to the zhsw-znfx pipe network analysis service. It finds downstream sewage plants
 * by appurtenance, the nearest upstream facility, and other pump stations sharing an end point. It
 * also groups upstream facilities by level and traces connectivity between two pipe points. No
 * header is sent; the tenant rides inside the JSON body, as DirectionAnalysisReqDTO.tenantId or
 * GisAnalysisReqDTO.tenantId. Each default method passes the wrapper through the private data
 * helper, which checks it with RestResultUtil.handleRestResult under ERROR_MESSAGE_PREFIX and
 * returns the payload.
 */
package com.valdanix.zhsw.znfx.ui.api;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.zhsw.znfx.dto.request.gisanalysis.DirectionAnalysisReqDTO;
import com.valdanix.zhsw.znfx.dto.request.gisanalysis.GisAnalysisReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.ConcatLineDTO;
import com.valdanix.zhsw.znfx.dto.response.gisanalysis.WaterPoint;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 智能分析服务（zhsw-znfx）管网分析客户端。接口返回 RestResultDto，默认方法取出数据，调用失败时抛出异常。
 */
@FeignClient(contextId = "iGisAnalyzeService", name = "zhsw-znfx", url = "${vortex.feign.url.zhsw-znfx:http://127.0.0.1:${server.port}}")
public interface IGisAnalyzeService {

    /**
     * Failure message used by the data helper for every call in this client.
     */
    String ERROR_MESSAGE_PREFIX = "智能分析服务调用失败！";

    /**
     * Result keys are start ids, and each value lists the sewage plant facilities reached from
     * that start.
     */
    @PostMapping("/cloud/zhsw-znfx/api/gisAnalyze/sdk/getSewagePlantStartMap")
    RestResultDto<Map<String, List<FacilityDTO>>> sewagePlantStartMap(@RequestBody DirectionAnalysisReqDTO req);

    /**
     * Returns a single WaterPoint, whose only field is the related facility id.
     */
    @PostMapping("/cloud/zhsw-znfx/api/gisAnalyze/sdk/getLastFacilityByEndPoint")
    RestResultDto<WaterPoint> lastFacilityByEndPoint(@RequestBody DirectionAnalysisReqDTO req);

    @PostMapping("/cloud/zhsw-znfx/api/gisAnalyze/sdk/getElsePumpByEndPoint")
    RestResultDto<List<WaterPoint>> elsePumpByEndPoint(@RequestBody DirectionAnalysisReqDTO req);

    /**
     * The map is keyed by Integer level, with the facility ids at that level as its values.
     */
    @PostMapping("/cloud/zhsw-znfx/api/gisAnalyze/sdk/getMapByEndPoint")
    RestResultDto<Map<Integer, List<String>>> mapByEndPoint(@RequestBody DirectionAnalysisReqDTO req);

    /**
     * This is the one endpoint here that takes GisAnalysisReqDTO; lineType picks the sewage or
     * supply network, and the two point codes bound the traced path.
     */
    @PostMapping("/cloud/zhsw-znfx/api/gisAnalyze/sdk/concatAnalysis")
    RestResultDto<List<ConcatLineDTO>> concatAnalysis(@RequestBody GisAnalysisReqDTO req);

    /**
     * 按附属物类型做去向分析，起点id -> 下游污水厂
     */
    default Map<String, List<FacilityDTO>> getSewagePlantStartMap(DirectionAnalysisReqDTO req) {
        return data(sewagePlantStartMap(req));
    }

    /**
     * 设施上游最近的设施点位
     */
    default WaterPoint getLastFacilityByEndPoint(DirectionAnalysisReqDTO req) {
        return data(lastFacilityByEndPoint(req));
    }

    /**
     * 同一终点的其他泵站点位
     */
    default List<WaterPoint> getElsePumpByEndPoint(DirectionAnalysisReqDTO req) {
        return data(elsePumpByEndPoint(req));
    }

    /**
     * 按层级分组的上游设施id
     */
    default Map<Integer, List<String>> getMapByEndPoint(DirectionAnalysisReqDTO req) {
        return data(mapByEndPoint(req));
    }

    /**
     * 连通性分析：起点到终点途经的管线、管点
     */
    default List<ConcatLineDTO> concatAnalysisFeign(GisAnalysisReqDTO req) {
        // This method has the Feign suffix because concatAnalysis is already the raw method with
        // the same parameter type, so reusing that name would not compile.
        return data(concatAnalysis(req));
    }

    /**
     * A private static interface method, internal to this client; it throws through
     * handleRestResult before getData is read.
     */
    private static <T> T data(RestResultDto<T> result) {
        RestResultUtil.handleRestResult(result, ERROR_MESSAGE_PREFIX);
        return result.getData();
    }
}
