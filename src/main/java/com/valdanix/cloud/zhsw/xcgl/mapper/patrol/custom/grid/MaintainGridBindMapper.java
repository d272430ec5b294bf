package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.grid;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.grid.MaintainGridBind;

import org.apache.ibatis.annotations.Mapper;

/**
 * 养护网格关联
 */
@Mapper
public interface MaintainGridBindMapper extends BaseMapper<MaintainGridBind> {
}
