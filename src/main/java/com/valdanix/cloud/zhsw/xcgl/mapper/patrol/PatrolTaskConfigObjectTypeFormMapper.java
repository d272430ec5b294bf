/*
 * Declares a MyBatis-Plus mapper for PatrolTaskConfigObjectTypeForm rows: BaseMapper CRUD plus a
 * delete and a list, both keyed by configuration ID.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigObjectTypeForm;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查配置关联作业对象表单 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskConfigObjectTypeFormMapper extends BaseMapper<PatrolTaskConfigObjectTypeForm> {

    void removeByConfigId(@Param (value = "configId") String configId);

    /**
     * 根据配置ID获取数据
     *
     * @param configId
     * @return
     */
    List<PatrolTaskConfigObjectTypeForm> getListByConfigId(@Param (value = "configId") String configId);
}
