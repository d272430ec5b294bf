/*
 * Gives patrol trend records the stock MyBatis-Plus CRUD methods of BaseMapper and declares no
 * queries of its own.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTrendRecord;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PatrolTrendRecordMapper extends BaseMapper<PatrolTrendRecord> {

}
