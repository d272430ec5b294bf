/*
 * Contract for id/name option lists keyed by class name, plus a string list.
 */
package com.valdanix.cloud.ccx.service.common;

import com.valdanix.cloud.ccx.model.dto.IdNameDTO;
import com.valdanix.cloud.ccx.model.dto.ListDTO;

import java.util.List;

public interface IIdNameListService {
	ListDTO<IdNameDTO> getList(String className, String... params);

	List<String> getStrList();
}
