/*
 * Base for API controllers, adding the token service bean named "TokenServiceRedisImpl" and a
 * helper that wraps data in a success result.
 */
package com.valdanix.cloud.ccx.web.controller;

import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.service.token.ITokenService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 接口 Controller 基类, 提供 token 服务与统一返回结果.
 */
public abstract class BaseApiController extends BaseController {

	/**
	 * The qualifier picks one bean by name when several ITokenService beans exist.
	 */
	@Autowired
	@Qualifier("TokenServiceRedisImpl")
	protected ITokenService tokenService;

	/**
	 * 成功结果, 数据为 data
	 */
	protected <T> RestResultDto<T> restResult(T data) {
		return RestResultDto.newSuccess(data);
	}
}
