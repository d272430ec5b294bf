package com.valdanix.cloud.vfs.geometry.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.vfs.geometry.domain.GeometryInfo;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 公共模块-地理信息 Mapper
 * </p>
 *
 */
@Mapper
public interface GeometryInfoMapper extends BaseMapper<GeometryInfo> {

}
