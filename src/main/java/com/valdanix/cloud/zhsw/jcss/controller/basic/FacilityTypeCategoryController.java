/*
 * Serves the facility type category tree, a new single-root tree and a flat list under
 * /api/facilityTypeCategory, passing request parameters and the optional tenant and user headers
 * straight to FacilityTypeCategoryService and wrapping each result as a success. Several endpoints
 * are also reachable under an sdk path, and @CrossOrigin permits cross-origin calls. The sync
 * endpoint calls saveSyncFacilityType and reports success once it returns.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.FacilityTypeCategory;
import com.valdanix.cloud.zhsw.jcss.service.basic.FacilityTypeCategoryService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 基础设施树 控制器
 */
@RestController
@RequestMapping("/api/facilityTypeCategory")
@CrossOrigin
@Tag(name = "基础设施树")
public class FacilityTypeCategoryController {

	@Resource
	FacilityTypeCategoryService facilityTypeCategoryService;

	/**
	 * Un-annotated String parameters bind as optional request parameters, so any omitted one
	 * arrives as null; note the service takes tenantId fourth and facilityCodes last, unlike the
	 * declaration order.
	 */
	@Operation(summary = "树结构")
	@RequestMapping(value = "getTree", method = RequestMethod.GET)
	public RestResultDTO<List<FacilityTypeCategory>> getTree(@Parameter(description = "name") String name,
															 @Parameter(description = "parentId") String parentId, @Parameter(description = "level") String level,
															 @Parameter(description = "facilityCodes") String facilityCodes,
															 @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
		return RestResultDTO.newSuccess(facilityTypeCategoryService.getTree(name, parentId, level, tenantId,facilityCodes));
	}

	/**
	 * Returns a single FacilityTypeCategory rather than a list; isFilterPermission defaults to
	 * true, so permission filtering applies unless the caller sends false.
	 */
	@Operation(summary = "树结构-新")
	@RequestMapping(value = {"getTreeNew","/sdk/getTreeNew"}, method = RequestMethod.GET)
	public RestResultDTO<FacilityTypeCategory> getTreeNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
														  @Schema(description = "用户id") @RequestHeader(required = false)String userId,
														  @Parameter(description = "过滤设施类型") @RequestParam(required = false)String filterFacilityTypeCodes,
														  @Parameter(description = "不包含设施类型过滤") @RequestParam(required = false)String excludeFacilityTypeCodes,
														  @Parameter(description = "是否过滤权限") @RequestParam(required = false,defaultValue = "true")Boolean isFilterPermission) {

		return RestResultDTO.newSuccess(facilityTypeCategoryService.getTreeNew( tenantId,
				 userId,
				 filterFacilityTypeCodes,
				 excludeFacilityTypeCodes,
				 isFilterPermission));
	}

	/**
	 * Both list and /sdk/list resolve under the class prefix; the leading slash makes no
	 * difference to Spring's mapping.
	 */
	@Operation(summary = "列表")
	@RequestMapping(value = {"list","/sdk/list"}, method = RequestMethod.GET)
	public RestResultDTO<List<FacilityTypeCategory>> getList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {

		return RestResultDTO.newSuccess(facilityTypeCategoryService.getList( tenantId));
	}
	/**
	 * Takes the same optional parameters as getTree, without facilityCodes.
	 */
	@Operation(summary = "树结构含有设备")
	@RequestMapping(value = "getTreeHaveDevice", method = RequestMethod.GET)
	public RestResultDTO<List<FacilityTypeCategory>> getTreeHaveDevice(@Parameter(description = "name") String name,
			@Parameter(description = "parentId") String parentId, @Parameter(description = "level") String level,
														   @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
		return RestResultDTO.newSuccess(facilityTypeCategoryService.getTreeHaveDevice(name, parentId, level, tenantId));
	}


	// 该接口同步设施类型 数据
	@Operation(summary = "同步")
	@RequestMapping(value = "saveSyncFacilityType", method = RequestMethod.GET)
	public RestResultDTO<String> saveSyncFacilityType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {

		// The success message is sent whenever this returns normally; an exception from the
		// service propagates instead.
		facilityTypeCategoryService.saveSyncFacilityType(tenantId);
		return RestResultDTO.newSuccess("同步成功");
	}
}
