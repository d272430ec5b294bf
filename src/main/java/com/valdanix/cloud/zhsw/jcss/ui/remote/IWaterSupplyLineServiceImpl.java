/*
 * Remote proxy for IWaterSupplyLineService: each method calls one water-supply line SDK endpoint
 * of the jcss service and returns the data field of its RestResultDto reply. Headers always start
 * with the key/value pair from VortexSdkConfig, and methods that take a tenantId add it as a
 * header. Single-value lookups (code, lineCode) are sent as GET calls with a one-entry parameter
 * map. Query DTOs are sent as a JSON POST body after a fastjson round trip into a JSONObject.
 * Replies are read as String, parsed with a TypeReference for the declared generic type, and
 * passed through RestResultUtil.handleRestResult; no state is kept beyond the three injected
 * beans.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSupplyLineService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IWaterSupplyLineServiceImpl implements IWaterSupplyLineService {

	/**
	 * Performs the GET and JSON POST calls and returns each body as a raw String.
	 */
	@Resource
	private RestTemplateComponent restTemplateComponent;
	/**
	 * Holds the jcss base URL that prefixes every path under
	 * /cloud/zhsw-jcss/api/waterSupply/line/sdk.
	 */
	@Resource
	private ZhswUrlConfig zhswUrlConfig;
	/**
	 * Source of the SDK header name and value added to each request.
	 */
	@Resource
	private VortexSdkConfig vortexSdkConfig;


	@Override
	public List<CommonCountValueDTO> getDivisionCountList(String tenantId) {
		// This has the same shape as the water-source getDivisionCountList but targets the line
		// path; the tenant comes only from the header, and no parameters are sent.
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getDivisionCountList", null, String.class, httpHeaders);
		// The TypeReference keeps List<CommonCountValueDTO> at runtime, so the elements
		// deserialize into DTOs rather than JSONObjects.
		RestResultDto<List<CommonCountValueDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonCountValueDTO>>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public List<CommonCountValueDTO> getAloneCountList(String tenantId) {
		// This matches getDivisionCountList except for the endpoint path, so a change to the
		// header or parsing steps belongs in both.
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAloneCountList", null, String.class, httpHeaders);
		RestResultDto<List<CommonCountValueDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommonCountValueDTO>>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public List<LineHealthNewDTO> getHealthNewParam(String tenantId, String lineCode) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		// lineCode goes into the parameter map while tenantId goes into a header, so the two
		// inputs reach the server by different channels.
		Map<String,Object> paramMap=Maps.newHashMap();
		paramMap.put("lineCode",lineCode);
		// The toJSONString/parseObject round trip turns the HashMap into a JSONObject; a null
		// lineCode is omitted, leaving {} as the parameters.
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getHealthNewParam", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
		RestResultDto<List<LineHealthNewDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineHealthNewDTO>>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public List<WaterSupplyLineDTO> getList(WaterSupplyLineQueryDTO query) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// The whole query DTO becomes the POST body, and no tenantId header is added, so any
		// tenant filter must sit inside the query.
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
		RestResultDto<List<WaterSupplyLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterSupplyLineDTO>>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public LinePageDTO<WaterSupplyLineDTO> getPage(WaterSupplyLineQueryDTO query) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// This posts the same query shape as getList but to /page and parses the reply into
		// LinePageDTO<WaterSupplyLineDTO>; any paging fields travel inside the query object.
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/page", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
		RestResultDto<LinePageDTO<WaterSupplyLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LinePageDTO<WaterSupplyLineDTO>>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public Double getLineLength(WaterSupplyLineQueryDTO query) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getLineLength", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
		// The result is a boxed Double taken straight from the reply, so it is null whenever the
		// reply carries no data.
		RestResultDto<Double> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Double>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public List<WaterSupplyLineDTO> listAllTenant() {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// This POST sends a null body and no tenantId header, so the result depends only on the
		// endpoint, not on any input here.
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/listAllTenant", null, String.class, httpHeaders);
		RestResultDto<List<WaterSupplyLineDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterSupplyLineDTO>>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public List<LineAnalysisDTO> getAnalysisByCodes(AnalysisQueryDTO queryDTO) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// getAnalysisByCodes, getAnalysisByStartCodes and getAnalysisByPointCodes post the same
		// AnalysisQueryDTO and parse the same List<LineAnalysisDTO>. They differ only in path, so
		// how the codes are matched is decided by the server.
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAnalysisByCodes",JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
		RestResultDto<List<LineAnalysisDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineAnalysisDTO>>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public LineAnalysisDTO getAnalysisByCode(String tenantId, String code) {
		// This is the single-code counterpart of getAnalysisByCodes: a GET with a tenantId header
		// and a code parameter, returning one LineAnalysisDTO instead of a list.
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		Map<String,Object> paramMap=Maps.newHashMap();
		// The code is wrapped in a one-entry map and converted to a JSONObject before the GET; a
		// null code leaves the parameters empty.
		paramMap.put("code",code);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAnalysisByCode", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
		RestResultDto<LineAnalysisDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<LineAnalysisDTO>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public List<LineAnalysisDTO> getAnalysisByStartCodes(AnalysisQueryDTO queryDTO) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// This has the same body and headers as getAnalysisByCodes; only the endpoint path
		// changes.
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAnalysisByStartCodes",JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
		RestResultDto<List<LineAnalysisDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineAnalysisDTO>>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public List<LineAnalysisDTO> getAnalysisByPointCodes(AnalysisQueryDTO queryDTO) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// Again the same request shape, sent to the point-code analysis path.
		String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAnalysisByPointCodes",JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
		RestResultDto<List<LineAnalysisDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<LineAnalysisDTO>>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}

	@Override
	public WaterSupplyAdjacentDTO adjacentByCode(String tenantId, String code) {
		// This is built like getAnalysisByCode (tenant header plus code parameter), but the reply
		// is parsed into WaterSupplyAdjacentDTO.
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		Map<String,Object> paramMap=Maps.newHashMap();
		paramMap.put("code",code);
		String result = restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/waterSupply/line/sdk/adjacentByCode", JSON.parseObject(JSON.toJSONString(paramMap)), String.class, httpHeaders);
		RestResultDto<WaterSupplyAdjacentDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<WaterSupplyAdjacentDTO>>() {
		});
		// As in every method here, getData is read only after handleRestResult has seen the reply.
		RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
		return retResult.getData();
	}
}
