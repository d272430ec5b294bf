/*
 * On each trigger, calls the drainage remind service's expiring licence check with the argument
 * false.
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
public class DrainageExpireRemindTask {
    private static final Logger log = LoggerFactory.getLogger(DrainageExpireRemindTask.class);

    @Resource
    private DrainageRemindRecordService remindRecordService;

    @XxlJob(value = "drainageExpireRemind")
    public ReturnT<String> drainageExpireRemind(String param) {
        // An Exception from the check is caught and only its message is logged, so the job still
        // reports SUCCESS to the scheduler.
        try{
            remindRecordService.checkExpireLicense(false);
        }catch (Exception e){
            log.error("check expire license happened error,the error msg is {}",e.getMessage());
        }
        return ReturnT.SUCCESS;
    }
}
