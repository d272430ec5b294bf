/*
 * Data access for MapLabel rows. It extends BaseMapper with a lookup by id, a paged query and a
 * same-name count.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.MapLabel;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.MapLabelQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 地图标注
 */
@Mapper
public interface MapLabelMapper extends BaseMapper<MapLabel> {

    MapLabel getById(@Param("id") String id);

    /**
     * The Page argument brings the page number and size. The IPage result returns that page's
     * rows, with the MapLabelQueryDTO filter bound as query.
     */
    IPage<MapLabel> page(@Param("page") Page<MapLabel> page, @Param("query") MapLabelQueryDTO query);

    /**
     * 同一用户下同名的其他标注数
     */
    int getSameCount(@Param("name") String name, @Param("userId") String userId, @Param("id") String id, @Param("tenantId") String tenantId);
}
