/*
 * MyBatis-Plus mapper for Task entities that inherits the generic CRUD methods and adds two list
 * queries filtered by tenant and area.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.Task;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 任务数据 Mapper 接口
 * </p>
 */
@Mapper
public interface TaskMapper extends BaseMapper<Task> {


    List<Task> getIntersectionList(String tenantId, String area);

    /**
     * Takes the same tenant and area arguments as the query above, plus a task type id passed as a
     * double.
     */
    List<Task> getWithinRangeList(String tenantId, String area , double detectionTaskTypeId);

}
