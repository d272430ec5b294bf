/*
 * MyBatis-Plus mapper for water user records, adding a paged query and two int count lookups to
 * the generic CRUD of BaseMapper.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.water;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.water.WaterUser;
import com.valdanix.cloud.zhsw.jcss.dto.query.water.WaterUserQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 功能描述 用水户信息表 Mapper接口
 */
@Mapper
public interface WaterUserMapper extends BaseMapper<WaterUser> {

    /**
     * The Page argument carries paging settings for MyBatis-Plus, and the mapped statement reads
     * filters as query fields.
     */
    IPage<WaterUser> page(@Param("page") Page<WaterUser> page, @Param("query") WaterUserQueryDTO query);

    /**
     * The code and an id are both bound by name.
     */
    int getSameCount(@Param("code") String code, @Param("id") String id);

    /**
     * Has the same shape as getSameCount, but takes a name in place of the code.
     */
    int getSameCountName(@Param("name") String name, @Param("id") String id);

}
