package com.valdanix.cloud.zhsw.jcyj.domain.patrol;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDate;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_patrol_workforce_schedule")
public class Schedule extends AbstractPatrolBaseModel {
	private static final long serialVersionUID = 1L;

	@TableField("shift_id")
	private String shiftId;

	@TableField("team_id")
	private String teamId;

	@TableField("user_id_list")
	private String userIdList;

	@TableField("time")
	private LocalDate time;

	@TableField("business_type_id")
	private String businessTypeId;

	/**
	 * Not mapped to a column. The getter below ignores this field, so a value set here is never
	 * returned.
	 */
	@TableField(exist = false)
	private String groupChat;

	// Derived from the schedule date and shift, not the stored field
	public String getGroupChat(){
        // Returns null when time is not set. Otherwise gives the ISO date followed
        // directly by the shift id, with no separator.
        return time == null ? null : time.toString() + shiftId;
    }
}
