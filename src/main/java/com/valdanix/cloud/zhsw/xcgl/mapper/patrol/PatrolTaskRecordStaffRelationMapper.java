package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.PatrolTaskRecordStaffRelation;

import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查任务执行关联人员 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskRecordStaffRelationMapper extends BaseMapper<PatrolTaskRecordStaffRelation> {

    /**
     * 通过任务记录ID删除数据
     *
     * @param recordId
     */
    void deleteByTaskRecordId(@Param(value = "recordId") String recordId);

    /**
     * 通过任务记录ID查询人员
     *
     * @param recordId
     */
    Set<String> getStaffsByRecordId(@Param(value = "recordId") String recordId);
}
