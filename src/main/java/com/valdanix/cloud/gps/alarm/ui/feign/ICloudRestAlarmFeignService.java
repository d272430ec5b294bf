/*
 * Declares the remote alarm service as a Feign client, and every method returns the raw response
 * body as a String. The service name and an optional fixed URL come from properties; when the URL
 * is empty, the client goes by the service name. Methods that take a String send it as one request
 * parameter named parameters, while methods that take a Map send it as a form-encoded body.
 * Failures are routed to DefaultAlarmFallCallback, which logs them and returns a failure JSON
 * string.
 */
package com.valdanix.cloud.gps.alarm.ui.feign;

import feign.Headers;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${vortex.feign.name.alarm:vortex-gps-alarm-webboot}", url = "${vortex.rest.url.alarm:}", configuration = DefaultAlarmFeignConfig.class, fallbackFactory = DefaultAlarmFallCallback.class)
public interface ICloudRestAlarmFeignService {

	/**
	 * Added to some paths, so for example rerun requests
	 * cloud/gps/alarm/rest/alarmInfo/rerun.smvc. The strategy paths leave it off.
	 */
	static final String BACK_DYNAMIC_SUFFIX = ".smvc";

	/**
	 * 动态接口
	 */
	@RequestMapping(value = "cloud/gps/alarm/rest/alarmInfo/rerun" + BACK_DYNAMIC_SUFFIX, method = RequestMethod.GET)
    public String rerun(@RequestParam("parameters") String parameters);

	@RequestMapping(value = "cloud/gps/alarm/rest/strategy/getbyid", method = RequestMethod.POST)
	public String getAlarmStrategy(@RequestParam("parameters") String parameters);
	
	@RequestMapping(value = "cloud/gps/alarm/rest/strategy/delete", method = RequestMethod.POST)
	public String deleteAlarmStrategy(@RequestParam("parameters") String parameters);
	
	@RequestMapping(value = "cloud/gps/alarm/rest/strategy/update", method = RequestMethod.POST,consumes=MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	@Headers("Content-Type: " + MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	public String updateAlarmStrategy(Map<String, ?> parameters);
	
	@RequestMapping(value = "cloud/gps/alarm/rest/strategy/save", method = RequestMethod.POST,consumes=MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	@Headers("Content-Type: " + MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	public String saveAlarmStrategy(Map<String, ?> parameters);
	
	@RequestMapping(value = "cloud/gps/alarm/rest/strategy/saveList", method = RequestMethod.POST,consumes=MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	@Headers("Content-Type: " + MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	public String saveAlarmStrategyList(Map<String, ?> parameters);
	
	@RequestMapping(value = "cloud/gps/alarm/rest/strategy/liststrategy", method = RequestMethod.POST,consumes=MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	@Headers("Content-Type: " + MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	public String listStrategy(Map<String, ?> parameters);
	
	/**
	 * Sends a single parameters string to the suffixed path, in the same way as the other String
	 * methods.
	 */
	@RequestMapping(value="cloud/gps/alarm/rest/alarmLevel/saveOrUpdateCarAlarmLevel"+BACK_DYNAMIC_SUFFIX,method=RequestMethod.POST)
	public String saveOrUpdateCarAlarmLevel(@RequestParam("parameters") String parameters);

	@RequestMapping(value="cloud/gps/alarm/rest/alarmLevel/getAlarmLevelList"+BACK_DYNAMIC_SUFFIX,method=RequestMethod.POST)
	public String getAlarmLevels(@RequestParam("parameters") String parameters);
	
	/**
	 * The filter map is sent as form fields. The page variant below is called the same way and
	 * differs only in its path.
	 */
	@RequestMapping(value="cloud/gps/alarm/rest/alarmInfo/queryCarAlarmInfoList"+BACK_DYNAMIC_SUFFIX,method=RequestMethod.POST,consumes=MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	@Headers("Content-Type: " + MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	public String queryCarAlarmInfoList(Map<String, ?> parameters);
	
	@RequestMapping(value="cloud/gps/alarm/rest/alarmInfo/queryCarAlarmInfoPage"+BACK_DYNAMIC_SUFFIX,method=RequestMethod.POST,consumes=MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	@Headers("Content-Type: " + MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	public String queryCarAlarmInfoPage(Map<String, ?> parameters);
	
	@RequestMapping(value="cloud/gps/alarm/rest/alarmInfo/findCarAlarmInfoById"+BACK_DYNAMIC_SUFFIX,method=RequestMethod.POST)
	public String findCarAlarmInfoById(@RequestParam("parameters") String parameters);
	
	/**
	 * This and punish both post a single parameters string to suffixed alarmInfo paths.
	 */
	@RequestMapping(value="cloud/gps/alarm/rest/alarmInfo/process"+BACK_DYNAMIC_SUFFIX,method=RequestMethod.POST)
	public String process(@RequestParam("parameters") String parameters);
	
	@RequestMapping(value="cloud/gps/alarm/rest/alarmInfo/punish"+BACK_DYNAMIC_SUFFIX,method=RequestMethod.POST)
	public String punish(@RequestParam("parameters") String parameters);
	
}
