/*
 * Gives every controller subclass a logger named after its runtime class and the current servlet
 * request.
 */
package com.valdanix.cloud.ccx.web.controller;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Controller 基类, 提供日志与当前请求(Spring 注入的是按线程取当前请求的代理).
 */
public abstract class BaseController {

	/**
	 * getClass() names the logger after the concrete subclass, not BaseController.
	 */
	protected final Logger log = LoggerFactory.getLogger(getClass());

	@Autowired
	protected HttpServletRequest request;
}
