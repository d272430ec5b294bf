package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

import org.springframework.web.multipart.MultipartFile;

/**
 * @ClassName ImportExcelService
 * @Description  Excel导入Service
 */
public interface ImportExcelService {

    /**
     *  导入井Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> manholeImportExcel(String tenantId, MultipartFile multipartFile,Integer startRow,Integer startCellNum) throws Exception;

    /**
     * Older form that returns a String. It takes a fileName but no startRow or startCellNum, and it
     * declares no checked exception, unlike importLineExcelNew.
     */
    String importLineExcel(String tenantId,String userId,  MultipartFile file,String fileName);

    /**
     *  导入管线Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importLineExcelNew(String tenantId, MultipartFile multipartFile,Integer startRow,Integer startCellNum) throws Exception;

    /**
     * Same older pattern. It takes a fileName in last position, where
     * importWaterSupplyLineExcelNew takes a userId.
     */
    String importWaterSupplyLineExcel(String tenantId,MultipartFile file,String fileName);

    /**
     *  导入供水管线Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importWaterSupplyLineExcelNew(String tenantId,MultipartFile file,Integer startRow,Integer startCellNum,String userId) throws Exception;

    /**
     * Takes userId and fileName. The New variant takes no fileName and takes userId last, so
     * callers cannot switch between the two by renaming alone.
     */
    String importLineExcelPt(String tenantId, String userId, MultipartFile file, String fileName);

    /**
     *  导入管线工点Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importLineExcelPtNew(String tenantId, MultipartFile multipartFile,Integer startRow,Integer startCellNum,String userId) throws Exception;

    /**
     *  导入雨水排水户Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importDrainageEntity(String tenantId, String userId, MultipartFile file, Integer startRow, Integer startCellNum, String departmentId) throws Exception;

    /**
     * Like the other RestResultDTO imports, it declares throws Exception. startRow and startCellNum
     * are boxed Integers, so they can be passed as null.
     */
    RestResultDTO<?> importSewagePlantMonthDataExcel(String tenantId,MultipartFile multipartFile,Integer startRow,Integer startCellNum) throws Exception;

    /**
     *  导入排口Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importDrainageValveExcel(String tenantId, String userId, MultipartFile file, Integer startRow, Integer startCellNum, String departmentId,Integer category) throws Exception;

    /**
     *  导入车间Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importWorkshopExcel(String tenantId,MultipartFile multipartFile,Integer startRow,Integer startCellNum) throws Exception;

    /**
     *  导入企业排口Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importEnterpriseOutletExcel(String tenantId,MultipartFile multipartFile,Integer startRow,Integer startCellNum) throws Exception;

    /**
     *  导入管点Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importPointExcel(String tenantId, MultipartFile multipartFile,Integer startRow,Integer startCellNum, String userId) throws Exception;

    /**
     * String-returning form with no startRow, startCellNum or checked exception.
     * importWaterSupplyPointExcelNew takes a userId instead of fileName and adds those arguments.
     */
    String importWaterSupplyPointExcel(String tenantId, MultipartFile file, String fileName);

    /**
     *  导入供水管点Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importWaterSupplyPointExcelNew(String tenantId, MultipartFile multipartFile,Integer startRow,Integer startCellNum, String userId) throws Exception;

    /**
     *  导入备件供应商Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importSparePartSupplierExcel(String tenantId, MultipartFile file, Integer startRow, Integer startCellNum) throws Exception;

    /**
     *  导入闸门Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importValveExcel(String tenantId,String userId, MultipartFile file, Integer startRow, Integer startCellNum) throws Exception;

    /**
     *  导入泵站Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importPumpStationExcel(String tenantId, String userId, MultipartFile file,Integer startRow,Integer startCellNum, String departmentId, Integer bigType, Integer smallType) throws Exception;

    /**
     *  导入仓库Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importWarehouseExcel(String tenantId,MultipartFile multipartFile,Integer startRow,Integer startCellNum) throws Exception;

    /**
     * The raw-water line import and the point import below share one parameter list, with
     * userId passed last.
     */
    RestResultDTO<?> importRawWaterLineExcel(String tenantId, MultipartFile multipartFile, Integer startRow, Integer startCellNum,String userId) throws Exception;

    /**
     * The parameter order matches importRawWaterLineExcel exactly, so a caller can switch between
     * the two by changing only the method name.
     */
    RestResultDTO<?> importRawWaterPointExcel(String tenantId, MultipartFile multipartFile, Integer startRow, Integer startCellNum,String userId) throws Exception;
}
