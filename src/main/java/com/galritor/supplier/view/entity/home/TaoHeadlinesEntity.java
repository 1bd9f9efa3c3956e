/*
 * Carries one news item for display: an int id, a title, a creation date and a list-photo string,
 * each read and written through a plain getter and setter with no checks.
 */
package com.galritor.supplier.view.entity.home;

/**
 * 资讯
 */
public class TaoHeadlinesEntity {

    private int id;
    private String title;
    /**
     * createDate is kept as text exactly as set; nothing here parses or formats it.
     */
    private String createDate;
    private String listPhoto;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getListPhoto() {
        return listPhoto;
    }

    public void setListPhoto(String listPhoto) {
        this.listPhoto = listPhoto;
    }
}
