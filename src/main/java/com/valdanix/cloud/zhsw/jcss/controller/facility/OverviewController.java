/*
 * Serves warning data for an overview page on /api/overview, accepting GET or POST with fields
 * bound from query or form parameters into OverviewQueryDTO. Each handler first settles the tenant
 * and user IDs between the optional headers and the parameters, then hands the DTO to
 * OverviewService and wraps its list in a success RestResultDTO. nowWarning returns current
 * warnings as trend entries, and warnInfoByTime returns warning statistics per time dimension. Any
 * exception from the service propagates through the declared throws clause.
 */
package com.valdanix.cloud.zhsw.jcss.controller.facility;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.OverviewQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnTrendDTO;
import com.valdanix.cloud.zhsw.jcss.service.facility.OverviewService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 信息总览
 */
@RestController
@RequestMapping(value = "/api/overview")
@CrossOrigin
@Tag(name = "信息总览")
public class OverviewController {

	/**
	 * Injected service that both handlers delegate to.
	 */
	@Resource
	private OverviewService overviewService;

	@Operation(summary = "当前报警信息")
	@RequestMapping(value = "/nowWarning", method = {RequestMethod.GET, RequestMethod.POST})
	public RestResultDTO<List<FacilityWarnTrendDTO>> nowWarning(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
																@Schema(description = "用户ID") @RequestHeader(required = false) String userId,
																@ParameterObject OverviewQueryDTO queryDTO) throws Exception {
		// A non-empty header overrides the parameter; otherwise the parameter is kept unless it is
		// also empty. For example, header B with parameter A gives B, no header with parameter A
		// keeps A, and neither gives the header's null or empty value.
		if (StrUtil.isNotEmpty(tenantId) || StrUtil.isEmpty(queryDTO.getTenantId())) {
			queryDTO.setTenantId(tenantId);
		}
		// Same precedence rule as for tenantId, applied independently to userId.
		if (StrUtil.isNotEmpty(userId) || StrUtil.isEmpty(queryDTO.getUserId())) {
			queryDTO.setUserId(userId);
		}
		return RestResultDTO.newSuccess(overviewService.nowWarning(queryDTO));
	}

	@Operation(summary = "各时间维度下的报警统计")
	@RequestMapping(value = "/warnInfoByTime", method = {RequestMethod.GET, RequestMethod.POST})
	public RestResultDTO<List<FacilityWarnInfoDTO>> warnInfoByTime(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
																   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
																   @ParameterObject OverviewQueryDTO queryDTO) throws Exception {
		if (StrUtil.isNotEmpty(tenantId) || StrUtil.isEmpty(queryDTO.getTenantId())) {
			queryDTO.setTenantId(tenantId);
		}
		if (StrUtil.isNotEmpty(userId) || StrUtil.isEmpty(queryDTO.getUserId())) {
			queryDTO.setUserId(userId);
		}
		return RestResultDTO.newSuccess(overviewService.warnInfoByTime(queryDTO));
	}

}
