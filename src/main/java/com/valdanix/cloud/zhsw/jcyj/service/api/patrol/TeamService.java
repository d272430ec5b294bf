/*
 * Declares the team service contract on top of MyBatis-Plus IService<Team>. The paged and unpaged
 * queries share TeamInfoQueryDTO, deletion works on an id list, and create and update both take
 * the same TeamSavaUpdateDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Team;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.TeamInfoQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TeamSavaUpdateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TeamInfoDTO;

import java.util.List;

import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 班组信息 服务类
 * </p>
 *
 */
@Validated
public interface TeamService extends IService<Team> {
    DataStoreDTO<TeamInfoDTO> getPage(TeamInfoQueryDTO query);

    List<TeamInfoDTO> getList(TeamInfoQueryDTO query);

    /**
     * Unlike the inherited getById, takes the tenant id explicitly and returns the response DTO
     * rather than the entity.
     */
    TeamInfoDTO getDetailById(String id, String tenantId);

    Boolean deleteBatch(List<String> ids);

    Boolean save(TeamSavaUpdateDTO dto);

    Boolean update(TeamSavaUpdateDTO dto);
}
