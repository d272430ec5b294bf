/*
 * Holds the fields a client submits to save or update a CCTV inspection record; Lombok generates
 * accessors plus no-argument and all-argument constructors, and inherited fields come from
 * BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.cctv;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDate;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CctvMonitorInfoSaveUpdateDto extends BaseDTO {

	private String roadId;

	private List<Integer> netType;

	private String monitorUnit;

	/**
	 * Jackson reads and writes this date only as a year-month-day string, so other text shapes
	 * fail deserialization instead of becoming a date.
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
	private LocalDate monitorTime;

	private String projectName;

	private String buildUnit;

	private String designUnit;

	private String conControlUnit;

	private String clientUnit;

	private String constructionUnit;

	private String texture;

	private String ds;

	private Integer pipeCount;

	private String length;

	private String monitorGoal;

	@Schema(description = "检测报告名称")
	private String reportName;

}
