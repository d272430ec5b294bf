/*
 * Builds the fallback for IMenuRestNpFeignClient: Spring Cloud OpenFeign hands create the
 * exception from a failed call, and each of the four methods on the returned object answers with a
 * RestResultDto.newFalid result instead of reaching the remote service. The anonymous class
 * captures that cause, so every method on one returned object reports the same exception.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.MenuInfoDto;
import com.valdanix.cloud.ums.ui.service.rest.np.IMenuRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FallbackFactory;

import org.springframework.stereotype.Component;

/**
 * Marked as a Spring component, so the container creates and holds a single instance of this
 * factory.
 */
@Component
public class MenuRestNpFeignFallCallback implements FallbackFactory<IMenuRestNpFeignClient>{

	/**
	 * Each call makes a new object. The detail text is the cause's class name, a colon and its
	 * message. For example, new RuntimeException("timeout") gives
	 * java.lang.RuntimeException:timeout, and a cause with a null message gives
	 * java.lang.RuntimeException:null.
	 */
	@Override
	public IMenuRestNpFeignClient create(Throwable cause) {
		return new IMenuRestNpFeignClient() {

			@Override
			public RestResultDto<?> getBsMenu(String parameters) {
				return RestResultDto.newFalid("调用失败，",cause.getClass().getName()+":"+cause.getMessage());
			}

			@Override
			public RestResultDto<?> getBsMenuByUrl(String userId, String systemCode) {
				return RestResultDto.newFalid("调用失败，",cause.getClass().getName()+":"+cause.getMessage());
			}

			@Override
			public RestResultDto<?> refresh(String parameters) {
				return RestResultDto.newFalid("调用失败，",cause.getClass().getName()+":"+cause.getMessage());
			}

			@Override
			public RestResultDto<MenuInfoDto> getMenuRelatedInfo(String menuId) {
				return RestResultDto.newFalid("调用失败，",cause.getClass().getName()+":"+cause.getMessage());
			}
			
		};
	}

}
