package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.device.life.circle.domain.DeviceExtra;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 设备生命周期配置表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface DeviceExtraMapper extends BaseMapper<DeviceExtra> {

}
