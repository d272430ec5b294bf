/*
 * Uniform envelope for REST responses: a result code, message, payload and exception text. Static
 * factories build success or failure instances with the matching code; RestResultUtil later throws
 * when result is not RESULT_SUCC.
 */
package com.valdanix.cloud.vfs.data.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Rest接口统一返回结果：result为0成功、1失败，msg为提示信息，data为数据，exception为异常信息
 */
@Data
@NoArgsConstructor
public class RestResultDto<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 成功 */
	public static final Integer RESULT_SUCC = 0;
	/** 失败 */
	public static final Integer RESULT_FAIL = 1;

	/**
	 * Boxed, so a response without this key leaves it null, which RestResultUtil treats as
	 * failure.
	 */
	private Integer result;
	private String msg;
	private T data;
	private String exception;

	/**
	 * Leaves exception null.
	 */
	public RestResultDto(Integer result, String msg, T data) {
		this.result = result;
		this.msg = msg;
		this.data = data;
	}

	public RestResultDto(Integer result, String msg, T data, String exception) {
		// Delegates to the three-argument constructor, then adds the exception text.
		this(result, msg, data);
		this.exception = exception;
	}

	public static <T> RestResultDto<T> newSuccess() {
		// Success with neither payload nor message.
		return new RestResultDto<>(RESULT_SUCC, null, null);
	}

	public static <T> RestResultDto<T> newSuccess(T data) {
		return new RestResultDto<>(RESULT_SUCC, null, data);
	}

	public static <T> RestResultDto<T> newSuccess(T data, String msg) {
		return new RestResultDto<>(RESULT_SUCC, msg, data);
	}

	/**
	 * Failure with a message only; data stays null.
	 */
	public static <T> RestResultDto<T> newFalid(String msg) {
		return new RestResultDto<>(RESULT_FAIL, msg, null);
	}

	public static <T> RestResultDto<T> newFalid(String msg, String exception) {
		return new RestResultDto<>(RESULT_FAIL, msg, null, exception);
	}

	/**
	 * Same result as newFalid(msg, exception), under a second name.
	 */
	public static <T> RestResultDto<T> newFail(String msg, String exception) {
		return newFalid(msg, exception);
	}
}
