/*
 * Builds a combined facility count for an organization and the organizations under it. The
 * organization ids and the optional comma-separated division ids are passed to the raw-water and
 * water-supply services, and also to the point service unless the company type is 2. Each service
 * returns one entry. The entries become the result's data list, their counts are summed into its
 * total, and each entry's percent is then set from its own count and that total.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ComprehensivePointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class ComprehensivePointServiceImpl
        implements ComprehensivePointService {

    private static final Logger log =
            LoggerFactory.getLogger(ComprehensivePointServiceImpl.class);

    @Resource
    private PointService pointService;

    @Resource
    private RawWaterPointService rawWaterPointService;

    @Resource
    private WaterSupplyPointService supplyPointService;

    @Resource
    private UmsManagerService umsManagerService;

    @Override
    public ComprehensiveWaterDTO pointTypeAnalyze(String tenantId, String orgId,
            Integer companyType, String divisionIds) {
        ComprehensiveWaterDTO dto = new ComprehensiveWaterDTO();
        List<ComprehensiveWaterDTO> list = Lists.newArrayList();

        // The organization itself is added only when the lookup returns ids under it. An empty or
        // null result is passed on to the services unchanged.
        Set<String> orgIds =
                umsManagerService.getOrgIdByParentId(tenantId, orgId, true);
        if (CollUtil.isNotEmpty(orgIds)) {
            orgIds.add(orgId);
        }

        // 行政区域ID集合
        List<String> divisionList = Lists.newArrayList();
        if (StringUtils.hasText(divisionIds)) {
            // For example, "a,b" gives ["a","b"]. When no text is given, the list stays empty
            // rather than null.
            divisionList = Lists.newArrayList(divisionIds.split(","));
        }

        // 获取原水生产数量
        list.add(rawWaterPointService.getTypeAnalyze(tenantId, orgIds,
                divisionList));

        // 供水点数量
        list.add(supplyPointService.getTypeAnalyze(tenantId, orgIds,
                divisionList));

        // 企业类型不为2时统计点位数量
        if (companyType == null || 2 != companyType) {
            // A null company type, or any value other than 2, adds the point entry. With 2, the
            // list holds only two entries.
            list.add(pointService.getTypeAnalyze(tenantId, orgIds,
                    divisionList));
        }

        dto.setDataList(list);
        // The total is the sum of the entry counts; counts of 3, 5 and 2 give 10.
        dto.setCount(list.stream().mapToInt(ComprehensiveWaterDTO::getCount)
                .sum());

        // The percent step has to run after the total is set, because it reads dto.getCount().
        for(ComprehensiveWaterDTO waterDTO: list){
            waterDTO.setPercent(DoubleUtils.getTwoValueCompare(waterDTO.getCount().doubleValue(),
                    dto.getCount().doubleValue()));
        }

        return dto;
    }
}
