/*
 * Implements IWorkElementTypeFeignClient with no fields, and every method returns null without
 * reading its arguments. Lookups, paged lists, tree loads, form checks and saves therefore all
 * yield the same empty answer, and callers must check for null before reading the RestResultDto.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.WorkElementTypeDto;
import com.valdanix.cloud.ums.ui.service.IWorkElementTypeFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

public class WorkElementTypeFeignFallCallback implements IWorkElementTypeFeignClient {

	@Override
	public RestResultDto<?> delete(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> loadDepartTree(String Authorization,
			String access_token, String tenantId) {
		
		return null;
	}

	/**
	 * The orderIndex Integer is never unboxed, so a null value causes no NullPointerException
	 * here.
	 */
	@Override
	public RestResultDto<?> checkForm(String param, String tenantId,
			String code, String name, String shape, String info,
			String departmentId, Integer orderIndex, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> deletes(String[] ids) {
		return null;
	}

	/**
	 * Page and rows are neither bounded nor defaulted; a page of 0 or rows of null lead to the
	 * same null result.
	 */
	@Override
	public RestResultDto<?> pageList(String Authorization,
			String access_token, String tenantId, Integer page,
			Integer rows, String sort, String order,
			Map<String, Object> params) {
		return null;
	}

	@Override
	public RestResultDto<?> findById(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> autoComplete(String type, String q,
			String limit, String tenantId, String code) {
		return null;
	}

	@Override
	public RestResultDto<?> updateWorkElementTypeBak(
			WorkElementTypeDto dto) {
		return null;
	}

	/**
	 * The dto is neither saved nor altered, and the token and tenant arguments are dropped.
	 */
	@Override
	public RestResultDto<?> saveWorkElementTypeBak(
			WorkElementTypeDto dto, String Authorization, String access_token, String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> pageListByPermission(String Authorization,
			String access_token, String tenantId, String userId, Integer page,
			Integer rows, String sort, String order,
			Map<String, Object> params) {
		return null;
	}

	@Override
	public RestResultDto<?> autoCompleteWithPermission(String type,
			String q, String limit, String tenantId,
			String userId, String code) {
		return null;
	}

	@Override
	public RestResultDto<?> loadWorkElementType(String typeCode,
			String Authorization, String access_token, String tenantId) {
		return null;
	}

	/**
	 * The userId passed to this permission variant changes nothing, so it returns the same null as
	 * loadWorkElementType.
	 */
	@Override
	public RestResultDto<?> loadWorkElementTypeWithPermission(String typeCode,
			String Authorization, String access_token, String tenantId,
			String userId) {
		return null;
	}

}
