package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.config.SystemConfig;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 系统配置表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface SystemConfigMapper extends BaseMapper<SystemConfig> {

}
