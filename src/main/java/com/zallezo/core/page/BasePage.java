package com.zallezo.core.page;

import java.util.List;

/**
 * Page Info Object for Every Type of List
 * 
 * @param <T> data type of list data. For example: if list is {@code List<Book>}, T is Book
 */
public abstract class BasePage<T> {

    /**
     * page number
     */
    public int pageNum;
    /**
     * page size
     */
    public int pageSize;
    /**
     * total page number 
     */
    public int totalPages;
    /**
     * total item count
     */
    public int totalCount;

    /**
     * Get list data (simple data)
     * 
     * @return list
     */
    public abstract List<T> getItems();

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
    
    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Fields are public and the setters store values as given, with no range check. Nothing here
     * keeps totalPages in step with totalCount and pageSize, so callers must set each one
     * themselves.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    
}
