/*
 * Declares the HTTP contract for the GIS analyses on the zhsw-jcss-webboot service, and Spring
 * Cloud OpenFeign builds a proxy from these annotated methods. Failed calls go to
 * IGisAnalyzeFallback. Inverse slope analysis takes only a tenant id, while the large tube and
 * abnormal flow analyses post the same request type.
 */
package com.valdanix.cloud.zhsw.jcss.ui.gisanalysis;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis.GisAnalysisReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.AbnormalFlowDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.InverseSlopeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LargeToSmallDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's Feign context and bean name apart from other clients that
 * target the same service name.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iGisAnalyzeFeignClient", fallback = IGisAnalyzeFallback.class)
public interface IGisAnalyzeFeignClient {

    /**
     * Sent as a GET, with the tenant id in the tenantId query parameter.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/gisAnalyze/inverseSlopeAnalyse", method = RequestMethod.GET)
    RestResultDTO<List<InverseSlopeDTO>> inverseSlopeAnalyse(@RequestParam("tenantId") String tenantId);

    /**
     * Sent as a POST, with the request DTO as the body; abnormalFlow below uses the same body
     * type.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/gisAnalyze/largeTube", method = RequestMethod.POST)
    RestResultDTO<List<LargeToSmallDTO>> largeTube(@RequestBody GisAnalysisReqDTO reqDto);

    @RequestMapping(value = "/cloud/zhsw-jcss/api/gisAnalyze/abnormalFlow", method = RequestMethod.POST)
    RestResultDTO<List<AbnormalFlowDTO>> abnormalFlow(@RequestBody GisAnalysisReqDTO req);
}
