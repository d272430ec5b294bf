package com.valdanix.cloud.rap.manager.rygl;

import com.valdanix.cloud.rap.core.dto.rygl.StaffAttendanceDTO;
import com.valdanix.cloud.rap.core.dto.rygl.StaffHistoryDTO;

import java.util.List;

/**
 * 人员管理服务
 */
public interface IRyglService {

	/**
	 * 根据人员id和日期范围,获取出勤信息</br>
	 * 
	 * staffId :人员id</br>
	 * startTimeStr:起始日期字符串（yyyy-MM-dd）</br>
	 * endTimeStr：结束日期字符串（yyyy-MM-dd）</br>
	 * 
	 * @param staffId
	 * @param startTimeStr
	 * @param endTimeStr
	 * @return List<StaffAttendanceDTO>
	 */
	public List<StaffAttendanceDTO> getStaffAttendance(String staffId, String startTimeStr, String endTimeStr);

	/**
	 * 根据人员id和日期范围,获取历史人员信息</br>
	 * tenantId:租户id</br>
	 * isShowAll:是否显示所有历史信息</br>
	 * staffId :人员id</br>
	 * startTime:起始时间</br>
	 * endTime:结束时间</br>
	 * 
	 * @param tenantId
	 * @param isShowAll
	 * @param staffId
	 * @param startTime
	 * @param endTime
	 * @return List<StaffHistoryDTO>
	 */
	public List<StaffHistoryDTO> getHistoryList(String tenantId, Boolean isShowAll, String staffId, Long startTime,
			Long endTime);
}
