package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.repair;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.repair.MaintainRepairGarden;

import org.apache.ibatis.annotations.Mapper;

/**
 * 园林养护事件信息
 */
@Mapper
public interface MaintainRepairGardenMapper extends BaseMapper<MaintainRepairGarden> {
}
