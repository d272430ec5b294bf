/*
 * Wraps each Quartz run around the subclass's execute, logging the job data as JSON before and the
 * elapsed milliseconds after; exceptions are logged, not thrown to the scheduler.
 */
package com.valdanix.cloud.ddms.lib.quartz.job;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.quartz.QuartzJobBean;

public abstract class AbstractTask extends QuartzJobBean {
	protected final Logger logger = LoggerFactory.getLogger(getClass());

	@Override
	protected void executeInternal(JobExecutionContext context) throws JobExecutionException {
		// Start of the logged cost, e.g. a start at 1000 and an end at 1250 gives cost[250].
		long beginTime = System.currentTimeMillis();
		try {
			// 获取参数jobDataMap可取值，一般为Map或业务JavaBean 
            JobDataMap jobDataMap = context.getJobDetail().getJobDataMap();
            logger.info("Task Class[{}] start. jobDataMap: {}", getClass().getSimpleName(), JSON.toJSONString(jobDataMap));
            
            // JobDataMap is a Map<String, Object>, so it passes straight through to execute.
            execute(jobDataMap);
            
            logger.info("Task Class[{}] end successfully. cost[{}]", getClass().getSimpleName(), System.currentTimeMillis() - beginTime);  
        } catch (Exception e) {
        	String errMsg = "Task Class[%s] end with exception: %s";
        	errMsg = String.format(errMsg, getClass().getSimpleName(), e.toString());
        	logger.error(errMsg, e);
        }
	}

	/**
	 * 自定义业务执行过程.
	 * 如果出现异常，会不上抛。
	 */
	protected abstract void execute(Map<String, Object> dataMap) throws Exception;
}
