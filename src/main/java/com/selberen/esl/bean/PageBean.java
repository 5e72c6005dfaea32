/*
 * Holds paging state as boxed values. rows defaults to 20, pages to 1 and lastPage to false, while
 * pageNumber, total, order and sort start null.
 */
package com.selberen.esl.bean;

/**
 * 分页类
 */
public class PageBean {

    /**
     * A boxed Integer, so null can be stored; on a fresh instance, int n = getPageNumber() throws
     * NullPointerException when it unboxes.
     */
    private Integer rows = 20;
    private Integer pageNumber;
    private Integer pages = 1;
    private Integer total;
    private String order;
    private String sort;
    /**
     * A Boolean object, so it can be set to null and then throw when unboxed in a condition.
     */
    private Boolean lastPage = false;

    public Boolean getLastPage() {
        return lastPage;
    }

    public String getOrder() {
        return order;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getRows() {
        return rows;
    }

    public String getSort() {
        return sort;
    }

    public Integer getTotal() {
        return total;
    }

    public void setLastPage(Boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRows(Integer rows) {
        this.rows = rows;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
