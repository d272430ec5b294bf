package com.valdanix.cloud.gds.service;

import com.valdanix.cloud.sdk.api.dto.env.gps.CarPosition;
import com.valdanix.cloud.gds.dto.CarPositionLastTime;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FallbackFactory;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the fallbackFactory attribute on IGDSFeginClient can resolve this
 * class when a call fails.
 */
@Component
public class GDSFallCallback implements FallbackFactory<IGDSFeginClient> {

	private static final Logger logger = LoggerFactory.getLogger(GDSFallCallback.class);

	/**
	 * One shared failure result is returned by every method, whatever its declared type; the raw
	 * RestResultDto lets it fit all the generic signatures.
	 */
	private static final RestResultDto ERROR = RestResultDto.newFalid("调用GDS服务异常");

	/**
	 * Each call builds a new anonymous client that captures this cause, so every logged error
	 * carries the original stack trace of the failed request.
	 */
	@Override
	public IGDSFeginClient create(Throwable cause) {
		return new IGDSFeginClient() {
			@Override
			public RestResultDto<List<CarPosition>> queryByNear(String parameters) {
				logger.error("调用queryByNear异常", cause);
				return ERROR;
			}
			@Override
			public RestResultDto<Map<String, Boolean>> hasPosition(String parameters) {
				logger.error("调用hasPosition异常", cause);
				return ERROR;
			}

			@Override
			public RestResultDto<Map<String, Boolean>> hasIgnitionPosition(String parameters) {
				logger.error("调用hasIgnitionPosition异常", cause);
				return ERROR;
			}

			@Override
			public RestResultDto<List<CarPositionLastTime>> getAllLastPoint() {
				logger.error("调用getAllLastPoint异常", cause);
				return ERROR;
			}

			@Override
			public RestResultDto<List<CarPositionLastTime>> gdsRealTimePoints(String parameters) {
				logger.error("调用gdsRealTimePoints异常", cause);
				return ERROR;
			}

			@Override
			public RestResultDto<List<CarPosition>> gdsHistoryPoints(String parameters) {
				logger.error("调用gdsHistoryPoints异常", cause);
				return ERROR;
			}

			@Override
			public RestResultDto<Map<String, Object>> calMillage(String parameters) {
				logger.error("调用calMillage异常", cause);
				return ERROR;
			}

			@Override
			public RestResultDto<Map<String, Double>> calMillageByMultiDevices(String parameters) {
				logger.error("调用calMillageByMultiDevices异常", cause);
				return ERROR;
			}

			@Override
			public RestResultDto<Map<String, CarPosition>> latestValidGpsDataByMultiDevices(String parameters) {
				logger.error("调用latestValidGpsDataByMultiDevices异常", cause);
				return ERROR;
			}

			/** 通讯录数据同步
		    * @Description：通讯录数据同步
		    * @param tenantId 租户ID
		    * @param data json串
		    */ 
			@Override
			public RestResultDto<Object> syncAddressDevice(String tenantId, String data) {
				// tenantId and data are ignored here; a failed sync is only logged and answered
				// with ERROR, with no retry or queueing.
				logger.error("调用syncAddressDevice异常", cause);
				return ERROR;
			}

			@Override
			public RestResultDto<List<CarPosition>> batchGetHistoryPoints(String parameters) {
				logger.error("调用batchGetHistoryPoints异常", cause);
				return ERROR;
			}

		};
	}

}
