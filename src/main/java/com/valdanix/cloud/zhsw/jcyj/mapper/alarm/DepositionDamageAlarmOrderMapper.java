package com.valdanix.cloud.zhsw.jcyj.mapper.alarm;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.alarm.DepositionDamageAlarmOrder;

import org.apache.ibatis.annotations.Mapper;

/**
 * @Description 沉积物破坏报警工单Mapper
 */
@Mapper
public interface DepositionDamageAlarmOrderMapper extends BaseMapper<DepositionDamageAlarmOrder> {
}
