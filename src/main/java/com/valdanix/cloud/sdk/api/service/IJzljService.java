package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.jzlj.base.YsUnitInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.jzlj.base.YsUnitInfoVO;

import java.util.List;

import org.springframework.data.domain.Sort;

/**
 * @Description 建筑垃圾服务
 */
public interface IJzljService {

  /**
   * 列表展示（分页/排序/不分页）
   *
   * @return
   */
  List<YsUnitInfoVO> getYsUnitList(Sort sort, String token, String dataId, YsUnitInfoQueryDTO queryDTO);

}
