/*
 * Reads and updates stormwater models, with separate reads for the model list and for the stored
 * python data, on top of generic CRUD from MyBatis-Plus BaseMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.StormwaterModel;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StormwaterModelQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 雨水管网模型Mapper
 */
@Mapper
public interface StormwaterModelMapper extends BaseMapper<StormwaterModel> {

    /**
     * The Page argument drives MyBatis-Plus paging, and the result holds one page of models and
     * the total.
     */
    IPage<StormwaterModel> page(@Param("page") Page<StormwaterModel> page,
                                @Param("query") StormwaterModelQueryDTO queryDTO);

    /**
     * Takes the same "query" key as blobList; the two differ only in what their statements select.
     */
    List<StormwaterModel> list(@Param("query") StormwaterModelQueryDTO queryDTO);

    List<StormwaterModel> blobList(@Param("query") StormwaterModelQueryDTO queryDTO);

    /**
     * Writes only the python data column of one model and returns the number of rows changed, so 0
     * means no model has this id.
     */
    int updatePythonData(@Param("pythonData") String pythonData,
                         @Param("id") String id);

    /**
     * Kept apart from the plain id lookup so the python data is read only when asked for; it
     * returns null when no model has this id.
     */
    StormwaterModel getByIdHavePython(@Param("id") String id);
}
