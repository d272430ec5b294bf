/*
 * Implements IWorkElementRestNpFeignClient with fourteen methods, each returning null; all but
 * getWorkElementsByCodes take one parameters string, and none of them read it. The class keeps no
 * fields, so save, update, query and sync calls leave nothing behind for later calls.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.IWorkElementRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class WorkElementRestNpFeignFallCallback implements IWorkElementRestNpFeignClient {

	@Override
	public RestResultDto<?> delete(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> save(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadCompanySectionTreeByPermission(String parameters) {
		return null;
	}

	/**
	 * Neither codes nor tenantId is parsed, so a blank or null codes string gives the same null as
	 * a long list.
	 */
	@Override
	public RestResultDto<?> getWorkElementsByCodes(String codes, String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> loadWorkElementTypeTree(String parameters) {
		return null;
	}

	/**
	 * A caller paging through results sees null on the first page and has no count to continue
	 * from.
	 */
	@Override
	public RestResultDto<?> syncWorkElementsByPage(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadWorkElementTree(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> queryList(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> batchSave(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> syncWeByPage(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> updateSave(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> isInWorkElements(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> findByIds(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> findList(String parameters) {
		return null;
	}

}
