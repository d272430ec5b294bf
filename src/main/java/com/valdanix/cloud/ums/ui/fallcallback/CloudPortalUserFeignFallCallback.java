/*
 * Implements ICloudPortalUserFeignClient with nine methods that each return null. No user is
 * deleted, checked, loaded, listed, saved or updated, and no password is changed or reset, because
 * no argument is read. A caller has to test the returned RestResultDto for null before it uses it.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudPortalUserDto;
import com.valdanix.cloud.ums.ui.service.ICloudPortalUserFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

/**
 * <p>Title:  用户表 </p>
 */
public class CloudPortalUserFeignFallCallback implements ICloudPortalUserFeignClient {

	@Override
	public RestResultDto<?> delete(String id){
		return null;
	}

	/**
	 * The form check returns no verdict, so a duplicate phone or user name is not detected here.
	 */
	@Override
	public RestResultDto<?> checkForm(String param, String phone, String userName, String id){
		return null;
	}

	@Override
	public RestResultDto<?> loadById(String id){
		return null;
	}

	/**
	 * The ids list is ignored, so a null or empty list gives the same null result as a full one.
	 */
	@Override
	public RestResultDto<?> deletes(List<String> ids){
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String Authorization, String access_token, String tenantId, String userName,
									 String phone, Integer page, Integer rows, String sort, String order){
		return null;
	}

	/**
	 * Neither oldPassword nor newPassword is compared or stored.
	 */
	@Override
	public RestResultDto<?> changePassword(String Authorization, String access_token, String userId,
										   String oldPassword, String newPassword){
		return null;
	}

	/**
	 * No password is reset for the given id.
	 */
	@Override
	public RestResultDto<?> resetPassword(String id){
		return null;
	}

	@Override
	public RestResultDto<?> saveFunctionGroupInfoBak(String Authorization, String access_token, String tenantId, CloudPortalUserDto dto){
		return null;
	}

	@Override
	public RestResultDto<?> updateFunctionGroupInfoBak(String Authorization, String access_token, String tenantId,
													   CloudPortalUserDto dto){
		return null;
	}
	
}
