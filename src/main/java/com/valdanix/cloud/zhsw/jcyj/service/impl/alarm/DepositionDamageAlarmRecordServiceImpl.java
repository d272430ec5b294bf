/*
 * Lists alarm records for one tenant, optionally narrowed by facility and alarm state, newest time
 * first. Each entity is converted to a response DTO.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.alarm;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcyj.domain.alarm.DepositionDamageAlarmRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.query.alarm.DepositionDamageAlarmRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.alarm.DepositionDamageAlarmRecordMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.alarm.DepositionDamageAlarmRecordService;
import com.valdanix.cloud.zhsw.putian.dto.response.alarm.DepositionDamageAlarmRecordDTO;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 淤积破损报警记录 服务实现类
 * </p>
 */
@Service
public class DepositionDamageAlarmRecordServiceImpl extends ServiceImpl<DepositionDamageAlarmRecordMapper, DepositionDamageAlarmRecord> implements DepositionDamageAlarmRecordService {

    @Override
    public List<DepositionDamageAlarmRecordDTO> list(DepositionDamageAlarmRecordQueryDTO query) {
        LambdaQueryWrapper<DepositionDamageAlarmRecord> wrapper = Wrappers.lambdaQuery();
        // The tenant condition is always added. The facility condition is added only when the
        // facility id is non-empty, and the alarm-state condition only when that value is
        // non-null.
        wrapper.eq(DepositionDamageAlarmRecord::getTenantId, query.getTenantId());
        wrapper.eq(StrUtil.isNotEmpty(query.getFacilityId()), DepositionDamageAlarmRecord::getFacilityId, query.getFacilityId());
        wrapper.eq(Objects.nonNull(query.getOnAlarm()), DepositionDamageAlarmRecord::getOnAlarm, query.getOnAlarm());
        wrapper.orderByDesc(DepositionDamageAlarmRecord::getTime);
        return baseMapper.selectList(wrapper).stream().map(record -> {
            DepositionDamageAlarmRecordDTO dto = new DepositionDamageAlarmRecordDTO();
            // Same-named properties are copied first, and then the entity id is set explicitly as
            // alarmId.
            BeanUtil.copyProperties(record, dto);
            dto.setAlarmId(record.getId());
            return dto;
        }).collect(Collectors.toList());
    }
}
