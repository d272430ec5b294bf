package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.repair;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.repair.MaintainRepairGreening;

import org.apache.ibatis.annotations.Mapper;

/**
 * 绿化巡检事件信息
 */
@Mapper
public interface MaintainRepairGreeningMapper extends BaseMapper<MaintainRepairGreening> {
}
