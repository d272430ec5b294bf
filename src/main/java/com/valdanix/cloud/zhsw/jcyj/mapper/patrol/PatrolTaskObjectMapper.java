/*
 * Reads patrol task objects: one by task record, job object, district and finished flag, running
 * rows per user, all rows of a task record, counts by finished flag, record ids per job object,
 * and unfinished object ids per tenant.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskObject;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * BaseMapper supplies generic CRUD on PatrolTaskObject.
 */
@Mapper
public interface PatrolTaskObjectMapper extends BaseMapper<PatrolTaskObject> {

    /**
     * Returns a single object, so more than one match for these four values makes MyBatis throw.
     */
    PatrolTaskObject getByParam(@Param("taskRecordId")String taskRecordId, @Param("jobObjectId")String jobObjectId, @Param("districtId")String districtId, @Param("isOver")Integer isOver);


    /**
     * Filters by user and the isOver flag.
     */
    List<PatrolTaskObject> getRunningList(@Param("userId")String userId, @Param("isOver")Integer isOver);

    /**
     * Returns every row of one task record.
     */
    List<PatrolTaskObject> getListByTaskRecordId(@Param("taskRecordId")String taskRecordId);

    /**
     * Counts rows for a task record and isOver flag.
     */
    int getCountByParam(@Param("taskRecordId")String taskRecordId,@Param("isOver")Integer isOver);

    /**
     * Returns only record ids for one job object.
     */
    List<String> getRecordIdsByJobObjectId(@Param("jobObjectId")String jobObjectId);

    /**
     * Returns only ids for one tenant.
     */
    List<String> getUnfinishObject(@Param("tenantId") String tenantId);
}
