package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.PumpDeviceAlarmStatistic;

/**
 * 泵站各设备报警统计
 *
 */
public interface PumpDeviceAlarmStatisticService extends IService<PumpDeviceAlarmStatistic> {
}
