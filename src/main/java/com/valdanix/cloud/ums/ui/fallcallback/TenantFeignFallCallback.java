/*
 * Implements ITenantFeignClient so that every method returns null and none reads its arguments.
 * Enabling, disabling, adding and updating tenants therefore change nothing, and the detail, list
 * and URL lookups give no data. Callers must test each result for null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.TenantDto;
import com.valdanix.cloud.ums.ui.service.ITenantFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.ui.Model;

public class TenantFeignFallCallback implements ITenantFeignClient {

	/**
	 * The ids string is never split or parsed, so an empty or malformed list is accepted and
	 * nothing is disabled.
	 */
	@Override
	public RestResultDto<?> disable(String ids) {
		return null;
	}

	@Override
	public RestResultDto<?> enable(String ids) {
		return null;
	}

	@Override
	public RestResultDto<?> addBak(TenantDto tenant) {
		return null;
	}

	@Override
	public RestResultDto<?> updateBak(TenantDto tenant) {
		return null;
	}

	@Override
	public RestResultDto<?> loadTenantDtl(String id) {
		return null;
	}

	/**
	 * The Model passed in is not touched, so no attributes are added to it for the view.
	 */
	@Override
	public RestResultDto<?> getTenantListBak(Model model) {
		return null;
	}

	@Override
	public RestResultDto<?> checkForm(String paramName, String tenantCode,String domain, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> getTenantUrl(String Authorization,String access_token,String tenantId) {
		return null;
	}

	/**
	 * The filter and paging arguments are not validated, so null page or rows values raise no
	 * error.
	 */
	@Override
	public RestResultDto<?> pageList(String tenantName, String enabled,Integer page, Integer rows, String sort, String order) {
		return null;
	}

}
