package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.device.life.circle.domain.DeviceMaintenancePlanExtend;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 计划任务详情执行表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DeviceMaintenancePlanExtendMapper extends BaseMapper<DeviceMaintenancePlanExtend> {

}
