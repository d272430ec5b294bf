/*
 * Manages the type-to-form rows of one task config: bulk delete by config id and listing by config
 * id.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigObjectTypeForm;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * BaseMapper supplies other CRUD.
 */
@Mapper
public interface PatrolTaskConfigObjectTypeFormMapper extends BaseMapper<PatrolTaskConfigObjectTypeForm> {
    /**
     * Returns void, so the number of rows deleted is not reported.
     */
    void removeByConfigId(@Param("configId")String configId);

    /**
     * Reads the rows of the given config id.
     */
    List<PatrolTaskConfigObjectTypeForm> getListByConfigId(@Param("configId")String configId);
}
