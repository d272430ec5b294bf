/*
 * Maintains the rows that link patrol staff to task records. Besides the CRUD inherited from
 * BaseMapper, one statement deletes by task record id and one reads the staff ids linked to a
 * record. Both bind the record id as recordId.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.task;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.task.PatrolTaskRecordStaffRelation;

import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查任务人与任务记录的关系 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskRecordStaffRelationMapper extends BaseMapper<PatrolTaskRecordStaffRelation> {

    /**
     * The return type is void, so the count of affected rows is discarded and the caller cannot
     * tell whether any row was deleted.
     */
    void deleteByTaskRecordId(@Param("recordId") String recordId);

    /**
     * The result is a Set, so duplicate staff ids collapse into one entry. When no rows match,
     * MyBatis returns an empty set, not null.
     */
    Set<String> getStaffsByRecordId(@Param("recordId") String recordId);
}
