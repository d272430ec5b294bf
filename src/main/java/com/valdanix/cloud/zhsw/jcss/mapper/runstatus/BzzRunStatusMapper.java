/*
 * Declares a MyBatis mapper for BzzRunStatus that inherits generic CRUD from BaseMapper and adds
 * two list queries.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.runstatus;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzRunStatus;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BzzRunStatusMapper extends BaseMapper<BzzRunStatus> {
    List<BzzRunStatus> getList(@Param("isRun")Integer isRun, @Param("facilityId") String facilityId, @Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * 获取各个设备最新一条
     */
    List<BzzRunStatus> getScheduleList();
}
