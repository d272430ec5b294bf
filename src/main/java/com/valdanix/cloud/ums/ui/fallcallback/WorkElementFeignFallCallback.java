/*
 * Implements IWorkElementFeignClient with no state, so each method stands alone and calls need no
 * order. Every method that returns a value returns null, whether its type is a RestResultDto or a
 * Spring Resource, and the one void method, uploadImportData, does nothing. Arguments are never
 * read, so tokens, tenant ids, paging values, filter maps, uploaded files and DTOs pass through
 * with no effect.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.WorkElementDto;
import com.valdanix.cloud.ums.dto.base.BackDeleteModelDto;
import com.valdanix.cloud.ums.dto.base.BasePoint;
import com.valdanix.cloud.ums.ui.service.IWorkElementFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.springframework.core.io.Resource;
import org.springframework.web.multipart.MultipartFile;

public class WorkElementFeignFallCallback implements IWorkElementFeignClient {

	/**
	 * The column, selection and paging arguments are not used, and null is returned in place of a
	 * Resource, so a caller writing the download must check for null before opening a stream.
	 */
	@Override
	public Resource download(String Authorization, String access_token,
			String tenantId, String userId, String typeCode,
			String columnFields, String columnNames, Boolean downloadAll,
			String downloadIds, Integer page, Integer rows, String sort,
			String order, Map<String, Object> params) {
		return null;
	}

	@Override
	public Resource downloadTemplate() {
		return null;
	}

	@Override
	public RestResultDto<BackDeleteModelDto> findById(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> delete(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> autoComplete(String type, String q,
			String limit, String tenantId, String code) {
		return null;
	}

	@Override
	public RestResultDto<?> getWorkElementsByType(String shapeTypes,
			String Authorization, String access_token, String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> updateWorkElementBak(WorkElementDto workElement,
			String Authorization, String access_token, String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> pageListByPermission(String Authorization,
			String access_token, String tenantId, String userId,
			String typeCode, Integer page, Integer rows, String sort,
			String order, Map<String, Object> params) {
		return null;
	}

	@Override
	public RestResultDto<?> saveWorkElementBak(WorkElementDto workElement,
			String Authorization, String access_token, String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> loadCompanySectionTree(String Authorization,
			String access_token, String tenantId, String typeCode,
			Map<String, Object> params) {
		return null;
	}

	@Override
	public RestResultDto<?> autoCompleteWithPermission(String Authorization,
			String access_token, String tenantId, String userId,
			String typeCode) {
		return null;
	}

	@Override
	public RestResultDto<?> loadDepartTree(String Authorization,
			String access_token, String tenantId) {
		return null;
	}

	/**
	 * None of the form fields is validated, including the Double area, length and radius and the
	 * points list; null is returned even when every argument is null.
	 */
	@Override
	public RestResultDto<?> checkForm(String param, String tenantId,
			String shape, String code, String name, String params,
			String paramsDone, Double area, Double length, Double radius, String color,
			String departmentId, List<BasePoint> points, String description,
			String workElementTypeId, String userId, String divisionId,
			String mapJson, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> loadCompanySectionTreeByPermission(
			String Authorization, String access_token,
			String mapType, String tenantId, String typeCode,
			Map<String, Object> params) {
		return null;
	}

	/**
	 * An empty ids array and a null array both lead to the same null return.
	 */
	@Override
	public RestResultDto<?> deletes(String[] ids) {
		return null;
	}

	/**
	 * The MultipartFile is never read, so its content is not consumed, and because the method is
	 * void a caller gets no signal that nothing was imported.
	 */
	@Override
	public void uploadImportData(String Authorization, String access_token,
			String typeCode, MultipartFile file) {
	}

	@Override
	public RestResultDto<?> pageList(String Authorization, String access_token,
			String tenantId, String typeCode, Integer page, Integer rows,
			String sort, String order, Map<String, Object> params) {
		return null;
	}

}
