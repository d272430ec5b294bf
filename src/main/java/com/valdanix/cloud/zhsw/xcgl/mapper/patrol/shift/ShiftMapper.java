/*
 * Declares shift queries on top of the BaseMapper<Shift> calls. They cover a time-overlap check
 * within a tenant and business type, filtered listing and paging, and a name count. Every argument
 * is bound by its @Param name.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.shift;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Shift;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.ShiftInfoQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

// 标记为 MyBatis Mapper 接口
@Mapper
public interface ShiftMapper extends BaseMapper<Shift> {

    /**
     * 查询指定时间段内已存在的班次
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param tenantId 租户ID
     * @param id 班次ID
     * @param businessTypeId 业务类型ID
     * @return 已存在的班次列表
     */
    List<Shift> getTimeExist(@Param("startTime") String startTime, @Param("endTime") String endTime,@Param("tenantId") String tenantId,@Param("id") String id,@Param("businessTypeId") String businessTypeId);

    /**
     * Takes the same ShiftInfoQueryDTO, bound as query, that getPage uses, so the unpaged and
     * paged results follow one filter.
     */
    List<Shift> list(@Param("query") ShiftInfoQueryDTO dto);

    /**
     * The Page argument sets the page window, and the returned IPage carries that page of Shift
     * rows.
     */
    IPage<Shift> getPage(@Param("page") Page<Shift> page, @Param("query") ShiftInfoQueryDTO dto);

    /**
     * Takes an id alongside the name and returns the count as a primitive int.
     */
    int getNameCount(@Param("name") String name, @Param("id") String id);
}
