/*
 * Models the home screen data as a tree. The top object holds lists of mill groups, information
 * items, notice items and steel mill offers, and each MillListBean groups ListBean price rows
 * under one material type name. The top object and both nested levels implement Serializable, so
 * the tree serializes as long as the elements of the other list types can too. Accessors hand out
 * and take the list references themselves, so a caller that changes a returned list changes this
 * object's contents.
 */
package com.galritor.supplier.view.entity.home;

import com.jalravex.common.utils.NumberUtils;
import com.galritor.supplier.view.entity.offer.OfferEntity;

import java.io.Serializable;
import java.util.List;

public class HomeEntity implements Serializable {
    /**
     * Each element is one material-type group, and its own list carries the per-mill rows.
     */
    private List<MillListBean> millList;
    private List<TaoHeadlinesEntity> informationList;


    /**
     * informationList and noticeList share the TaoHeadlinesEntity element type, so the two are
     * told apart only by the field that holds them.
     */
    private List<TaoHeadlinesEntity> noticeList;
    private List<OfferEntity> steelMillList;
    public List<OfferEntity> getSteelMillList() {
        return steelMillList;
    }

    public void setSteelMillList(List<OfferEntity> steelMillList) {
        this.steelMillList = steelMillList;
    }


    public List<MillListBean> getMillList() {
        return millList;
    }

    public void setMillList(List<MillListBean> millList) {
        this.millList = millList;
    }

    public List<TaoHeadlinesEntity> getInformationList() {
        return informationList;
    }

    public void setInformationList(List<TaoHeadlinesEntity> informationList) {
        this.informationList = informationList;
    }

    public List<TaoHeadlinesEntity> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<TaoHeadlinesEntity> noticeList) {
        this.noticeList = noticeList;
    }

    /**
     * Unlike MillListBean and ListBean, SteelMillBean does not implement Serializable, and it
     * keeps createDate as a string rather than the long that ListBean uses.
     */
    public static class SteelMillBean {

        private String id;
        private String steelMillName;
        private String logo;
        private String createDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSteelMillName() {
            return steelMillName;
        }

        public void setSteelMillName(String steelMillName) {
            this.steelMillName = steelMillName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }


    public static class MillListBean implements Serializable {

        private String materialTypeName;
        /**
         * The per-mill price rows for this group; each row also carries its own materialTypeName
         * field.
         */
        private List<ListBean> list;

        public String getMaterialTypeName() {
            return materialTypeName;
        }

        public void setMaterialTypeName(String materialTypeName) {
            this.materialTypeName = materialTypeName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private int id;
            private String steelMillName;
            private String materialTypeName;
            private String materialTypeModel;
            private String materialTypeDescription;
            /**
             * Here id names the row itself and millId the mill, both as ints, while
             * PriceParityItemEntity keeps millId as a string.
             */
            private int millId;
            private String price;
            /**
             * executionTime and createDate are raw longs returned unchanged, unlike
             * PriceParityItemEntity, whose getters format the time as a date string.
             */
            private long executionTime;
            private long createDate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMillId() {
                return millId;
            }

            public void setMillId(int millId) {
                this.millId = millId;
            }

            public String getSteelMillName() {
                return steelMillName;
            }

            public void setSteelMillName(String steelMillName) {
                this.steelMillName = steelMillName;
            }

            public String getMaterialTypeName() {
                return materialTypeName;
            }

            public void setMaterialTypeName(String materialTypeName) {
                this.materialTypeName = materialTypeName;
            }

            public String getMaterialTypeModel() {
                return materialTypeModel;
            }

            public void setMaterialTypeModel(String materialTypeModel) {
                this.materialTypeModel = materialTypeModel;
            }

            public String getMaterialTypeDescription() {
                return materialTypeDescription;
            }

            public void setMaterialTypeDescription(String materialTypeDescription) {
                this.materialTypeDescription = materialTypeDescription;
            }

            /**
             * Returns the stored price after NumberUtils.money2Number, never the raw string.
             * Because "" + price turns a null price into the four-character string "null",
             * money2Number receives a non-null argument in every case.
             */
            public String getPrice() {
                return NumberUtils.money2Number("" + price);
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public long getExecutionTime() {
                return executionTime;
            }

            public void setExecutionTime(long executionTime) {
                this.executionTime = executionTime;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }
        }
    }
}
