package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTrendRecord;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡查轨迹 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTrendRecordMapper extends BaseMapper<PatrolTrendRecord> {

}
