/*
 * Declares the service that turns an AbstractTree into an insertion-ordered map of tree data.
 */
package com.valdanix.cloud.vis.base.service;

import com.valdanix.cloud.vis.base.service.tree.AbstractTree;

import java.util.LinkedHashMap;

public interface IVisTreeService {
	public LinkedHashMap<String, Object> generateTreeMap(AbstractTree tree);
}
