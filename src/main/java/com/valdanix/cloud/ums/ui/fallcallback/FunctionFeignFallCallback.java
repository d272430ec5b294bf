/*
 * Implements the function client contract with nine methods that each return null. This holds
 * whether they take ids, a CloudFunctionDto, search filters or header values.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudFunctionDto;
import com.valdanix.cloud.ums.ui.service.IFunctionFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class FunctionFeignFallCallback implements IFunctionFeignClient {

	@Override
	public RestResultDto<?> savefunctionInfoBak(CloudFunctionDto formDto) {
		return null;
	}

	@Override
	public RestResultDto<?> loadGoalSystem() {
		return null;
	}

	/**
	 * Null here is no validation verdict on code, systemId or id.
	 */
	@Override
	public RestResultDto<?> checkForm(String param, String code, String systemId, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> loadById(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> loadTree(String systemId) {
		return null;
	}

	@Override
	public RestResultDto<?> deletes(String[] ids) {
		return null;
	}

	/**
	 * Filters, page, rows, sort and order are ignored: page 2 with 20 rows and page 1 with 10 rows
	 * both give null.
	 */
	@Override
	public RestResultDto<?> pageList(String systemId, String functionGroupId, String name, Integer page, Integer rows,
			String sort, String order) {
		return null;
	}

	@Override
	public RestResultDto<?> updatefunctionInfoBak(CloudFunctionDto formDto) {
		return null;
	}

	/**
	 * Authorization and access_token are neither read nor passed on, and tenantId selects no tree.
	 */
	@Override
	public RestResultDto<?> loadTreeByTenantId(String Authorization, String access_token, String tenantId) {
		return null;
	}

}
