/*
 * Computes, for each of six facility types of the tenant given as the job parameter, the bounding
 * box of all facility coordinates and saves it as GeoRange rows. For each type, it pages through
 * the SDK facility query until an empty page comes back, then builds the ranges from everything
 * collected. Point types get one range per appendant value taken from each facility's data JSON.
 * Other types get one range for the whole type. Existing rows loaded at the start are reused, so
 * their stored fields travel into the final batch save, which runs once after all types are done.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.georange;

import cn.hutool.core.collection.CollUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GeoRange;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.GeoRangeService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CalculateGeoRangeJob {

    private static final Logger log = LoggerFactory.getLogger(CalculateGeoRangeJob.class);

    /**
     * Page size for each SDK facility query; pages are requested from 0 upward until one comes
     * back with no rows.
     */
    private static final int DEFAULT_PAGE_SIZE = 1000;

    /**
     * Separates coordinate pairs in a multi-point geometry string; each pair is itself
     * "longitude,latitude".
     */
    public static final String SEMICOLON = ";";

    @Resource
    private IJcssService iJcssService;

    @Resource
    private GeoRangeService geoRangeService;

    @XxlJob(
            value = "calculateGeoRangeJob")
    public ReturnT<String> calculateGeoRange(String param) {
        log.info("租户{}基础设施经纬度范围计算开始", param);
        // Type codes are the lower-cased enum names and are compared the same way further down, so
        // the two must stay in step.
        List<String> typeCodes = Lists.newArrayList();
        typeCodes.add(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT));
        typeCodes.add(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT));
        typeCodes.add(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT));
        typeCodes.add(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT));
        typeCodes.add(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT));
        typeCodes.add(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase(Locale.ROOT));
        List<GeoRange> ranges = Lists.newArrayList();
        Map<String, List<GeoRange>> typeMap = Maps.newHashMap();
        // Stored ranges are grouped by type code so that each type can find and reuse its existing
        // rows instead of always creating new ones.
        List<GeoRange> res = geoRangeService.getList(param);
        if(CollUtil.isNotEmpty(res)) {
            typeMap = res.stream().collect(Collectors.groupingBy(GeoRange::getFacilityTypeCode));
        }
        // 遍历所有类型的设施
        for (String typeCode : typeCodes) {
            List<FacilityDTO> facilityList = Lists.newArrayList();
            FacilitySdkFilterDTO filterDTO = new FacilitySdkFilterDTO();
            filterDTO.setTypeCode(typeCode);
            filterDTO.setSize(DEFAULT_PAGE_SIZE);
            int pageNum = 0;
            while (true) {
                filterDTO.setPage(pageNum);
                // The loop ends only through the breaks below: an empty page either ends a type
                // with no facilities, or triggers the range calculation for the facilities
                // collected so far.
                DataStore<FacilityDTO> pageForSdk = iJcssService.getPageForSdk(param, null, filterDTO);
                if(CollUtil.isEmpty(pageForSdk.getRows())) {
                    // A type whose first page is already empty produces no range at all, so any
                    // stored row for it is left as it was.
                    if(CollUtil.isEmpty(facilityList)) {
                        break;
                    } else {
                        // 见得到要计算点设施范围的
                        if(typeCode.equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))
                                || typeCode.equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))
                                || typeCode.equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
                            List<GeoRange> rangeList = typeMap.get(typeCode);
                            Map<Integer, GeoRange> rangeMap = Maps.newHashMap();
                            if (CollUtil.isNotEmpty(rangeList)) {
                                // Stored point ranges are keyed by appendant, so a recomputed
                                // group reuses the row with the same appendant.
                                rangeMap = rangeList.stream().collect(Collectors.toMap(GeoRange::getAppendant, Function.identity()));
                            }
                            Map<Integer, List<FacilityDTO>> appendantMap = Maps.newHashMap();
                            // Water supply points keep their appendant under "appendId", while the
                            // other point types use "appendantId". Facilities without the key, or
                            // with empty data JSON, are left out of every point range.
                            if (typeCode.equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                                appendantMap = facilityList.stream()
                                        .filter(e -> CollUtil.isNotEmpty(e.getDataJson())
                                                && e.getDataJson().containsKey("appendId"))
                                        .collect(Collectors.groupingBy(e -> Integer.parseInt(e.getDataJson().get("appendId").toString())));
                            } else {
                                appendantMap = facilityList.stream()
                                        .filter(e -> CollUtil.isNotEmpty(e.getDataJson())
                                                && e.getDataJson().containsKey("appendantId"))
                                        .collect(Collectors.groupingBy(e -> Integer.parseInt(e.getDataJson().get("appendantId").toString())));
                            }
                            for (Map.Entry<Integer, List<FacilityDTO>> listEntry : appendantMap.entrySet()) {
                                GeoRange geoRange = new GeoRange();
                                // With no stored row for this appendant, the new GeoRange from
                                // above is kept and all of its fields are set here.
                                if(CollUtil.isNotEmpty(rangeMap)
                                        && rangeMap.containsKey(listEntry.getKey())) {
                                    geoRange = rangeMap.get(listEntry.getKey());
                                }
                                geoRange.setAppendant(listEntry.getKey());
                                // The display label is looked up in PointAppendantEnum by the same
                                // integer key used for grouping.
                                geoRange.setAppendantStr(IBaseEnum.fromValue(PointAppendantEnum.class, listEntry.getKey()).getValue());
                                geoRange.setTenantId(param);
                                geoRange.setFacilityTypeCode(typeCode);
                                // Facilities with no geometry are dropped before the bounds are
                                // computed.
                                List<GeometryInfoDTO> dtoList = listEntry.getValue().stream().map(FacilityDTO::getGeometryInfo).filter(Objects::nonNull).collect(Collectors.toList());
                                setRange(geoRange, dtoList);
                                ranges.add(geoRange);
                            }
                            break;
                        } else {
                            List<GeoRange> rangeList = typeMap.get(typeCode);
                            // Non-point types keep a single row per type, so only the first stored
                            // row for the type is reused.
                            GeoRange geoRange = new GeoRange();
                            if (CollUtil.isNotEmpty(rangeList)) {
                                geoRange = rangeList.get(0);
                            }
                            geoRange.setFacilityTypeCode(typeCode);
                            geoRange.setTenantId(param);
                            List<GeometryInfoDTO> dtoList = facilityList.stream().map(FacilityDTO::getGeometryInfo).filter(Objects::nonNull).collect(Collectors.toList());
                            setRange(geoRange, dtoList);
                            ranges.add(geoRange);
                            break;
                        }
                    }
                } else {
                    facilityList.addAll(pageForSdk.getRows());
                }
                pageNum++;
            }
        }
        // All types are written in one batch at the end, so a failure part-way through the loop
        // saves nothing.
        if(CollUtil.isNotEmpty(ranges)) {
            geoRangeService.saveOrUpdateBatch(ranges);
        }
        log.info("租户{}基础设施经纬度范围计算结束", param);
        return ReturnT.SUCCESS;
    }

    /**
     * Widens four running extremes over every coordinate pair, with longitude first and latitude
     * second in each pair. If no pair is usable, the range is stored as min = Double.MAX_VALUE and
     * max = -Double.MAX_VALUE.
     */
    private void setRange(GeoRange geoRange, List<GeometryInfoDTO> dtoList) {
        double minLatitude = Double.MAX_VALUE;
        double maxLatitude = -Double.MAX_VALUE;
        double minLongitude = Double.MAX_VALUE;
        double maxLongitude = -Double.MAX_VALUE;
        for(GeometryInfoDTO dto : dtoList) {
            // A point geometry holds one pair, e.g. "120.1,30.2", which sets all four bounds at
            // once: longitude 120.1 and latitude 30.2.
            if(dto.getType().equals(GisCategoryEnum.POINT.name().toLowerCase())) {
                String[] split = dto.getLngLats().split(",");
                if(split.length < 2) {
                    continue;
                }
                minLatitude = Math.min(minLatitude, Double.parseDouble(split[1]));
                maxLatitude = Math.max(maxLatitude, Double.parseDouble(split[1]));
                minLongitude = Math.min(minLongitude, Double.parseDouble(split[0]));
                maxLongitude = Math.max(maxLongitude, Double.parseDouble(split[0]));
            } else {
                // Other geometries hold pairs joined by semicolons, e.g. "120.1,30.2;120.5,30.0",
                // which gives longitude 120.1–120.5 and latitude 30.0–30.2.
                String[] split = dto.getLngLats().split(SEMICOLON);
                // A non-point string with fewer than two pairs is skipped as a whole, so it adds
                // nothing to the bounds.
                if(split.length < 2) {
                    continue;
                }
                for(String s : split) {
                    String[] strings = s.split(",");
                    // A malformed pair with no comma is skipped, but the other pairs of the same
                    // geometry still count.
                    if(strings.length < 2) {
                        continue;
                    }
                    minLatitude = Math.min(minLatitude, Double.parseDouble(strings[1]));
                    maxLatitude = Math.max(maxLatitude, Double.parseDouble(strings[1]));
                    minLongitude = Math.min(minLongitude, Double.parseDouble(strings[0]));
                    maxLongitude = Math.max(maxLongitude, Double.parseDouble(strings[0]));
                }
            }
        }
        geoRange.setMinLatitude(minLatitude);
        geoRange.setMaxLatitude(maxLatitude);
        geoRange.setMinLongitude(minLongitude);
        geoRange.setMaxLongitude(maxLongitude);
    }
}
