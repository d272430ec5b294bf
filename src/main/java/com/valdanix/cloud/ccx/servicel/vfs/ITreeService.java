package com.valdanix.cloud.ccx.servicel.vfs;

/**
 * 树接口，实现jquery tree插件生成json格式、递归操作等
 *
 */
public interface ITreeService {

	/**
	 * 生成树状json字符串(在生成异步树状json字符串也可使用)
	 * 
	 */
	String generateJsonCheckboxTree(CommonTree tree,Boolean isShowCheckBox);

}
