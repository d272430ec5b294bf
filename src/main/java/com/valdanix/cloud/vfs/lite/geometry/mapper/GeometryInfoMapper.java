package com.valdanix.cloud.vfs.lite.geometry.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.vfs.lite.geometry.domain.GeometryInfo;

import org.apache.ibatis.annotations.Mapper;

/**
 * 公共-经纬度记录
 */
@Mapper
public interface GeometryInfoMapper extends BaseMapper<GeometryInfo> {

}
