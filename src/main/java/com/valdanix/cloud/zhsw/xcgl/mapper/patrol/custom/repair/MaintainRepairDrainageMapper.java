package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.repair;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.repair.MaintainRepairDrainage;

import org.apache.ibatis.annotations.Mapper;

/**
 * 管道巡检事件
 */
@Mapper
public interface MaintainRepairDrainageMapper extends BaseMapper<MaintainRepairDrainage> {

}
