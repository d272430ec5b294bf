package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.plan;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.plan.PatrolTaskConfigStaffRelation;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

// 标记为 MyBatis Mapper 接口
@Mapper
public interface PatrolTaskConfigStaffRelationMapper extends BaseMapper<PatrolTaskConfigStaffRelation> {

    /**
     * 根据任务配置ID删除对应的人员关联记录
     *
     * @param id 任务配置ID
     */
    // 根据巡查配置ID删除记录
    void deleteByConfigId(@Param("configId") String id);
}
