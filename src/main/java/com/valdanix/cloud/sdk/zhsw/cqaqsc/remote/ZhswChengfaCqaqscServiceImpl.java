/*
 * Client-side implementation of IZhswChengfaCqaqscService that forwards each call as an HTTP POST
 * with a JSON body to a remote service and unwraps the reply. Every method follows one pipeline:
 * build headers carrying the tenant, the SDK header pair from VortexSdkConfig and, in some
 * methods, a userId; choose the base host; append a fixed path plus optional page or sort query
 * parameters from buildPageableParams or buildSortParams; post through RestTemplateComponent and
 * parse the returned string into a RestResultDto of the matching generic type. All methods except
 * fillInCustomizedReport pass that envelope to RestResultUtil.handleRestResult before returning
 * its data. Besides the message prefix constant, the class holds only its three injected
 * collaborators and keeps no per-call state of its own.
 */
package com.valdanix.cloud.sdk.zhsw.cqaqsc.remote;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.base.DataStoreDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.FillInCustomizedReportDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.LaboratoryCompletionStatisticsDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.LaboratoryRecordDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.LaboratoryRecordEasyOutDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.LaboratoryRecordQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.OutErrorResult;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ReportFillInRecordDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ReportFillInRecordQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ReportStatisticVo;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ScheduleRecordCountByJcssDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ScheduleRecordCountDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ScheduleRecordDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.ScheduleRecordQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.StatisticalReportRecordQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.TeamInfoDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc.TeamInfoQueryDto;
import com.valdanix.cloud.sdk.api.service.IZhswChengfaCqaqscService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class ZhswChengfaCqaqscServiceImpl implements IZhswChengfaCqaqscService {

	/**
	 * Passed as the message prefix argument to every handleRestResult call in this class, so
	 * failures from any endpoint here carry the same leading text.
	 */
	private static final String ERROR_MESSAGE_PREFIX = "城发智慧厂侧安全生产服务调用失败！";

	/**
	 * Read on every call to pick the base host: the dedicated zhswCqaqsc URL when it is non-blank,
	 * otherwise the gateway URL. The choice is not cached in this class.
	 */
	@Autowired
    private VortexUrlConfig vortexUrlConfig;

	/**
	 * Supplies one header name and value that every request in this class carries; both come from
	 * configuration and are not interpreted here.
	 */
	@Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Performs every POST here; each call asks it for a String response, so turning the reply into
     * typed envelopes happens in this class with fastjson.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

	/**
	 * Posts the lab-record filter to the list endpoint, with page and sort parameters in the URL
	 * when a Pageable is given, and returns the unwrapped list.
	 */
	@Override
	public List<LaboratoryRecordDto> laboratoryRecordList(Pageable pageable, LaboratoryRecordQueryDto queryDto) {

		HttpHeaders httpHeaders = new HttpHeaders();
		// The tenant header is taken from the query DTO, not from a separate argument.
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		// Permission control is on unless the flag is exactly Boolean.FALSE: a null flag counts as
		// enabled, so callers that leave it unset must still supply a userId.
		if(!Boolean.FALSE.equals(queryDto.getIsPermission())) {
			// Spring's Assert.hasText throws IllegalArgumentException for a null, empty or
			// whitespace-only userId, so the request is never sent in that case.
			Assert.hasText(queryDto.getUserId(), "需要控制权限时userId不能为空");
			httpHeaders.add("userId", queryDto.getUserId());
		}

		// StrUtil.isNotBlank treats null, empty and whitespace-only values as blank, so a
		// zhswCqaqsc value of " " falls back to gatewayUrl. The paths all begin with "/", so a
		// host ending in "/" would produce a doubled slash.
		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();

		// The DTO is serialized to a string and parsed back into a fastjson JSONObject, so the
		// body is a map of the DTO's properties; fastjson omits null fields by default, so unset
		// filters are absent from the body.
		String result = this.restTemplateComponent.postJson(
				host + buildPageableParams(pageable, "/cloud/zhsw-chengfa-cqaqsc/laboratoryRecord/sdk/list"),
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		// The anonymous TypeReference subclass keeps the full generic type at runtime, so fastjson
		// builds LaboratoryRecordDto elements rather than leaving plain JSONObjects inside the
		// list.
		RestResultDto<List<LaboratoryRecordDto>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<List<LaboratoryRecordDto>>>() {
				});

		// 统一处理异常
		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		// Data is read only after the envelope has gone through handleRestResult, so whatever
		// checks that utility applies run before anything reaches the caller.
		return restResult.getData();
	}

	/**
	 * Same header, permission and host rules as laboratoryRecordList; differs only in the page
	 * endpoint and in parsing the data as a DataStoreDTO wrapper instead of a bare list.
	 */
	@Override
	public DataStoreDTO<LaboratoryRecordDto> laboratoryRecordPage(Pageable pageable, LaboratoryRecordQueryDto queryDto) {

		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		// As above, only an explicit FALSE skips both the userId requirement and the userId
		// header.
		if(!Boolean.FALSE.equals(queryDto.getIsPermission())) {
			Assert.hasText(queryDto.getUserId(), "需要控制权限时userId不能为空");
			httpHeaders.add("userId", queryDto.getUserId());
		}

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();

		String result = this.restTemplateComponent.postJson(
				host + buildPageableParams(pageable, "/cloud/zhsw-chengfa-cqaqsc/laboratoryRecord/sdk/page"),
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<DataStoreDTO<LaboratoryRecordDto>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<DataStoreDTO<LaboratoryRecordDto>>>() {
				});

		// 统一处理异常
		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Takes a Sort rather than a Pageable, so only sort parameters go into the URL and no page or
	 * size is sent.
	 */
	@Override
	public List<ReportFillInRecordDto> reportFillInRecordList(Sort sort,ReportFillInRecordQueryDto queryDto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		if(!Boolean.FALSE.equals(queryDto.getIsPermission())) {
			Assert.hasText(queryDto.getUserId(), "需要控制权限时userId不能为空");
			httpHeaders.add("userId", queryDto.getUserId());
		}

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();

		String result = this.restTemplateComponent.postJson(
				host + buildSortParams(sort, "/cloud/zhsw-chengfa-cqaqsc/reportFillInRecord/sdk/list"),
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<List<ReportFillInRecordDto>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<List<ReportFillInRecordDto>>>() {
				});

		// 统一处理异常
		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Same inputs, permission rule and return type as reportFillInRecordList; only the endpoint
	 * path differs, so which content comes back is decided entirely by the remote side.
	 */
	@Override
	public List<ReportFillInRecordDto> listLimitField(Sort sort, ReportFillInRecordQueryDto queryDto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		if(!Boolean.FALSE.equals(queryDto.getIsPermission())) {
			Assert.hasText(queryDto.getUserId(), "需要控制权限时userId不能为空");
			httpHeaders.add("userId", queryDto.getUserId());
		}

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();

		String result = this.restTemplateComponent.postJson(
				host + buildSortParams(sort, "/cloud/zhsw-chengfa-cqaqsc/reportFillInRecord/sdk/listLimitField"),
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<List<ReportFillInRecordDto>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<List<ReportFillInRecordDto>>>() {
				});

		// 统一处理异常
		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}


	/**
	 * Appends Spring Data style page, size and sort query parameters to the path; a null pageable
	 * returns the path unchanged. Example: page 2, size 20, sorted by createTime descending then
	 * name ascending gives path?page=2&size=20&sort=createTime,DESC&sort=name,ASC. The page number
	 * is passed through as-is, so it keeps Pageable's zero-based numbering.
	 */
	private static String buildPageableParams(Pageable pageable, String url) {
		if (pageable != null) {
			StringJoiner sj = new StringJoiner("&");
			sj.add("page=" + pageable.getPageNumber());
			sj.add("size=" + pageable.getPageSize());
			if (pageable.getSort() != null) {
				// One sort parameter per order, in the Sort's iteration order; the Direction enum
				// prints as ASC or DESC.
				pageable.getSort().iterator().forEachRemaining(order -> {
					sj.add("sort=" + order.getProperty() + "," + order.getDirection());
				});
			}
			// "?" is added unconditionally because page and size always supply at least two
			// parameters, and none of the path constants carries a query string of its own.
			url = url + "?" + sj;
		}
		return url;
	}

	/**
	 * Sort-only variant for list endpoints. A null sort returns the path unchanged, while a
	 * non-null Sort with no orders still appends "?", leaving an empty query. Example: a single
	 * ascending order on field a gives path?sort=a,ASC.
	 */
	private static String buildSortParams(Sort sort, String url) {
		if (sort != null) {
			StringJoiner sj = new StringJoiner("&");
			sort.iterator().forEachRemaining(order -> {
				sj.add("sort=" + order.getProperty() + "," + order.getDirection());
			});
			url = url + "?" + sj;
		}
		return url;
	}

	/**
	 * No permission flag or userId header here; the tenant comes from queryDto. Data is parsed as
	 * a list of untyped maps, so keys and value types are whatever the remote JSON holds, with
	 * nested objects left as fastjson JSONObject values.
	 */
	@Override
	public List<Map<String, Object>> getFormData(StatisticalReportRecordQueryDto queryDto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();

		String result = this.restTemplateComponent.postJson(
				host + "/cloud/zhsw-chengfa-cqaqsc/statisticalReportRecord/sdk/getFormData",
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<List<Map<String, Object>>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<List<Map<String, Object>>>>() {
				});

		// 统一处理异常
		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}


	/**
	 * The tenant header comes from the explicit tenantId argument, and the parsed envelope is
	 * returned without handleRestResult, so failure handling is left to the caller. This path also
	 * lacks the /sdk/ segment that every other endpoint here uses.
	 */
	@Override
	public RestResultDto<java.lang.Object> fillInCustomizedReport(FillInCustomizedReportDto fillInCustomizedReportDto, String tenantId) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", tenantId);
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + "/cloud/zhsw-chengfa-cqaqsc/reportFillInRecord/fillInCustomizedReport",
				JSON.parseObject(JSON.toJSONString(fillInCustomizedReportDto)),
				String.class,
				httpHeaders);

		// Data is typed as Object, so fastjson leaves an object payload as a JSONObject or
		// JSONArray rather than mapping it to any DTO.
		return JSON.parseObject(result,
				new TypeReference<RestResultDto<java.lang.Object>>(){});

	}

	/**
	 * Fetches one fill-in record using the identifiers carried in queryDto. The tenant header is
	 * read from queryDto rather than from the tenantId argument, and no userId header is sent.
	 */
	@Override
	public ReportFillInRecordDto getReportById(ReportFillInRecordQueryDto queryDto,String tenantId) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + "/cloud/zhsw-chengfa-cqaqsc/reportFillInRecord/sdk/getDetailById",
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<ReportFillInRecordDto> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<ReportFillInRecordDto>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Paged fill-in records without the permission block: the isPermission flag is not checked and
	 * no userId header is added. The tenant header comes from queryDto.
	 */
	@Override
	public DataStoreDTO<ReportFillInRecordDto> reportPageWithNoPermission(Pageable pageable, ReportFillInRecordQueryDto queryDto,String tenantId) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + buildPageableParams(pageable,"/cloud/zhsw-chengfa-cqaqsc/reportFillInRecord/sdk/pageWithNoPermission"),
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<DataStoreDTO<ReportFillInRecordDto>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<DataStoreDTO<ReportFillInRecordDto>>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Posts to the statisticGroupByJcss path, whose name differs from this method's, and returns
	 * the list of ReportStatisticVo found in the envelope's data.
	 */
	@Override
	public List<ReportStatisticVo> statisticStatusCountGroupByJcss(ReportFillInRecordQueryDto queryDto, String tenantId) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + "/cloud/zhsw-chengfa-cqaqsc/reportFillInRecord/sdk/statisticGroupByJcss",
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<List<ReportStatisticVo>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<List<ReportStatisticVo>>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Same request shape as statisticStatusCountGroupByJcss but a different path, and the data is
	 * a single ReportStatisticVo rather than a list.
	 */
	@Override
	public ReportStatisticVo statisticGroupByFillInStatus(ReportFillInRecordQueryDto queryDto, String tenantId) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + "/cloud/zhsw-chengfa-cqaqsc/reportFillInRecord/sdk/statisticGroupByFillInStatus",
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<ReportStatisticVo> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<ReportStatisticVo>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Schedule-record methods take userId as an argument and always send it as a header, with no
	 * hasText check, unlike the isPermission flow of the lab and report methods above.
	 */
	@Override
	public DataStoreDTO<ScheduleRecordDto> scheduleRecordPage(String userId,Pageable pageable, ScheduleRecordQueryDto queryDto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add("userId", userId);
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + buildPageableParams(pageable,"/cloud/zhsw-chengfa-cqaqsc/scheduleRecord/sdk/page"),
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<DataStoreDTO<ScheduleRecordDto>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<DataStoreDTO<ScheduleRecordDto>>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Same headers as scheduleRecordPage but no page parameters: the count endpoint receives only
	 * the JSON filter.
	 */
	@Override
	public ScheduleRecordCountDto scheduleRecordCount(String userId, ScheduleRecordQueryDto queryDto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add("userId", userId);
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + "/cloud/zhsw-chengfa-cqaqsc/scheduleRecord/sdk/count",
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<ScheduleRecordCountDto> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<ScheduleRecordCountDto>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Sends the same tenant and userId headers as scheduleRecordPage; only the endpoint path
	 * differs. The tenant header is read from queryDto.
	 */
	@Override
	public DataStoreDTO<ScheduleRecordDto> scheduleRecordPageWithoutPermission(String userId, String tenantId, Pageable pageable, ScheduleRecordQueryDto queryDto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add("userId", userId);
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + buildPageableParams(pageable,"/cloud/zhsw-chengfa-cqaqsc/scheduleRecord/sdk/pageWithoutPermission"),
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<DataStoreDTO<ScheduleRecordDto>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<DataStoreDTO<ScheduleRecordDto>>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Header set matches scheduleRecordCount, including userId; only the countWithoutPermission
	 * path differs.
	 */
	@Override
	public ScheduleRecordCountDto scheduleRecordCountWithoutPermission(String userId, String tenantId, ScheduleRecordQueryDto queryDto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add("userId", userId);
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + "/cloud/zhsw-chengfa-cqaqsc/scheduleRecord/sdk/countWithoutPermission",
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<ScheduleRecordCountDto> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<ScheduleRecordCountDto>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Sends no userId header; the tenant header comes from queryDto, and the data is parsed as a
	 * list of ScheduleRecordCountByJcssDto.
	 */
	@Override
	public List<ScheduleRecordCountByJcssDto> scheduleRecordCountByJcss(String tenantId,ScheduleRecordQueryDto queryDto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + "/cloud/zhsw-chengfa-cqaqsc/scheduleRecord/sdk/countByJcss",
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<List<ScheduleRecordCountByJcssDto>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<List<ScheduleRecordCountByJcssDto>>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Uses the lab-record query DTO but sends no userId header, since the permission block appears
	 * only in the two lab-record list and page methods and the two report list methods; the
	 * isPermission flag still travels in the JSON body when set.
	 */
	@Override
	public List<LaboratoryCompletionStatisticsDto> completionStatistics(String tenantId, LaboratoryRecordQueryDto queryDto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + "/cloud/zhsw-chengfa-cqaqsc/laboratoryRecord/sdk/completionStatistics",
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<List<LaboratoryCompletionStatisticsDto>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<List<LaboratoryCompletionStatisticsDto>>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Paged lab records with the same page-parameter handling as laboratoryRecordPage but no
	 * permission block and no userId header.
	 */
	@Override
	public DataStoreDTO<LaboratoryRecordDto> laboratoryRecordPageNoPermissions(String tenantId, Pageable pageable, LaboratoryRecordQueryDto queryDto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + buildPageableParams(pageable, "/cloud/zhsw-chengfa-cqaqsc/laboratoryRecord/sdk/pageNoPermissions"),
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<DataStoreDTO<LaboratoryRecordDto>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<DataStoreDTO<LaboratoryRecordDto>>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Data is parsed as Map<String, Long>, so fastjson converts each numeric value to Long
	 * whatever its size in the JSON.
	 */
	@Override
	public Map<String, Long> summaryNoPermissions(String tenantId, LaboratoryRecordQueryDto queryDto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + "/cloud/zhsw-chengfa-cqaqsc/laboratoryRecord/sdk/summaryNoPermissions",
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<Map<String,Long>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<Map<String,Long>>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Both tenantId and userId headers come straight from the arguments, and no Assert guards
	 * them.
	 */
	@Override
	public List<OutErrorResult> easyBatchCreate(String tenantId, String userId, List<LaboratoryRecordEasyOutDto> dtos) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", tenantId);
		httpHeaders.add("userId", userId);
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		// parseArray yields a fastjson JSONArray, so the body is a top-level JSON array rather
		// than the JSON object the other methods send.
		String result = this.restTemplateComponent.postJson(
				host + "/cloud/zhsw-chengfa-cqaqsc/laboratoryRecord/sdk/easyBatchCreate",
				JSON.parseArray(JSON.toJSONString(dtos)),
				String.class,
				httpHeaders);

		// The envelope goes through handleRestResult before data is returned. The list holds the
		// per-row results reported by the remote side.
		RestResultDto<List<OutErrorResult>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<List<OutErrorResult>>>() {});

		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}

	/**
	 * Sort-only list like reportFillInRecordList, but with no permission block and no userId
	 * header; the tenant header comes from queryDto.
	 */
	@Override
	public List<TeamInfoDto> teamInfoList(String tenantId, Sort sort, TeamInfoQueryDto queryDto) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add("tenantId", queryDto.getTenantId());
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

		String host = StrUtil.isNotBlank(this.vortexUrlConfig.getZhswCqaqsc()) ? this.vortexUrlConfig.getZhswCqaqsc() : this.vortexUrlConfig.getGatewayUrl();
		String result = this.restTemplateComponent.postJson(
				host + buildSortParams(sort, "/cloud/zhsw-chengfa-cqaqsc/teamInfo/sdk/list"),
				JSON.parseObject(JSON.toJSONString(queryDto)),
				String.class,
				httpHeaders);

		RestResultDto<List<TeamInfoDto>> restResult = JSON.parseObject(result,
				new TypeReference<RestResultDto<List<TeamInfoDto>>>() {});

		// 统一处理异常
		RestResultUtil.handleRestResult(restResult, ERROR_MESSAGE_PREFIX);
		return restResult.getData();
	}
}
