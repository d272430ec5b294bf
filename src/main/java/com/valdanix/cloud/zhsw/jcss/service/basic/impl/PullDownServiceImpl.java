/*
 * Serves option lists for drop-down menus. Most lists come from enums: `init` scans the enums
 * package once at startup and caches each flagged enum's key/label pairs by name, and
 * `getPullDownList` reads from that cache. A few enums are converted on every call instead.
 * District, road and water-supply lists come from other services or the mapper, scoped by tenant.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ClassUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.annotation.EnumAttribute;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.MonitorTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PullDownTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.SewageDealEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.SewageLevelEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyLineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PullDownService;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 下拉服务
 *
 */
@Service
public class PullDownServiceImpl implements PullDownService {

    private static final Logger log = LoggerFactory.getLogger(PullDownServiceImpl.class);

    @Resource
    private DistrictService districtService;

    @Resource
    private LineService lineService;

    @Resource
    private ManholeService manholeService;

    @Resource
    private WaterSupplyLineMapper waterSupplyLineMapper;

    /**
     * Static cache filled only by `init` and read by `getPullDownList`. It is keyed by the
     * `EnumAttribute` name, so a lookup before `init` has run finds nothing.
     */
    private static Map<String, List<CommonEnumValueItemDTO>> PULL_DOWN_LIST = Maps.newConcurrentMap();

    /**
     * Runs once after injection. A class is cached only if it carries `EnumAttribute`, has a
     * non-blank name and has `isDropDown` set. Other classes in the package are skipped.
     */
    @PostConstruct
    public void init() {
        Set<Class<?>> classes = ClassUtil.scanPackage("com.valdanix.cloud.zhsw.jcss.enums");
        for (Class<?> clazz : classes) {
            EnumAttribute enumAttribute = clazz.getAnnotation(EnumAttribute.class);
            if (null == enumAttribute) {
                continue;
            }
            String name = enumAttribute.name();
            boolean isDropDown = enumAttribute.isDropDown();
            if (StrUtil.isNotBlank(name) && isDropDown) {
                // The raw cast lets a wildcard `Class` be passed to `IBaseEnum.toMap`. Each map
                // entry becomes one item, with the enum key as key and its label as value.
                Map<Integer, String> enumMap = IBaseEnum.toMap((Class) clazz);
                List<CommonEnumValueItemDTO> list = enumMap.entrySet().stream()
                        .map(a -> new CommonEnumValueItemDTO(a.getKey(), a.getValue())).collect(Collectors.toList());
                // If two enums declare the same name, whichever is put later replaces the earlier
                // list.
                PULL_DOWN_LIST.put(name, list);
            }
        }
    }

    @Override
    public List<CommonEnumValueItemDTO> getMonitorStationTypeList() {
        return IBaseEnum.toMap(MonitorTypeEnum.class).entrySet().stream()
                .map(a -> new CommonEnumValueItemDTO(a.getKey(), a.getValue())).collect(Collectors.toList());
    }

    @Override
    public List<CommonEnumValueItemDTO> getSewageLevelList() {
        return IBaseEnum.toMap(SewageLevelEnum.class).entrySet().stream()
                .map(a -> new CommonEnumValueItemDTO(a.getKey(), a.getValue())).collect(Collectors.toList());
    }

    @Override
    public List<CommonEnumValueItemDTO> getDistrictList(String tenantId) {
        // Keys here are facility ids and values are names, both strings. An empty or missing map
        // yields null, not an empty list.
        Map<String, String> map = districtService.facilityIdNameMap(tenantId);
        if (CollUtil.isEmpty(map)) {
            return null;
        }
        return map.entrySet().stream().map(a -> new CommonEnumValueItemDTO(a.getKey(), a.getValue()))
                .collect(Collectors.toList());
    }

    @Override
    public List<CommonEnumValueItemDTO> getSewageDealList() {
        return IBaseEnum.toMap(SewageDealEnum.class).entrySet().stream()
                .map(a -> new CommonEnumValueItemDTO(a.getKey(), a.getValue())).collect(Collectors.toList());
    }

    @Override
    public List<CommonEnumValueItemDTO> getPullDownList(String enumType, Integer category) {
        // An unknown or empty `enumType` is logged and answered with a new empty list, never null.
        List<CommonEnumValueItemDTO> dtoList = PULL_DOWN_LIST.get(enumType);
        if (CollUtil.isEmpty(dtoList)) {
            log.error("下拉列表为空");
            return Lists.newArrayList();
        }
        // 这个判断是在那边如果为雨水井，那就不查那边污水井的附属物 反过来也是
        if (!(null == category || !enumType.equals(PointAppendantEnum.class.getAnnotation(EnumAttribute.class).name()))) {
            if (category.equals(PointCategoryEnum.WSJ.getKey())) {
                dtoList = dtoList.stream()
                        .filter(e -> !e.getValue().toString().contains(PullDownTypeEnum.YS.getValue()))
                        .collect(Collectors.toList());
            }
            if (category.equals(PointCategoryEnum.YSJ.getKey())) {
                dtoList = dtoList.stream()
                        .filter(e -> !e.getValue().toString().contains(PullDownTypeEnum.WS.getValue()))
                        .collect(Collectors.toList());
            }
        }
        // Each item is copied into a new DTO in a new list, so callers that change the result
        // leave the cached list untouched.
        return dtoList.stream().map(a -> new CommonEnumValueItemDTO(a.getKey(), a.getValue()))
                .collect(Collectors.toList());
    }

    @Override
    public List<String> getRoadPullDownList(String tenantId, String facilityType) {
        // `facilityType` must exactly match the lower-cased constant name, such as "line" or
        // "manhole". `Locale.ROOT` keeps that lower-casing the same under any default locale. Any
        // other value returns null.
        if (facilityType.equals(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT))) {
            LineQueryDTO queryDTO = new LineQueryDTO();
            queryDTO.setTenantId(tenantId);
            return lineService.getRoadList(queryDTO);
        } else if (facilityType.equals(FacilityTypeEnum.MANHOLE.name().toLowerCase(Locale.ROOT))) {
            PointQueryDTO queryDTO = new PointQueryDTO();
            queryDTO.setTenantId(tenantId);
            return manholeService.getRoadList(queryDTO);
        }
        return null;
    }

    @Override
    public List<String> getWaterSupplyDsPullDownList(String tenantId) {
        return waterSupplyLineMapper.getWaterSupplyDsPullDownList(tenantId);
    }
}
