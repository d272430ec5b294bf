/*
 * Starts one district binding update for each stored sync configuration, each on the shared thread
 * pool. For each config it builds an optional JSON parameter from the facility class codes. It
 * passes that parameter, with the config's tenant, facility type code and type, to the district
 * service. The job returns without waiting for the submitted tasks.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.districtbinding;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictSyncConfigQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictSyncConfigDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictSyncConfigService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.text.ParseException;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class DistrictSyncConfigJob {
    private static final Logger log = LoggerFactory.getLogger(DistrictSyncConfigJob.class);

    @Resource
    private DistrictService districtService;
    @Resource
    private DistrictSyncConfigService districtSyncConfigService;
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;


    @XxlJob(value = "districtSyncConfigJob")
    public ReturnT<String> districtSyncConfigJob(String param) throws ParseException {

        log.info("片区配置同步开始============" + LocalDateTime.now());
        List<DistrictSyncConfigDTO> list = districtSyncConfigService.list(new DistrictSyncConfigQueryDTO(), null);
        for (DistrictSyncConfigDTO config : list) {
            // Stays null unless the config has non-blank facility class codes; for codes "A,B" it
            // becomes {"facilityClassId":"A,B"}. An empty map never turns into "{}".
            String paramJson = null;
            Map<String, Object> map = new HashMap<>(8);
            if (StringUtils.hasText(config.getFacilityClassCodes())) {
                map.put("facilityClassId", config.getFacilityClassCodes());
            }
            if (CollUtil.isNotEmpty(map)) {
                paramJson = JSONObject.toJSONString(map);
            }
            // A copy is needed because the lambda can capture only an effectively final local.
            String finalParamJson = paramJson;
            // Failures inside a task do not reach this method, so the end log and SUCCESS can come
            // before the updates finish, or even if they fail.
            threadPoolTaskExecutor.execute(() -> districtService.updateDistrictBinding(config.getTenantId(),
                    config.getFacilityTypeCode(), finalParamJson, config.getType()));
        }
        log.info("片区配置同步结束============" + LocalDateTime.now());
        return ReturnT.SUCCESS;
    }


}
