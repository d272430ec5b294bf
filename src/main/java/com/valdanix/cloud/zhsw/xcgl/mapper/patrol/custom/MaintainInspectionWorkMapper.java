/*
 * MyBatis-Plus mapper that gives generic CRUD on MaintainInspectionWork rows through BaseMapper,
 * with no custom queries.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.MaintainInspectionWork;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MaintainInspectionWorkMapper extends BaseMapper<MaintainInspectionWork> {
}
