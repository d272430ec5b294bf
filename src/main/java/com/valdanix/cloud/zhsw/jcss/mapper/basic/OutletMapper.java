package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Outlet;

import org.apache.ibatis.annotations.Mapper;

/**
 * 入河排口
 */
@Mapper
public interface OutletMapper extends BaseMapper<Outlet> {
}
