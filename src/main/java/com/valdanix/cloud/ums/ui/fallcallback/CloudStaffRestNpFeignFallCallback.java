/*
 * Implements ICloudStaffRestNpFeignClient for staff records with no effect from any call. Methods
 * that return RestResultDto or a Spring Resource all return null. The one void method,
 * uploadImportData, has an empty body, so an import gives the caller no signal that nothing
 * happened. Add, update, lock, unlock, empower, repower, the checks, paging, template download and
 * filtered download all ignore their arguments.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudStaffDto;
import com.valdanix.cloud.ums.ui.service.rest.np.ICloudStaffRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.springframework.core.io.Resource;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>Title:  员工信息表 </p>
 */
public class CloudStaffRestNpFeignFallCallback implements ICloudStaffRestNpFeignClient {
	@Override
	public RestResultDto<?> addBak(CloudStaffDto staff) {
		return null;
	}

	/**
	 * The parameters string is not parsed, so no staff account is locked.
	 */
	@Override
	public RestResultDto<?> lock(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> updateBak(CloudStaffDto staff) {
		return null;
	}

	@Override
	public RestResultDto<?> unlock(String parameters) {
		return null;
	}

	/**
	 * Although typed as RestResultDto<CloudStaffDto>, the result is null, not a wrapper with an
	 * empty staff record.
	 */
	@Override
	public RestResultDto<CloudStaffDto> loadStaffDtl(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<Boolean> checkForUpdate(String paramName, String code,
			String tenantId, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> checkForAdd(String paramName, String code, String tenantId) {
		return null;
	}

	/**
	 * None of the twenty filters or the page, rows, sort and order values are applied, so an
	 * unfiltered and a narrowly filtered query both give null.
	 */
	@Override
	public RestResultDto<?> pageList(String tenantId, String userId, String departmentId, String selectedId,
			String selectedType, String code, String name, String socialSecurityNo, String credentialNum, String gender,
			String ageGroupStart, String ageGroupEnd, String workYearLimitStart, String workYearLimitEnd,
			String educationId, String partyPostId, String partyPostIds, String ckRange, String isLeave, String phone,
			Integer page, Integer rows, String sort, String order) {
		return null;
	}
	
	@Override
	public RestResultDto<?> empower(String parameters) {
		return null;
	}

	/**
	 * The body is empty: the uploaded file is not read, nothing is imported, and because the
	 * method is void and throws nothing, the caller has no way to tell that the import did not
	 * happen.
	 */
	@Override
	public void uploadImportData(String Authorization, String access_token,
								 String tenantId, MultipartFile file) {
		
	}

	@Override
	public RestResultDto<?> deletes(String[] ids) {
		return null;
	}

	@Override
	public RestResultDto<?> repower(String parameters) {
		return null;
	}

	/**
	 * A null Resource means no template stream exists to copy into a response.
	 */
	@Override
	public Resource downloadTemplate() {
		return null;
	}

	/**
	 * The column lists, downloadAll flag, id list and params map are all ignored, so no export is
	 * built and the Resource is null.
	 */
	@Override
	public Resource download(String tenantId, String userId, String columnFields, String columnNames,
			Boolean downloadAll, String downloadIds, String departmentId, String selectedId, String selectedType,
			String code, String name, String socialSecurityNo, String credentialNum, String gender,
			String ageGroupStart, String ageGroupEnd, String workYearLimitStart, String workYearLimitEnd,
			String educationId, String partyPostId, String partyPostIds, String ckRange, String isLeave, String phone,
			Integer page, Integer rows, String sort, String order, Map<String, Object> params) {
		return null;
	}

	@Override
	public RestResultDto<?> validatePhone(String paramName, String phone, String id) {
		return null;
	}

}
