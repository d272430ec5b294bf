/*
 * ShowSystemVideo data access: BaseMapper's CRUD plus one list per tenant.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemVideo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ShowSystemVideoMapper extends BaseMapper<ShowSystemVideo> {
    /**
     * An empty List, not null, comes back when nothing matches.
     */
    List<ShowSystemVideo> getList(@Param("tenantId") String tenantId);
}
