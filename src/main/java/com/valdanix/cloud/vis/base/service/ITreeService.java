package com.valdanix.cloud.vis.base.service;

import com.valdanix.cloud.vis.base.service.tree.CommonTree;

/**
 * Builds tree structures and returns them as a JSON string.
 */
public interface ITreeService {

	/**
	 * 生成树形结构
	 * @param cterm 条件筛选
	 * @param isCacheAble 是否开启缓存
	 * @return
	 */
	public String generateJsonCheckboxTree(CommonTree cterm, Boolean isCacheAble);
	
}
