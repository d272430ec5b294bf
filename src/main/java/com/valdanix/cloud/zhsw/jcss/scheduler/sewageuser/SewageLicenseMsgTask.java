/*
 * XXL-JOB handler "sewageLicenseMsg": each trigger runs
 * RemindRecordService.checkLicenseRemind(true) once and ignores the job parameter.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.sewageuser;

import com.valdanix.cloud.zhsw.jcss.service.sewageuser.RemindRecordService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SewageLicenseMsgTask {
    private static final Logger log = LoggerFactory.getLogger(SewageLicenseMsgTask.class);
    @Resource
    private RemindRecordService remindRecordService;

    @XxlJob(value = "sewageLicenseMsg")
    public ReturnT<String> sewageLicenseMsg(String param) {
        try {
            remindRecordService.checkLicenseRemind(true);
        } catch (Exception e) {
            // The exception is swallowed here and only its message is logged, without a stack
            // trace.
            log.error("check license remind happened error,the error msg is {}", e.getMessage());
        }
        // Returned on every path, so a failed check still shows as a successful run.
        return ReturnT.SUCCESS;
    }
}
