/*
 * Exposes an XXL-Job handler named "consistency" that, when triggered, calls the injected
 * ConsistencyScheduler's handleHistory with 100 and reports success.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.consistencyJob;

import com.valdanix.tool.consistency.ConsistencyScheduler;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.text.ParseException;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class ConsistencyJob {
    @Resource
    ConsistencyScheduler scheduler;

    @XxlJob(value = "consistency")
    public ReturnT<String> consistency(String param) throws ParseException {

        // The incoming job parameter is ignored.
        scheduler.handleHistory(100);
        // Success is returned whenever handleHistory completes without throwing.
        return ReturnT.SUCCESS;
    }
}
