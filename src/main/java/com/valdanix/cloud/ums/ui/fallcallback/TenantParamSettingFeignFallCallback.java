/*
 * Implements ITenantParamSettingFeignClient so that every method returns null, ignoring all
 * arguments including the Authorization, access_token and tenantId strings. Loads, saves and
 * deletes therefore neither fetch nor change any parameter setting. Callers must check each result
 * for null before use.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.TenantPramSettingDto;
import com.valdanix.cloud.ums.ui.service.ITenantParamSettingFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

public class TenantParamSettingFeignFallCallback implements ITenantParamSettingFeignClient{

	@Override
	public RestResultDto<?> load(String id){
		return null;
	}
	
	@Override
	public RestResultDto<?> delete(String id){
		return null;
	}
	
	/**
	 * The setting is not saved, and a null tenantPramSetting raises no error.
	 */
	@Override
	public RestResultDto<?> saveBak(TenantPramSettingDto tenantPramSetting,String Authorization,String access_token,String tenantId){
		return null;
	}
	
	/**
	 * The typeCodes list is never iterated, so a null or empty list is accepted and the result is
	 * null.
	 */
	@Override
	public RestResultDto<?> loadMultiParamList(List<String> typeCodes,String Authorization, String access_token, String tenantId){
		return null;
	}
	
	@Override
	public RestResultDto<?> loadParamMap(String Authorization, String access_token, String tenantId,String typeCode){
		return null;
	}
	
	/**
	 * The ids string is not split, so nothing is deleted whatever it holds.
	 */
	@Override
	public RestResultDto<?> deletes(String ids){
		return null;
	}
	
	/**
	 * The params map and paging values are not read, so a null map or zero rows still gives null.
	 */
	@Override
	public RestResultDto<?> pageList(String Authorization, String access_token, String tenantId,Integer page,Integer rows,String sort,String order,Map<String,Object> params){
		return null;
	}

	
	@Override
	public RestResultDto<?> loadSingleParam(String Authorization, String access_token, String tenantId,String typeCode){
		return null;
	}
	
}
