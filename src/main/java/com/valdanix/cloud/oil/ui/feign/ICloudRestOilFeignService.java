/*
 * Declares the remote oil service calls through Spring Cloud OpenFeign, using the timeouts and
 * encoder from DefaultOilFeignConfig and answering failures through DefaultOilFallCallback. Most
 * endpoints take one string, sent as the request parameter named parameters, and return the raw
 * response text for the caller to parse.
 */
package com.valdanix.cloud.oil.ui.feign;

import com.valdanix.cloud.oil.dto.RealOilDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import feign.Headers;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The URL property defaults to empty, in which case the client is resolved by its feign name,
 * vortex-oil-webboot unless overridden.
 */
@FeignClient(value = "${vortex.feign.name.oil:vortex-oil-webboot}", url = "${vortex.rest.url.oil:}",
        configuration = DefaultOilFeignConfig.class, fallbackFactory = DefaultOilFallCallback.class)
public interface ICloudRestOilFeignService {
	
	
	@RequestMapping(value = "cloud/oil/api/np/v1/carOilPosition/getOilLineTimeRange.smvc", method = RequestMethod.POST)
	public String getOilLineTimeRange(@RequestParam(value="parameters") String parameters);
	
	@RequestMapping(value = "cloud/oil/api/np/v1/carGasStation/loadCarGasStation.smvc", method = RequestMethod.POST)
	public String loadCarGasStation(@RequestParam(value = "parameters") String parameters);
	
	@RequestMapping(value = "cloud/oil/api/np/v101/carhistoryoil/getOilLine.smvc", method = RequestMethod.POST)
	public String getOilLine(@RequestParam(value = "parameters") String parameters);
	
	@RequestMapping(value = "cloud/oil/api/np/v101/caraddoil/getAddOilPoints.smvc", method = RequestMethod.POST)
    public String getAddOilPoints(@RequestParam(value = "parameters")String parameters);
	
	@RequestMapping(value = "cloud/oil/api/np/v101/caraddoil/getExceptionPoint.smvc", method = RequestMethod.POST)
    public String getExceptionPoint(@RequestParam(value = "parameters")String parameters);
	
	/**
	 * testException, testAddDay, test and getOilHistoryInfo use GET where the rest use POST, and
	 * each HTTP method must match the server's mapping.
	 */
	@RequestMapping(value = "cloud/oil/api/np/v101/common/testException.smvc", method = RequestMethod.GET)
	public String testException(@RequestParam(value = "parameters") String parameters);
	
	@RequestMapping(value = "cloud/oil/api/np/v101/common/testAddDay.smvc", method = RequestMethod.GET)
	public String testAddDay(@RequestParam(value = "parameters") String parameters);
	
	@RequestMapping(value = "cloud/oil/api/np/v101/common/test.smvc", method = RequestMethod.GET)
	public String test(@RequestParam(value = "parameters") String parameters);
	
	@RequestMapping(value = "cloud/oil/api/np/v101/carrealtimeoil/list.smvc", method = RequestMethod.POST)
    public String getRealTimeOil(@RequestParam(value = "parameters")String parameters);
	
	
	/**
	 * The wire name comes from the annotation value parameters, not from the Java parameter name.
	 */
	@RequestMapping(value = "cloud/oil/api/np/v101/carrealtimeoil/findRealOilByCarId.smvc", method = RequestMethod.POST)
	public String getRealTimeOilByCarId(@RequestParam(value = "parameters")
			String paramters);
	
	/**
	 * The only typed result: the configured decoder converts the response body into a map keyed by
	 * string, and the request parameter is carIds rather than parameters.
	 */
	@RequestMapping(value = "cloud/oil/api/np/v101/carrealtimeoil/findRealOilByCarIds.smvc", method = RequestMethod.POST)
	public RestResultDto<Map<String, RealOilDTO>> getRealTimeOilByCarIds(@RequestParam(value = "carIds")
			String carIds);
	
	@RequestMapping(value = "cloud/oil/api/np/v101/carhistoryoil/getOilInfo.smvc", method = RequestMethod.POST, consumes = "application/x-www-form-urlencoded")
    @Headers("Content-Type: application/x-www-form-urlencoded")
	public String getOilInfo(Map<String, ?> parameters);

	@RequestMapping(value = "cloud/oil/api/np/v101/carhistoryoil/getOil.smvc", method = RequestMethod.POST)
    public String getOil(@RequestParam(value = "parameters")String parameters);
	
	@RequestMapping(value = "cloud/oil/api/np/v101/carhistoryoil/getOilHistoryInfo.smvc", method = RequestMethod.GET)
    public String getOilHistoryInfo(@RequestParam(value = "parameters")String parameters);
	
	/**
	 * Sent the same way as getOilInfo: a form-encoded map body rather than a single parameters
	 * string.
	 */
	@RequestMapping(value = "cloud/oil/api/np/v101/carrealtimeoil/getOilInfoToday.smvc", method = RequestMethod.POST, consumes = "application/x-www-form-urlencoded")
    @Headers("Content-Type: application/x-www-form-urlencoded")
	public String getRealTimeOilToday(Map<String, ?> parameters);
	
}
