/*
 * Reads stored longitude and latitude ranges and merges the ranges that match one facility type
 * code into a single bounding box for a tenant.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GeoRange;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GeoRangeDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.GeoRangeMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.GeoRangeService;

import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 经纬度范围
 */
@Service
public class GeoRangeServiceImpl extends ServiceImpl<GeoRangeMapper, GeoRange> implements GeoRangeService {
    private static final Logger log = LoggerFactory.getLogger(GeoRangeServiceImpl.class);

    /**
     * Passes the tenant id straight to the mapper.
     */
    @Override
    public List<GeoRange> getList(String tenantId) {
        return baseMapper.getList(tenantId);
    }

    /**
     * Merges the matching ranges by taking the smallest minimum and the largest maximum of each
     * coordinate. Example: longitude ranges 120.0–121.0 and 119.5–120.5 give 119.5–121.0. With no
     * matching ranges it logs an error and returns a DTO with no bounds set.
     */
    @Override
    public GeoRangeDTO getFacilityRange(String tenantId, String facilityTypeCode, String appendantStr) {
        GeoRangeDTO dto = new GeoRangeDTO();
        List<GeoRange> geoRangeList = baseMapper.getListByTypeCode(tenantId, facilityTypeCode, appendantStr);
        if (CollUtil.isEmpty(geoRangeList)) {
            log.error("{}经纬度范围为空", facilityTypeCode);
            return dto;
        }
        //求取最小最大经纬度范围
        dto.setMinLongitude(geoRangeList.stream().map(GeoRange::getMinLongitude).min(Comparator.comparing(Double::doubleValue)).orElse(null));
        dto.setMaxLongitude(geoRangeList.stream().map(GeoRange::getMaxLongitude).max(Comparator.comparing(Double::doubleValue)).orElse(null));
        dto.setMinLatitude(geoRangeList.stream().map(GeoRange::getMinLatitude).min(Comparator.comparing(Double::doubleValue)).orElse(null));
        dto.setMaxLatitude(geoRangeList.stream().map(GeoRange::getMaxLatitude).max(Comparator.comparing(Double::doubleValue)).orElse(null));
        return dto;
    }

}
