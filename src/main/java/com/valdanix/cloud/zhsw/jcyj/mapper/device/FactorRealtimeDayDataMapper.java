package com.valdanix.cloud.zhsw.jcyj.mapper.device;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.device.FactorRealtimeDayData;

/**
 * @Description 设施监测因子实时数据
 */
public interface FactorRealtimeDayDataMapper extends BaseMapper<FactorRealtimeDayData> {
}
