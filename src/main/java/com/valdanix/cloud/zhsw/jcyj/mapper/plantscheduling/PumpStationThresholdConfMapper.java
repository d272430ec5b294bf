package com.valdanix.cloud.zhsw.jcyj.mapper.plantscheduling;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.PumpStationThresholdConf;

import org.apache.ibatis.annotations.Mapper;

/**
 * @Description 泵站阈值设置Mapper
 */
@Mapper
public interface PumpStationThresholdConfMapper extends BaseMapper<PumpStationThresholdConf> {
}
