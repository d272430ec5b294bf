package com.valdanix.cloud.ccx.exception;

/**
 * 异常信息处理. JSP 相关设置由 CcxApplication 按 CcxJspClient 注解填写.
 */
public class GlobalExceptionHandler {

	public static boolean USE_JSP_HANDLER = false;
	public static String JSP_HANDLER_ERROR_PAGE;
	public static String JSP_API_PATH_PATTERN;

	/**
	 * 取可展示给用户的异常信息: 沿 cause 链找到的第一个 CcxException 或参数校验异常(Assert)的信息, 其余返回 null.
	 */
	public static String getExceptionMsg(Throwable e) {
		for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
			if (t instanceof CcxException || t instanceof IllegalArgumentException) {
				return t.getMessage();
			}
		}
		return null;
	}
}
