package com.valdanix.cloud.zhsw.qxjc.service.video;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.video.Video;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.VideoQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainmonitor.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.video.DivisionApiDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.video.VideoDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * <p>
 * 视频表 服务类
 * </p>
 *
 */
public interface VideoService extends IService<Video> {

	/**
	 * 分页
	 * @param videoQueryDTO
	 * @param pageable
	 * @return
	 */
	DataStoreDTO<VideoDTO> getPage(VideoQueryDTO videoQueryDTO, Pageable pageable);

	/**
	 * 保存
	 * @param dto
	 * @return
	 */
	boolean save(VideoDTO dto);

	/**
	 * 更新
	 * @param dto
	 * @return
	 */
	boolean update(VideoDTO dto);

	/**
	 * 删除
	 * @param ids
	 */
	void deleteById(Collection<String> ids);

	/**
	 * 根据id查询详情
	 * @param id
	 * @return
	 */
	VideoDTO getById(String id);

	/**
	 * 获取片区树
	 * @param tenantId
	 * @return
	 */
	List<DivisionApiDTO> getBzzTree(String tenantId);

	/**
	 * 获取监控地址
	 *
	 * @param tenantId
	 * @param codes
	 * @return
	 */
	List<String> getUrls(String tenantId, String codes);

	/**
	 * 获取监控列表
	 * @param videoQueryDTO
	 * @param sort
	 * @return
	 */
	List<Video> getList(VideoQueryDTO videoQueryDTO, Sort sort);

	/**
	 * Returns, for one tenant, lists of basic facility entries under string keys. This interface
	 * fixes no key set, so callers should look keys up rather than assume which ones exist.
	 */
	Map<String, List<BasicFacilityDTO>> videoJcssTree(String tenantId);

	/**
	 * 获取摄像头枚举
	 * @return
	 */
	List<HashMap<String, String>> getEnum();
}
