package com.valdanix.cloud.zhsw.jcyj.mapper.alarm;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.alarm.DepositionDamageAlarmRule;

import org.apache.ibatis.annotations.Mapper;

/**
 * @Description 沉积物破坏报警规则Mapper
 */
@Mapper
public interface DepositionDamageAlarmRuleMapper extends BaseMapper<DepositionDamageAlarmRule> {
}
