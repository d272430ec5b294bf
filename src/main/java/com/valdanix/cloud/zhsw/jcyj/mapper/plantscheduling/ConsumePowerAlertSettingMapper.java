package com.valdanix.cloud.zhsw.jcyj.mapper.plantscheduling;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.ConsumePowerAlertSetting;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 能耗报警配置 Mapper 接口
 * </p>
 */
@Mapper
public interface ConsumePowerAlertSettingMapper extends BaseMapper<ConsumePowerAlertSetting> {

}
