/*
 * XXL-JOB handler "sewageLicenseExpireRemind": each trigger runs
 * RemindRecordService.checkExpireLicense(false) once and ignores the job parameter.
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
public class SewageLicenseExpireRemindTask {
    private static final Logger log = LoggerFactory.getLogger(SewageLicenseExpireRemindTask.class);
    @Resource
    private RemindRecordService remindRecordService;

    @XxlJob(value = "sewageLicenseExpireRemind")
    public ReturnT<String> sewageLicenseExpireRemind(String param) {
        try {
            remindRecordService.checkExpireLicense(false);
        } catch (Exception e) {
            // Any exception from the check ends here, logged by message only and without a stack
            // trace.
            log.error("check expire license happened error,the error msg is {}", e.getMessage());
        }
        // Reached on every path, so the scheduler records each run as a success even when the
        // check threw.
        return ReturnT.SUCCESS;
    }
}
