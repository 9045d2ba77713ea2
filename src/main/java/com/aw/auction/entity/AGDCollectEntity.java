/*
 * Holds a paged response made of a msg string, an int status and a DataBean whose records list
 * carries RecordsBean items; each item can be flattened into an Android Parcel and rebuilt from
 * one. Every accessor reads or writes one field directly, with no checks or conversion, so unset
 * ints stay 0, booleans false and references null. RecordsBean's Parcel constructor and
 * writeToParcel must walk the same 24 fields in the same order and with the same int or string
 * call, because a Parcel stores values by position, not by name.
 */
package com.aw.auction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level wrapper. getData returns null until setData is called, so a caller must check it
 * before reaching the records.
 */
public class AGDCollectEntity {

    private String msg;
    private DataBean data;
    private int status;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Page metadata plus the record list. The five values are stored exactly as given: nothing
     * keeps current within pages, or checks that records.size() matches size.
     */
    public static class DataBean {

        private int total;
        private int size;
        private int current;
        private boolean searchCount;
        private int pages;
        /**
         * Stays null until set. Null and an empty list are different states, and getRecords
         * returns whichever was stored.
         */
        private List<RecordsBean> records;
        /**
         * Typed as List<?>, so elements can only be read back as Object; nothing here fixes their
         * shape.
         */
        private List<?> orders;

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public int getCurrent() {
            return current;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        /**
         * Implements Parcelable so a whole record can be written into a Parcel, for example inside
         * an Intent or Bundle, and read back as a new object.
         */
        public static class RecordsBean implements Parcelable {

            private String toUserId;
            /**
             * product_id and productId are separate String fields, and pai_id (an int) and paiId
             * (a String) are separate too. Setting one never changes its twin, and all four are
             * parceled on their own.
             */
            private String product_id;
            private String name2;
            private int pai_id;
            private String shop_id;
            private String url;
            private int createUserId;
            private int isDelete;
            private String createTime;
            private int id;
            private String is_support;
            private String createUserHead;
            private String description;
            private String imgs;
            private int type;
            private String content;
            private String createUser;
            private String shopProducts;
            private String name;
            private int isRead;
            private String price;
            private String paiId;
            private String productId;
            private String bbsId;

            /**
             * Reads the fields back in exactly the order writeToParcel wrote them. The first
             * readInt yields id because writing starts with writeInt(id). Swapping the isDelete
             * and isRead reads would silently exchange those two values. Replacing any readString
             * with readInt would shift every later field out of step. A string written as null
             * comes back null.
             */
            public RecordsBean(Parcel in) {
                id = in.readInt();
                bbsId = in.readString();
                createTime = in.readString();
                createUser = in.readString();
                createUserId = in.readInt();
                createUserHead = in.readString();
                toUserId = in.readString();
                isDelete = in.readInt();
                isRead = in.readInt();
                content = in.readString();
                imgs = in.readString();
                is_support = in.readString();
                price = in.readString();
                name = in.readString();
                paiId = in.readString();
                productId = in.readString();
                name2 = in.readString();
                description = in.readString();
                url = in.readString();
                type = in.readInt();
                pai_id = in.readInt();
                shop_id = in.readString();
                product_id = in.readString();
                shopProducts = in.readString();
            }

            /**
             * Android looks up a public static field with this exact name to rebuild a RecordsBean
             * from a Parcel. createFromParcel simply hands the Parcel to the constructor above.
             */
            public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel in) {
                    return new RecordsBean(in);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    return new RecordsBean[size];
                }
            };

            public String getToUserId() {
                return toUserId;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getName2() {
                return name2;
            }

            public int getPai_id() {
                return pai_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getUrl() {
                return url;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getIs_support() {
                return is_support;
            }

            public String getCreateUserHead() {
                return createUserHead;
            }

            public String getDescription() {
                return description;
            }

            public String getImgs() {
                return imgs;
            }

            public int getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getShopProducts() {
                return shopProducts;
            }

            public String getName() {
                return name;
            }

            public int getIsRead() {
                return isRead;
            }

            public String getPrice() {
                return price;
            }

            public String getPaiId() {
                return paiId;
            }

            public String getProductId() {
                return productId;
            }

            public String getBbsId() {
                return bbsId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setName2(String name2) {
                this.name2 = name2;
            }

            public void setPai_id(int pai_id) {
                this.pai_id = pai_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_support(String is_support) {
                this.is_support = is_support;
            }

            public void setCreateUserHead(String createUserHead) {
                this.createUserHead = createUserHead;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setShopProducts(String shopProducts) {
                this.shopProducts = shopProducts;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPaiId(String paiId) {
                this.paiId = paiId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setBbsId(String bbsId) {
                this.bbsId = bbsId;
            }


            /**
             * Returning 0 declares that the flattened form holds no file descriptors; every field
             * written is a plain int or string.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(bbsId);
                dest.writeString(createTime);
                dest.writeString(createUser);
                dest.writeInt(createUserId);
                dest.writeString(createUserHead);
                dest.writeString(toUserId);
                dest.writeInt(isDelete);
                dest.writeInt(isRead);
                dest.writeString(content);
                dest.writeString(imgs);
                dest.writeString(is_support);
                dest.writeString(price);
                dest.writeString(name);
                dest.writeString(paiId);
                dest.writeString(productId);
                dest.writeString(name2);
                dest.writeString(description);
                dest.writeString(url);
                dest.writeInt(type);
                dest.writeInt(pai_id);
                dest.writeString(shop_id);
                dest.writeString(product_id);
                dest.writeString(shopProducts);
            }
        }
    }
}
