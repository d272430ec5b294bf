/*
 * Stores a high unit-consumption alert setting (a status and a threshold) for each pump station,
 * keyed by facility id, and merges it with station records fetched from the remote pump station
 * service. update and updateStatus write the local table. getById and page read station data
 * remotely and then overlay the local setting. page turns a status filter into an include or
 * exclude list of facility ids before the remote paging call. Where several rows share a facility
 * id, the single-row methods use the first one returned.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.plantscheduling;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.ConsumePowerAlertSetting;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.ConsumePowerAlertSettingQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.plantscheduling.ConsumePowerAlertSettingSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.ConsumePowerAlertSettingDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.plantscheduling.ConsumePowerAlertStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;
import com.valdanix.cloud.zhsw.jcyj.mapper.plantscheduling.ConsumePowerAlertSettingMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling.ConsumePowerAlertSettingService;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 泵站单耗高预警配置 服务实现类
 * </p>
 */
@Service
public class ConsumePowerAlertSettingServiceImpl extends ServiceImpl<ConsumePowerAlertSettingMapper, ConsumePowerAlertSetting> implements ConsumePowerAlertSettingService {

    private static final Logger log = LoggerFactory.getLogger(ConsumePowerAlertSettingServiceImpl.class);

    /**
     * Remote source of station records. getById and page both call it before they consult the
     * local settings table.
     */
    @Resource
    private IPumpStationService pumpStationFeignClient;

    /**
     * 保存
     *
     * @param dto
     * @return
     */
    @Override
    public Boolean update(ConsumePowerAlertSettingSaveDTO dto) {
        // 根据 facilityId 查询
        List<ConsumePowerAlertSetting> consumePowerAlertSettings = baseMapper.selectList(new LambdaQueryWrapper<ConsumePowerAlertSetting>()
                .eq(ConsumePowerAlertSetting::getFacilityId, dto.getFacilityId()));
        // With no row for the facility, every matching property of the DTO is copied into a new
        // entity and inserted; otherwise only status and threshold are overwritten and the row's
        // other columns keep their stored values.
        if (CollUtil.isEmpty(consumePowerAlertSettings)) {
            ConsumePowerAlertSetting consumePowerAlertSetting = new ConsumePowerAlertSetting();
            BeanUtil.copyProperties(dto, consumePowerAlertSetting);
            save(consumePowerAlertSetting);
        } else {
            ConsumePowerAlertSetting consumePowerAlertSetting = consumePowerAlertSettings.get(0);
            consumePowerAlertSetting.setStatus(dto.getStatus());
            consumePowerAlertSetting.setThreshold(dto.getThreshold());
            updateById(consumePowerAlertSetting);
        }
        // The boolean results of save and updateById are not passed back; the caller always
        // receives true.
        return true;
    }

    /**
     * 查询
     *
     * @param tenantId
     * @param id
     * @return
     */
    @Override
    public PumpStationDTO getById(String tenantId, String id) {
        // 根据 id 查询
        PumpStationDTO sdk = pumpStationFeignClient.getByIdSdk(id);
        // data refers to the same object the remote call returned, so the setters below modify
        // that response directly.
        PumpStationDTO data = sdk;
        List<ConsumePowerAlertSetting> consumePowerAlertSettings = baseMapper.selectList(new LambdaQueryWrapper<ConsumePowerAlertSetting>()
                .eq(ConsumePowerAlertSetting::getFacilityId, id));
        if (CollUtil.isEmpty(consumePowerAlertSettings)) {
            // A station with no setting is reported as OFF, and its threshold is left as the
            // station DTO carried it.
            data.setStatus(String.valueOf(ConsumePowerAlertStatusEnum.OFF.getKey()));
            return data;
        }
        ConsumePowerAlertSetting consumePowerAlertSetting = consumePowerAlertSettings.get(0);
        data.setThreshold(consumePowerAlertSetting.getThreshold());
        // A stored row with a null status also falls back to the OFF key, so the returned status
        // string is never "null".
        data.setStatus(String.valueOf(Objects.nonNull(consumePowerAlertSetting.getStatus()) ? consumePowerAlertSetting.getStatus() : ConsumePowerAlertStatusEnum.OFF.getKey()));
        return data;
    }

