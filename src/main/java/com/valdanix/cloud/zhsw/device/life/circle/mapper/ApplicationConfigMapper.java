package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.device.life.circle.domain.ApplicationConfig;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 应用配置表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface ApplicationConfigMapper extends BaseMapper<ApplicationConfig> {

}
