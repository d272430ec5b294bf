package com.valdanix.cloud.ccx.service.http.feign;

import com.valdanix.cloud.ccx.model.dto.http.xxljob.XxlJobGroupDto;
import com.valdanix.cloud.ccx.model.dto.http.xxljob.XxlJobInfoDto;
import com.valdanix.cloud.ccx.model.dto.http.xxljob.XxlJobResultDto;

import feign.Response;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * xxl job  
 *
 */
@Component
@FeignClient(
		name = "XXL-JOB",
		url = "${vortex.feign.url.xxl-job:}"
)
public interface IXxlJobFeignService {

	/**
	 * login 
	 *
	 * @param userName
	 * @param password
	 * @return
	 */
	@PostMapping("/xxl-job-admin/login")
	Response login(@RequestParam("userName") String userName, @RequestParam("password") String password);

	/**
	 * 获取执行分组列表 
	 *
	 * @param cookie
	 * @param start
	 * @param length
	 * @return
	 */
	@PostMapping("/xxl-job-admin/jobgroup/pageList")
	XxlJobResultDto<List<XxlJobGroupDto>> jobgroupPageList(@RequestHeader("Cookie") String cookie, 
			@RequestParam(value = "start") int start, @RequestParam(value = "length") int length);
	
	/**
	 * 任务列表 
	 *
	 * @param cookie
	 * @param jobGroup
	 * @param triggerStatus
	 * @param executorHandler
	 * @param start
	 * @param length
	 * @return
	 */
	@PostMapping("/xxl-job-admin/jobinfo/pageList")
	XxlJobResultDto<List<XxlJobInfoDto>> jobinfoPageList(@RequestHeader("Cookie") String cookie, 
			@RequestParam(value = "jobGroup") int jobGroup, @RequestParam(value = "triggerStatus") int triggerStatus,
			@RequestParam(value = "executorHandler") String executorHandler,
			@RequestParam(value = "start") int start, @RequestParam(value = "length") int length);
	
	/**
	 * trigger 
	 *
	 * @param cookie
	 * @param jobId
	 * @param executorParam
	 * @param addressList
	 * @return
	 */
	@PostMapping("/xxl-job-admin/jobinfo/trigger")
	Response trigger(@RequestHeader("Cookie") String cookie, @RequestParam("id") int jobId, 
			@RequestParam("executorParam") String executorParam, 
			@RequestParam("addressList") String addressList);
}
