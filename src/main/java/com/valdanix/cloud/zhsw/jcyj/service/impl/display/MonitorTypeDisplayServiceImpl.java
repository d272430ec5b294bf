/*
 * Manages per-tenant display settings for monitor types, stored through the base mapper, and
 * reports how many facilities with bound devices each monitor type covers. queryList chooses
 * facility type codes, either from the caller or from a default set picked by type, and loads the
 * tenant's settings for them. It groups them by monitor type name and asks the real-time service
 * for a count per group through getBindCount, optionally narrowed to a management unit and its
 * child orgs. Saving, deleting and plain listing write or read the entity directly.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.display;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkVO;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.domain.display.MonitorTypeDisplay;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.MonitorTypeDisplayDTO;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.mapper.display.MonitorTypeDisplayMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.display.MonitorTypeDisplayService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 监测类型展示配置
 **/
@Service
public class MonitorTypeDisplayServiceImpl extends ServiceImpl<MonitorTypeDisplayMapper, MonitorTypeDisplay> implements MonitorTypeDisplayService {

    @Resource
    private IFactorRealTimeService factorRealTimeService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private IJcssService iJcssService;

    /**
     * The DTO's properties are copied onto a new entity, which is passed to the inherited
     * saveOrUpdate; any exception rolls the transaction back.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean saveOrUpdate(MonitorTypeDisplayDTO dto) {
        MonitorTypeDisplay display = new MonitorTypeDisplay();
        BeanUtils.copyProperties(dto, display);
        return saveOrUpdate(display);
    }

    @Override
    public List<MonitorTypeDisplayDTO> queryList(String tenantId, Integer type, String manageUnitId, String facilityTypeCodes) {
        // A null type makes the assertion throw before any query runs.
        Assert.isTrue(type != null, "数据类型为空", new Object[0]);
        Set<String> typeCodes = Sets.newHashSet();
        if (StrUtil.isNotEmpty(facilityTypeCodes)) {
            // Caller codes are split on commas as given, without trimming or lowercasing.
            typeCodes = Arrays.stream(facilityTypeCodes.split(",")).collect(Collectors.toSet());
        } else {
            assert type != null;
            // Defaults are lowercased enum names. The three line monitor point codes are always
            // included; type 1 adds water supply plant, hydrant and GS pump station, type 2 adds
            // sewage plant and pump station, and other types keep only the three.
            typeCodes.add(FacilityTypeEnum.LINE_MONITOR_POINT_PRESSURE.name().toLowerCase());
            typeCodes.add(FacilityTypeEnum.LINE_MONITOR_POINT_FLOW.name().toLowerCase());
            typeCodes.add(FacilityTypeEnum.LINE_MONITOR_POINT_QUALITY.name().toLowerCase());
            if (type.equals(1)) {
                typeCodes.add(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
                typeCodes.add(FacilityTypeEnum.HYDRANT.name().toLowerCase());
                typeCodes.add(FacilityTypeEnum.GS_PUMP_STATION.name().toLowerCase());
            } else if (type.equals(2)) {
                typeCodes.add(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
                typeCodes.add(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
            }
        }
        List<MonitorTypeDisplay> list = baseMapper.listByTenantId(tenantId, typeCodes);

        if (CollUtil.isEmpty(list)) {
            // An empty result gives null, not an empty list.
            return null;
        }

        Set<String> orgIds = Sets.newHashSet();
        if (StrUtil.isNotEmpty(manageUnitId)) {
            // The true flag is passed to getChildOrg; without a unit the set stays empty, which
            // getBindCount treats as no unit filter.
            orgIds = umsManagerService.getChildOrg(tenantId, manageUnitId, true);
        }
        Set<String> finalTypeCodes = typeCodes;
        Set<String> finalOrgIds = orgIds;
        // Rows with an empty monitor item code are dropped before grouping.
        Map<String, List<MonitorTypeDisplay>> map = list.stream().filter(a -> StrUtil.isNotEmpty(a.getMonitorItemCode())).collect(Collectors.groupingBy(MonitorTypeDisplay::getMonitorTypeName));
        List<MonitorTypeDisplayDTO> monitorTypeList = Lists.newArrayList();
        for (Map.Entry<String, List<MonitorTypeDisplay>> entry : map.entrySet()) {
            // Only rows whose facility type is among the chosen codes contribute. Their codes may
            // be comma lists, so "p1,p2" and "p2,p3" merge into {p1,p2,p3}.
            Set<String> monitorTypeCodes = entry.getValue().stream().filter(a -> finalTypeCodes.contains(a.getFacilityTypeCode())).map(MonitorTypeDisplay::getMonitorTypeCode).collect(Collectors.toSet());
            Set<String> realFacilityCodes = entry.getValue().stream().map(MonitorTypeDisplay::getFacilityTypeCode).filter(finalTypeCodes::contains).collect(Collectors.toSet());
            Set<String> realMonitorCodes = Sets.newHashSet();
            for (String monitorTypeCode : monitorTypeCodes) {
                realMonitorCodes.addAll(Arrays.stream(monitorTypeCode.split(",")).collect(Collectors.toSet()));
            }

            MonitorTypeDisplayDTO dto = new MonitorTypeDisplayDTO();
            dto.setMonitorTypeName(entry.getKey());
            // The code shown is taken from the group's first row without the facility filter, so
            // it can differ from the codes counted.
            dto.setMonitorTypeCode(entry.getValue().get(0).getMonitorTypeCode());
            // If no row in the group matches the chosen codes, both sets are empty and the count
            // runs without type or monitor filters.
            dto.setFacilityCount(getBindCount(tenantId, realFacilityCodes, realMonitorCodes, finalOrgIds));
            monitorTypeList.add(dto);
        }
        return monitorTypeList;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean deleteByIds(Set<String> ids) {
        // An empty or null id set makes the assertion throw.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数不能为空", new Object[0]);
        return removeByIds(ids);
    }

    @Override
    public List<MonitorTypeDisplayDTO> listByTenantId(String tenantId) {
        List<MonitorTypeDisplay> list = baseMapper.listByTenantId(tenantId, null);
        // An empty result gives null; otherwise each entity is copied into a DTO.
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream().map(a -> {
            MonitorTypeDisplayDTO dto = new MonitorTypeDisplayDTO();
            BeanUtils.copyProperties(a, dto);
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * 统计已绑定设备的设施数量
     * @return
     */
    private Long getBindCount(String tenantId, Set<String> facilityTypeCodes, Set<String> realMonitorCodes, Set<String> orgIds) {
        // Only facilities with a device are counted; each non-empty set is added as a filter and
        // empty ones are left off.
        FacilityBindingSdkQueryDTO sdkQueryDTO = new FacilityBindingSdkQueryDTO();
        sdkQueryDTO.setHasDevice(true);
        if (CollUtil.isNotEmpty(facilityTypeCodes)) {
            sdkQueryDTO.setFacilityTypes(facilityTypeCodes);
        }
        if (CollUtil.isNotEmpty(realMonitorCodes)) {
            sdkQueryDTO.setMonitorTypeCodes(realMonitorCodes);
        }
        if (CollUtil.isNotEmpty(orgIds)) {
            sdkQueryDTO.setFacilityManageUnitIds(orgIds);
        }
        // A page of size one is requested only to read the total count.
        DataStore<FacilityBindingSdkVO> facilityBindingPage = factorRealTimeService.facilityBindingPage(PageRequest.of(0, 1), tenantId, sdkQueryDTO);
        return facilityBindingPage.getTotal();
    }
}
