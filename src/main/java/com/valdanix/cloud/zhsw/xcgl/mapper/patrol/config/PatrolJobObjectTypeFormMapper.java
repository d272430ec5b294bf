/*
 * Reads, counts and deletes PatrolJobObjectTypeForm link records by DTO-based filters, alongside
 * BaseMapper CRUD.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectTypeForm;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectTypeFormQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectTypeFormInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolJobObjectTypeFormDelParamDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查对象或类型关联记录表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolJobObjectTypeFormMapper extends BaseMapper<PatrolJobObjectTypeForm> {

    List<PatrolJobObjectTypeForm> getListByParam(@Param("query") JobObjectTypeFormQueryDTO query);

    Integer getCount(@Param("dto") JobObjectTypeFormInfoDTO dto);

    /**
     * Deletion criteria are read from the DTO bound as "param". The void return gives the caller
     * no affected-row count.
     */
    void removeByParam(@Param("param") PatrolJobObjectTypeFormDelParamDTO param);
}
