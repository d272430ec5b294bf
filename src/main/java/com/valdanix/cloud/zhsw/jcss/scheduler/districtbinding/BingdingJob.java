/*
 * Runs the district facility binding update for the single tenant id set by the UMS_TENANT_ID
 * property, logging the start and end times.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.districtbinding;

import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.text.ParseException;
import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class BingdingJob {
    private static final Logger log = LoggerFactory.getLogger(BingdingJob.class);

    @Resource
    private DistrictService districtService;
    @Value("${UMS_TENANT_ID}")
    private String tenantId;

    @XxlJob(value = "bingdingJob")
    public ReturnT<String> bingdingJob(String param) throws ParseException {

        log.info("片区设施绑定关联关系开始============" + LocalDateTime.now());
        // The param argument is not read, and the tenant comes only from configuration. Any
        // exception from the service propagates to the job runner instead of a SUCCESS return.
        districtService.updateDistrictBinding(tenantId);
        log.info("片区设施绑定关联关系结束============" + LocalDateTime.now());
        return ReturnT.SUCCESS;
    }

}
