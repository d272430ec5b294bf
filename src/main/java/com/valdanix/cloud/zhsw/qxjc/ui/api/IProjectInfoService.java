/*
 * Contract for looking up project information, returning a list of project DTOs that match a
 * query.
 */
package com.valdanix.cloud.zhsw.qxjc.ui.api;

import com.valdanix.cloud.zhsw.qxjc.dto.query.project.ProjectInfoQuery;
import com.valdanix.cloud.zhsw.qxjc.dto.response.project.ProjectInfoDTO;

import java.util.List;

public interface IProjectInfoService {
    List<ProjectInfoDTO> list(ProjectInfoQuery query);
}
