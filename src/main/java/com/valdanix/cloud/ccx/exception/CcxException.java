/*
 * Runtime business exception that carries an integer code beside its message. Every constructor
 * that takes no code uses MsgConstants.CODE_FAILED.
 */
package com.valdanix.cloud.ccx.exception;

import com.valdanix.cloud.ccx.util.MsgConstants;

/**
 * CCX 业务异常. 不带 code 时为 {@link MsgConstants#CODE_FAILED}.
 */
public class CcxException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int code;

	public CcxException() {
		this(MsgConstants.CODE_FAILED, MsgConstants.MSG_FAILD_ZH);
	}

	public CcxException(String msg) {
		this(MsgConstants.CODE_FAILED, msg);
	}

	public CcxException(int code, String msg) {
		super(msg);
		this.code = code;
	}

	public CcxException(Throwable cause) {
		// The cause's message is reused as this exception's message. A null cause gives a null
		// message rather than failing.
		super(cause == null ? null : cause.getMessage(), cause);
		this.code = MsgConstants.CODE_FAILED;
	}

	public CcxException(String msg, Throwable cause) {
		super(msg, cause);
		this.code = MsgConstants.CODE_FAILED;
	}

	public int getCode() {
		return code;
	}
}
