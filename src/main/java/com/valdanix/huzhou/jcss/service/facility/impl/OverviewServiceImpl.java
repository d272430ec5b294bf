/*
 * Builds a three-entry warning list for the overview by calling FacilityService.nowWarning once
 * per category type, after requiring at least one facility category in the query. The query's
 * properties are copied once into a FactorWarnQueryDTO, and all three calls reuse and change that
 * same object in turn. The "1" and "2" entries each filter by a single category. The last entry
 * clears that filter, passes the full category list, and is tagged "3".
 */
package com.valdanix.huzhou.jcss.service.facility.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.huzhou.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.facility.OverviewQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.FacilityWarnTrendDTO;
import com.valdanix.huzhou.jcss.service.facility.FacilityService;
import com.valdanix.huzhou.jcss.service.facility.OverviewService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class OverviewServiceImpl implements OverviewService {
    private static final Logger log = LoggerFactory.getLogger(OverviewServiceImpl.class);
    @Resource
    private FacilityService facilityService;

    @Override
    public List<FacilityWarnTrendDTO> nowWarning(OverviewQueryDTO queryDTO) {
        // Throws Hutool's IllegalArgumentException with this message when the category list is
        // null or empty.
        Assert.isTrue(CollUtil.isNotEmpty(queryDTO.getFacilityCategories()),"设施分类集合为空");
        List<FacilityWarnTrendDTO> warnTrendDTOList = Lists.newArrayList();
        FactorWarnQueryDTO warnQueryDTO = new FactorWarnQueryDTO();
        BeanUtils.copyProperties(queryDTO,warnQueryDTO);
        warnTrendDTOList.add(getFacilityNowWarning("1",queryDTO,warnQueryDTO));

        warnTrendDTOList.add(getFacilityNowWarning("2",queryDTO,warnQueryDTO));

        // A null type takes the branch that queries all requested categories at once; it is the
        // only call that clears the single-category filter.
        warnTrendDTOList.add(getFacilityNowWarning(null,queryDTO,warnQueryDTO));

        return warnTrendDTOList;
    }

    private FacilityWarnTrendDTO getFacilityNowWarning(String type, OverviewQueryDTO queryDTO,FactorWarnQueryDTO warnQueryDTO) {
        if (StrUtil.isEmpty(type)){
            warnQueryDTO.setFacilityCategory(null);
            warnQueryDTO.setFacilityCategories(queryDTO.getFacilityCategories());
            FacilityWarnTrendDTO monitorWarnDTO = facilityService.nowWarning(warnQueryDTO);
            monitorWarnDTO.setFacilityType("3");
            return monitorWarnDTO;
        }
        // The shared DTO keeps this category until the next call overwrites or clears it.
        warnQueryDTO.setFacilityCategory(type);
        FacilityWarnTrendDTO dto = facilityService.nowWarning(warnQueryDTO);
        dto.setFacilityType(type);
        return dto;
    }
}
