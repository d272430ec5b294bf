/*
 * Supplies the degraded oil Feign client: when a remote call fails, create receives the cause and
 * returns an anonymous client whose methods log their arguments with that cause and return a
 * canned failure instead of throwing. String methods return one JSON string built at class load.
 * The single typed method returns the RestResultDto that string was serialized from, so callers
 * get the same failure payload in either form.
 */
package com.valdanix.cloud.oil.ui.feign;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.oil.dto.RealOilDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FallbackFactory;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the Feign client annotation that names this class as its fallback
 * factory can obtain an instance.
 */
@Component
public class DefaultOilFallCallback implements FallbackFactory<ICloudRestOilFeignService> {
	/**打印日志*/
    private Logger logger = LoggerFactory.getLogger(DefaultOilFallCallback.class);
    /**
     * Built once and shared by every fallback call; getRealTimeOilByCarIds returns this very
     * object.
     */
    private static final RestResultDto ERROR_RESP = RestResultDto.newFalid("接口调用失败");
    /**
     * The same result serialized with fastjson once, so String methods return identical text
     * without re-serializing on each failure.
     */
    private static final String ERROR_MESSAGE = JSONObject.toJSONString(ERROR_RESP);

    /**
     * Called with the exception from a failed call; the returned client captures that cause, so
     * its log lines show the error that triggered the fallback.
     */
    @Override
    public ICloudRestOilFeignService create(final Throwable cause) {

        return new ICloudRestOilFeignService() {
			@Override
			public String testException(String parameters) {
				// SLF4J fills the placeholder with the argument and, because cause is the extra
				// trailing argument, logs it with its stack trace.
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public String testAddDay(String parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public String test(String parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public String loadCarGasStation(String parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public String getRealTimeOilToday(Map<String, ?> parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public RestResultDto<Map<String, RealOilDTO>> getRealTimeOilByCarIds(
					String carIds) {
				logger.error("调用油耗接口异常,{}", carIds, cause);
        		return ERROR_RESP;
			}

			@Override
			public String getRealTimeOilByCarId(String parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public String getRealTimeOil(String parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public String getOilLineTimeRange(String parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public String getOilLine(String parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public String getOilInfo(Map<String, ?> parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public String getOilHistoryInfo(String parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public String getOil(String parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public String getExceptionPoint(String parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}

			@Override
			public String getAddOilPoints(String parameters) {
				logger.error("调用油耗接口异常,{}", parameters, cause);
        		return ERROR_MESSAGE;
			}
        };
    }


}
