package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.repair;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.repair.MaintainRepair;

import org.apache.ibatis.annotations.Mapper;

/**
 * 维修记录
 */
@Mapper
public interface MaintainRepairMapper extends BaseMapper<MaintainRepair> {
}
