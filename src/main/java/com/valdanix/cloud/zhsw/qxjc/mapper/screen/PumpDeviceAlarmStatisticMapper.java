package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.PumpDeviceAlarmStatistic;

import org.apache.ibatis.annotations.Mapper;

/**
 * 模块名称: 泵站设备报警记录统计mapper
 */
@Mapper
public interface PumpDeviceAlarmStatisticMapper extends BaseMapper<PumpDeviceAlarmStatistic> {
}
