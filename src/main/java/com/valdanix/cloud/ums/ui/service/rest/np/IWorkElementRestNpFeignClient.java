/*
 * Declares the OpenFeign client for the work-element endpoints of vortex-ums-webboot under
 * cloud/management/rest/np/workElement. Nearly every method passes a single parameters string as a
 * query parameter. Save, delete and batch operations map to POST, and most lookups map to GET.
 * Every reply comes back as a RestResultDto whose payload the caller must cast.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.WorkElementRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iWorkElementRestNpFeignClient", path = "cloud/management/rest/np/workElement", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}"
		, fallback = WorkElementRestNpFeignFallCallback.class
		, configuration = UmsFeignConfig.class)
public interface IWorkElementRestNpFeignClient {

	@RequestMapping(value = "/delete.smvc", method = RequestMethod.POST)
	RestResultDto<?> delete(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/save.smvc", method = RequestMethod.POST)
	RestResultDto<?> save(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/loadCompanySectionTreeByPermission.read", method = RequestMethod.GET)
	RestResultDto<?> loadCompanySectionTreeByPermission(@RequestParam("parameters") String parameters);


	/**
	 * Both arguments are optional query parameters on a POST, so a caller may pass null for codes
	 * or tenantId and the server decides how to treat it.
	 */
	@RequestMapping(value = "/getWorkElementsByCodes", method = RequestMethod.POST)
	RestResultDto<?> getWorkElementsByCodes(@RequestParam(value = "codes",required = false) String codes,@RequestParam(value = "tenantId",required = false) String tenantId);



	@RequestMapping(value = "/loadWorkElementTypeTree.smvc", method = RequestMethod.GET)
	RestResultDto<?> loadWorkElementTypeTree(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/syncWorkElementsByPage.smvc", method = RequestMethod.GET)
	RestResultDto<?> syncWorkElementsByPage(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/loadWorkElementTree.smvc", method = RequestMethod.GET)
	RestResultDto<?> loadWorkElementTree(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/queryList.smvc", method = RequestMethod.GET)
	RestResultDto<?> queryList(@RequestParam("parameters") String parameters);


	@RequestMapping(value = "/batchSave.smvc", method = RequestMethod.POST)
	RestResultDto<?> batchSave(@RequestParam("parameters") String parameters);

	/**
	 * A distinct endpoint from syncWorkElementsByPage above, with a .read suffix instead of .smvc.
	 */
	@RequestMapping(value = "/syncWeByPage.read", method = RequestMethod.GET)
	RestResultDto<?> syncWeByPage(@RequestParam("parameters") String parameters);

	/**
	 * The client path already ends in workElement, so the full request path is
	 * cloud/management/rest/np/workElement/workElement/updateSave.smvc.
	 */
	@RequestMapping(value = "/workElement/updateSave.smvc", method = RequestMethod.POST)
	RestResultDto<?> updateSave(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "/isInWorkElements.smvc", method = RequestMethod.GET)
	RestResultDto<?> isInWorkElements(@RequestParam("parameters") String parameters);

	/**
	 * findByIds and findList below both take the single parameters string, so the ids or filters
	 * are carried inside it rather than as separate parameters.
	 */
	@RequestMapping(value = "/findByIds.smvc", method = RequestMethod.GET)
	RestResultDto<?> findByIds(@RequestParam("parameters") String parameters);

	/**
	 * 查询
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/findList.smvc", method = RequestMethod.GET)
	RestResultDto<?> findList(@RequestParam("parameters") String parameters);

}
