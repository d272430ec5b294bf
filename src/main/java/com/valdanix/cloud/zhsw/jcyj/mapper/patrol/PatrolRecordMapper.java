/*
 * Counts patrol records for a start DTO and fetches one record by task record and job object id.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolStartDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * BaseMapper adds generic CRUD on PatrolRecord.
 */
@Mapper
public interface PatrolRecordMapper extends BaseMapper<PatrolRecord> {

    /**
     * getStartCount and getEndCount take the same DTO under the name startDTO.
     */
    Integer getStartCount(@Param("startDTO") PatrolStartDTO patrolStartDTO);


    /**
     * Returns the count as an Integer for the same DTO.
     */
    Integer getEndCount(@Param("startDTO") PatrolStartDTO patrolStartDTO);

    /**
     * Returns one record, so two matching rows make MyBatis throw.
     */
    PatrolRecord getByParam(@Param("taskRecordId")String taskRecordId, @Param("jobObjectId")String jobObjectId);

}
