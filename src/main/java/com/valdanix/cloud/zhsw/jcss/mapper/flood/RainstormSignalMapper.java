package com.valdanix.cloud.zhsw.jcss.mapper.flood;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.flood.RainstormSignal;

import org.apache.ibatis.annotations.Mapper;

/**
 * 暴雨信号
 */
@Mapper
public interface RainstormSignalMapper extends BaseMapper<RainstormSignal> {
}
