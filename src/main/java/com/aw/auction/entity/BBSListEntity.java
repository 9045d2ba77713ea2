/*
 * Holds one page of post records. The outer object carries status and message, DataBean carries
 * the paging counters and the records list, and each RecordsBean holds one post with its author,
 * counts, per-user flags and media fields. Only RecordsBean implements Parcelable. Its Parcel
 * constructor reads all eighteen fields in exactly the order writeToParcel writes them, so the two
 * must always be edited together.
 */
package com.aw.auction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Paged list of community posts. A record is Parcelable so it can be handed to the post details
 * screen (type 1 = images, 2 = video; photos is a JSON array string of paths).
 */
public class BBSListEntity {
    private int status;
    private String msg;
    /**
     * data is the only way to reach the records, and it is null until set.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The paging counters are stored as given. Nothing in this class relates total, size,
         * current and pages to each other or to the size of the records list.
         */
        private int total;
        private int size;
        private int current;
        private int pages;
        private boolean searchCount;
        /**
         * orders has no element type, so reading an element needs a check or a cast.
         */
        private List<?> orders;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean implements Parcelable {
            /**
             * This constructor leaves every int field at 0 and every String field at null.
             */
            public RecordsBean() {
            }

            /**
             * A Parcel carries no field names, only a sequence of values. Each read must match the
             * type and position of the write in writeToParcel. Moving one read or adding a field
             * on only one side shifts every later value; for example, reading content before type
             * would make readInt consume part of the string data.
             */
            protected RecordsBean(Parcel in) {
                id = in.readInt();
                type = in.readInt();
                content = in.readString();
                commcount = in.readInt();
                create_user_head = in.readString();
                createUser = in.readString();
                createTime = in.readString();
                createUserId = in.readInt();
                is_fans = in.readInt();
                suppcount = in.readInt();
                is_support = in.readInt();
                collcount = in.readInt();
                is_collect = in.readInt();
                productId = in.readInt();
                paiId = in.readInt();
                name = in.readString();
                url = in.readString();
                photos = in.readString();
            }

            /**
             * CREATOR is the static field the Parcelable mechanism looks up by name to rebuild
             * instances. createFromParcel delegates to the Parcel constructor, and newArray only
             * allocates an empty array of the requested size.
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

            /**
             * id, createUserId, productId and paiId are plain ints and default to 0 when unset.
             * Nothing here tells 0 apart from a missing value.
             */
            private int id;
            private int type;
            private String content;
            private int commcount;
            private String create_user_head;
            private String createUser;
            private String createTime;
            private int createUserId;
            /**
             * is_fans, is_support and is_collect are raw ints. Nothing here maps them to booleans,
             * so callers compare the numbers themselves.
             */
            private int is_fans;
            private int suppcount;
            /**
             * suppcount and collcount are stored separately from the is_support and is_collect
             * flags. Changing a flag with its setter does not update the matching count.
             */
            private int is_support;
            private int collcount;
            private int is_collect;
            private int productId;
            private int paiId;
            private String name;
            private String url;
            /**
             * Nothing in this class parses photos. It travels as one string through the getters,
             * setters and the parcel.
             */
            private String photos;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getCommcount() {
                return commcount;
            }

            public void setCommcount(int commcount) {
                this.commcount = commcount;
            }

            public String getCreate_user_head() {
                return create_user_head;
            }

            public void setCreate_user_head(String create_user_head) {
                this.create_user_head = create_user_head;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public int getIs_fans() {
                return is_fans;
            }

            public void setIs_fans(int is_fans) {
                this.is_fans = is_fans;
            }

            public int getSuppcount() {
                return suppcount;
            }

            public void setSuppcount(int suppcount) {
                this.suppcount = suppcount;
            }

            public int getIs_support() {
                return is_support;
            }

            public void setIs_support(int is_support) {
                this.is_support = is_support;
            }

            public int getCollcount() {
                return collcount;
            }

            public void setCollcount(int collcount) {
                this.collcount = collcount;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public int getPaiId() {
                return paiId;
            }

            public void setPaiId(int paiId) {
                this.paiId = paiId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getPhotos() {
                return photos;
            }

            public void setPhotos(String photos) {
                this.photos = photos;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the fields in the same order the Parcel constructor reads them. flags is
                // not used because every field is an int or a String. Null strings survive the
                // round trip because Parcel.writeString accepts null and readString returns it.
                dest.writeInt(id);
                dest.writeInt(type);
                dest.writeString(content);
                dest.writeInt(commcount);
                dest.writeString(create_user_head);
                dest.writeString(createUser);
                dest.writeString(createTime);
                dest.writeInt(createUserId);
                dest.writeInt(is_fans);
                dest.writeInt(suppcount);
                dest.writeInt(is_support);
                dest.writeInt(collcount);
                dest.writeInt(is_collect);
                dest.writeInt(productId);
                dest.writeInt(paiId);
                dest.writeString(name);
                dest.writeString(url);
                dest.writeString(photos);
            }
        }
    }
}
