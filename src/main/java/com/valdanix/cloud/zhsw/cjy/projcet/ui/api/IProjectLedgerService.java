/*
 * Declares the project ledger lookups: one ledger's detail, or a list of ledger rows, both
 * selected by the same ProjectLedgerQueryDTO.
 */
package com.valdanix.cloud.zhsw.cjy.projcet.ui.api;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.projectLedger.ProjectLedgerQueryDTO;
import com.valdanix.cloud.zhsw.cjy.project.vo.projectLedger.ProjectLedgerDetailVO;
import com.valdanix.cloud.zhsw.cjy.project.vo.projectLedger.ProjectLedgerPageVO;

import java.util.List;

/**
 * The remote IProjectLedgerServiceImpl implements this by forwarding each call over HTTP.
 */
public interface IProjectLedgerService {

    /**
     * 获取详情
     *
     * @param queryDTO
     * @return
     */
    ProjectLedgerDetailVO getProjectLedgerDetail(ProjectLedgerQueryDTO queryDTO);

    /**
     * 项目台账列表
     *
     * @param queryDTO
     * @return
     */
    List<ProjectLedgerPageVO> list(ProjectLedgerQueryDTO queryDTO);

}
