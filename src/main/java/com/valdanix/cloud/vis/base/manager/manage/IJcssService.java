/*
 * Declares the lookup that fetches the monitored-vehicle tree from a remote service using
 * caller-supplied request parameters.
 */
package com.valdanix.cloud.vis.base.manager.manage;

import com.valdanix.cloud.vis.base.dto.tree.CommonTreeItemsDto;
import com.valdanix.cloud.vis.base.dto.tree.CommonTreeNodeDto;

import java.util.Map;

public interface IJcssService {

  /**
   * @description: 获取监控车辆树
   */
  CommonTreeItemsDto<CommonTreeNodeDto>  getJcssCarTree(Map<String,Object> params);

}
