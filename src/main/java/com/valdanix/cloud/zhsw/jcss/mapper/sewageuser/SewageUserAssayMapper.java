/*
 * Data access for sewage user assay records. A paged and an unpaged query share one request DTO
 * and return SewageUserAssayDTO rows.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewageuser;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserAssay;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserAssayPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserAssayDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SewageUserAssayMapper extends BaseMapper<SewageUserAssay> {
    IPage<SewageUserAssayDTO> pageAll(Page page, @Param("req") SewageUserAssayPageQueryDTO req);
    /**
     * Same filter as pageAll but without a Page argument, so every matching row is returned.
     */
    List<SewageUserAssayDTO> listAll( @Param("req") SewageUserAssayPageQueryDTO req);
}
