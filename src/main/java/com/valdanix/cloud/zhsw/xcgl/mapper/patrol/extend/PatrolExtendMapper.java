package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.extend;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.dto.request.patrol.extend.StaffQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.extend.StaffReportQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.extend.TaskObjectQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.extend.TreeQueryDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.extend.StaffAndObjectDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.extend.StaffDateDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.extend.StaffOrgDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.extend.StaffPositionDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.extend.StaffRealtimeDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.extend.StaffRealtimePositionDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.extend.StaffReportDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.extend.StaffTaskDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.extend.TaskDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

// 标记为 MyBatis Mapper 接口
@Mapper
public interface PatrolExtendMapper {

    /**
     * 获取部门树下的人员节点信息
     *
     * @param query 查询复杂条件
     * @return 部门树某个节点信息
     */
    List<StaffOrgDTO> getStaffOrgTreeNode(@Param("query") TreeQueryDTO query);

    // 根据查询条件获取员工位置信息列表
    List<StaffPositionDTO> getStaffPositionList(@Param("query") TreeQueryDTO query);

    // 分页获取员工报告数据
    Page<StaffReportDTO> pageStaffReport(Page page, @Param("query") StaffReportQueryDTO query);

    /**
     * 获取实时巡检人员的总人数和巡检中总人数
     *
     * @param query 查询复杂条件
     * @return 实时巡检人员的总人数和巡检中总人数
     */
    // 实时获取员工信息
    StaffRealtimeDTO getRealtimeData(@Param("query") StaffQueryDTO query);

    /**
     * 获取实时巡检人员的工号,姓名,当前定位,当前位置,巡检事项巡检情况
     *
     * @param query 查询复杂条件
     * @return 实时巡检人员的工号,姓名,当前定位,当前位置,巡检事项巡检情况
     */
    // 实时获取员工位置信息
    StaffRealtimePositionDTO getRealtimePositionData(@Param("query") StaffQueryDTO query);

    /**
     * 实时获取附近的巡检人员
     *
     * @param query 查询复杂条件
     * @return 实时巡检人员
     */
    // 实时获取员工附近信息
    List<StaffDateDTO> getStaffNearBy(@Param("query") StaffQueryDTO query);

    /**
     * 获取实时任务巡检数据
     *
     * @param query 请求参数
     * @return 实时任务巡检数据
     */
    // 获取实时任务数据
    TaskDTO getTaskData(@Param("query") StaffQueryDTO query);

    /**
     * 实时获取人员的任务数据
     *
     * @param query 查询复杂条件
     * @return 巡检人员的任务数据
     */
    // 实时获取员工任务数据
    List<StaffTaskDTO> getStaffTaskData(@Param("query") StaffQueryDTO query);

    /**
     * 实时获取巡检人员及所属巡检事项信息明细数据
     *
     * @param query 请求参数
     * @return 巡检人员及所属巡检事项信息明细数据
     */
    // 实时获取员工及对象数据
    StaffAndObjectDTO getStaffAndObjectData(@Param("query") StaffQueryDTO query);

    // 根据任务对象查询信息获取对象标识
    Set<String> getObjectIdsByTask(@Param("query") TaskObjectQueryDTO query);
}
