package com.valdanix.cloud.ccx.service.file;

import com.valdanix.cloud.ccx.model.criteria.Criteria;
import com.valdanix.cloud.ccx.model.dto.ExcelCellDTO;
import com.valdanix.cloud.ccx.model.dto.ExcelTitleDTO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/** 
 * Excel文件导入导出公共接口
 */

public interface IFileService {	

	/** 
	 * 文件上传(已过期,取消接口)
	 * @Title: uploadFile 
	 * @param file
	 * @param fileType 文件类型 test=行业应用测试商品图片 ，customer=行业应用客户图片;  tenant=行业应用客服图片;  public=公共图片
	 * @return 返回方式:  code:文件的相对路径
	 * 					1、code==000000,表示上传成功，url: OSS存储文件路径(文件的相对路径)
	 * 					2、code==999999,表示异常, msg: 具体异常信息
	 * @throws Exception 
	 */
	@Deprecated
	public String uploadFile(MultipartFile file,String fileType) throws Exception;

	/** 
	 * 文件删除(已过期,取消接口)
	 * @param filePath 文件路径：相对地址。例如：test/XX.jpg
	 * @throws Exception 
	 */	
	@Deprecated
	public void deleteFile(String filePath) throws Exception;

	/**
	 * 文件导出---大数据量
	 * @param criteria
	 * @param fileNamePattern
	 * @param <T>
	 * @param <C>
	 */
	public  <T,C extends Criteria> void exportXExcelByPagingAndTemplate(
			IFileImportExportService<T, C> fromT2SWithJson,
			C criteria,
			String fileNamePattern,
			Class<T> clazz,
			int pageSize,
			String templateFilePath,
			String title,
			HttpServletResponse response);

    /** 
	 * 文件导出(已过期,取消接口)
	 * @param dataList 通用的dataList数组
	 * @param clazz 转换的实体对象
	 * @param title 标题，比如："考勤记录表"
	 * @param response 
	 */
	@Deprecated
	public <T> void exportExcel(List<T> dataList,Class<T> clazz,String title,String sheetName,HttpServletResponse response);
	
	/**
	 * 通用的导出方法(已过期,取消接口)
	 * 注意此方法含图
	 * @param dataList
	 * @param clazz
	 * @param title
	 * @param sheetName
	 * @param response
	 */
	@Deprecated
	public <T> void exportExcelImage(List<T> dataList,Class<T> clazz,String title, String sheetName,HttpServletResponse response);
	
	/** 
	 * 文件导出
	 * 注意此方法含图
	 * @param dataList 通用的dataList数组
	 * @param clazz 转换的实体对象
	 * @param title 标题，比如："考勤记录表"
	 * @param response 
	 */
	public <T> void exportXExcel(List<T> dataList,Class<T> clazz,String title,String sheetName,HttpServletResponse response);
		
	/** 
	 * 文件导出(分页)---无对象转换
	 * 注意此方法含图
	 * @param fromT2SWithJson 实现该分页接口的业务对象方法
	 * @param criteria 分页查询参数(包含分页参数)
	 * @param clazz 转换的实体对象
	 * @param titleName 标题，比如："考勤记录表"
	 * @param response 
	 */
	public <E,T,C extends Criteria> void exportXExcelByPaging(
			IFileImportExportService<E, C> fromT2SWithJson,
			C criteria,
			Class<T> clazz,
			String titleName,
			String sheetName,
			HttpServletResponse response);
	
	/** 
	 * 文件导出(分页)---含对象转换
	 * 注意此方法含图
	 * @param fromT2SWithJson 实现该分页接口的业务对象方法
	 * @param criteria 分页查询参数(包含分页参数)
	 * @param clazz 转换的实体对象
	 * @param titleName 标题，比如："考勤记录表"
	 * @param response 
	 */
	public <E,T,C extends Criteria> void exportXExcelByPaging(
			IFileImportExportService<E, C> fromT2SWithJson,
			C criteria,
			Class<T> clazz,
			String titleName,
			String sheetName,
			HttpServletResponse response,ExcelTitleDTO excelTitleDTO);

	/**
	 * 文件导出(分页)---无对象转换---通用
	 * 注意此方法含图
	 */
	public <E,T,C extends Criteria> void exportXExcelImageByPaging(
			IFileImportExportService<E, C> fromT2SWithJson,
			C criteria,
			Class<T> clazz,
			String titleName,
			String sheetName,
			HttpServletResponse response);
	
