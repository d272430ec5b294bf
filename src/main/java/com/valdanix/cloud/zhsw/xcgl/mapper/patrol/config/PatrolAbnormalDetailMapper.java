package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.config.PatrolAbnormalDetail;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡检异常细类表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolAbnormalDetailMapper extends BaseMapper<PatrolAbnormalDetail> {

}
