/*
 * Scheduled job drainageLicenseMsg, which calls DrainageRemindRecordService.checkLicenseRemind
 * with true.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.drainage;

import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageRemindRecordService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class DrainageLicenseMsgTask {

	private static final Logger log = LoggerFactory.getLogger(DrainageLicenseMsgTask.class);
	
	@Resource
    private DrainageRemindRecordService remindRecordService;
	
	@XxlJob(value = "drainageLicenseMsg")
    public ReturnT<String> drainageLicenseMsg(String param) {
        // Any exception is logged with its message only, without the stack trace, and the job
        // still reports SUCCESS to the scheduler.
        try {
        	remindRecordService.checkLicenseRemind(true);
        } catch (Exception e) {
        	log.error("check license remind happened error,the error msg is {}", e.getMessage());
        }
        return ReturnT.SUCCESS;
    }
}
