/*
 * MyBatis-Plus mapper for Video rows that adds list, paged, delete-by-facility and single-row
 * queries to the inherited CRUD methods.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.video;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.qxjc.domain.video.Video;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.VideoQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @description  视频详情
*/
@Mapper
public interface VideoMapper extends BaseMapper<Video> {
    List<Video> getList(@Param("query") VideoQueryDTO query);

    /**
     * The facility id is bound under the name "facilityId"; the returned int is the count of rows
     * deleted.
     */
    int deleteByFacilityId(@Param("facilityId") String id);

    /**
     * Takes the page request as "page" and the filter as "query".
     */
    IPage<Video> page(@Param("page") Page<Video> page, @Param("query") VideoQueryDTO query);

    /**
     * Yields null when no row matches.
     */
    Video getById(@Param("id") String id);
}
