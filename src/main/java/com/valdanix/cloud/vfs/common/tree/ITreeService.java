package com.valdanix.cloud.vfs.common.tree;

/**
 * @Description: 用于生成树
 * 
 */
public interface ITreeService {

	/**
	 * @Description:获得树形结构
	 * 
	 */
	public String generateJsonCheckboxTree(CommonTree comTree,Boolean gradeFlag);
}
