/*
 * Maps the header of one CCTV inspection report through MyBatis-Plus only. The header covers the
 * road, the units involved, and the pipe texture, diameter, count and length. No JPA annotations
 * are present, so JPA neither maps this class nor builds a schema from it.
 */
package com.valdanix.cloud.zhsw.jcss.domain.cctv;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDate;

@TableName("zhsw_cctv_monitor_info")
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class CctvMonitorInfo extends AbstractBaseModel {

	@TableField("road_id")
	private String roadId;

	@TableField("monitor_unit")
	private String monitorUnit;

    /**
     * Holds a date only. JSON reads and writes it as year-month-day text with no time part.
     */
    @TableField("monitor_time")
	@JsonFormat(pattern = "yyyy-MM-dd")
	private LocalDate monitorTime;

	@TableField("project_name")
	private String projectName;

	@TableField("build_unit")
	private String buildUnit;

	@TableField("design_unit")
	private String designUnit;

	@TableField("con_control_unit")
	private String conControlUnit;

    @TableField("client_unit")
	private String clientUnit;

	@TableField("construction_unit")
	private String constructionUnit;

	@TableField("texture")
	private String texture;

	/**
	 * Diameter and length are held as text, so numeric comparisons need parsing first. pipeCount
	 * is the only numeric measure.
	 */
	@TableField("ds")
	private String ds;

	@TableField("pipe_count")
	private Integer pipeCount;

	@TableField("length")
	private String length;

	@TableField("monitor_goal")
	private String monitorGoal;

	@TableField("report_name")
	private String reportName;
}
