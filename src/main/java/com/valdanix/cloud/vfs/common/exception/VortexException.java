package com.valdanix.cloud.vfs.common.exception;

/**
 * 自定义异常类
 */
public class VortexException extends RuntimeException {

	/**
	 * Kept fixed so serialized instances stay readable across builds of this class. Constructors
	 * without an ErrorCode leave errorCode at UNKNOWN.
	 */
	private static final long serialVersionUID = -4138013499105708265L;


	/**
	 * errorCode
	 */
	private ErrorCode errorCode = ErrorCode.UNKNOWN;
	
	/**
	 * Constructs a new <code>VortexException</code> with
	 * <code>null</code> as its detail message. The cause is not initialized.
	 * 
	 */
	public VortexException() {
		super();
	}

	/**
	 * Constructs a new runtime exception with the specified error code and
	 * <code>null</code> as its detail message.
	 *
	 * @param errorCode
	 *            the error code, later retrievable by {@link #geterrorCode()}.
	 */
	public VortexException(ErrorCode errorCode) {
		super();
		// A null argument replaces the UNKNOWN default, so geterrorCode then returns null.
		this.errorCode = errorCode;
	}
	
	/**
	 * Constructs a new runtime exception with the specified detail message. The
	 * cause is not initialized, and may subsequently be initialized by a call
	 * to {@link #initCause}.
	 *
	 * @param message
	 *            the detail message. The detail message is saved for later
	 *            retrieval by the {@link #getMessage()} method.
	 */
	public VortexException(String message) {
		super(message);
	}
	
	
	/**
	 * Constructs a new runtime exception with the specified detail message and
	 * error code.
	 *
	 * @param message
	 *            the detail message (which is saved for later retrieval by the
	 *            {@link #getMessage()} method).
	 * @param errorCode
	 *            the error code, later retrievable by {@link #geterrorCode()}.
	 */
	public VortexException(String message, ErrorCode errorCode) {
		super(message);
		this.errorCode = errorCode;
	}

	/**
	 * Constructs a new runtime exception with the specified cause.
	 *
	 */
	public VortexException(Throwable cause) {
		// The detail message becomes cause.toString(), or null when cause is null.
		super(cause);
	}

	/**
	 * Constructs a new runtime exception with the specified cause and error
	 * code.
	 *
	 */
	public VortexException(Throwable cause, ErrorCode errorCode) {
		super(cause);
		// Message is derived from the cause, as in the cause-only constructor.
		this.errorCode = errorCode;
	}

	/**
	 * Constructs a new runtime exception with the specified detail message and
	 * cause.
	 * <p>
	 * Note that the detail message associated with {@code cause} is <i>not</i>
	 * automatically incorporated into this exception's detail message.
	 *
	 * @param message
	 *            the detail message (which is saved for later retrieval by the
	 *            {@link #getMessage()} method).
	 * @param cause
	 *            the cause (which is saved for later retrieval by the
	 *            {@link #getCause()} method). (A {@code null} value is permitted,
	 *            and indicates that the cause is nonexistent or unknown.)
	 */
	public VortexException(String message, Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Constructs a new runtime exception with the specified detail message,
	 * cause and error code.
	 * <p>
	 * Note that the detail message associated with {@code cause} is <i>not</i>
	 * automatically incorporated into this exception's detail message.
	 *
	 * @param message
	 *            the detail message (which is saved for later retrieval by the
	 *            {@link #getMessage()} method).
	 * @param cause
	 *            the cause (which is saved for later retrieval by the
	 *            {@link #getCause()} method).
	 * @param errorCode
	 *            the error code, later retrievable by {@link #geterrorCode()}.
	 */
	public VortexException(String message, Throwable cause, ErrorCode errorCode) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	/**
	 * getter method
	 * 
	 * @return the errorCode
	 */
	public ErrorCode geterrorCode() {
		// UNKNOWN unless a constructor or seterrorCode supplied another value.
		return errorCode;
	}

	/**
	 * setter method
	 * 
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void seterrorCode(ErrorCode errorCode) {
		// The code can be changed after the exception is thrown, so catchers may see a different
		// one.
		this.errorCode = errorCode;
	}
}
