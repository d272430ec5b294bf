/*
 * Generic result with an int code, a message and typed content; the content constructor always
 * sets code 200.
 */
package com.valdanix.cloud.tts.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 调度接口返回结果：code 为 200 成功、500 失败，msg 为提示信息，content 为数据
 */
@Data
@NoArgsConstructor
public class ReturnT<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final int SUCCESS_CODE = 200;
	public static final int FAIL_CODE = 500;

	/**
	 * Shared success result with code 200 and null content.
	 */
	public static final ReturnT<String> SUCCESS = new ReturnT<>(null);

	/**
	 * A primitive int, so callers compare it with == against SUCCESS_CODE.
	 */
	private int code;
	private String msg;
	private T content;

	public ReturnT(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public ReturnT(T content) {
		this.code = SUCCESS_CODE;
		this.content = content;
	}
}
