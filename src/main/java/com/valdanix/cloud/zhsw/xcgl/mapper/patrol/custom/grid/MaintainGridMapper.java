package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.grid;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.grid.MaintainGrid;

import org.apache.ibatis.annotations.Mapper;

/**
 * 养护网格
 */
@Mapper
public interface MaintainGridMapper extends BaseMapper<MaintainGrid> {
}
