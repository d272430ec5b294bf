/*
 * Builds device views from the device SDK and gives each the location of the first facility it is
 * bound to, fetched from the jcss facility service. list returns every device of a type that has a
 * resolvable bound facility. page also copies the facility's division, attaches real-time factor
 * values, derives a status code, filters by code keyword and division, then pages the result in
 * memory. Each kept device costs one remote facility lookup, and in page one more for factor
 * values, so cost grows with the full device count, not the page size.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BasicDeviceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BasicDeviceDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.BasicDeviceService;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BasicDeviceServiceImpl implements BasicDeviceService {

    private static final Logger log = LoggerFactory.getLogger(BasicDeviceServiceImpl.class);

    @Resource
    private IDeviceEntityService iDeviceEntityService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private IFactorRealTimeService factorRealTimeService;

    /**
     * Used only by page, to widen the requested division into its set of division ids.
     */
    @Resource
    private UmsManagerService umsManagerService;


    /**
     * Only deviceTypeId is sent to the device query; tenantId is used only for the facility
     * lookups, and the result keeps the device list order.
     */
    @Override
    public List<BasicDeviceDTO> list(String tenantId, String deviceTypeId) {

        List<BasicDeviceDTO> res = Lists.newArrayList();
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        queryDTO.setDeviceTypeId(deviceTypeId);
        List<DeviceEntityVO> deviceList = iDeviceEntityService.getDeviceList(queryDTO);
        // An empty device list gives back an empty mutable list rather than null; it is logged at
        // error level.
        if (CollUtil.isEmpty(deviceList)) {
            log.error("设备列表为空");
            return res;
        }

        for (DeviceEntityVO entityVO : deviceList) {
            // A device bound to nothing is dropped instead of being returned without a location.
            if (StringUtils.isEmpty(entityVO.getObjectIds())) {
                continue;
            }
            BasicDeviceDTO dto = new BasicDeviceDTO();
            BeanUtils.copyProperties(entityVO, dto);

            // Only the first id of the comma-separated binding list is used, e.g. "f1,f2" looks up
            // f1 and ignores f2.
            String bindFacility = entityVO.getObjectIds().split(",")[0];
            FacilityDTO facility = iJcssService.get(tenantId, bindFacility);
            // A binding that no longer resolves to a facility drops the device.
            if (null == facility) {
                continue;
            }
            dto.setGeometryInfo(facility.getGeometryInfo());
            res.add(dto);
        }
        return res;
    }

    /**
     * 设备分页 带实时指标数据  并按设备编码关键字和所属区划(含下级)进行过滤
     *
     * @param queryDTO
     * @return
     */
    @Override
    public DataStore<BasicDeviceDTO> page(BasicDeviceQueryDTO queryDTO) {
        // When no devices exist, this DataStore is returned with no rows or total set.
        DataStore<BasicDeviceDTO> dataStore = new DataStore<>();
        List<BasicDeviceDTO> res = Lists.newArrayList();
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        entityQueryDTO.setDeviceTypeId(queryDTO.getDeviceTypeId());
        // Only the device type reaches the remote query; keyword, division and paging are all
        // applied afterward in memory.
        List<DeviceEntityVO> deviceList = iDeviceEntityService.getDeviceList(entityQueryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.error("设备分页为空");
            return dataStore;
        }

        for (DeviceEntityVO entityVO : deviceList) {
            if (StringUtils.isEmpty(entityVO.getObjectIds())) {
                continue;
            }
            BasicDeviceDTO dto = new BasicDeviceDTO();
            BeanUtils.copyProperties(entityVO, dto);
            String bindFacility = entityVO.getObjectIds().split(",")[0];
            FacilityDTO facility = iJcssService.get(queryDTO.getTenantId(), bindFacility);
            if (null == facility) {
                continue;
            }
            dto.setGeometryInfo(facility.getGeometryInfo());
            dto.setDivisionId(facility.getDivisionId());

            // 查询设备实时指标数据
            MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
            sdkDTO.setDeviceId(entityVO.getId());
            sdkDTO.setTenantId(queryDTO.getTenantId());
            // One real-time factor call per device, made before any filtering, so devices later
            // filtered out still cost a call.
            List<DeviceValueSdkDTO> deviceValues = factorRealTimeService.deviceValues(queryDTO.getTenantId(), queryDTO.getUserId(), sdkDTO);
            dto.setDeviceValues(deviceValues);

            //设备状态 1: 告警  2：离线  3：在线
            if (dto.getRealStatus() != null) {
                // Status codes: realStatus "offline" gives 2 and any other non-null value gives 3;
                // a null realStatus leaves status as copied from the entity.
                if ("offline".equals(dto.getRealStatus())) {
                    dto.setStatus(2);
                } else {
                    dto.setStatus(3);
                }
            }
            // An occurring alarm overrides the online/offline code, e.g. realStatus "online" with
            // an OCCURRING alarm ends as 1.
            if (dto.getAlarmStatus() != null && AlarmStatusEnum.OCCURRING.getCode().equals(dto.getAlarmStatus())) {
                dto.setStatus(1);
            }
            res.add(dto);
        }
        // 根据条件进行过滤
        if (StringUtils.hasText(queryDTO.getKeyWord())) {
            // Case-sensitive substring match on the device code.
            res = res.stream().filter(e -> e.getCode().contains(queryDTO.getKeyWord())).collect(Collectors.toList());
        }
        // 所属区划
        if (StringUtils.hasText(queryDTO.getDivisionId())) {
            // Per this method's own doc the set includes sub-divisions; devices without a division
            // id are excluded whenever a division filter is given.
            Set<String> divisionIds = umsManagerService.getDivisionIdByParentId(queryDTO.getTenantId(), queryDTO.getDivisionId(), true);
            res = res.stream().filter(e -> StrUtil.isNotEmpty(e.getDivisionId()) && divisionIds.contains(e.getDivisionId())).collect(Collectors.toList());
        }

        // Filtering everything out returns the DataStore with no rows or total set, the same as
        // having no devices.
        if (CollUtil.isEmpty(res)) {
            log.error("设备分页为空");
            return dataStore;
        }
        // current is 1-based: current=3, size=10 skips 20 and takes 10; the cast to long keeps the
        // skip product from overflowing int.
        List<BasicDeviceDTO> records = res.stream()
                .skip((long) (queryDTO.getCurrent() - 1) * queryDTO.getSize())
                .limit(queryDTO.getSize()).collect(Collectors.toList());
        // Total is the filtered count before paging, so the client can compute the page count.
        dataStore.setTotal(res.size());
        dataStore.setRows(records);
        return dataStore;
    }
}
