/*
 * Spring service for pump device alarm statistic records; it declares no methods of its own, so
 * its behaviour is the generic MyBatis-Plus CRUD that ServiceImpl provides over
 * PumpDeviceAlarmStatisticMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.PumpDeviceAlarmStatistic;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.PumpDeviceAlarmStatisticMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.PumpDeviceAlarmStatisticService;

import org.springframework.stereotype.Service;

@Service
public class PumpDeviceAlarmStatisticServiceImpl extends ServiceImpl<PumpDeviceAlarmStatisticMapper, PumpDeviceAlarmStatistic> implements PumpDeviceAlarmStatisticService {

}
