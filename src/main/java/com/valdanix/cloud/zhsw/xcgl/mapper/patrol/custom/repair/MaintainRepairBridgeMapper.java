package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.repair;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.repair.MaintainRepairBridge;

import org.apache.ibatis.annotations.Mapper;

/**
 * 养护桥梁
 */
@Mapper
public interface MaintainRepairBridgeMapper extends BaseMapper<MaintainRepairBridge> {
}
