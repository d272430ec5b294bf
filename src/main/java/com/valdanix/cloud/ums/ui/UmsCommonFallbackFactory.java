/*
 * Gives Spring Cloud OpenFeign the object to use in place of UmsCommonFeignClient when a call
 * fails. create receives the failure's Throwable and returns an anonymous client. Every method of
 * that client sends nothing remotely, ignores its parameters argument and returns a RestResultDto
 * built by RestResultDto.newFalid from a fixed message and the captured cause. Each method added
 * to UmsCommonFeignClient must also be implemented here, or the anonymous class no longer
 * compiles.
 */
package com.valdanix.cloud.ums.ui;

import com.valdanix.cloud.ums.ui.dto.DeptOrgDTO;
import com.valdanix.cloud.ums.ui.dto.DeptOrgDetailDTO;
import com.valdanix.cloud.ums.ui.dto.DivisionDTO;
import com.valdanix.cloud.ums.ui.dto.FunctionDTO;
import com.valdanix.cloud.ums.ui.dto.ParamSettingDTO;
import com.valdanix.cloud.ums.ui.dto.TenantDTO;
import com.valdanix.cloud.ums.ui.dto.TenantDetailDTO;
import com.valdanix.cloud.ums.ui.dto.UserStaffDTO;
import com.valdanix.cloud.ums.ui.dto.UserStaffDetailDTO;
import com.valdanix.cloud.ums.ui.dto.WorkElementDTO;
import com.valdanix.cloud.ums.ui.dto.WorkElementDetailDTO;
import com.valdanix.cloud.ums.ui.dto.WorkElementTypeDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FallbackFactory;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a bean so that the fallbackFactory attribute on UmsCommonFeignClient, which names
 * this class, can be resolved from the Spring context.
 */
@Component
public class UmsCommonFallbackFactory implements FallbackFactory<UmsCommonFeignClient> {
	/**
	 * A new anonymous client is built on each call, and every method inside it captures this final
	 * cause, so all of them report the same failure.
	 */
	@Override
	public UmsCommonFeignClient create(final Throwable cause) {
		return new UmsCommonFeignClient() {
			@Override
			public RestResultDto<List<TenantDTO>> getAllTenant() {
				// The detail is the cause's class name, a colon and its message, so a
				// java.net.ConnectException with message Connection refused gives
				// java.net.ConnectException:Connection refused. A cause whose getMessage returns
				// null gives, for example, java.lang.NullPointerException:null, because string
				// concatenation writes null as the text null.
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<TenantDetailDTO> getTenantById(String parameters) {
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<List<DivisionDTO>> getDivisionList(String parameters) {
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<List<DeptOrgDTO>> loadDepartments(String parameters) {
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<List<DeptOrgDetailDTO>> findOrgList(String parameters) {
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<List<DeptOrgDetailDTO>> loadDepartmentsWithPermission(String parameters) {
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<List<ParamSettingDTO>> getByParamTypeCode(String parameters) {
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<List<WorkElementTypeDTO>> workElementTypeQueryList(String parameters) {
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<List<WorkElementDetailDTO>> workElementQueryList(String parameters) {
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<List<WorkElementDTO>> workElementFindByIds(String parameters) {
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<WorkElementDTO> workElementSave(String parameters) {
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<List<UserStaffDetailDTO>> getusersbycondiction(String parameters) {
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<List<UserStaffDTO>> listUserInfoByTenanIdAndRoleCode(
					String parameters) {
				// The parameters string is accepted only to match the interface; like every other
				// argument here it is never read.
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}

			@Override
			public RestResultDto<List<FunctionDTO>> getFunctionsByUsreIdAndSystem(String parameters) {
				return RestResultDto.newFalid("调用失败，", cause.getClass().getName() + ":" + cause.getMessage());
			}
		};
	}
}
