/*
 * Holds one process-wide organisation tree: getInstance lazily creates the single instance,
 * reloadSysOrgDominaTree fetches every record through the sysOrgXmDao bean and passes them to the
 * inherited reload, and transform maps a record to a CommonTreeNode.
 */
package com.valdanix.cloud.ums.xm.tree;

import com.valdanix.cloud.ums.dataaccess.dao.xm.ISysOrgXmDao;
import com.valdanix.cloud.vfs.common.spring.SpringContextHolder;
import com.valdanix.cloud.ums.xm.dto.SysOrgXmDto;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.common.tree.CommonTree;
import com.valdanix.cloud.vfs.common.tree.CommonTreeNode;
import com.valdanix.cloud.vfs.data.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class SysOrgDominaTree extends CommonTree {

  private static SysOrgDominaTree instance = null;

  private SysOrgDominaTree() {
  }

  public static SysOrgDominaTree getInstance() {
	// Check and create both run under the class lock, so concurrent first callers share one
	// instance.
	synchronized (SysOrgDominaTree.class) {
	  if (null == instance) {
		instance = new SysOrgDominaTree();
	  }
	}
	return instance;
  }

  @Override
  protected CommonTreeNode transform(Object info) {
    CommonTreeNode node = new CommonTreeNode();
    // Any other object yields an empty node, never null.
    if (info instanceof SysOrgXmDto) {
    	
      SysOrgXmDto dd = (SysOrgXmDto) info;
      // Ids pass through StringUtil.clean before they become node and parent ids.
      node.setNodeId(StringUtil.clean(dd.getId()));
      node.setParentId(StringUtil.clean(dd.getPid()));
      node.setText(dd.getOrg_name());
      // extend12 supplies the node type, and the tooltip repeats the name.
      node.setType(dd.getExtend12());
      node.setQtip(node.getText());
      node.setBindData(ObjectUtil.attributesToMap(dd));
    }
    return node;
  }

  /**
   * 重新全部加载
   * 
   */
  public void reloadSysOrgDominaTree() {
    List<Object> nodes = new ArrayList<Object>();
    try {
      List<SysOrgXmDto> sysOrgXms = this.getSysOrgXmDao().listAll();
      nodes.addAll(sysOrgXms);
      super.reload(nodes, null);
    } catch (Exception e) {
      e.printStackTrace();
      // The cause is kept, and the trace is also printed.
      throw new IllegalStateException("Reload of the organisation tree failed", e);
    }
  }

  private ISysOrgXmDao getSysOrgXmDao() {
    // The bean is looked up by name on every reload.
    return (ISysOrgXmDao) SpringContextHolder.getBean("sysOrgXmDao");
  }

}
