package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.repair;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.repair.MaintainRepairBus;

import org.apache.ibatis.annotations.Mapper;

/**
 * 城市公共汽车事件信息
 */
@Mapper
public interface MaintainRepairBusMapper extends BaseMapper<MaintainRepairBus> {

}
