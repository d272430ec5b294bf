/*
 * ShowSystemRainFloodModel mapper: BaseMapper CRUD plus a list narrowed by tenant and an integer
 * type.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.showsystem;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRainFloodModel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 水文模型
 */
@Mapper
public interface ShowSystemRainFloodModelMapper extends BaseMapper<ShowSystemRainFloodModel> {

    List<ShowSystemRainFloodModel> getList(@Param("tenantId") String tenantId,@Param("type") Integer type);

}
