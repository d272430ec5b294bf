/*
 * Business-layer exception that adds only message and cause constructors to VortexException.
 */
package com.valdanix.cloud.vfs.common.exception;

/**
 * 业务层异常；非受检，抛出时 Spring 事务回滚。
 */
public class ServiceException extends VortexException {

	/**
	 * Only the constructors differ from the parent, which keeps the same serialized form.
	 */
	private static final long serialVersionUID = 1L;

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(Throwable cause) {
		super(cause);
	}
}