    /**
     * 分页查询
     *
     * @param query
     * @return
     */
    @Override
    public DataStoreDTO<ConsumePowerAlertSettingDTO> page(ConsumePowerAlertSettingQueryDTO query) {
        // The Page only holds the total and records until the final DataStoreDTO is built; no
        // paging happens locally.
        Page<ConsumePowerAlertSettingDTO> result = new Page<>();
        List<ConsumePowerAlertSettingDTO> dataList = Lists.newArrayList();

        PumpStationQueryDTO dto = new PumpStationQueryDTO();
        // 泵站
        dto.setUserId(query.getUserId());
        dto.setTenantId(query.getTenantId());
        // Only stations of the WS big type are requested, and the remote service applies current
        // and size.
        dto.setBigType(PumpStationBigTypeEnum.WS.getKey());
        dto.setCurrent(query.getCurrent());
        dto.setSize(query.getSize());
        if (StrUtil.isNotEmpty(query.getName())) {
            dto.setName(query.getName());
        }
        // 根据状态查询
        if (Objects.nonNull(query.getStatus())) {
            // All ON settings are loaded whatever status was asked for, because both the include
            // and the exclude branches need their facility ids.
            List<ConsumePowerAlertSetting> consumePowerAlertSettings = baseMapper.selectList(new LambdaQueryWrapper<ConsumePowerAlertSetting>()
                    .eq(ConsumePowerAlertSetting::getStatus, ConsumePowerAlertStatusEnum.ON.getKey()));
            // An id list is passed only when at least one setting is ON; otherwise an ON filter
            // yields an empty page and any other status runs the station query unfiltered.
            if (CollUtil.isNotEmpty(consumePowerAlertSettings)) {
                if (query.getStatus().equals(ConsumePowerAlertStatusEnum.ON.getKey())) {
                    dto.setIdList(consumePowerAlertSettings.stream().map(ConsumePowerAlertSetting::getFacilityId).collect(Collectors.toList()));
                } else {
                    // Any status other than ON excludes the ON facilities, so stations that have
                    // no setting at all count as not ON. Example: ON rows for A and B with status
                    // OFF requested sends notInIdList [A, B].
                    dto.setNotInIdList(consumePowerAlertSettings.stream().map(ConsumePowerAlertSetting::getFacilityId).collect(Collectors.toList()));
                }
            } else if (query.getStatus().equals(ConsumePowerAlertStatusEnum.ON.getKey())) {
                return new DataStoreDTO<>();
            }
        }
        DataStoreDTO<PumpStationDTO> page = pumpStationFeignClient.getPage(dto);
        // A null page or a page with no rows is logged and ends the call with an empty result.
        if (Objects.isNull(page) || page.getRows().isEmpty()) {
            log.error("泵站-污水没有数据");
            return new DataStoreDTO<>();
        }
        DataStoreDTO<PumpStationDTO> data = page;
        // 查询阈值
        List<String> facilityIds = data.getRows().stream().map(PumpStationDTO::getId).collect(Collectors.toList());
        // A second lookup fetches settings only for the station ids on this page, to fill in each
        // row's status.
        List<ConsumePowerAlertSetting> consumePowerAlertSettings = baseMapper.selectList(new LambdaQueryWrapper<ConsumePowerAlertSetting>()
                .in(ConsumePowerAlertSetting::getFacilityId, facilityIds));
        // Collectors.toMap throws IllegalStateException if two settings share a facility id, so
        // this step relies on at most one row per facility.
        Map<String, ConsumePowerAlertSetting> facilityIdEntityMap = consumePowerAlertSettings.stream()
                .collect(Collectors.toMap(ConsumePowerAlertSetting::getFacilityId, Function.identity()));
        for (PumpStationDTO p : data.getRows()) {
            ConsumePowerAlertSettingDTO consumePowerAlertSettingDTO = new ConsumePowerAlertSettingDTO();
            BeanUtil.copyProperties(p, consumePowerAlertSettingDTO);
            // Only stations that have a setting get status and facilityId from it; the others keep
            // whatever the property copy from the station DTO gave them.
            if (facilityIdEntityMap.containsKey(p.getId())) {
                consumePowerAlertSettingDTO.setStatus(facilityIdEntityMap.get(p.getId()).getStatus());
                consumePowerAlertSettingDTO.setFacilityId(facilityIdEntityMap.get(p.getId()).getFacilityId());
            }
            dataList.add(consumePowerAlertSettingDTO);
        }
        // The total comes from the remote station page, so it counts filtered stations, not local
        // setting rows.
        result.setTotal(data.getTotal());
        result.setRecords(dataList);
        return new DataStoreDTO<>((Long) result.getTotal(), result.getRecords());
    }

    /**
     * 更新状态
     *
     * @param id
     * @param status
     * @return
     */
    @Override
    public Boolean updateStatus(String id, Integer status) {
        // 根据 id 查询
        List<ConsumePowerAlertSetting> consumePowerAlertSettings = baseMapper.selectList(new LambdaQueryWrapper<ConsumePowerAlertSetting>()
                .eq(ConsumePowerAlertSetting::getFacilityId, id));
        // Unlike update, this method never creates a row; a facility with no setting raises
        // UnifiedException.
        if (CollUtil.isEmpty(consumePowerAlertSettings)) {
            throw new UnifiedException("该设施不存在阈值配置");
        }
        ConsumePowerAlertSetting consumePowerAlertSetting = consumePowerAlertSettings.get(0);
        consumePowerAlertSetting.setStatus(status);
        // Only the first matching row's status is changed, and the result of updateById is
        // returned as is.
        return updateById(consumePowerAlertSetting);
    }
}
