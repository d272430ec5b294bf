/*
 * Builds the overview's warning figures by querying FacilityService once for each facility
 * category "1", "2" and "3". The three results are returned in that order, each tagged with its
 * category. Both public methods copy the overview query into one FactorWarnQueryDTO, clear its
 * category list and pass that same object to the helpers. Each helper overwrites the single
 * category before its call, so the calls must run one after another.
 */
package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import cn.hutool.core.collection.CollUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.OverviewQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnTrendDTO;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.facility.OverviewService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 概览
 *
 */
@Service
public class OverviewServiceImpl implements OverviewService {

    private static final Logger log = LoggerFactory.getLogger(OverviewServiceImpl.class);

    @Resource
    private FacilityService facilityService;

    @Override
    public List<FacilityWarnTrendDTO> nowWarning(OverviewQueryDTO queryDTO) throws Exception {
        List<FacilityWarnTrendDTO> warnTrendDTOList = Lists.newArrayList();
        FactorWarnQueryDTO warnQueryDTO = new FactorWarnQueryDTO();
        // Copies only the properties whose names match between the two query classes.
        BeanUtils.copyProperties(queryDTO, warnQueryDTO);
        // Cleared so that no category list copied from the request is passed on; each helper sets
        // a single category instead.
        warnQueryDTO.setFacilityCategories(null);
        warnTrendDTOList.add(getFacilityNowWarning("1", warnQueryDTO));
        warnTrendDTOList.add(getFacilityNowWarning("2", warnQueryDTO));
        warnTrendDTOList.add(getFacilityNowWarning("3", warnQueryDTO));

        return warnTrendDTOList;
    }

    @Override
    public List<FacilityWarnInfoDTO> warnInfoByTime(OverviewQueryDTO queryDTO) throws Exception {
        List<FacilityWarnInfoDTO> warnInfoList = Lists.newArrayList();

        FactorWarnQueryDTO warnQueryDTO = new FactorWarnQueryDTO();
        BeanUtils.copyProperties(queryDTO, warnQueryDTO);
        warnQueryDTO.setFacilityCategories(null);
        // Set only on the warn-info path; the now-warning path keeps whatever value was copied.
        warnQueryDTO.setIsTotal(true);
        warnInfoList.add(getFacilityWarnInfo("1", warnQueryDTO));
        warnInfoList.add(getFacilityWarnInfo("2", warnQueryDTO));
        warnInfoList.add(getFacilityWarnInfo("3", warnQueryDTO));
        return warnInfoList;
    }

    /**
     * Returns the first row of facilityService.warnInfo for the category, tagged with that
     * category; on a null or empty result it returns a blank DTO with no facility type set.
     */
    private FacilityWarnInfoDTO getFacilityWarnInfo(String type, FactorWarnQueryDTO warnQueryDTO) throws Exception {
        FacilityWarnInfoDTO dto = new FacilityWarnInfoDTO();
        warnQueryDTO.setFacilityCategory(type);
        List<FacilityWarnInfoDTO> warnInfoList = facilityService.warnInfo(warnQueryDTO);
        if (CollUtil.isEmpty(warnInfoList)) {
            return dto;
        }
        dto = warnInfoList.get(0);
        dto.setFacilityType(type);
        return dto;
    }

    /**
     * Tags the single trend result for the category with that category before returning it.
     */
    private FacilityWarnTrendDTO getFacilityNowWarning(String type, FactorWarnQueryDTO warnQueryDTO) throws Exception {
        warnQueryDTO.setFacilityCategory(type);
        FacilityWarnTrendDTO dto = facilityService.nowWarning(warnQueryDTO);
        dto.setFacilityType(type);
        return dto;
    }

}
