/*
 * Implements ICloudStaffTenantFeignClient with methods that match the system-level staff client in
 * name and arguments and, like it, do nothing. Each method with a RestResultDto or Resource result
 * returns null, and uploadImportData has an empty body. Add, delete by one id or by an array,
 * paging, code checks, detail, template and filtered export therefore all give the caller nothing
 * to use. Callers must handle null themselves, since this class throws nothing that would signal
 * the call failed.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudStaffDto;
import com.valdanix.cloud.ums.ui.service.ICloudStaffTenantFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.core.io.Resource;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>Title:  员工信息表 </p>
 */
public class CloudStaffTenantFeignFallCallback implements ICloudStaffTenantFeignClient {

	/**
	 * The tenant-scoped add reads neither the header values nor the dto, so no staff record is
	 * created.
	 */
	@Override
	public RestResultDto<?> addBak(String Authorization, String access_token, CloudStaffDto dto){
		return null;
	}

	@Override
	public RestResultDto<?> delete(String id){
		return null;
	}

	/**
	 * A null, empty or repeated ids array is treated the same, since the array is never read.
	 */
	@Override
	public RestResultDto<?> deletes(String[] ids){
		return null;
	}

	/**
	 * No export file is built from the filters, column settings or selected ids, so the returned
	 * Resource is null.
	 */
	@Override
	public Resource download(String Authorization, String access_token, String tenantId, String userId,
							 String departmentId, String selectedId, String selectedType, String code, String name,
							 String socialSecurityNo, String credentialNum, String gender, String ageGroupStart,
							 String ageGroupEnd, String workYearLimitStart, String workYearLimitEnd, String educationId,
							 String partyPostId, String partyPostIds, String ckRange, String phone, String isLeave,
							 String columnFields, String columnNames, Boolean downloadAll, String downloadIds,
							 Integer page, Integer rows, String sort, String order){
		return null;
	}

	/**
	 * The file is not read and nothing is imported; the void return gives the caller no sign of
	 * this.
	 */
	@Override
	public void uploadImportData(String Authorization, String access_token, String tenantId, MultipartFile file){

	}

	/**
	 * None of the filter, paging or sort arguments is applied, so a caller cannot tell an empty
	 * page from no result at all.
	 */
	@Override
	public RestResultDto<?> pageList(String Authorization, String access_token, String tenantId, String userId,
									 String departmentId, String selectedId, String selectedType, String code,
									 String name, String socialSecurityNo, String credentialNum, String gender,
									 String ageGroupStart, String ageGroupEnd, String workYearLimitStart,
									 String workYearLimitEnd, String educationId, String partyPostId,
									 String partyPostIds, String ckRange, String phone, String isLeave,
									 Integer page, Integer rows, String sort, String order){
		return null;
	}
	
	@Override
	public RestResultDto<?> checkForAdd(String Authorization, String access_token, String tenantId, String paramName,
			String code) {
		return null;
	}

	/**
	 * No staff detail is loaded for the id, so a caller reading the record from the result must
	 * first test for null.
	 */
	@Override
	public RestResultDto<?> loadStaffDtl(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> checkForUpdate(String Authorization, String access_token, String tenantId,
			String paramName, String code, String id) {
		return null;
	}

	@Override
	public Resource downloadTemplate() {
		return null;
	}

	/**
	 * Like pageList, the permission-aware listing reads no argument and returns null.
	 */
	@Override
	public RestResultDto<?> pageListWithPermission(String Authorization, String access_token, String tenantId,
			String userId, String departmentId, String selectedId, String selectedType, String code, String name,
			String socialSecurityNo, String credentialNum, String gender, String ageGroupStart, String ageGroupEnd,
			String workYearLimitStart, String workYearLimitEnd, String educationId, String partyPostId,
			String partyPostIds, String ckRange, String phone, String isLeave, Integer page, Integer rows, String sort,
			String order) {
		return null;
	}

}
