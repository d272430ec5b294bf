/*
 * Finds a tenant's sewerage_user facilities whose drainage or sewage licence end date has passed.
 * Facilities come from IJcssService; each one's dataJson supplies a 是 flag and a yyyy-MM-dd end
 * date per licence. Two separate filters over the same list fill the two result lists, so one
 * facility can appear in both.
 */
package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.date.DateUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.FacilityDrainageCountDTO;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.DataQueryService;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class DataQueryServiceImpl implements DataQueryService {

    /**
     * Remote facility query client, injected by Spring.
     */
    @Resource
    private IJcssService jcssService;

    @Override
    public FacilityDrainageCountDTO getExpiredList(String tenantId) {
        FacilityDrainageCountDTO drainageCount = new FacilityDrainageCountDTO();
        FacilitySearchDTO dto = new FacilitySearchDTO();
        dto.setTypeCode("sewerage_user");
        // 获取设施列表
        Collection<FacilityDTO> list = jcssService.getList(tenantId, dto);
        // A null result is replaced by an empty list so both streams below yield empty lists
        // instead of failing.
        if (list == null) {
            list = Lists.newArrayList();
        }
        // Keeps an entry only if dataJson and psEndDate exist, hasPsLicenseName is exactly 是, and
        // the current time is later than the parsed psEndDate; now() is read again for each
        // element.
        List<FacilityDTO> psList = list.stream().filter(a -> a.getDataJson() != null && a.getDataJson().get("psEndDate") != null
                && "是".equals(a.getDataJson().get("hasPsLicenseName")) && LocalDateTime.now().isAfter(DateUtil.parseLocalDateTime(a.getDataJson().get("psEndDate").toString(), "yyyy-MM-dd"))).collect(Collectors.toList());
        drainageCount.setDrainageExpiredList(psList);
        List<FacilityDTO> pwList = list.stream().filter(a -> a.getDataJson() != null && a.getDataJson().get("pwEndDate") != null
                && "是".equals(a.getDataJson().get("hasPwLicenseName")) && LocalDateTime.now().isAfter(DateUtil.parseLocalDateTime(a.getDataJson().get("pwEndDate").toString(), "yyyy-MM-dd"))).collect(Collectors.toList());
        drainageCount.setSewageExpiredList(pwList);
        return drainageCount;
    }
}
