/*
 * Scheduled job enterpriseCodeTask, which runs EnterpriseCodeMarkService.code for the tenant id
 * passed as the job parameter. When no parameter is given it uses a fixed tenant id.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.drainage;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseCodeMarkService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class EnterpriseCodeTask {


    private static final Logger log = LoggerFactory.getLogger(EnterpriseCodeTask.class);
    @Resource
    private EnterpriseCodeMarkService enterpriseCodeMarkService;

    @XxlJob(value = "enterpriseCodeTask")
    public ReturnT<String> enterpriseCodeTask(String param) {
        String tenantId = param;
        // StrUtil.isEmpty treats both null and "" as empty, so either one selects the default.
        // Whitespace-only text passes through as the tenant id.
        if(StrUtil.isEmpty(param)) {
            tenantId = "00058d8f49d04fc988140dc6e2f6b292";
            log.info("未输入评分租户参数 默认为: {}", tenantId);
        }
        log.info("评分租户参数为: {}", tenantId);

        // Failures are logged with their message only, and the job still returns SUCCESS.
        try {
            enterpriseCodeMarkService.code(tenantId);
        } catch (Exception e) {
            log.error("check expire license happened error,the error msg is {}", e.getMessage());
        }
        return ReturnT.SUCCESS;
    }




}
