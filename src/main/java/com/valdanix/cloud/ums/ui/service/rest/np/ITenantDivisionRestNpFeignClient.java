package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantDivisionRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The base path is cloud/management/rest/np/tenant/division. TenantDivisionRestNpFeignFallCallback
 * supplies the result when a call fails. Every method sends one packed parameters string by GET.
 */
@FeignClient(contextId = "iTenantDivisionRestNpFeignClient", path = "cloud/management/rest/np/tenant/division", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",fallback = TenantDivisionRestNpFeignFallCallback.class,
configuration = UmsFeignConfig.class )
public interface ITenantDivisionRestNpFeignClient {
	
	/**
	 * Fetches a single division. The id is carried inside parameters rather than as its own query
	 * value.
	 */
	@RequestMapping(value = "/getById", method = RequestMethod.GET)
	public RestResultDto<?> getById(@RequestParam("parameters") String parameters);

	
	/**
	 * Returns the children of a division named in parameters.
	 */
	@RequestMapping(value = "/getChildren", method = RequestMethod.GET)
	public RestResultDto<?> getChildren(@RequestParam("parameters") String parameters);

	
	/**
	 * Builds a tree cut off at a level given in parameters. getByLevel returns a flat result
	 * instead.
	 */
	@RequestMapping(value = "/loadDivisionTreeByLevel", method = RequestMethod.GET)
	public RestResultDto<?> loadDivisionTreeByLevel(@RequestParam("parameters") String parameters);
	
	/**
	 * 请求参数：
	 * 1.调用服务方如果提供了版本号参数version,则匹配版本号作为接口版本:
	 *   不传代表baseVersion,如果不存在baseVersion则报错，传入值作为特殊版本，特殊版本不存在则报错。
	 * 2.如果accessToken、tenantId、type、ids不存在，则抛错。
	 * 请求参数：parameters = {accessToken=<accessToken>,tenantId=default, 
	 * ids=71,22,7124423,72,619,sdf,672129},返回：Json串：
	 * result= RestResultDto.fail("data", "tenantId,type,目标表为空"); 
	 * result= RestResultDto.fail("data", "ids参数为空"); 
	 * result= RestResultDto.fail("data", "ids参数错误"); 
	 * result= RestResultDto.fail("data", "系统中为找到与ids对应的行政区划信息");
	 * result= RestResultDto.fail("data", "行政区划信息未找到"); 
	 * result= RestResultDto.success(list);
	 * @return
	 */
	@RequestMapping(value = "/getDivisionNamesByIds", method = RequestMethod.GET)
	public RestResultDto<?> getDivisionNamesByIds(@RequestParam("parameters") String parameters);
	
	
	/**
	 * The name implies the root node is included in the list. loadDivisionTree and getDivisionList
	 * are separate paths.
	 */
	@RequestMapping(value = "/getDivisionListWithRoot", method = RequestMethod.GET)
	public RestResultDto<?> getDivisionListWithRoot(@RequestParam("parameters") String parameters);
	
	
	/**
	 * 请求参数：
	 * 1.调用服务方如果提供了版本号参数version,则匹配版本号作为接口版本:
	 *   不传代表baseVersion,如果不存在baseVersion则报错，传入值作为特殊版本，特殊版本不存在则报错。
	 * 2.如果accessToken、tenantId、type、ids不存在，则抛错。
	 * 请求参数：parameters = {accessToken=<accessToken>,tenantId=default, 
	 * ids=71,22,7124423,72,619,sdf,672129},返回：Json串：
	 * result= RestResultDto.fail("data", "tenantId,type,目标表为空"); 
	 * result= RestResultDto.fail("data", "ids参数为空"); 
	 * result= RestResultDto.fail("data", "ids参数错误"); 
	 * result= RestResultDto.fail("data", "系统中为找到与ids对应的行政区划信息");
	 * result= RestResultDto.fail("data", "行政区划信息未找到"); 
	 * result= RestResultDto.success(map);
	 * @return
	 */
	
	@RequestMapping(value = "/getDivisionsByNames", method = RequestMethod.GET)
	public RestResultDto<?> getDivisionsByNames(@RequestParam("parameters") String parameters);

	/**
	 * 请求参数： 1.调用服务方如果提供了版本号参数version,则匹配版本号作为接口版本: 不传代表baseVersion,如果不存在baseVersion则报错，传入值作为特殊版本，特殊版本不存在则报错。
	 * 2.如果accessToken、tenantId、type、ids不存在，则抛错。 请求参数：parameters = {accessToken=<accessToken>,
	 * tenantId=default, ids=71,22,7124423,72,619,sdf,672129},返回：Json串： result= RestResultDto.fail("data",
	 * "tenantId,type,目标表为空"); result= RestResultDto.fail("data", "ids参数为空"); 
	 * result= RestResultDto.fail("data", "ids参数错误"); 
	 * result= RestResultDto.fail("data", "系统中为找到与ids对应的行政区划信息");
	 * result= RestResultDto.fail("data", "行政区划信息未找到"); 
	 * result= RestResultDto.success(map);
	 * 
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/listByPermission", method = RequestMethod.GET)
	public RestResultDto<?> listByPermission(@RequestParam("parameters") String parameters);

	
	/**
	 * Returns divisions at one level as a flat result, with no tree.
	 */
	@RequestMapping(value = "/getByLevel", method = RequestMethod.GET)
	public RestResultDto<?> getByLevel(@RequestParam("parameters") String parameters);

	
	/**
	 * /cloud/management/rest/np/tenant/division/loadDivisionTree
	 * 
	 * @param parameters
	 */
	@RequestMapping(value = "/loadDivisionTree", method = RequestMethod.GET)
	public RestResultDto<?> loadDivisionTree(@RequestParam("parameters") String parameters);

	/**
	 * /cloud/management/rest/np/tenant/division/getDivisionList
	 * 
	 * @param parameters
	 */
	@RequestMapping(value = "/getDivisionList", method = RequestMethod.GET)
	public RestResultDto<?> getDivisionList(@RequestParam("parameters") String parameters);
	

}
