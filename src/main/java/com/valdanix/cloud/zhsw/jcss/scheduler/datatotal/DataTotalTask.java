/*
 * Provides an XXL-JOB handler that refreshes the cockpit asset totals by calling
 * IntegratedCockpitService.updAssertInfoTotal with the job param as the tenant id. It turns the
 * outcome into a ReturnT with code 200 or 500.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.datatotal;

import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.AssertTotalDTO;
import com.valdanix.cloud.zhsw.jcss.service.integratedcockpit.IntegratedCockpitService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class DataTotalTask {

	private static final Logger log = LoggerFactory.getLogger(DataTotalTask.class);

	@Resource
	private IntegratedCockpitService integratedCockpitService;

	@XxlJob(value = "assertInfoTotal")
	public ReturnT<String> assertInfoTotal(String param) {
		ReturnT returnT = new ReturnT();
		try {
			// The param is passed on unchanged, with no default when it is blank. Any exception is
			// logged by its message only and reported as code 500 with that message.
			updCache(param);
		} catch (Exception e) {
			log.error("update the total of assert happened error,the error msg is {}", e.getMessage());
			returnT.setCode(500);
			returnT.setMsg(String.format("update the total of assert happened error,the error msg is %s", e.getMessage()));
			return returnT;
		}
		returnT.setCode(200);
		returnT.setMsg(String.format("execute success,the tenantId is %s",param));
		return returnT;
	}

	/**
	 * Returns the service's result to direct callers; the job handler discards it.
	 */
	public AssertTotalDTO updCache(String tenantId) {
		return integratedCockpitService.updAssertInfoTotal(tenantId);
	}
}
