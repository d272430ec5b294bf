/*
 * Uniform API response made of a result code, a message, a payload and an exception text. The
 * static factories only build successes, with the message defaulting to MsgConstants.MSG_SUCCESS
 * and the data to null.
 */
package com.valdanix.cloud.ccx.model.dto;

import com.valdanix.cloud.ccx.util.MsgConstants;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接口统一返回结果: result 为 0 成功、1 失败.
 */
@Data
@NoArgsConstructor
public class RestResultDto<T> {

	/**
	 * These are boxed Integers, so callers compare them with equals. That also treats a null
	 * result as not successful.
	 */
	public static final Integer RESULT_SUCC = 0;
	public static final Integer RESULT_FAIL = 1;

	private Integer result;
	private String msg;
	private T data;
	/**
	 * None of the constructors or factories set this, so it stays null unless a setter fills it.
	 */
	private String exception;

	public RestResultDto(Integer result, String msg, T data) {
		this.result = result;
		this.msg = msg;
		this.data = data;
	}

	public static <T> RestResultDto<T> newSuccess() {
		return newSuccess(null);
	}

	public static <T> RestResultDto<T> newSuccess(T data) {
		return newSuccess(data, MsgConstants.MSG_SUCCESS);
	}

	public static <T> RestResultDto<T> newSuccess(T data, String msg) {
		return new RestResultDto<>(RESULT_SUCC, msg, data);
	}
}
