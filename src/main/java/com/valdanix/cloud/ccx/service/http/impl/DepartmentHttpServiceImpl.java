/*
 * Department lookups against the management service. Each method packs its arguments into a small
 * JSON string, or passes them straight through, calls the Feign client, and unwraps the
 * RestResultDto envelope. A null envelope fails Assert.notNull with an IllegalArgumentException,
 * and a result equal to RESULT_FAIL becomes a CcxException carrying the server's msg. Otherwise
 * data is returned as is and may be null. The id-list methods build on loadDepartmentList, and the
 * single-argument overloads pass a null token.
 */
package com.valdanix.cloud.ccx.service.http.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.model.dto.http.DepartmentDTO;
import com.valdanix.cloud.ccx.model.dto.http.DepartmentHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.DepartmentTreeDTO;
import com.valdanix.cloud.ccx.service.http.IDepartmentHttpService;
import com.valdanix.cloud.ccx.service.http.feign.IManagementHttpFeignService;
import com.valdanix.cloud.ccx.util.StringUtil;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class DepartmentHttpServiceImpl extends BaseHttpServiceImpl implements IDepartmentHttpService {

	/**
	 * Feign client for the management service; every method in this class delegates to it.
	 */
	@Resource
	IManagementHttpFeignService managementHttpFeignService;

	@Override
	public List<DepartmentHttpDTO> getDeptList(String tenantId, String userId) {
		RestResultDto<List<DepartmentHttpDTO>> restResultDto = managementHttpFeignService.getDeptList(tenantId, userId);
		// Assert.notNull throws IllegalArgumentException when the client returns no envelope.
		Assert.notNull(restResultDto, "获取数据失败");
		// Only the explicit failure code throws; any other result code falls through, and data is
		// returned.
		if (RestResultDto.RESULT_FAIL.equals(restResultDto.getResult())) {
			throw new CcxException(restResultDto.getMsg());
		}

		return restResultDto.getData();
	}

	@Override
	public List<DepartmentHttpDTO> getOrgList(String deptId, String tenantId) {

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("tenantId", tenantId);
		// deptId is omitted when empty; for example, tenantId t1 with deptId "" sends
		// {"tenantId":"t1"}.
		if (!StringUtil.isEmpty(deptId)) {
			jsonObject.put("deptId", deptId);
		}
		String parameters = jsonObject.toJSONString();
		RestResultDto<List<DepartmentHttpDTO>> restResultDto = managementHttpFeignService.getOrgList(parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		if (RestResultDto.RESULT_FAIL.equals(restResultDto.getResult())) {
			throw new CcxException(restResultDto.getMsg());
		}

		return restResultDto.getData();
	}

	@Override
	public List<DepartmentHttpDTO> listDetpByParentId(String tenantId, String parentId) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("tenantId", tenantId);
		jsonObject.put("parentId", parentId);
		String parameters = jsonObject.toJSONString();
		RestResultDto<List<DepartmentHttpDTO>> restResultDto = managementHttpFeignService
				.listDetpByParentId(parameters);

		Assert.notNull(restResultDto, "获取数据失败");
		if (RestResultDto.RESULT_FAIL.equals(restResultDto.getResult())) {
			throw new CcxException(restResultDto.getMsg());
		}

		return restResultDto.getData();
	}

	@Override
	public List<DepartmentTreeDTO> loadDepartmentTree(String isControlPermission, String userId) {

		JSONObject json = new JSONObject();
		// isControlPermission is passed through as given, whereas loadDepartmentList fixes it to
		// "1".
		json.put("isControlPermission", isControlPermission);
		json.put("userId", userId);
		RestResultDto<List<DepartmentTreeDTO>> restResultDto = managementHttpFeignService
				.loadOrgTreeByPermission(json.toJSONString());

		Assert.notNull(restResultDto, "获取数据失败");
		if (RestResultDto.RESULT_FAIL.equals(restResultDto.getResult())) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public List<DepartmentHttpDTO> loadDepartmentList(String userId) {
		// Delegates with a null token.
		return loadDepartmentList(null, userId);
	}

	@Override
	public List<DepartmentHttpDTO> loadDepartmentList(String token, String userId) {
		JSONObject jsonObject = new JSONObject();
		// Permission control is always switched on for this list.
		jsonObject.put("isControlPermission", "1");
		jsonObject.put("userId", userId);
		String parameters = jsonObject.toJSONString();
		RestResultDto<List<DepartmentHttpDTO>> restResultDto = managementHttpFeignService
				.loadDepartmentList(token, parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}

		return restResultDto.getData();
	}

	@Override
	public List<String> loadDepartmentIdList(String userId) {
		return loadDepartmentIdList(null, userId);
	}

	@Override
	public List<String> loadDepartmentIdList(String token, String userId) {
		List<String> deptIds = Lists.newArrayList();
		List<DepartmentHttpDTO> dtos = loadDepartmentList(token, userId);
		// The result is never empty: no departments, whether the list is null or empty, gives
		// ["-1"], while two departments give their two ids.
		if (CollectionUtils.isNotEmpty(dtos)) {
			for (DepartmentHttpDTO dto : dtos) {
				deptIds.add(dto.getId());
			}
		} else {
			deptIds.add("-1");
		}
		return deptIds;
	}

	@Override
	public DepartmentDTO getDepartmentById(String departmentId) {
		JSONObject jsonObject = new JSONObject();
		// Only departmentId is sent, and the envelope's data is a DepartmentDTO rather than a
		// DepartmentHttpDTO.
		jsonObject.put("departmentId", departmentId);
		String parameters = jsonObject.toJSONString();
		RestResultDto<DepartmentDTO> restResultDto = managementHttpFeignService.getDepartmentById(parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}

		return restResultDto.getData();
	}

	@Override
	public DepartmentHttpDTO getDeptInfo(String userId) {
		JSONObject jsonObject = new JSONObject();
		// Looks up by user rather than by department id and returns a single department.
		jsonObject.put("userId", userId);
		String parameters = jsonObject.toJSONString();
		RestResultDto<DepartmentHttpDTO> restResultDto = managementHttpFeignService.getDeptInfo(parameters);

		Assert.notNull(restResultDto, "获取数据失败");
		if (RestResultDto.RESULT_FAIL.equals(restResultDto.getResult())) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

}