	/** 
	 * 文件导出(分页)---不含对象转换
	 * 注意此方法含图
	 * @param fromT2SWithJson 实现该分页接口的业务对象方法
	 * @param criteria 分页查询参数(包含分页参数)
	 * @param clazz 转换的实体对象
	 * @param titleName 标题，比如："考勤记录表"
	 * @param cellList List<ExcelCellDTO>
	 * @param response 
	 */
	public <E,T,C extends Criteria> void exportXExcelByPaging(
			IFileImportExportService<E, C> fromT2SWithJson,
			C criteria,
			Class<T> clazz,
			String titleName,
			String sheetName,
			List<ExcelCellDTO> cellList,
			HttpServletResponse response,ExcelTitleDTO excelTitleDTO);

	/**
	 * 文件导出(分页)---不含对象转换
	 */
	public <E,T,C extends Criteria> void exportXExcelByPaging(
			IFileImportExportService<E, C> fromT2SWithJson,
			C criteria,
			int pageSize,
			Class<T> clazz,
			String titleName,
			String sheetName,
			List<ExcelCellDTO> cellList,
			HttpServletResponse response,ExcelTitleDTO excelTitleDTO);

	/**
	 * 文件导出(分页)---不含对象转换
	 */
	public <E,T,C extends Criteria> void exportXExcelByPaging(
			IFileImportExportService<E, C> fromT2SWithJson,
			C criteria,
			int pageSize,
			Class<T> clazz,
			String titleName,
			String sheetName,
			List<ExcelCellDTO> cellList,
			HttpServletResponse response,ExcelTitleDTO excelTitleDTO,List<Integer> mapCellList);
	
	/**
	 * 新增map类型字段适配方法
	 * @param fromT2SWithJson
	 * @param criteria
	 * @param pageSize
	 * @param titleName
	 * @param sheetName
	 * @param cellList
	 * @param response
	 * @param excelTitleDTO
	 * @param <E>
	 * @param <C>
	 */
	public <E,C extends Criteria> void exportXExcelByPagingMap(
			IFileImportExportService<E, C> fromT2SWithJson,
			C criteria,
			int pageSize,
			String titleName,
			String sheetName,
			List<ExcelCellDTO> cellList,
			HttpServletResponse response,ExcelTitleDTO excelTitleDTO,List<Integer> mapCellList);
		
	/**
	 * 文件导出(分页)---无对象转换
	 * 注意此方法含图
	 * @param fromT2SWithJson 实现该分页接口的业务对象方法
	 * @param criteria 分页查询参数(包含分页参数)
	 * @param pageSize 分页参数
	 * @param clazz 转换的实体对象
	 * @param titleName 标题，比如："考勤记录表"
	 * @param response 
	 */
	public <E,T,C extends Criteria> void exportXExcelByPaging(
			IFileImportExportService<E, C> fromT2SWithJson,
			C criteria,
			int pageSize,
			Class<T> clazz,
			String titleName,
			String sheetName,
			HttpServletResponse response);
	
   /** 
	 * 文件Excel通用导入方法（支持2003、2007 和2010）--- 不含图片版本
    * @param file
    * @param clazz
    * @return
    */
	   
	public <T> List<T> importExcel(MultipartFile file, Class<T> clazz, String titleName, Integer skipColumnHeight);
	
	/** 
	 * 文件Excel通用导入方法（支持2003、2007 和2010）--- 不含图片版本，可对表头进行校验版本
	 * @param file
	 * @param clazz
	 * @return
	 */
	
	public <T> List<T> importExcel(MultipartFile file, Class<T> clazz, String titleName, Integer skipColumnHeight,List<ExcelCellDTO> cellList);
	
   /** 
    * 文件Excel通用导入方法（支持2003、2007 和2010）--- 含图片版本
    * @param file
    * @param clazz
    * @return
    */
	   
	public <T> List<T> importExcelImage(MultipartFile file, Class<T> clazz, String titleName, Integer skipColumnHeight);
	
	/** 
    * <p>Description: [通过文件地址(本地路径)导入Excel方法导入]</p>
    */
	public <T> List<T> importExcel(String path, Class<T> clazz, String titleName, Integer skipColumnHeight);
	
	/** 
	 * <p>Description: [通过文件地址(本地路径)导入Excel方法导入---可对表头进行校验版本]</p>
	 */
	public <T> List<T> importExcel(String path, Class<T> clazz, String titleName, Integer skipColumnHeight,List<ExcelCellDTO> cellList);
}
