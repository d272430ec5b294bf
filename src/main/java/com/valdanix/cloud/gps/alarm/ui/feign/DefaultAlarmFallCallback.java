/*
 * Provides the Feign fallback for the alarm client, so a failed remote call returns a value
 * instead of throwing. When a call fails, create receives the cause and returns an implementation
 * in which every method logs its parameters along with that cause and returns one fixed failure
 * JSON string. Map parameters are turned into JSON with fastjson before logging, and string
 * parameters are logged as given. Callers get the same String type as a normal reply, so they must
 * read its content to tell a failure apart.
 */
package com.valdanix.cloud.gps.alarm.ui.feign;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FallbackFactory;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class DefaultAlarmFallCallback implements FallbackFactory<ICloudRestAlarmFeignService> {
	
	/**
	 * The anonymous fallback instances log through this logger, so their entries appear under this
	 * class's name.
	 */
	private Logger logger = LoggerFactory.getLogger(DefaultAlarmFallCallback.class);
	
	/**
	 * Built once when the class loads, and the same string goes back from every fallback method,
	 * whatever operation failed.
	 */
	private static final String ERROR_MESSAGE = JSONObject.toJSONString(RestResultDto.newFalid("接口调用失败"));

	@Override
	public ICloudRestAlarmFeignService create(final Throwable cause) {
		
		
		// A new instance is made on each create call and captures that call's cause, so each log
		// entry carries the exception that triggered it.
		return new ICloudRestAlarmFeignService() {

			@Override
			public String rerun(String parameters) {
				// The single placeholder takes the parameters, and SLF4J treats the trailing
				// Throwable as the exception to log, stack trace included.
				logger.error("调用GPS报警接口异常,{}", parameters, cause);
				return ERROR_MESSAGE;
			}

			
			@Override
			public String getAlarmStrategy(String parameters) {
				
				logger.error("调用GPS报警接口异常,{}", parameters, cause);
				return ERROR_MESSAGE;
			}

			@Override
			public String deleteAlarmStrategy(String parameters) {
				logger.error("调用GPS报警接口异常,{}", parameters, cause);
				return ERROR_MESSAGE;
			}

			@Override
			public String updateAlarmStrategy(Map<String, ?> parameters) {
				// The map is serialized first so the log shows its entries as JSON.
				logger.error("调用GPS报警接口异常,{}", JSONObject.toJSONString(parameters), cause);
				return ERROR_MESSAGE;
			}

			@Override
			public String saveAlarmStrategy(Map<String, ?> parameters) {
				logger.error("调用GPS报警接口异常,{}", JSONObject.toJSONString(parameters), cause);
				return ERROR_MESSAGE;
			}

			@Override
			public String saveAlarmStrategyList(Map<String, ?> parameters) {
				logger.error("调用GPS报警接口异常,{}", JSONObject.toJSONString(parameters), cause);
				return ERROR_MESSAGE;
			}

			@Override
			public String listStrategy(Map<String, ?> parameters) {
				logger.error("调用GPS报警接口异常,{}", JSONObject.toJSONString(parameters), cause);
				return ERROR_MESSAGE;
			}

			@Override
			public String saveOrUpdateCarAlarmLevel(String parameters) {
				logger.error("调用GPS报警接口异常,{}", parameters, cause);
				return ERROR_MESSAGE;
			}

			@Override
			public String getAlarmLevels(String parameters) {
				logger.error("调用GPS报警接口异常,{}", parameters, cause);
				return ERROR_MESSAGE;
			}

			@Override
			public String queryCarAlarmInfoList(Map<String, ?> parameters) {
				logger.error("调用GPS报警接口异常,{}", JSONObject.toJSONString(parameters), cause);
				return ERROR_MESSAGE;
			}

			@Override
			public String queryCarAlarmInfoPage(Map<String, ?> parameters) {
				logger.error("调用GPS报警接口异常,{}", JSONObject.toJSONString(parameters), cause);
				return ERROR_MESSAGE;
			}

			@Override
			public String findCarAlarmInfoById(String parameters) {
				logger.error("调用GPS报警接口异常,{}", parameters, cause);
				return ERROR_MESSAGE;
			}

			@Override
			public String process(String parameters) {
				logger.error("调用GPS报警接口异常,{}", parameters, cause);
				return ERROR_MESSAGE;
			}

			@Override
			public String punish(String parameters) {
				logger.error("调用GPS报警接口异常,{}", parameters, cause);
				return ERROR_MESSAGE;
			}

			
		};
	}

}
