/*
 * Implements IUserRestNpFeignClient, where every method answers with null no matter what it is
 * given; most take a single parameters string, while a few take typed arguments such as tenant
 * ids, a list of user ids or a CloudUserDto. No fields exist, so calls share no state and need no
 * order. Methods declared with a typed RestResultDto, such as the Map<String, String> lookups,
 * still return null rather than an empty map, so callers must check for null before reading the
 * body.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudUserDto;
import com.valdanix.cloud.ums.dto.DtUserInfoDto;
import com.valdanix.cloud.ums.ui.service.rest.np.IUserRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

public class UserRestNpFeignFallCallback implements IUserRestNpFeignClient {

	@Override
	public RestResultDto<?> loadUserTreeWithPermission(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> listByTenantAndFunction(String tenantId, String functionCode) {
		return null;
	}

	@Override
	public RestResultDto<?> getUsersByCondiction(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loginAndSavePushID(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getUserByUserName(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> changepasswordbyjson(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getUserById(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getOrgsByNames(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getByRoleCodeDivisionId(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> updateImToken(String parameters) {
		return null;
	}

	/**
	 * Declared with the raw RestResultDto type rather than a wildcard, which the override allows;
	 * the result is null all the same.
	 */
	@Override
	public RestResultDto getUserJustByUserName(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getUserPageList(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> updateDtlBak(CloudUserDto user) {
		return null;
	}

	@Override
	public RestResultDto<?> getDeptInfo(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> uploadUserPhoto(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> listUserInfoByTenanIdAndRoleCode(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> addDtlBak(CloudUserDto user) {
		return null;
	}

	@Override
	public RestResultDto<?> updateRongLianAccount(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> checkUserName(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> resetPassword(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loginByEvidence(String parameters) {

		return null;
	}

	@Override
	public RestResultDto<?> uploadUserPhoto2(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loginByStaff(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> deleteUser(String parameters) {
		return null;
	}

	/**
	 * The ids string is not split or read, and null comes back instead of a map with one entry per
	 * id.
	 */
	@Override
	public RestResultDto<Map<String, String>> listIdStaffNameByUserIds(String ids) {
		return null;
	}

	@Override
	public RestResultDto<DtUserInfoDto> dtAutoBanding(String tenantId,
			String dtId, String mobile) {
		return null;
	}

	/**
	 * An empty userIds list and a list of many ids give the same null, so emptiness cannot be told
	 * from the return.
	 */
	@Override
	public RestResultDto<Map<String, String>> mapDtIdsByUserIds(List<String> userIds) {
		return null;
	}

	@Override
	public RestResultDto<CloudUserDto> getByUsername(String username) {
		return null;
	}
}
