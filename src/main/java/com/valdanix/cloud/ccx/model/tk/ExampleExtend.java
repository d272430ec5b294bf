/*
 * Adds page numbering to the MyBatis mapper Example. startPage or the setters store a 1-based page
 * index and a page size, each raised to at least 1. The getters derive the limit, the offset of
 * the first row and the end row from these two values.
 */
package com.valdanix.cloud.ccx.model.tk;

import tk.mybatis.mapper.entity.Example;

public class ExampleExtend extends Example  {

	public ExampleExtend(Class<?> entityClass) {
		super(entityClass);
	}

	private Integer pageIndex;
	private Integer pageRows;
	
	public void startPage(int pageIndex, int pageRows){
		setPageIndex(pageIndex);
		setPageRows(pageRows);
	}
	
	/**
	 * 结果集为 pageIndex 页 pageRows条
	 * @return
	 */
	public Integer getSubPageSize(){
	    if(pageIndex != null && pageRows != null){
	        // This is the number of rows up to the end of the page. For example, page 3 with 10
	        // rows gives 30.
	        return pageIndex * pageRows;
	    } else {
	        return null;
        }
    }
	
    /**
     * 偏移量(第一条记录)
     * @return 
     */
    public Integer getOffset() {
        if(pageIndex != null && pageRows != null){
            // This is the count of rows before the first row of the page. For example, page 3 with
            // 10 rows gives an offset of 20.
            return ((pageIndex - 1) * pageRows);
        } else {
            return null;
        }
    }
    
	public Integer getLimit() {
		return pageRows;
	}
	
	public Integer getPageIndex() {
		return pageIndex;
	}
	public void setPageIndex(Integer pageIndex) {
		// The argument must not be null, because it is unboxed here; values of 0 or below are
		// stored as 1.
		this.pageIndex = Math.max(1, pageIndex);
	}
	public Integer getPageRows() {
		return pageRows;
	}
	public void setPageRows(Integer pageRows) {
		this.pageRows = Math.max(1, pageRows);
	}

}
