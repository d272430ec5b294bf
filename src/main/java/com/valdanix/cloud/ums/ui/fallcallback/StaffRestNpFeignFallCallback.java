/*
 * Implements IStaffRestNpFeignClient with twenty-six methods that make no call. Staff lookups by
 * id, code, user or name, trees and lists by filter, paging, sync and count, adds and updates all
 * return null. None of them reads its argument, so a CloudStaffDto or parameters string passed in
 * is left as it was.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudStaffDto;
import com.valdanix.cloud.ums.ui.service.rest.np.IStaffRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class StaffRestNpFeignFallCallback implements IStaffRestNpFeignClient {

	@Override
	public RestResultDto<?> delete(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> updateStaff(String parameters) {
		return null;
	}

	/**
	 * syncStaffByPage and syncStaffsByPage both return null, so no page of staff is synced and no
	 * progress comes back.
	 */
	@Override
	public RestResultDto<?> syncStaffByPage(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffsByIds(String parameters) {
		return null;
	}

	/**
	 * Takes no input and sets no name initials, and returns null.
	 */
	@Override
	public RestResultDto<?> setNameInitial() {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffsByUserIds(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffNamesByIds(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> findAllStaffByPage(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffIdsByNames(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadStaffsByFilter(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffByCode(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffById(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadTreeByFilter(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadListByFilter(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaff(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffPage(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> syncStaffsByPage(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadUserTreeWithPermission(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getWillManStaffUser(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffInfoByUserIds(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> addStaff(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffPageList(String parameters) {
		return null;
	}

	/**
	 * updateDtlBak stores nothing and does not change the CloudStaffDto it is given.
	 */
	@Override
	public RestResultDto<?> updateDtlBak(CloudStaffDto cloudStaffDto) {
		return null;
	}

	@Override
	public RestResultDto<?> listStaff(String parameters) {
		return null;
	}

	/**
	 * addDtlBak creates no staff, so no new id or record comes back.
	 */
	@Override
	public RestResultDto<?> addDtlBak(CloudStaffDto cloudStaffDto) {
		return null;
	}

	/**
	 * The reply is null, not a count of zero.
	 */
	@Override
	public RestResultDto<?> syncStaffCount(String parameters) {
		return null;
	}

}
