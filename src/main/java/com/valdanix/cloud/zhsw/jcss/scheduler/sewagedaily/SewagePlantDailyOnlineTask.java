/*
 * Scheduled XXL-JOB handler that asks the JCSS service for the configured tenant's facilities of
 * the sewage-plant type, then reports success to the scheduler.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.sewagedaily;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.SewagePlantDailyOnlineService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description 污水厂每日在线统计定时
 */
@Component
public class SewagePlantDailyOnlineTask {

    private static final Logger log = LoggerFactory.getLogger(SewagePlantDailyOnlineTask.class);

    /**
     * Tenant passed to the JCSS lookup, read from the UMS_TENANT_ID property.
     */
    @Value("${UMS_TENANT_ID}")
    private String tenantId;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private SewagePlantService sewagePlantService;

    @Resource
    private SewagePlantDailyOnlineService sewagePlantDailyOnlineService;


    /**
     * Runs under the job name dailyOnline; the scheduler's param string is not read.
     */
    @XxlJob(value = "dailyOnline")
    public ReturnT<String> dailyOnline(String param) {

        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        // Filters by the enum constant's name, so the type code sent is the literal SEWAGE_PLANT.
        facilitySearchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
        iJcssService.getList(tenantId,facilitySearchDTO);

        // Returned whenever getList completes normally; an exception thrown by getList propagates
        // to the job executor instead.
        return ReturnT.SUCCESS;
    }

}
