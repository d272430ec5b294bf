package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStationBind;

import org.apache.ibatis.annotations.Mapper;

/**
 * 泵站绑定关系
 */
@Mapper
public interface PumpStationBindMapper extends BaseMapper<PumpStationBind> {
}
