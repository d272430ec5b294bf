/*
 * ShowSystemDispatchEvent data access: BaseMapper CRUD plus a tenant list.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemDispatchEvent;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ShowSystemDispatchEventMapper extends BaseMapper<ShowSystemDispatchEvent> {
    /**
     * Lacking an SQL annotation, its statement is looked up by qualified interface name plus
     * method name.
     */
    List<ShowSystemDispatchEvent> getList(@Param("tenantId") String tenantId);

}
