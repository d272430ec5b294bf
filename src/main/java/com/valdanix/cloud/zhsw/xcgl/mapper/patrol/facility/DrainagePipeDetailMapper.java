package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.facility;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.facility.DrainagePipeDetail;

import org.apache.ibatis.annotations.Mapper;

/**
 * 排水 - 排水管网 - 详情表
 */
@Mapper
public interface DrainagePipeDetailMapper extends BaseMapper<DrainagePipeDetail> {
}
