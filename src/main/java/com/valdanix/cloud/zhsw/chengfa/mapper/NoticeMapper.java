package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.Notice;
import com.valdanix.zhsw.chengfa.dto.query.NoticeQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 通知信息
 *
 */
@Mapper
public interface NoticeMapper extends BaseMapper<Notice> {
    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<Notice> page(@Param("page") Page<Notice> page, @Param("query") NoticeQueryDTO query);
    /**
     * 消息名称查重
     * @param title
     * @param id
     * @return
     */
    int getSameCountName(@Param("title") String title,@Param("id") String id);
}
